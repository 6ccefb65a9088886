/*
 * Lists the members of a group, each row showing the member's name and picture, or a default
 * profile drawable when none is set; a tap opens that member's profile. When the static
 * Manager.isGroupInfo flag is true at bind time, a row also gets a long press that asks to remove
 * the member from the group named in Manager.groupName. On confirmation the removal is sent with
 * the logged-in user's id from PreferenceHelper and the group id from Manager.groupIdForAddMember.
 * A successful reply drops the member from the shared list and redraws it.
 */
package com.evvilix.adapter.Group;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evvilix.R;
import com.evvilix.Utils.AndyConstants;
import com.evvilix.Utils.AndyUtils;
import com.evvilix.Utils.Manager;
import com.evvilix.Utils.PreferenceHelper;
import com.evvilix.activity.ProfileOfUserActivity;
import com.evvilix.database.GroupMember;
import com.evvilix.databinding.ItemFriendRequestBinding;
import com.evvilix.model.CommonResponse;
import com.evvilix.model.ExitGroup.ExitGroupResponse;
import com.evvilix.retrofit.APIClient;
import com.evvilix.retrofit.APIInterface;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GroupMemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "ContenderListAdapter";
    private Activity activity;
    /**
     * The caller's list itself, not a copy; callRemoveGroupMemberAPI and
     * callFriendRequestAcceptRejectAPI remove entries from it directly.
     */
    private final ArrayList<GroupMember> mList;
    private final APIInterface apiInterface;
    PreferenceHelper preferenceHelper;

    public GroupMemberAdapter(Activity activity, ArrayList<GroupMember> mList) {
        this.activity = activity;
        this.mList = mList;
        // One Retrofit service is built per adapter and used for every request it sends.
        apiInterface = APIClient.getClient().create(APIInterface.class);
        preferenceHelper = new PreferenceHelper(this.activity);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ItemFriendRequestBinding binding = ItemFriendRequestBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;
        final GroupMember member = mList.get(position);

        // The status area is hidden on every member row.
        itemHolder.binding.llStatus.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(member.getUserImage()))
            Glide.with(activity).load(member.getUserImage()).apply(RequestOptions.circleCropTransform()).
                    into(itemHolder.binding.ivProfile);
        else
            Glide.with(activity).load(activity.getResources().getDrawable(R.drawable.profile)).apply(RequestOptions.circleCropTransform()).
                    into(itemHolder.binding.ivProfile);
        itemHolder.binding.tvName.setText(member.getUserName());

        // The flag is read when the row is bound, so rows bound while it is false get no
        // long-press listener; rows already bound keep theirs.
        if (Manager.isGroupInfo) {
            itemHolder.binding.rlFriendRequest.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // The dialog text starts with the group name, a space, then the resource
                    // suffix.
                    String msg = Manager.groupName + " " + activity.getResources().getString(R.string.group_by_group_info);
                    // The flag is cleared as soon as the dialog opens, before the user chooses, so
                    // even a cancel leaves rows bound later without a long press until the flag is
                    // set true again.
                    Manager.isGroupInfo = false;
                    // With a group named Team the dialog reads the removal text directly followed
                    // by "Team " and the group suffix; the Ok runnable sends the request and the
                    // Cancel runnable does nothing.
                    AndyUtils.showConfirmationDialog(activity, activity.getResources().getString(R.string.remove_this_by_group_member_adapter) + msg,
                            activity.getResources().getString(R.string.Ok_by_group_member_adapter), activity.getResources().getString(R.string.cancel),
                            new Runnable() {
                                @Override
                                public void run() {
                                    String uId = preferenceHelper.getProfileData().getUserId();
                                    String groupId = Manager.groupIdForAddMember;
                                    // The member bound to this row gives both the id sent to the
                                    // server and the row removed on success.
                                    String memberId = member.getUserid();
                                    callRemoveGroupMemberAPI(uId, groupId, memberId, member);
                                }
                            }, new Runnable() {
                                @Override
                                public void run() {
                                }
                            });
                    // Consumes the long press, so releasing it does not also open the profile.
                    return true;
                }
            });
        }

        itemHolder.binding.rlFriendRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AndyConstants.idForUserData = member.getUserid();
                AndyUtils.openActivity(activity, ProfileOfUserActivity.class);
            }
        });
    }


    /**
     * Removes a member on the server and, only on a non-null body with status true, drops that
     * member's row and redraws the whole list. On failure or a false status, the dialog closes, the
     * list is unchanged and nothing is shown.
     */
    private void callRemoveGroupMemberAPI(String uId, String groupId, String memberId, final GroupMember member) {
        // Without a network nothing is sent and the no-internet dialog is shown instead.
        if (AndyUtils.isNetworkAvailable(activity)) {
            AndyUtils.showSimpleProgressDialog(activity);
            apiInterface.callRemoveGroupMemberAPI(uId, groupId, memberId).enqueue(new Callback<ExitGroupResponse>() {
                @Override
                public void onResponse(Call<ExitGroupResponse> call, Response<ExitGroupResponse> response) {
                    AndyUtils.removeSimpleProgressDialog();
                    ExitGroupResponse exitGroupResponse = response.body();
                    if (exitGroupResponse != null && exitGroupResponse.isStatus()) {
                        // Removal is by object, not by index, so it does not depend on positions
                        // that may have shifted while the request was in flight.
                        mList.remove(member);
                        // The whole list is redrawn rather than notifying one removed position.
                        notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(Call<ExitGroupResponse> call, Throwable t) {
                    AndyUtils.removeSimpleProgressDialog();
                }
            });
        } else {
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.DialogForNoInternetConnection(activity);
        }
    }


    private class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemFriendRequestBinding binding;

        private ItemViewHolder(ItemFriendRequestBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a recycled holder is only reused for its own
        // position and cannot carry over another row's long-press listener.
        return position;
    }

    /**
     * Answers a friend request with the given status: on a true reply the entry at pos is removed,
     * on a false reply the server's message is toasted, and a failed call or no network toasts a
     * fixed string. It closes a progress dialog but opens none itself.
     */
    private void callFriendRequestAcceptRejectAPI(String requestId, String senderId, final int pos, final String status) {
        if (AndyUtils.isNetworkAvailable(activity)) {
            apiInterface.callFriendRequestAcceptRejectAPI(requestId, senderId, status).enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    CommonResponse mResponse = response.body();
                    AndyUtils.removeSimpleProgressDialog();
                    if (mResponse.isStatus()) {
                        // pos is an int, so this is List.remove(int) by index: removing pos 2 from
                        // five entries moves the old entries 3 and 4 up to 2 and 3.
                        mList.remove(pos);
                        notifyDataSetChanged();
                    }else {
                        AndyUtils.showToast(mResponse.getMessage(),activity);
                    }
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    AndyUtils.removeSimpleProgressDialog();
                    AndyUtils.showToast(activity.getResources().getString(R.string.something_went_wrong), activity);
                }
            });
        } else {
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.showToast(activity.getResources().getString(R.string.no_internet), activity);
        }
    }
}
