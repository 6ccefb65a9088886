/*
 * Lets the user pick up to a fixed number of friends for a new group before naming it on the next
 * screen. onCreate requests the friend list from the server, and only a successful, non-empty
 * reply fills contenderListArrayList and builds both lists and their click handlers. Tapping a
 * friend in the vertical list toggles its selected flag and adds or removes it in addedMemberList,
 * while tapping a chip in the horizontal strip clears that friend again; both paths redraw the
 * adapters and call setHorizontalListVisible. The floating button hands addedMemberList to
 * CreateGroupWithNameActivity through a static field in AndyConstants.
 */
package com.evvilix.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import com.evvilix.R;
import com.evvilix.Utils.AndyConstants;
import com.evvilix.Utils.AndyUtils;
import com.evvilix.Utils.Manager;
import com.evvilix.Utils.PreferenceHelper;
import com.evvilix.adapter.Group.AddedMemberAdapter;
import com.evvilix.adapter.Group.CreateGroupAdapter;
import com.evvilix.databinding.ActivityCreategroupBinding;
import com.evvilix.model.GetAllRequest.DataItem;
import com.evvilix.model.GetAllRequest.GetAllRequestResponse;
import com.evvilix.retrofit.APIClient;
import com.evvilix.retrofit.APIInterface;
import com.evvilix.widgets.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CreateGroupActivity extends AppCompatActivity {

    private static final String TAG = "CreateGroupActivity";
    private ActivityCreategroupBinding binding;
    /**
     * Friends returned by the server and shown in the vertical list; the selected flag on each
     * item records whether that friend is currently in the group.
     */
    private List<DataItem> contenderListArrayList;
    /**
     * Chosen members in tap order; it holds the same DataItem objects taken from
     * contenderListArrayList, so a flag changed through one list is seen through the other.
     */
    private List<DataItem> addedMemberList;
    PreferenceHelper preferenceHelper;
    private APIInterface apiInterface;
    private CreateGroupAdapter createGroupAdapter;
    private AddedMemberAdapter addedMemberAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_creategroup);
        apiInterface = APIClient.getClient().create(APIInterface.class);
        preferenceHelper = new PreferenceHelper(this);
        //Keep a reference so the next screen can close this one after the group is created
        Manager.GroupActivity=this;
        binding.mToolBar.ivRight.setVisibility(View.GONE);
        //To Initialize addedmemberList array
        addedMemberList = new ArrayList<>();
        //Create User list array
        contenderListArrayList = new ArrayList<>();
        // The lists and click handlers are built only inside the reply, so until it arrives taps
        // do nothing and onResume keeps the strip and button hidden.
        callGetMyFriendAPI(preferenceHelper.getProfileData().getUserId());
    }



    /**
     * Fetches the user's friends asynchronously; with no network it shows the no-connection dialog
     * instead, and the screen stays empty.
     */
    private void callGetMyFriendAPI(String userId) {
        if (AndyUtils.isNetworkAvailable(this)) {
            apiInterface.callGetMyFriendAPI(userId).enqueue(new retrofit2.Callback<GetAllRequestResponse>() {
                @Override
                public void onResponse(Call<GetAllRequestResponse> call, Response<GetAllRequestResponse> response) {
                    AndyUtils.removeSimpleProgressDialog();
                    GetAllRequestResponse myFriendsResponse = response.body();
                    // With a null body nothing happens; a false status shows the server's message;
                    // a true status with an empty list also leaves the lists unbuilt.
                    if (myFriendsResponse != null && myFriendsResponse.isStatus()) {
                        if (myFriendsResponse.getData().size() > 0) {
                            // Replaces the empty list made in onCreate, so the adapters built next
                            // wrap the server's list object itself.
                            contenderListArrayList = myFriendsResponse.getData();
                            toolBar();
                            initializeWidgets();
                        }
                    } else if (myFriendsResponse != null) {
                        AndyUtils.showToast(myFriendsResponse.getMessage(), CreateGroupActivity.this);
                    }
                }

                @Override
                public void onFailure(Call<GetAllRequestResponse> call, Throwable t) {
                    // On a network failure only the dialog is cleared; no message or retry
                    // follows.
                    AndyUtils.removeSimpleProgressDialog();
                }
            });
        } else {
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.DialogForNoInternetConnection(this);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void toolBar() {

    }

    //Initilize the view And set the RecyclerView
    private void initializeWidgets() {

        //Set RecyclerView layout manager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.mRecyclerViewCreateGroup.setLayoutManager(linearLayoutManager);

        //Add member horizontal Recycler view set
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.mRecyclerViewMember.setLayoutManager(horizontalLayoutManager);

        // The adapter gets the list itself, so changing addedMemberList and then calling
        // notifyDataSetChanged is how the strip updates.
        addedMemberAdapter = new AddedMemberAdapter(this, addedMemberList);
        binding.mRecyclerViewMember.setAdapter(addedMemberAdapter);

        //add line decoration to our RecycleList
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(binding.mRecyclerViewCreateGroup.getContext(), DividerItemDecoration.VERTICAL);
        binding.mRecyclerViewCreateGroup.addItemDecoration(dividerItemDecoration);

        createGroupAdapter = new CreateGroupAdapter(this, contenderListArrayList, false);
        binding.mRecyclerViewCreateGroup.setAdapter(createGroupAdapter);


        // Listeners are attached only after the adapters and the filled lists above exist, because
        // both handlers use them.
        setOnClickListener();

    }

    //Set OnClickListener when click of AddedMember or CreateGroup
    private void setOnClickListener() {

        //Add horizontal member item on click get position(It removes added Member and uncheck member )
        //So it appears again on RecycleView
        binding.mRecyclerViewMember.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The strip's position indexes addedMemberList, not the vertical list, so the
                // friend's row is found by looking up the same object in contenderListArrayList;
                // tapping the second chip finds that friend wherever it sits in the full list.
                int friendPosition = contenderListArrayList.indexOf(addedMemberList.get(position));
                DataItem friend = contenderListArrayList.get(friendPosition);
                friend.setSelected(false);
                contenderListArrayList.set(friendPosition, friend);

                // Removes by object, the same way the vertical list removes a friend when it is
                // unticked.
                addedMemberList.remove(addedMemberList.get(position));
                addedMemberAdapter.notifyDataSetChanged();
                createGroupAdapter.notifyDataSetChanged();
                setHorizontalListVisible();
            }
        }));

        //Add lower recycler view item on click get position and see if item is already select than uncheck
        //else it will add to ArrayList and notifyDataSetChanged to unCheck Item
        binding.mRecyclerViewCreateGroup.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The flag is flipped first and then picks the branch below: true means this tap
                // is an add, false a removal.
                contenderListArrayList.get(position).setSelected(!contenderListArrayList.get(position).isSelected());
                ImageView mSimpleDrawViewUserProfile = view.findViewById(R.id.mSimpleDrawViewUserProfile);
                ImageView mImageViewDelete = view.findViewById(R.id.mImageViewDelete);
                if (contenderListArrayList.get(position).isSelected()) {
                    // Adding is allowed only while the count is below the limit. With a limit of
                    // 5, the fifth member is added at size 4, and a sixth tap is refused and its
                    // flag cleared again, so the friend does not show as selected.
                    if (addedMemberList.size() < AndyConstants.GROUP_MEMBER_COUNT_NORMAL_MEMBER) {
                        mImageViewDelete.setVisibility(View.VISIBLE);
                        addedMemberList.add(contenderListArrayList.get(position));
                        addedMemberAdapter.notifyDataSetChanged();
                    } else {
                        contenderListArrayList.get(position).setSelected(false);
                        AndyUtils.showToast(getResources().getString(R.string.group_member_limit_create_group), CreateGroupActivity.this);
                    }
                } else {
                    // Removes by object, since the friend's place in addedMemberList differs from
                    // its position in the vertical list.
                    addedMemberList.remove(contenderListArrayList.get(position));
                    addedMemberAdapter.notifyDataSetChanged();
                }
                // Redraws every row so the current flags show, including one just reset by the
                // limit check, then shows or hides the strip and button to match the new count.
                createGroupAdapter.notifyDataSetChanged();
                setHorizontalListVisible();
            }
        }));

        //FloatingActionButton to CreatGroupWithNameActivity
        binding.mFloatingActionCreateGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reference is stored, not a copy, so the next screen reads the very list
                // built here; it is assigned even when the list is empty.
                AndyConstants.addedMemberList = addedMemberList;

                if (addedMemberList.size() != 0) {
                    AndyUtils.openActivity(CreateGroupActivity.this, CreateGroupWithNameActivity.class);
                } else {
                    AndyUtils.showToast(getResources().getString(R.string.please_select_at_least_one_user), CreateGroupActivity.this);
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applies visibility whenever the screen comes back into view, such as after returning
        // from the naming screen without creating the group.
        setHorizontalListVisible();
    }

    /**
     * Shows the member strip and the create button together while at least one member is chosen,
     * and hides both when the count is zero.
     */
    private void setHorizontalListVisible() {
        if (addedMemberList != null && addedMemberList.size() != 0) {
            binding.mRecyclerViewMember.setVisibility(View.VISIBLE);
            binding.mFloatingActionCreateGroup.setVisibility(View.VISIBLE);

        } else {
            binding.mRecyclerViewMember.setVisibility(View.GONE);
            binding.mFloatingActionCreateGroup.setVisibility(View.GONE);

        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
