/*
 * Shows pending friend requests as rows with an avatar, name and mutual-friend count, and lets the
 * user accept or reject each one with a Retrofit call or open the requester's profile. The adapter
 * works on the caller's list itself. When a call comes back with a true status, its callback
 * removes the answered DataItem from that list and redraws the whole adapter. The signed-in user's
 * id is read from PreferenceHelper at click time. Opening a profile passes the chosen id through
 * the static AndyConstants.idForUserData field before ProfileOfUserActivity is started.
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

public class FriendRequestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "ContenderListAdapter";
    /**
     * Holds the list passed in by the caller without copying it, so rows removed here are removed
     * from the caller's list as well.
     */
    private final List<DataItem> mList;
    private final APIInterface apiInterface;
    private Activity activity;
    PreferenceHelper preferenceHelper;

    public FriendRequestAdapter(Activity activity, List<DataItem> list) {
        this.activity = activity;
        this.mList = list;
        // Builds one Retrofit service per adapter and reuses it for every accept or reject call.
        apiInterface = APIClient.getClient().create(APIInterface.class);
        preferenceHelper = new PreferenceHelper(this.activity);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView only reuses a
        // holder for the same position; onCreateViewHolder ignores the value and always inflates
        // the same layout.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemFriendRequestBinding binding = ItemFriendRequestBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // temp is final so each click listener below captures this row's item, rather than looking
        // the item up by position when the click happens.
        final DataItem temp = mList.get(position);

        // A null or empty picture url falls back to the bundled profile drawable; both paths crop
        // the image to a circle.
        if (!TextUtils.isEmpty(temp.getProfilePicture())) {
            Glide.with(activity)
                    .load(temp.getProfilePicture())
                    .apply(RequestOptions.circleCropTransform())
                    .into(itemViewHolder.binding.ivProfile);
        } else
            Glide.with(activity)
                    .load(activity.getResources().getDrawable(R.drawable.profile))
                    .apply(RequestOptions.circleCropTransform())
                    .into(itemViewHolder.binding.ivProfile);

        itemViewHolder.binding.tvName.setText(temp.getUsername());
        // The count is joined directly to the resource text, and no separator is added here.
        itemViewHolder.binding.tvMutualFriend.setText(temp.getMutualFriends() + activity.getResources().getString(R.string.mutual_friends_by_friend_request_adapter));
        itemViewHolder.binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request itself is removed on success, so an answer that arrives after other
                // rows were removed still drops its own row.
                callFriendRequestAcceptRejectAPI(preferenceHelper.getProfileData().getUserId(), temp.getUserId(), temp, "accept");
            }
        });

        itemViewHolder.binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Makes the same call as Confirm but with "reject"; a true status removes the row
                // here as well.
                callFriendRequestAcceptRejectAPI(preferenceHelper.getProfileData().getUserId(), temp.getUserId(), temp, "reject");
            }
        });

        itemViewHolder.binding.rlFriendRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The profile screen receives the user id through this static field, so it has to
                // be set before openActivity starts that screen.
                AndyConstants.idForUserData = temp.getUserId();
                AndyUtils.openActivity(activity, ProfileOfUserActivity.class);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Wraps the generated binding, so onBindViewHolder reaches each view through a field instead
     * of findViewById.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemFriendRequestBinding binding;

        private ItemViewHolder(ItemFriendRequestBinding itemFriendRequestBinding) {
            super(itemFriendRequestBinding.getRoot());
            this.binding = itemFriendRequestBinding;
        }
    }

    /**
     * requestType is sent as "accept" or "reject". A true status removes item's row. A false
     * status shows the server's message. A failure or no network shows a generic toast.
     */
    private void callFriendRequestAcceptRejectAPI(String userId, String acceptUserId, final DataItem item, String requestType) {
        // The network is checked first, and without it no request is queued.
        if (AndyUtils.isNetworkAvailable(activity)) {
            apiInterface.callFriendRequestAcceptRejectAPI(userId, acceptUserId, requestType).enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    // Retrofit gives a null body for a non-2xx response; in that case the dialog
                    // is hidden and the method returns without any message.
                    CommonResponse commonResponse = response.body();
                    AndyUtils.removeSimpleProgressDialog();
                    if (commonResponse == null) {
                        return;
                    }
                    if (commonResponse.isStatus()) {
                        // remove(Object) drops the first element equal to item, and
                        // notifyDataSetChanged then redraws every row instead of animating just
                        // the one removed.
                        mList.remove(item);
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
