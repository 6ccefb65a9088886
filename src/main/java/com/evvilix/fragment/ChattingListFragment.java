/*
 * Shows the signed-in user's group chats and personal conversations in two tabs, keeping the lists
 * in step with the server, a local database and local broadcasts. Groups come from an
 * HttpRequester call whose reply reaches onTaskCompleted under service code 4, where unknown
 * groups are stored locally and a member fetch is started for every group. Personal conversations
 * come from a Retrofit call that binds a fresh adapter to lvChatting. Unread counts are read back
 * from DBAdapter after each load, on resume and when a "group_chat" broadcast arrives. The
 * receiver is registered in onActivityCreated and removed in onDestroy, and the lists and adapters
 * built in onCreateView must exist before setUp starts the first group load.
 */
package com.evvilix.fragment;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.evvilix.R;
import com.evvilix.Utils.AndyUtils;
import com.evvilix.Utils.AppLog;
import com.evvilix.Utils.PreferenceHelper;
import com.evvilix.activity.CreateGroupActivity;
import com.evvilix.activity.MessageGroupActivity;
import com.evvilix.activity.MessageNewActivity;
import com.evvilix.adapter.ChattingFriendListAdapter;
import com.evvilix.adapter.Group.ChattingFriendListNewAdapter;
import com.evvilix.adapter.Group.ChattingGroupListAdapter;
import com.evvilix.database.DBAdapter;
import com.evvilix.database.GroupInfo;
import com.evvilix.database.UserInfo;
import com.evvilix.databinding.FragmentChattingListBinding;
import com.evvilix.model.ChatModel.UserDetail;
import com.evvilix.model.GetAllRequest.GetAllRequestResponse;
import com.evvilix.model.GetConversation.DataItem;
import com.evvilix.model.GetConversation.GetConversationResponse;
import com.evvilix.parse.AsyncTaskCompleteListener;
import com.evvilix.parse.HttpRequester;
import com.evvilix.parse.ParseContent;
import com.evvilix.retrofit.APIClient;
import com.evvilix.retrofit.APIInterface;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChattingListFragment extends Fragment implements AdapterView.OnItemClickListener, AsyncTaskCompleteListener, View.OnClickListener {

    private static final String TAG = "ChattingListFragment";
    FragmentChattingListBinding binding;
    /**
     * Friend rows for the adapter first bound to lvChatting, filled by a service-code-3 reply and
     * given unread counts again in onResume.
     */
    private ArrayList<UserInfo> list;
    /**
     * Created here so the group adapter and the group click handler have a list before the first
     * load finishes.
     */
    private ArrayList<GroupInfo> listGroup = new ArrayList<GroupInfo>();
    private ChattingFriendListAdapter adapter;
    private FragmentActivity mActivity;
    private ParseContent parseContent;
    private PreferenceHelper preferenceHelper;
    private ChattingGroupListAdapter adapterGroup;
    private APIInterface apiInterface;
    /**
     * Conversation items from the Retrofit reply; the personal-list click handler reads its rows
     * from here by position.
     */
    private ArrayList<DataItem> arrayListPersonal;
    private View view;
    /**
     * Handles the two local actions registered in onActivityCreated: "chat" reloads conversations
     * from the server, while "group_chat" only recomputes unread group counts from the database.
     */
    private BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals("chat")) {
                AppLog.Log("TAG", "recieved Register");
                callGetConversationAPI(preferenceHelper.getProfileData().getUserId());
            } else if (intent.getAction().equals("group_chat")) {
                AppLog.Log("TAG", "recieved Register");

                // The list returned by DBAdapter replaces listGroup before the group adapter is
                // told to redraw.
                listGroup = new DBAdapter(getActivity()).getUnreadGroupMessageCount(getActivity(), listGroup);
                adapterGroup.notifyDataSetChanged();

            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chatting_list, container, false);
        view = binding.getRoot();
        mActivity = getActivity();
        list = new ArrayList<>();
        parseContent = new ParseContent(getActivity());
        preferenceHelper = new PreferenceHelper(mActivity);
        // This adapter starts on the empty list and stays bound until the first successful
        // conversation reply swaps in a ChattingFriendListNewAdapter.
        adapter = new ChattingFriendListAdapter(mActivity, list);
        binding.lvChatting.setAdapter(adapter);
        adapterGroup = new ChattingGroupListAdapter(mActivity, listGroup);
        binding.lvGroupChatting.setAdapter(adapterGroup);
        binding.lvChatting.setOnItemClickListener(this);
        binding.lvGroupChatting.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A new GroupInfo carries only the name, image, id and event id of the tapped row
                // to MessageGroupActivity under the "userinfo" key.
                Intent i = new Intent(mActivity, MessageGroupActivity.class);
                GroupInfo groupInfo = new GroupInfo();
                groupInfo.setGroupname(listGroup.get(position).getGroupname());
                groupInfo.setImage(listGroup.get(position).getImage());
                groupInfo.setId(listGroup.get(position).getId());
                groupInfo.setEventId(listGroup.get(position).getEventId());
                i.putExtra("userinfo", groupInfo);
                startActivity(i);

            }
        });

        binding.fbAddNewGroup.setOnClickListener(this);
        // The tab listener calls callGetConversationAPI, which needs the apiInterface that setUp
        // creates next, so setUp must run before the view is returned.
        setTabLayout();
        setUp();
        return view;
    }

    /**
     * Creates the Retrofit interface, resets the conversation list and starts the first group
     * load; listGroup and adapterGroup must already exist because both load paths redraw or rebind
     * them.
     */
    private void setUp() {
        apiInterface = APIClient.getClient().create(APIInterface.class);
        preferenceHelper = new PreferenceHelper(mActivity);
        arrayListPersonal = new ArrayList<>();
        callGetMyGroupAPI();
    }

    /**
     * Group is added at position 0 and Personal at position 1; the listener below uses these
     * positions to choose which panel and button state to show.
     */
    private void setTabLayout() {
        binding.mTabLayout.setTabTextColors(mActivity.getResources().getColor(R.color.colorBlack), mActivity.getResources().getColor(R.color.colorDarkGray));
        binding.mTabLayout.addTab(binding.mTabLayout.newTab().setText(mActivity.getResources().getString(R.string.group)), 0);
        binding.mTabLayout.addTab(binding.mTabLayout.newTab().setText(mActivity.getResources().getString(R.string.personal)), 1);

        binding.mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    binding.llPersonalChat.setVisibility(View.GONE);
                    binding.llGroupChat.setVisibility(View.VISIBLE);
                    binding.fbAddNewGroup.show();
                } else if (tab.getPosition() == 1) {
                    binding.llPersonalChat.setVisibility(View.VISIBLE);
                    binding.llGroupChat.setVisibility(View.GONE);
                    binding.fbAddNewGroup.hide();
                    // Only the Personal tab triggers a server call, so each switch to it refetches
                    // conversations.
                    callGetConversationAPI(preferenceHelper.getProfileData().getUserId());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Both actions go to the same receiver, whose onReceive branches on the action string.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(messageReceiver, new IntentFilter("chat"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(messageReceiver, new IntentFilter("group_chat"));

    }

    @Override
    public void onDestroy() {
        // LocalBroadcastManager.unregisterReceiver removes the receiver from every filter it was
        // registered with, so this one call covers both "chat" and "group_chat".
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(messageReceiver);
        super.onDestroy();
    }

    /**
     * Loads conversations through HttpRequester; service code 3 routes the reply to the
     * friend-list branch of onTaskCompleted. Offline, it clears any progress dialog and shows a
     * toast instead.
     */
    private void getFriendList() {
        if (!AndyUtils.isNetworkAvailable(getActivity())) {
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.showToast(getActivity().getResources().getString(R.string.no_internet), getActivity());
            return;
        }
        AndyUtils.showSimpleProgressDialog(getActivity());
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("url", APIClient.BASE_URL + "get_conversation.php");
        params.put("user_id", "" + preferenceHelper.getProfileData().getUserId());
        new HttpRequester(getActivity(), params, 3, this);
    }

    /**
     * Loads the user's groups: online it posts to get_my_group.php with service code 4 and lets
     * onTaskCompleted fill listGroup; offline it falls back to the groups stored in the local
     * database.
     */
    private void callGetMyGroupAPI() {
        if (!AndyUtils.isNetworkAvailable(getActivity())) {
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.showToast(getActivity().getResources().getString(R.string.no_internet), getActivity());
            listGroup.clear();
            // Offline path: stored groups replace listGroup and a new adapter is bound on them
            // below; an empty store ends with a toast and leaves the view as it was.
            listGroup = new DBAdapter(getActivity()).getGroup();
            if (listGroup.size() == 0) {
                AndyUtils.showToast(getActivity().getString(R.string.no_friend_found), getActivity());
                return;
            }
            listGroup = new DBAdapter(getActivity()).getUnreadGroupMessageCount(getActivity(), listGroup);
            adapterGroup = new ChattingGroupListAdapter(mActivity, listGroup);
            binding.lvGroupChatting.setAdapter(adapterGroup);
        } else {
            AndyUtils.showSimpleProgressDialog(getActivity());
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("url", APIClient.BASE_URL + "get_my_group.php");
            params.put("user_id", "" + preferenceHelper.getProfileData().getUserId());
            new HttpRequester(getActivity(), params, 4, this);
        }
    }

    /**
     * Fetches conversations with Retrofit; the dialog shown here is removed in both onResponse and
     * onFailure, and offline only a dialog already showing is removed.
     */
    private void callGetConversationAPI(String userId) {
        if (AndyUtils.isNetworkAvailable(mActivity)) {
            AndyUtils.showSimpleProgressDialog(mActivity);

            Call<GetConversationResponse> call = apiInterface.callGetConversationAPI(userId);
            call.enqueue(new Callback<GetConversationResponse>() {
                @Override
                public void onResponse(Call<GetConversationResponse> call, Response<GetConversationResponse> response) {
                    AndyUtils.removeSimpleProgressDialog();
                    GetConversationResponse getConversationResponse = response.body();

                    // A null body or a false status leaves the current rows and adapter untouched;
                    // otherwise the list contents are replaced in place and a new adapter is bound
                    // to lvChatting.
                    if (getConversationResponse != null && getConversationResponse.isStatus()) {
                        if (arrayListPersonal != null) {
                            arrayListPersonal.clear();
                            arrayListPersonal.addAll(getConversationResponse.getData());
                            ChattingFriendListNewAdapter adapter = new ChattingFriendListNewAdapter(mActivity, arrayListPersonal);
                            binding.lvChatting.setAdapter(adapter);
                        }
                    }
                }

                @Override
                public void onFailure(Call<GetConversationResponse> call, Throwable t) {
                    AndyUtils.removeSimpleProgressDialog();
                }
            });
        } else {
            AndyUtils.removeSimpleProgressDialog();
        }
    }

    /**
     * Handles HttpRequester replies, where serviceCode names the request: 3 for conversations, 4
     * for groups. An empty or null reply shows a server toast and skips both branches.
     */
    @Override
    public void onTaskCompleted(String response, int serviceCode) {
        AndyUtils.removeSimpleProgressDialog();
        if (TextUtils.isEmpty(response)) {
            AndyUtils.showToast(mActivity.getString(R.string.server_not_responding), mActivity);
            return;
        }
        switch (serviceCode) {
            case 3:
                AppLog.Log("TAG", "Chatting Friend LIST:" + response);
                // Clearing before parsing keeps rows from an earlier load from being repeated; an
                // empty parse shows a toast and returns before unread counts are applied.
                list.clear();
                // Parse the JSON response
                parseContent.getChattingFriendList(response, list);
                AppLog.Log("TAG", "Friend Size:" + list.size());
                if (list.size() == 0) {
                    AndyUtils.showToast(mActivity.getString(R.string.no_friend_found), mActivity);
                    return;
                }
                // Unread counts come from the local database, and the returned list replaces list
                // before the adapter redraws.
                list = new DBAdapter(mActivity).getUnreadMessageCount(mActivity, list);
                adapter.notifyDataSetChanged();
                break;

            case 4:

                // The reply is applied only if the device is still online when it arrives;
                // otherwise listGroup keeps its previous contents.
                if (AndyUtils.isNetworkAvailable(mActivity)) {
                    AppLog.Log("TAG", "Chatting Friend LIST:" + response);
                    listGroup.clear();
                    // Parse the JSON response
                    parseContent.getGroupChattingGroupList(response, listGroup);
                    AppLog.Log("TAG", "Friend Size:" + listGroup.size());
                    if (listGroup.size() == 0) {
                        AndyUtils.showToast(mActivity.getString(R.string.no_friend_found), mActivity);
                        return;
                    }
                    // Groups already stored locally, read before any insert below, used to tell
                    // new groups from known ones.
                    ArrayList<GroupInfo> dbList = new DBAdapter(mActivity).getGroup();
                    listGroup = new DBAdapter(mActivity).getUnreadGroupMessageCount(mActivity, listGroup);
                    if (listGroup.size() > 0) {
                        // Each server group is matched to stored ones by trimmed, case-insensitive
                        // id; for example server ids "12 " and "7" against stored "12" insert only
                        // "7", and both still get a member fetch.
                        for (int i = 0; i < listGroup.size(); i++) {
                            boolean isNewGroup = true;

                            for (int j = 0; j < dbList.size(); j++) {
                                if (listGroup.get(i).getId().trim().equalsIgnoreCase(dbList.get(j).getId().trim())) {
                                    isNewGroup = false;
                                    break;
                                }
                            }

                            // A member fetch starts for every group, new or known, so N groups
                            // start N Retrofit calls at once.
                            if (isNewGroup) {
                                new DBAdapter(mActivity).addGroup(listGroup.get(i).getId(), listGroup.get(i).getGroupname(), listGroup.get(i).getImage(), listGroup.get(i).getEventId());
                                callGetGroupMemberAPI(preferenceHelper.getProfileData().getUserId(), listGroup.get(i).getId());
                            } else {
                                callGetGroupMemberAPI(preferenceHelper.getProfileData().getUserId(), listGroup.get(i).getId());
                            }
                        }
                        adapterGroup.notifyDataSetChanged();
                    } else
                        adapterGroup.notifyDataSetChanged();
                }
                break;

        }
    }

    /**
     * Opens MessageNewActivity for the tapped conversation, passing its username, picture and user
     * id under "userinfo".
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent i = new Intent(mActivity, MessageNewActivity.class);
        // The item comes from arrayListPersonal, the list lvChatting shows; the chat screen reads a UserDetail.
        UserDetail userDetail = new UserDetail();
        userDetail.setUsername(arrayListPersonal.get(position).getUsername());
        userDetail.setProfile_picture(arrayListPersonal.get(position).getProfilePicture());
        userDetail.setId(arrayListPersonal.get(position).getUserId());
        i.putExtra("userinfo", userDetail);
        startActivity(i);
    }

    /**
     * On a network, each resume refetches conversations, cancels all of the app's shown
     * notifications and reapplies unread counts from the database to both lists.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (AndyUtils.isNetworkAvailable(mActivity)) {
            callGetConversationAPI(preferenceHelper.getProfileData().getUserId());
            NotificationManager mgr = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
            mgr.cancelAll();
            list = new DBAdapter(getActivity()).getUnreadMessageCount(getActivity(), list);
            adapter.notifyDataSetChanged();

            // callGetMyGroupAPI returns before its reply arrives, so the unread counts on the next
            // line apply to the groups already in listGroup.
            callGetMyGroupAPI();
            listGroup = new DBAdapter(getActivity()).getUnreadGroupMessageCount(getActivity(), listGroup);
            adapterGroup.notifyDataSetChanged();

        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fbAddNewGroup) {
            AndyUtils.openActivity(mActivity, CreateGroupActivity.class);
        }
    }

    /**
     * Fetches the members of one group and stores each in the local database under group_id; the
     * service-code-4 branch calls it once per group.
     */
    private void callGetGroupMemberAPI(String user_id,String group_id) {

        if (AndyUtils.isNetworkAvailable(mActivity)) {

            Call<GetAllRequestResponse> call = apiInterface.callGetGroupMemberAPI(user_id,group_id);
            call.enqueue(new Callback<GetAllRequestResponse>() {
                @Override
                public void onResponse(Call<GetAllRequestResponse> call, Response<GetAllRequestResponse> response) {
                    AndyUtils.removeSimpleProgressDialog();
                    GetAllRequestResponse getMembersResponse = response.body();
                    DBAdapter dbAdapter = new DBAdapter(mActivity);
                    // A successful reply with members writes each one; a false status shows the
                    // server's message, and a null body changes nothing.
                    if (getMembersResponse != null && getMembersResponse.isStatus()) {
                        if (getMembersResponse.getData().size() > 0) {

                            for (com.evvilix.model.GetAllRequest.DataItem item : getMembersResponse.getData()) {
                                dbAdapter.addGroupMember(group_id, item.getMemberType(), item.getUserId(), item.getUsername(), item.getProfilePicture());
                            }
                        }

                    } else if (getMembersResponse != null) {
                        AndyUtils.showToast(getMembersResponse.getMessage(), mActivity);
                    }
                }

                @Override
                public void onFailure(Call<GetAllRequestResponse> call, Throwable t) {
                    AndyUtils.removeSimpleProgressDialog();
                }
            });

        } else {
            // Offline, a no-internet dialog is shown rather than a toast.
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.DialogForNoInternetConnection(mActivity);
        }
    }
}
