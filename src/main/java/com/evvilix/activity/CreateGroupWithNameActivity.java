/*
 * Collects a name and an icon for a new group, sends them with the chosen member ids to the
 * server, and stores the created group locally. The member list is not passed in the Intent but
 * read in onCreate from the static AndyConstants.addedMemberList filled by CreateGroupActivity.
 * Tapping the icon starts picture selection through ImageUploadManager, and onActivityResult keeps
 * the returned path in strGroupImage and displays it. Submit builds the id string, checks that an
 * icon and a name are present, and calls createGroupAPI, whose success closes both this screen and
 * the member-picking screen.
 */
package com.evvilix.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evvilix.R;
import com.evvilix.Utils.AndyConstants;
import com.evvilix.Utils.AndyUtils;
import com.evvilix.Utils.ImageUploadManager;
import com.evvilix.Utils.Manager;
import com.evvilix.Utils.PermissionManager;
import com.evvilix.Utils.PreferenceHelper;
import com.evvilix.adapter.Group.ViewParticipateAdapter;
import com.evvilix.database.DBAdapter;
import com.evvilix.databinding.ActivityCreateGroupWithNameBinding;
import com.evvilix.model.CreateGroup.CreateGroupResponse;
import com.evvilix.model.CreateGroup.MemberItem;
import com.evvilix.model.GetAllRequest.DataItem;
import com.evvilix.retrofit.APIClient;
import com.evvilix.retrofit.APIInterface;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class CreateGroupWithNameActivity extends AppCompatActivity {

    private static final String TAG = "CreateGroupWithNameActi";
    private ActivityCreateGroupWithNameBinding binding;
    private List<DataItem> addedMemberList;
    private PermissionManager permissionManager;
    /**
     * Path of the chosen icon; set only in onActivityResult and required to be non-empty before
     * submit.
     */
    private String strGroupImage;
    private APIInterface apiInterface;

    private PreferenceHelper preferenceHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addedMemberList = new ArrayList<>();
        // Shares the list object the previous screen built, so both screens see the same DataItem
        // items and their selected flags.
        addedMemberList = AndyConstants.addedMemberList;
        preferenceHelper = new PreferenceHelper(this);
        apiInterface = APIClient.getClient().create(APIInterface.class);
        permissionManager = new PermissionManager(this);
        // The binding must exist before initializeWidgets, which reads and wires its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_group_with_name);
        initializeWidgets();
    }

    private void initializeWidgets() {
        binding.mToolBar.ivRight.setVisibility(View.GONE);

        binding.mSimpleDrawViewGroupIcon.setOnClickListener(new View.OnClickListener() {       // Picture selection for group Icon
            @Override
            public void onClick(View v) {
                ImageUploadManager.showPictureDialog(CreateGroupWithNameActivity.this, CreateGroupWithNameActivity.this, permissionManager);
            }
        });
        binding.mFloatingButtonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a comma-separated id list with no leading comma from items whose selected
                // flag is set; selected items with ids 7 and 9 give 7, then 7,9.
                String memberIds="";
                for (DataItem  dataItem : addedMemberList)      // get the SelectedGroup member
                {
                    if (dataItem.isSelected()) {
                        if(!TextUtils.isEmpty(memberIds))
                        {
                            memberIds = memberIds+","+dataItem.getUserId();
                        } else {
                            memberIds = dataItem.getUserId();
                        }
                    }
                }
                // Both an icon path and a non-empty name are required; the length check uses the
                // raw text, while the value sent is trimmed.
                if (!TextUtils.isEmpty(strGroupImage) && binding.mEditTextGroupName.getText().toString().length()!=0)   //create  group after check is validated or not
                {
                    // The owner's id, the member ids and the name go as text parts, and the image
                    // goes as a file part with group_icon passed as its name.
                    createGroupAPI(AndyUtils.makeTextRequestBody(preferenceHelper.getProfileData().getUserId()),
                            AndyUtils.makeTextRequestBody(memberIds),
                           AndyUtils.makeTextRequestBody(binding.mEditTextGroupName.getText().toString().trim()),
                            AndyUtils.makeImageMultipartParam(strGroupImage,"group_icon"));
                } else {
                    AndyUtils.showToast(getResources().getString(R.string.please_select_group_icon_and_group_name_by_create_group_with_name), CreateGroupWithNameActivity.this);
                }
            }
        });
        // The label is the participant string with the member count appended; with three members
        // it ends in 3.
        binding.mTextViewParticipate.setText(getResources().getString(R.string.participant_by_create_group_with_name)+addedMemberList.size());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.mRecyclerAddedMember.setLayoutManager(linearLayoutManager);
        ViewParticipateAdapter viewParticipateAdapter = new ViewParticipateAdapter(this, addedMemberList);
        binding.mRecyclerAddedMember.setAdapter(viewParticipateAdapter);
    }

    private void createGroupAPI(RequestBody rbUId, RequestBody rbMemberIds,RequestBody rbGroupName, MultipartBody.Part reqImage)
    {
        if (AndyUtils.isNetworkAvailable(this))
        {
            // Both callbacks remove this dialog, so it is dismissed whether the call succeeds or
            // fails.
            AndyUtils.showSimpleProgressDialog(this);
            apiInterface.callCreateGroupAPI(rbUId, rbMemberIds, rbGroupName, reqImage).enqueue(new retrofit2.Callback<CreateGroupResponse>() {
                @Override
                public void onResponse(Call<CreateGroupResponse> call, Response<CreateGroupResponse> response) {
                   AndyUtils.removeSimpleProgressDialog();
                    if (response.body() != null && response.body().isStatus()) {
                        CreateGroupResponse createGroupResponse=response.body();
                        if(createGroupResponse != null) {
                            AndyUtils.showToast(createGroupResponse.getMessage(), CreateGroupWithNameActivity.this);
                            DBAdapter dbAdapter = new DBAdapter(CreateGroupWithNameActivity.this);
                            // Saves the group, then each returned member under the same group id,
                            // so the local database holds what the server reported.
                            dbAdapter.addGroup(createGroupResponse.getData().getGroupId(), createGroupResponse.getData().getGroupName(), createGroupResponse.getData().getGroupIcon(), createGroupResponse.getData().getEventId());
                            for (MemberItem memberItem : createGroupResponse.getData().getMember()) {
                                dbAdapter.addGroupMember(createGroupResponse.getData().getGroupId(), memberItem.getMemberType(), memberItem.getUserId(), memberItem.getUsername(), memberItem.getProfilePicture());
                            }
                            // Closes this screen and, through the reference CreateGroupActivity
                            // stored in Manager.GroupActivity, the member picker as well.
                            CreateGroupWithNameActivity.this.finish();
                            Manager.GroupActivity.finish();
                        }
                    } else {
                        // Any reply without a true status, including a null body, opens
                        // MainActivity with the earlier screens cleared.
                        AndyUtils.openActivityAndClearPreviousStack(CreateGroupWithNameActivity.this, MainActivity.class);
                    }
                }

                @Override
                public void onFailure(Call<CreateGroupResponse> call, Throwable t) {
                    // A transport failure only clears the dialog; the screen stays, so submit can
                    // be pressed again.
                    AndyUtils.removeSimpleProgressDialog();
                }
            });
        } else
        {
            AndyUtils.DialogForNoInternetConnection(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Whatever the helper returns replaces strGroupImage, so an empty result both restores the
        // default icon and blocks submit until another picture is chosen.
        strGroupImage = ImageUploadManager.OnActivityResult(requestCode, resultCode, data, this, this);
        if (!TextUtils.isEmpty(strGroupImage)) {
            Glide.with(this).load(strGroupImage).apply(RequestOptions.circleCropTransform()).into(binding.mSimpleDrawViewGroupIcon);
        } else {
            Glide.with(this).load(getResources().getDrawable(R.drawable.profile)).apply(RequestOptions.circleCropTransform()).into(binding.mSimpleDrawViewGroupIcon);
        }
    }
}
