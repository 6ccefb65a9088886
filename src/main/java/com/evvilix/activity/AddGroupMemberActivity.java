/*
 * Lets the user pick friends to add to an existing group, capped by a per-user limit, and sends
 * the picks to the server. onCreate reads the group's current members from the local database,
 * then starts two independent requests: one sets the limit from gold-member status, the other
 * fetches the friend list and builds both lists and their touch handlers. Tapping a friend row
 * toggles its selected flag and mirrors it in addedMemberList, shown as a horizontal strip;
 * tapping a strip item undoes that pick. The floating button posts the picked ids and, on success,
 * stores them locally and closes the screen.
 */
package com.evvilix.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.evvilix.R;
import com.evvilix.Utils.AndyConstants;
import com.evvilix.Utils.AndyUtils;
import com.evvilix.Utils.Manager;
import com.evvilix.Utils.PreferenceHelper;
import com.evvilix.adapter.Group.AddGroupMemberAdapter;
import com.evvilix.adapter.Group.AddedMemberAdapter;
import com.evvilix.database.DBAdapter;
import com.evvilix.database.GroupMember;
import com.evvilix.databinding.ActivityCreategroupBinding;
import com.evvilix.model.CheckGoldMember.CheckGoldMemberResponse;
import com.evvilix.model.CommonResponse;
import com.evvilix.model.GetAllRequest.DataItem;
import com.evvilix.model.GetAllRequest.GetAllRequestResponse;
import com.evvilix.retrofit.APIClient;
import com.evvilix.retrofit.APIInterface;
import com.evvilix.widgets.RecyclerItemClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddGroupMemberActivity extends AppCompatActivity implements
        View.OnClickListener {

    private static final String TAG = "CreateGroupActivity";
    /**
     * Members already stored for the target group; it blocks re-picking them and shrinks the limit
     * by its size.
     */
    ArrayList<GroupMember> list = new ArrayList<>();
    PreferenceHelper preferenceHelper;
    private ActivityCreategroupBinding binding;
    private AddGroupMemberAdapter addGroupMemberAdapter;
    /**
     * Picked friends, in pick order; each entry is the same object held in contenderListArrayList,
     * so lookups and removals between the two lists match by that instance.
     */
    private List<DataItem> addedMemberList;
    private List<DataItem> contenderListArrayList;

    private AddedMemberAdapter addedMemberAdapter;
    private APIInterface apiInterface;
    /**
     * Most new members that may still be picked. It stays 0 until the gold-member response sets
     * it, so a pick made before then is cleared at once.
     */
    private int limit = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_creategroup);
        apiInterface = APIClient.getClient().create(APIInterface.class);
        preferenceHelper = new PreferenceHelper(this);

        binding.mToolBar.ivRight.setVisibility(View.GONE);
        binding.mToolBar.ivBack.setVisibility(View.VISIBLE);
        binding.mToolBar.ivBack.setOnClickListener(this);

        addedMemberList = new ArrayList<>();
        contenderListArrayList = new ArrayList<>();
        // Must be loaded before both requests, since the limit sums and the row-tap check both
        // read this list.
        list = new DBAdapter(this).getGroupMember(Manager.groupIdForAddMember);
        // Both requests run in parallel and their responses may arrive in either order.
        callCheckGoldMemberAPI(preferenceHelper.getProfileData().getUserId(), getToday());
        callGetMyFriendAPI(preferenceHelper.getProfileData().getUserId());
    }

    private void callGetMyFriendAPI(String user_id) {
        if (AndyUtils.isNetworkAvailable(AddGroupMemberActivity.this)) {
            Call<GetAllRequestResponse> call = apiInterface.callGetMyFriendAPI(user_id);
            call.enqueue(new Callback<GetAllRequestResponse>() {
                @Override
                public void onResponse(Call<GetAllRequestResponse> call, Response<GetAllRequestResponse> response) {
                    AndyUtils.removeSimpleProgressDialog();
                    GetAllRequestResponse getMyFriendsResponse = response.body();
                    if (getMyFriendsResponse != null && getMyFriendsResponse.isStatus()) {
                        // An empty friend list leaves the widgets uninitialised, so no adapters or
                        // tap handlers exist and the strip and button stay hidden.
                        if (getMyFriendsResponse.getData().size() > 0) {
                            contenderListArrayList = getMyFriendsResponse.getData();
                            toolBar();
                            initializeWidgets();
                        }
                    } else if (getMyFriendsResponse != null) {
                        AndyUtils.showToast(getMyFriendsResponse.getMessage(), AddGroupMemberActivity.this);
                    }
                }

                @Override
                public void onFailure(Call<GetAllRequestResponse> call, Throwable t) {
                    AndyUtils.removeSimpleProgressDialog();
                }
            });
        } else {
            // Without a network neither list is built; only the no-connection dialog is shown.
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.DialogForNoInternetConnection(this);

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Creates the vertical friend list and the horizontal strip over the shared lists, so later
     * changes to those lists only need notifyDataSetChanged.
     */
    private void initializeWidgets() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.mRecyclerViewCreateGroup.setLayoutManager(layoutManager);
        LinearLayoutManager horizontal_layout = new LinearLayoutManager(AddGroupMemberActivity.this, LinearLayoutManager.HORIZONTAL, false);
        binding.mRecyclerViewMember.setLayoutManager(horizontal_layout);
        addedMemberAdapter = new AddedMemberAdapter(this, addedMemberList);
        binding.mRecyclerViewMember.setAdapter(addedMemberAdapter);

        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(binding.mRecyclerViewCreateGroup.getContext(), DividerItemDecoration.VERTICAL);
        binding.mRecyclerViewCreateGroup.addItemDecoration(dividerItemDecoration);
        addGroupMemberAdapter = new AddGroupMemberAdapter(AddGroupMemberActivity.this, contenderListArrayList, list, false);
        binding.mRecyclerViewCreateGroup.setAdapter(addGroupMemberAdapter);

        setOnClickListener();
    }

    private void setOnClickListener() {
        binding.mRecyclerViewMember.addOnItemTouchListener(
                new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {

                        // Maps the tapped strip position back to the friend row holding the same
                        // item, so the row's selected flag can be cleared along with the strip
                        // entry.
                        int index = contenderListArrayList.indexOf(addedMemberList.get(position));
                        DataItem dataItem = contenderListArrayList.get(index);
                        dataItem.setSelected(false);
                        contenderListArrayList.set(index, dataItem);
                        // Both adapters are refreshed after this so the row's check mark and the
                        // strip stay in step.
                        addedMemberList.remove(addedMemberList.get(position));
                        addedMemberAdapter.notifyDataSetChanged();

                        addGroupMemberAdapter.notifyDataSetChanged();
                        setHorizontalListVisible();
                    }
                })
        );


        binding.mRecyclerViewCreateGroup.addOnItemTouchListener(
                new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {

                        // Users already in the group cannot be toggled
                        boolean isNotSelected = true;

                        // Compares user ids, not objects, because stored members and fetched
                        // friends are separate objects.
                        for (GroupMember model : list) {
                            if (model.getUserid().equals(contenderListArrayList.get(position).getUserId())) {
                                isNotSelected = false;
                                break;
                            }
                        }

                        // A row whose user is already in the group is ignored entirely: no flag
                        // change and no refresh.
                        if (isNotSelected) {
                            // The flag is flipped first and then read back, so the branch below
                            // sees the new state.
                            contenderListArrayList.get(position).
                                    setSelected(!contenderListArrayList.get(position).isSelected());
                            ImageView imgBackgroundImage = view.findViewById(R.id.mSimpleDrawViewUserProfile);
                            ImageView imgChecked = view.findViewById(R.id.mImageViewDelete);

                            if (contenderListArrayList.get(position).isSelected()) {
                                // Below the limit the pick is added to the strip. At the limit the
                                // strip does not change and the row's flag is cleared again.
                                if (addedMemberList.size() < limit) {
                                    // Shows the check mark at once on the tapped view; the
                                    // following adapter refresh redraws the row from its flag.
                                    imgChecked.setVisibility(View.VISIBLE);
                                    addedMemberList.add(contenderListArrayList.get(position));
                                    addedMemberAdapter.notifyDataSetChanged();
                                } else {
                                    contenderListArrayList.get(position).setSelected(false);
                                }
                            } else {
                                // Removes by object.
                                addedMemberList.remove(contenderListArrayList.get(position));
                                addedMemberAdapter.notifyDataSetChanged();
                            }

                            addGroupMemberAdapter.notifyDataSetChanged();
                            setHorizontalListVisible();
                        }
                    }
                })
        );

        binding.mFloatingActionCreateGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button only shows while the strip is non-empty, but the size is checked
                // again before posting.
                if (addedMemberList.size() != 0) {
                    String strMemberList = "";
                    // Only items still flagged selected are joined. For picks with ids "7" then
                    // "9" the loop gives "7", then "7,9".
                    for (DataItem model : addedMemberList) {
                        if (model.isSelected()) {
                            if (!TextUtils.isEmpty(strMemberList)) {
                                strMemberList = strMemberList + "," + model.getUserId();
                            } else {
                                strMemberList = model.getUserId();
                            }
                        }
                    }
                    callAddGroupMemerAPI(preferenceHelper.getProfileData().getUserId(), Manager.groupIdForAddMember, strMemberList);
                } else {
                    AndyUtils.showToast(getResources().getString(R.string.please_select_at_least_one_user), AddGroupMemberActivity.this);
                }
            }
        });
    }

    /**
     * Sets limit from the server's answer for the given user and date. A gold user gets the gold
     * constant less the current member count; a normal user gets the normal constant less that
     * count, and with 30 or more members the screen closes and shows the server message.
     */
    private void callCheckGoldMemberAPI(String user_id, String date) {
        if (AndyUtils.isNetworkAvailable(AddGroupMemberActivity.this)) {
            Call<CheckGoldMemberResponse> call = apiInterface.callCheckGoldMemberAPI(user_id, date);
            call.enqueue(new Callback<CheckGoldMemberResponse>() {
                @Override
                public void onResponse(Call<CheckGoldMemberResponse> call, Response<CheckGoldMemberResponse> response) {
                    CheckGoldMemberResponse checkGoldMemberResponse = response.body();
                    AndyUtils.removeSimpleProgressDialog();
                    if (checkGoldMemberResponse.isStatus()) {
                        // Keeps the purchase time from a positive answer in preferences.
                        preferenceHelper.putPurchaseTime(checkGoldMemberResponse.getData().getPurchaseTime());
                        limit = AndyConstants.GROUP_MEMBER_COUNT_GOLD_MEMBER;
                        // With 12 stored members a gold user's limit becomes the gold constant
                        // minus 12; at 300 or more members the full gold constant is kept.
                        if (list.size() < 300) {
                            limit = AndyConstants.GROUP_MEMBER_COUNT_GOLD_MEMBER - list.size();
                        }
                    } else {
                        if (list.size() < 30) {
                            limit = AndyConstants.GROUP_MEMBER_COUNT_NORMAL_MEMBER - list.size();
                        } else {
                            // finish() only schedules the close, so the toast after it is still
                            // shown.
                            finish();
                            AndyUtils.showToast(checkGoldMemberResponse.getMessage(), AddGroupMemberActivity.this);
                        }
                    }
                }

                @Override
                public void onFailure(Call<CheckGoldMemberResponse> call, Throwable t) {
                    AndyUtils.removeSimpleProgressDialog();
                    AndyUtils.showToast(getResources().getString(R.string.something_went_wrong), AddGroupMemberActivity.this);
                }
            });
        } else {
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.showToast(getResources().getString(R.string.no_internet), this);
        }
    }


    /**
     * Posts the comma-joined ids for the group. Only a non-null body with a true status counts as
     * success; any other outcome keeps the screen open with a toast.
     */
    private void callAddGroupMemerAPI(final String user_id,final String group_id, String strMemberList) {
        if (AndyUtils.isNetworkAvailable(AddGroupMemberActivity.this)) {
            Call<CommonResponse> call = apiInterface.callAddGroupMemerAPI(user_id,group_id,strMemberList);
            call.enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    CommonResponse commonResponse = response.body();
                    AndyUtils.removeSimpleProgressDialog();
                    if (commonResponse == null) {
                        AndyUtils.showToast(getResources().getString(R.string.something_went_wrong), AddGroupMemberActivity.this);
                        return;
                    }
                    if (commonResponse.isStatus()) {
                        // Mirrors each picked member into the local table so later reads of this
                        // group include them; the whole addedMemberList is stored, not just the id
                        // string that was sent.
                        DBAdapter adapter = new DBAdapter(AddGroupMemberActivity.this);
                        for (DataItem data: addedMemberList) {
                            adapter.addGroupMember(Manager.groupIdForAddMember, data.getMemberType(), data.getUserId(), data.getUsername(), data.getProfilePicture());
                        }
                       // Closing happens only after every local insert has been made.
                       finish();
                    } else {
                        AndyUtils.showToast(commonResponse.getMessage(), AddGroupMemberActivity.this);
                    }
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    AndyUtils.removeSimpleProgressDialog();
                    AndyUtils.showToast(getResources().getString(R.string.something_went_wrong), AddGroupMemberActivity.this);
                }
            });
        } else {
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.showToast(getResources().getString(R.string.no_internet), this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs before the friend list arrives as well, when the strip is still empty, so the strip
        // and button start hidden.
        setHorizontalListVisible();
    }

    /**
     * Strip and floating button are shown or hidden together; a null or empty pick list hides
     * both.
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

    private void toolBar() {
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.ivBack:
              onBackPressed();
                break;

        }
    }

    /**
     * Returns the current date as zero-padded year-month-day, sent with the gold-member check.
     */
    public String getToday() {
        Date c = Calendar.getInstance().getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // Formatting in GMT means that close to midnight the result can differ from the device's
        // local calendar date.
        format.setTimeZone(TimeZone.getTimeZone("GMT"));

        return format.format(c);
    }
}
