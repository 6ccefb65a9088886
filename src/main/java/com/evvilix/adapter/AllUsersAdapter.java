/*
 * Shows a list of users, each with a picture, username and gender, and lets the logged-in user act
 * on each row through Retrofit calls. A row can send a friend request, open the user's profile,
 * report the user as spam or delete the user from the list. Rows read from mList, the caller's own
 * list. A successful friend request sets that item's status to "1", and a successful delete
 * removes the item; both then redraw every row. Opening a profile first writes the chosen user id
 * into the static AndyConstants.idForUserData and then starts ProfileOfUserActivity.
 */
package com.evvilix.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import com.bumptech.glide.Glide;
import com.evvilix.R;
import com.evvilix.Utils.AndyConstants;
import com.evvilix.Utils.AndyUtils;
import com.evvilix.Utils.PreferenceHelper;
import com.evvilix.activity.ProfileOfUserActivity;
import com.evvilix.databinding.ItemAllUsersBinding;
import com.evvilix.model.CommonResponse;
import com.evvilix.model.GetAllUser.DataItem;
import com.evvilix.retrofit.APIClient;
import com.evvilix.retrofit.APIInterface;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllUsersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "ContenderListAdapter";
    /**
     * Held by reference, not copied, so removals and status changes made here are visible to the
     * caller.
     */
    private final List<DataItem> mList;
    /**
     * Built once per adapter from the shared Retrofit client and reused by every API call below.
     */
    private final APIInterface apiInterface;
    /**
     * Supplies the logged-in user's id from stored profile data, sent as the first argument of
     * each request.
     */
    PreferenceHelper preferenceHelper;
    private Activity activity;

    public AllUsersAdapter(Activity activity, List<DataItem> mList) {
        this.activity = activity;
        this.mList = mList;
        apiInterface = APIClient.getClient().create(APIInterface.class);
        preferenceHelper = new PreferenceHelper(activity);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAllUsersBinding binding = ItemAllUsersBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;

        // TextUtils.isEmpty treats both null and "" as empty, so a missing picture falls back to
        // the bundled profile drawable instead of leaving the image view as it was.
        if (!TextUtils.isEmpty(mList.get(position).getProfilePicture()))
            Glide.with(activity).load(mList.get(position).getProfilePicture()).into(itemHolder.binding.mIvUser);
        else
            Glide.with(activity).load(activity.getResources().getDrawable(R.drawable.profile)).into(itemHolder.binding.mIvUser);

        itemHolder.binding.mTvUsername.setText(mList.get(position).getUsername());
        itemHolder.binding.mTvGender.setText(mList.get(position).getGender());

        // The add-friend button is visible only for status "2". Any other status, including the
        // "1" set after a successful request, hides it.
        if (mList.get(position).getStatus().equals("2")) {
            itemHolder.binding.mIvAddFriend.setVisibility(View.VISIBLE);
        } else {
            itemHolder.binding.mIvAddFriend.setVisibility(View.GONE);
        }

        itemHolder.binding.mIvAddFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends request type "request", with the logged-in user as sender and this row's
                // user as target.
                callFriendRequestAcceptRejectAPI(preferenceHelper.getProfileData().getUserId(), mList.get(position).getUserId(), "request", position);
            }
        });

        itemHolder.binding.mIvSettingProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onShowPopupMenu(view, position);
            }
        });

        itemHolder.binding.rlMainAllUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id must be stored before the activity is opened. The popup's view-profile
                // item uses the same order.
                AndyConstants.idForUserData = mList.get(position).getUserId();
                AndyUtils.openActivity(activity, ProfileOfUserActivity.class);
            }
        });

        itemHolder.binding.ivFavourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Posts the user id and the favourite user id. Only a server status of false produces a toast
     * with the server message, and a network failure shows the generic error. A successful
     * response shows nothing.
     */
    private void callFavouriteUnFavouriteAPI(final String userId, String favouriteUserId, final int position, final boolean newFavourite) {

        if (AndyUtils.isNetworkAvailable(activity)) {
            Call<CommonResponse> call = apiInterface.callFavouriteUnFavouriteAPI(userId, favouriteUserId);

            call.enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    final CommonResponse favouriteResponse = response.body();
                    AndyUtils.removeSimpleProgressDialog();

                    if (favouriteResponse != null && !favouriteResponse.isStatus()) {
                        AndyUtils.showToast(favouriteResponse.getMessage(), activity);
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

    /**
     * Each menu action uses the position captured when the row was bound. The listener returns
     * true for the three handled items and false for anything else, which leaves that item
     * unhandled.
     */
    public void onShowPopupMenu(View v, final int position) {
        final PopupMenu popup = new PopupMenu(activity, v);
        popup.getMenuInflater().inflate(R.menu.menu_profile, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_view_profile:
                        AndyConstants.idForUserData = mList.get(position).getUserId();
                        AndyUtils.openActivity(activity, ProfileOfUserActivity.class);
                        return true;

                    case R.id.menu_view_spam:
                        callReportToSpamAPI(preferenceHelper.getProfileData().getUserId(), mList.get(position).getUserId());
                        return true;

                    case R.id.menu_delete_user:
                        callFilterUserDelete(preferenceHelper.getProfileData().getUserId(), mList.get(position).getUserId(), position);
                        return true;
                    default:
                        break;
                }
                return false;
            }
        });
        popup.show();
    }

    /**
     * The connection is checked before the progress dialog is shown. On success the entry is
     * removed from the shared list, so with five users deleting position 2 leaves four, and the
     * users at 3 and 4 move to 2 and 3. Then every row is redrawn and the server message is
     * toasted. A false status or a network failure only closes the dialog.
     */
    private void callFilterUserDelete(String userId, String filterUserId, final int position) {

        if (AndyUtils.isNetworkAvailable(activity)) {
            AndyUtils.showSimpleProgressDialog(activity);

            Call<CommonResponse> call = apiInterface.callFilterUserDeleteAPI(userId, filterUserId);

            call.enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    AndyUtils.removeSimpleProgressDialog();
                    final CommonResponse commonResponse = response.body();

                    if (commonResponse != null && commonResponse.isStatus()) {
                        mList.remove(position);
                        notifyDataSetChanged();
                        AndyUtils.showToast(commonResponse.getMessage(), activity);
                    }
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    AndyUtils.removeSimpleProgressDialog();
                }
            });
        } else {
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.showToast(activity.getResources().getString(R.string.no_internet), activity);
        }
    }

    /**
     * Every outcome only closes the progress dialog. No message is shown for success, a false
     * status or a network failure.
     */
    private void callReportToSpamAPI(String userId, String spamUserId) {

        if (AndyUtils.isNetworkAvailable(activity)) {
            AndyUtils.showSimpleProgressDialog(activity);

            Call<CommonResponse> call = apiInterface.callReportAsSpamAPI(userId, spamUserId);

            call.enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    AndyUtils.removeSimpleProgressDialog();
                    final CommonResponse commonResponse = response.body();

                    if (commonResponse != null) {
                        if (commonResponse.isStatus()) {
                        }
                    }
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    AndyUtils.removeSimpleProgressDialog();
                }
            });
        } else {
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.showToast(activity.getResources().getString(R.string.no_internet), activity);
        }
    }

    private void callFriendRequestAcceptRejectAPI(final String myId, String friendId, final String requestType, final int position) {
        // The dialog is shown before the connection check, which is why the offline branch has to
        // remove it straight away.
        AndyUtils.showSimpleProgressDialog(activity);
        if (AndyUtils.isNetworkAvailable(activity)) {
            final Call<CommonResponse> call = apiInterface.callFriendRequestAcceptRejectAPI(myId, friendId, requestType);
            call.enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    final CommonResponse commonResponse = response.body();
                    AndyUtils.removeSimpleProgressDialog();
                    // A null body or a false status leaves the row unchanged. Only a successful
                    // response changes the item's status.
                    if (commonResponse == null || !commonResponse.isStatus()) {

                    } else {
                        AndyUtils.removeSimpleProgressDialog();
                        // Status "1" makes the next bind hide the add-friend button, so the same
                        // user cannot be requested twice from this row.
                        mList.get(position).setStatus("1");
                        notifyDataSetChanged();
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

    /**
     * Returning the position gives every row its own view type. RecyclerView therefore never hands
     * one position's holder to another, and each position inflates its own binding.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * The binding gives onBindViewHolder direct access to the row's views without any lookups.
         */
        ItemAllUsersBinding binding;

        private ItemViewHolder(ItemAllUsersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
