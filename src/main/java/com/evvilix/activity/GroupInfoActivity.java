/*
 * Shows a group's details and members, and lets the user add participants, report the group or
 * leave it. The group arrives as a serialized GroupInfo in the intent. setUp copies its id and
 * name into Manager, sets the collapsing toolbar's title, image and colours, and wires the click
 * listeners. The member list is filled by two paths: getGroupMemberFromDB builds a
 * GroupMemberAdapter from the local database and decides isAdmin, while callGetGroupMemberAPI,
 * when the server returns members, replaces that adapter with a SearchAdapter and sets the
 * participant count. isAdmin controls whether the add-participants row shows and which member type
 * the exit request sends.
 */
package com.evvilix.activity;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.evvilix.R;
import com.evvilix.Utils.AndyUtils;
import com.evvilix.Utils.Manager;
import com.evvilix.Utils.PreferenceHelper;
import com.evvilix.adapter.Group.GroupMemberAdapter;
import com.evvilix.adapter.SearchAdapter;
import com.evvilix.database.DBAdapter;
import com.evvilix.database.GroupInfo;
import com.evvilix.database.GroupMember;
import com.evvilix.databinding.ActivityGroupInfoBinding;
import com.evvilix.model.CommonResponse;
import com.evvilix.model.ExitGroup.ExitGroupResponse;
import com.evvilix.model.GetAllRequest.GetAllRequestResponse;
import com.evvilix.retrofit.APIClient;
import com.evvilix.retrofit.APIInterface;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GroupInfoActivity extends AppCompatActivity implements View.OnClickListener {

    private GroupInfo groupInfo;
    /**
     * Static, so the binding and adapter can be reached without an instance of this activity; each
     * onCreate or database reload overwrites them.
     */
    public static ActivityGroupInfoBinding binding;
    private APIInterface apiInterface;
    public static GroupMemberAdapter adapter;
    private ArrayList<GroupMember> list;
    private PreferenceHelper preferenceHelper;
    /**
     * True only when the current user's own row in the database member list has type admin,
     * ignoring case; it keeps its last value when the user is not in that list.
     */
    boolean isAdmin = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_info);
        // setUp must run first: the log line and the API call read groupInfo and preferenceHelper,
        // which setUp assigns.
        setUp();
        Log.d("KKGroupData", "onCreate: " + preferenceHelper.getProfileData().getUserId() + " " + groupInfo.getId());
        // The request is asynchronous, so the database list set by the next line appears first,
        // and a server reply with members replaces it later.
        callGetGroupMemberAPI(preferenceHelper.getProfileData().getUserId(), groupInfo.getId());
        getGroupMemberFromDB();
    }

    private void setUp() {
        // The intent must carry a GroupInfo under "userinfo". Without it, every later use of
        // groupInfo throws NullPointerException.
        groupInfo = (GroupInfo) getIntent().getSerializableExtra("userinfo");
        // The report and exit dialogs read the group id and name from Manager, not from groupInfo.
        Manager.groupIdForAddMember = groupInfo.getId();
        Manager.groupName = groupInfo.getGroupname();
        apiInterface = APIClient.getClient().create(APIInterface.class);
        preferenceHelper = new PreferenceHelper(this);
        setClickListeners();

        binding.collapsingToolbar.setTitle(groupInfo.getGroupname());
        Glide.with(this).load(groupInfo.getImage()).into(binding.ivProfile);

        // The background and both scrim colours are set to white, so the bar stays white whether
        // it is expanded or collapsed.
        binding.collapsingToolbar.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        binding.collapsingToolbar.setStatusBarScrimColor(getResources().getColor(R.color.colorWhite));
        binding.collapsingToolbar.setContentScrimColor(getResources().getColor(R.color.colorWhite));

    }

    private void setClickListeners() {
        binding.llAddParticipants.setOnClickListener(this);
        binding.mCardViewExitGroup.setOnClickListener(this);
        binding.mCardViewReportGroup.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.llAddParticipants:
                // Opens AddGroupMemberActivity without intent extras; setUp has already left the
                // current group's id in Manager.groupIdForAddMember.
                AndyUtils.openActivity(GroupInfoActivity.this, AddGroupMemberActivity.class);
                break;
            case R.id.mCardViewExitGroup:
                showExitDialog();
                break;
            case R.id.mCardViewReportGroup:
                showReportDialog();
                break;
            case R.id.ivBack:
                onBackPressed();
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds the list from the database on each resume, which also runs right after
        // onCreate; a server reply that arrives later still replaces it.
        getGroupMemberFromDB();
    }

    private void getGroupMemberFromDB() {
        DBAdapter db = new DBAdapter(this);
        // A new DBAdapter is created on each call, and members are read for the id of the
        // GroupInfo taken from the intent.
        list = db.getGroupMember(groupInfo.getId());

        // Manager.isGroupInfo is set to true every time the list is built; nothing here resets it.
        Manager.isGroupInfo = true;
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        adapter = new GroupMemberAdapter(this, list);
        binding.rvMember.setLayoutManager(mLayoutManager);
        binding.rvMember.setAdapter(adapter);

        // Scans for the current user's row; the first match decides isAdmin and ends the loop, and
        // an empty id on either side never matches. Example: with rows (u1, member) and (u7,
        // admin), user u7 gets isAdmin true.
        for (GroupMember groupMember : list) {
            if (!TextUtils.isEmpty(preferenceHelper.getProfileData().getUserId()) &&
                    !TextUtils.isEmpty(groupMember.getUserid()) &&
                    preferenceHelper.getProfileData().getUserId().equals(groupMember.getUserid()))
            {
                // The comparison ignores case, so "Admin" and "ADMIN" also count as admin.
                if (groupMember.getGroupMemberType().equalsIgnoreCase("admin")) {
                    isAdmin = true;
                    break;
                } else {
                    isAdmin = false;
                    break;
                }
            }
        }

        // Participants can only be added by an admin of a group not tied to an event
        if (isAdmin) {
            // Example: for an admin, an eventId of "" or "0" shows the row, while "15" hides it.
            if (TextUtils.isEmpty(groupInfo.getEventId()) || groupInfo.getEventId().equalsIgnoreCase("0")) {
                binding.llAddParticipants.setVisibility(View.VISIBLE);
            } else {
                binding.llAddParticipants.setVisibility(View.GONE);
            }
        } else {
            binding.llAddParticipants.setVisibility(View.GONE);
        }

    }

    /**
     * Runs without a progress dialog. It does nothing when there is no connection, the call fails,
     * the status is false or the list is empty, and the database list stays in place.
     */
    private void callGetGroupMemberAPI(String userid, String groupid) {

        if (AndyUtils.isNetworkAvailable(this)) {
            apiInterface.callGetGroupMemberAPI(userid, groupid).enqueue(new Callback<GetAllRequestResponse>() {
                @Override
                public void onResponse(Call<GetAllRequestResponse> call, Response<GetAllRequestResponse> response) {
                    GetAllRequestResponse groupMemberResponse = response.body();
                    if (groupMemberResponse != null) {
                        if (groupMemberResponse.isStatus()) {
                            // Replaces the shown adapter with a SearchAdapter over the server
                            // data, while the static adapter field still holds the
                            // GroupMemberAdapter. Example: three members give the participants
                            // string followed by " 3".
                            if (groupMemberResponse.getData() != null && groupMemberResponse.getData().size() > 0) {
                                LinearLayoutManager mLayoutManager = new LinearLayoutManager(GroupInfoActivity.this, LinearLayoutManager.VERTICAL, false);
                                SearchAdapter adapter = new SearchAdapter(GroupInfoActivity.this, groupMemberResponse.getData());
                                binding.rvMember.setLayoutManager(mLayoutManager);
                                binding.rvMember.setAdapter(adapter);
                                binding.tvNoOfParticipants.setText(getResources().getString(R.string.participants_by_group_info) + " " + groupMemberResponse.getData().size());

                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<GetAllRequestResponse> call, Throwable t) {
                }
            });
        }
    }

    /**
     * Reports the group for the given user; success sets a Manager flag and closes the screen, and
     * a failed call shows the no-internet dialog.
     */
    private void callReportGroupAPI(String userId, String groupId) {
        if (AndyUtils.isNetworkAvailable(this)) {
            AndyUtils.showSimpleProgressDialog(this);
            apiInterface.callReportGroupAPI(userId, groupId).enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {

                    AndyUtils.removeSimpleProgressDialog();
                    CommonResponse commonResponse = response.body();
                    if (commonResponse != null) {
                        if (commonResponse.isStatus()) {
                            // The flag is set before finish(), so it is already true when the
                            // previous screen resumes.
                            Manager.isReportGroup = true;
                            finish();
                        }
                    }
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    AndyUtils.removeSimpleProgressDialog();
                    AndyUtils.DialogForNoInternetConnection(GroupInfoActivity.this);
                }
            });
        } else {
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.DialogForNoInternetConnection(this);
        }
    }

    /**
     * groupMemberType is "admin" or "member", chosen in showExitDialog from isAdmin.
     */
    private void callExitGroupAPI(String userId, String groupId, String groupMemberType) {
        if (AndyUtils.isNetworkAvailable(this)) {
            AndyUtils.showSimpleProgressDialog(GroupInfoActivity.this);
            apiInterface.callExitGroupAPI(userId, groupId, groupMemberType).enqueue(new Callback<ExitGroupResponse>() {
                @Override
                public void onResponse(Call<ExitGroupResponse> call, Response<ExitGroupResponse> response) {

                    AndyUtils.removeSimpleProgressDialog();
                    ExitGroupResponse exitGroupResponse = response.body();
                    if (exitGroupResponse != null) {
                        // A null body or false status only dismisses the dialog and keeps this
                        // screen open.
                        if (exitGroupResponse.isStatus()) {

                            Manager.isExitGroup = true;
                            finish();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ExitGroupResponse> call, Throwable t) {
                    // A network failure only dismisses the progress dialog and shows no message,
                    // unlike the report call.
                    AndyUtils.removeSimpleProgressDialog();
                }
            });
        } else {
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.DialogForNoInternetConnection(GroupInfoActivity.this);
        }
    }

    private void showReportDialog() {
        // setCancelable(false) keeps back presses and outside taps from closing the dialog, so
        // only the Report or Cancel button closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(GroupInfoActivity.this);
        //Setting message manually and performing action on button click
        builder.setMessage(getResources().getString(R.string.report_this_group_by_group_info))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.report_by_group_info), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        callReportGroupAPI(preferenceHelper.getProfileData().getUserId(), Manager.groupIdForAddMember);
                    }
                })
                .setNegativeButton(getResources().getString(R.string.cancel_by_group_info), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        //  Action for 'NO' Button
                        dialog.cancel();
                    }
                });
        //Creating dialog box
        AlertDialog alert = builder.create();
        alert.show();
    }

    private void showExitDialog() {
        // The message joins the exit string, the group name and the group string with single
        // spaces, e.g. "<exit> Hikers <group>".
        String message = getResources().getString(R.string.exit_by_group_info) + " " + Manager.groupName + " " + getResources().getString(R.string.group_by_group_info);
        AlertDialog.Builder builder = new AlertDialog.Builder(GroupInfoActivity.this);
        //Setting message manually and performing action on button click
        builder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.exit_text_by_group_info), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // isAdmin comes from the last database load, so the type sent matches the
                        // user's role in the local member list.
                        if (isAdmin) {
                            callExitGroupAPI(preferenceHelper.getProfileData().getUserId(), Manager.groupIdForAddMember, "admin");
                        } else {
                            callExitGroupAPI(preferenceHelper.getProfileData().getUserId(), Manager.groupIdForAddMember, "member");
                        }
                    }
                })
                .setNegativeButton(getResources().getString(R.string.cancel_by_group_info), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        //  Action for 'NO' Button
                        dialog.cancel();
                    }
                });
        //Creating dialog box
        AlertDialog alert = builder.create();
        alert.show();
    }
}
