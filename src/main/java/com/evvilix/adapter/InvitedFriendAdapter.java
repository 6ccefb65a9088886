/*
 * Lists users invited to an event. Each row shows a circle-cropped profile picture, the username,
 * and a coloured label that maps the user's event status to display text.
 */
package com.evvilix.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evvilix.R;
import com.evvilix.databinding.ItemInvitedFriendsBinding;
import com.evvilix.model.GetSingleEventDetails.InviteEventUserItem;

import java.util.ArrayList;

public class InvitedFriendAdapter extends RecyclerView.Adapter {


    private final Activity activity;
    private final ArrayList<InviteEventUserItem> inviteEventUserItems;


    public InvitedFriendAdapter(Activity activity, ArrayList<InviteEventUserItem> inviteEventUserItems) {
        this.activity = activity;
        this.inviteEventUserItems = inviteEventUserItems;


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemInvitedFriendsBinding binding = ItemInvitedFriendsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // A null or empty picture URL falls back to the bundled profile drawable; both paths are
        // circle-cropped.
        if (!TextUtils.isEmpty(inviteEventUserItems.get(position).getProfilePicture())) {
            Glide.with(activity).load(inviteEventUserItems.get(position).getProfilePicture()).apply(RequestOptions.circleCropTransform()).into(itemViewHolder.binding.mIvProfile);
        } else {
            Glide.with(activity).load(activity.getResources().getDrawable(R.drawable.profile)).apply(RequestOptions.circleCropTransform()).into(itemViewHolder.binding.mIvProfile);

        }
        itemViewHolder.binding.mTvUsername.setText(inviteEventUserItems.get(position).getUsername());

        // Matching ignores case: Pending becomes orange "Invited", Going becomes green "Accepted",
        // and NotGoing becomes red "Rejected". Any other status sets nothing, so a recycled row
        // keeps the previous row's label and colour. A null status throws a NullPointerException.
        if (inviteEventUserItems.get(position).getEventStatus().equalsIgnoreCase("Pending")) {
            itemViewHolder.binding.mTvStatus.setText("Invited");
            itemViewHolder.binding.mTvStatus.setTextColor(activity.getResources().getColor(R.color.orange_color_picker));
        } else if (inviteEventUserItems.get(position).getEventStatus().equalsIgnoreCase("Going")) {
            itemViewHolder.binding.mTvStatus.setText("Accepted");
            itemViewHolder.binding.mTvStatus.setTextColor(activity.getResources().getColor(R.color.colorGreen));

        } else if (inviteEventUserItems.get(position).getEventStatus().equalsIgnoreCase("NotGoing")) {
            itemViewHolder.binding.mTvStatus.setText("Rejected");
            itemViewHolder.binding.mTvStatus.setTextColor(activity.getResources().getColor(R.color.colorRed));

        }
    }

    @Override
    public int getItemCount() {
        return inviteEventUserItems.size();
    }


    /**
     * Keeps the row binding for reuse across binds.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemInvitedFriendsBinding binding;

        private ItemViewHolder(ItemInvitedFriendsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
