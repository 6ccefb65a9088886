/*
 * Binds DataItem users into RecyclerView rows in one of two modes chosen at construction. In
 * friends mode each row shows a message button and a presence dot whose drawable follows the
 * user's current status; a row tap opens that user's profile and the message button starts a chat
 * screen with the user's details. Otherwise the message button is hidden and an arrow is shown,
 * with no click handling set here. In both modes a row shows the username, the profile picture if
 * one is set and a delete icon when the item is selected.
 */
package com.evvilix.adapter.Group;

import android.app.Activity;
import android.content.Intent;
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
import com.evvilix.activity.MessageNewActivity;
import com.evvilix.activity.ProfileOfUserActivity;
import com.evvilix.databinding.CreateGroupListItemBinding;
import com.evvilix.model.ChatModel.UserDetail;
import com.evvilix.model.GetAllRequest.DataItem;

import java.util.List;

public class CreateGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "ContenderListAdapter";
    private Activity activity;
    private final List<DataItem> dataItemArrayList;
    /**
     * True selects friends mode in onBindViewHolder; it is fixed for the adapter's life.
     */
    private final boolean isFromViewFriends;

    public CreateGroupAdapter(Activity activity, List<DataItem> dataItemArrayList, boolean isFromViewFriends) {
        this.activity = activity;
        this.dataItemArrayList = dataItemArrayList;
        this.isFromViewFriends = isFromViewFriends;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final CreateGroupListItemBinding binding = CreateGroupListItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;
        final DataItem dataItem = dataItemArrayList.get(position);
        itemHolder.binding.mTextViewUserName.setText(dataItem.getUsername());

        // An empty or null picture skips the Glide load, leaving whatever the item layout shows in
        // that image view.
        if (!TextUtils.isEmpty(dataItem.getProfilePicture()))
            Glide.with(activity).load(dataItem.getProfilePicture()).apply(RequestOptions.circleCropTransform()).
                    into(itemHolder.binding.mSimpleDrawViewUserProfile);

        // Selection is read from the item itself, so a caller toggles isSelected and rebinds to
        // show or hide the delete icon.
        if (dataItemArrayList.get(position).isSelected()) {
            itemHolder.binding.mImageViewDelete.setVisibility(View.VISIBLE);
        } else {
            itemHolder.binding.mImageViewDelete.setVisibility(View.GONE);
        }

        if (isFromViewFriends) {
            itemHolder.binding.llMessage.setVisibility(View.VISIBLE);
            itemHolder.binding.ivArrow.setVisibility(View.GONE);
            itemHolder.binding.mIvFriendStatus.setVisibility(View.VISIBLE);

            // Matching ignores case, so "Away" and "away" both give the yellow dot; an empty
            // status or any value other than the four listed loads nothing, and the status view
            // keeps its previous image.
            if (!TextUtils.isEmpty(dataItemArrayList.get(position).getCurrentStatus())){
                if (dataItemArrayList.get(position).getCurrentStatus().equalsIgnoreCase("activate")){
                    Glide.with(activity).load(activity.getResources().getDrawable(R.drawable.green_status)).apply(RequestOptions.circleCropTransform()).into(itemHolder.binding.mIvFriendStatus);
                }else if (dataItemArrayList.get(position).getCurrentStatus().equalsIgnoreCase("away")){
                    Glide.with(activity).load(activity.getResources().getDrawable(R.drawable.yellow_status)).apply(RequestOptions.circleCropTransform()).into(itemHolder.binding.mIvFriendStatus);
                }else if (dataItemArrayList.get(position).getCurrentStatus().equalsIgnoreCase("dnd")){
                    Glide.with(activity).load(activity.getResources().getDrawable(R.drawable.red_status_new)).apply(RequestOptions.circleCropTransform()).into(itemHolder.binding.mIvFriendStatus);
                }else if (dataItemArrayList.get(position).getCurrentStatus().equalsIgnoreCase("invisible")){
                    Glide.with(activity).load(activity.getResources().getDrawable(R.drawable.gray)).apply(RequestOptions.circleCropTransform()).into(itemHolder.binding.mIvFriendStatus);
                }
            }

            itemHolder.binding.rlMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The chosen user's id is handed over through the static
                    // AndyConstants.idForUserData field rather than an Intent extra, so it is set
                    // before openActivity runs.
                    AndyConstants.idForUserData = dataItem.getUserId();
                    AndyUtils.openActivity(activity, ProfileOfUserActivity.class);
                }
            });

            itemHolder.binding.llMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, MessageNewActivity.class);
                    // UserDetail gets the profile picture URL as both image and profile_picture,
                    // then travels to the chat screen as the "userinfo" extra.
                    UserDetail userDetail = new UserDetail();
                    userDetail.setUsername(dataItem.getUsername());
                    userDetail.setImage(dataItem.getProfilePicture());
                    userDetail.setId(dataItem.getUserId());
                    userDetail.setProfile_picture(dataItem.getProfilePicture());
                    intent.putExtra("userinfo", userDetail);
                    activity.startActivity(intent);
                }
            });

        } else {
            // No listeners are set in this branch and the status dot's visibility is not touched
            // here.
            itemHolder.binding.llMessage.setVisibility(View.GONE);
            itemHolder.binding.ivArrow.setVisibility(View.VISIBLE);
        }
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        CreateGroupListItemBinding binding;

        private ItemViewHolder(CreateGroupListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return dataItemArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView only hands a
        // row a holder last bound at that same position, never one carrying listeners or
        // visibilities from another position.
        return position;
    }
}
