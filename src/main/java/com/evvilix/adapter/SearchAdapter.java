/*
 * Shows a RecyclerView list of users, each row with a circle-cropped photo, full name, username
 * and mutual-friend count, plus buttons to accept or reject that user's friend request. Binding
 * attaches click handlers that capture the row's DataItem. Confirm and delete pass that item to
 * callFriendRequestAcceptRejectAPI, which sends the request and removes the item from the list
 * once the server reports success. Tapping the row itself stores the user's id in a static field
 * and opens that user's profile. The list is the caller's own object, so removals made here also
 * change it for the caller.
 */
package com.evvilix.adapter;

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
import com.evvilix.Utils.PreferenceHelper;
import com.evvilix.activity.ProfileOfUserActivity;
import com.evvilix.databinding.ItemFriendRequestBinding;
import com.evvilix.model.CommonResponse;
import com.evvilix.model.GetAllRequest.DataItem;
import com.evvilix.retrofit.APIClient;
import com.evvilix.retrofit.APIInterface;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "ContenderListAdapter";
    private Activity activity;
    private final List<DataItem> mList;
    private final APIInterface apiInterface;
    PreferenceHelper preferenceHelper;

    public SearchAdapter(Activity activity, List<DataItem> mList) {
        this.activity = activity;
        this.mList = mList;
        // Built once per adapter and reused for every accept or reject request.
        this.apiInterface = APIClient.getClient().create(APIInterface.class);
        preferenceHelper = new PreferenceHelper(activity);
        notifyDataSetChanged();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemFriendRequestBinding binding = ItemFriendRequestBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        final DataItem temp = mList.get(position);
        // The status block of the shared friend-request layout is hidden in every row of this
        // list.
        itemHolder.binding.llStatus.setVisibility(View.GONE);
        // A null or empty picture URL falls back to the bundled profile drawable. That drawable is
        // cropped the same way, so every avatar is round.
        if (!TextUtils.isEmpty(temp.getProfilePicture()))
            Glide.with(activity).load(temp.getProfilePicture()).apply(RequestOptions.circleCropTransform()).into(itemHolder.binding.ivProfile);
        else
            Glide.with(activity).load(activity.getResources().getDrawable(R.drawable.profile)).apply(RequestOptions.circleCropTransform()).into(itemHolder.binding.ivProfile);
        itemHolder.binding.tvNameFullName.setVisibility(View.VISIBLE);
        itemHolder.binding.tvNameFullName.setText(temp.getfullname());
        itemHolder.binding.tvName.setText(temp.getUsername());

        // The count is placed straight before the resource text with no separator, so any spacing
        // has to come from the string resource.
        itemHolder.binding.tvMutualFriend.setText(temp.getMutualFriends()+activity.getResources().getString(R.string.mutual_friends_by_friend_request_adapter));

        itemHolder.binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row's item itself is removed on success, so an answer that arrives after
                // other rows were removed still drops its own row.
                callFriendRequestAcceptRejectAPI(preferenceHelper.getProfileData().getUserId(), temp.getUserId(), temp, "accept");
            }
        });

        itemHolder.binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callFriendRequestAcceptRejectAPI(preferenceHelper.getProfileData().getUserId(), temp.getUserId(), temp, "reject");
            }
        });

        itemHolder.binding.rlFriendRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id goes into a static field before the screen is opened, so it is already
                // set when ProfileOfUserActivity starts.
                AndyConstants.idForUserData=temp.getUserId();
                AndyUtils.openActivity(activity,ProfileOfUserActivity.class);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemFriendRequestBinding binding;

        private ItemViewHolder(ItemFriendRequestBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView only reuses a
        // holder for a row at the same position.
        return position;
    }
    /**
     * Sends the action named in requestType. When the server reports success, item is dropped from
     * mList. The progress dialog is dismissed on every path, and a failure or missing network
     * only shows a toast and keeps the row.
     */
    private void callFriendRequestAcceptRejectAPI(String myID, String sendToID, final DataItem item, String requestType) {
        if (AndyUtils.isNetworkAvailable(activity)) {
            // requestType is passed through as given; the two callers in this adapter send only
            // "accept" or "reject".
            Call<CommonResponse> call = apiInterface.callFriendRequestAcceptRejectAPI(myID, sendToID, requestType);
            call.enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    CommonResponse commonResponse = response.body();
                    AndyUtils.removeSimpleProgressDialog();
                    // Retrofit gives a null body when the HTTP status is not successful, and that
                    // case shows the generic error toast.
                    if (commonResponse == null) {
                        AndyUtils.showToast(activity.getResources().getString(R.string.something_went_wrong), activity);
                        return;
                    }
                    if (commonResponse.isStatus()) {
                        mList.remove(item);
                        // Rebinds every row, since one removal shifts the positions of all later
                        // rows.
                        notifyDataSetChanged();
                    } else {
                        AndyUtils.showToast(commonResponse.getMessage(), activity);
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
