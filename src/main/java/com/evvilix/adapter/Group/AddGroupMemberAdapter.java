/*
 * Lists candidate users for a group in a RecyclerView and marks any user whose id already appears
 * in the supplied member list as added, with that row disabled. Each bind scans the member list,
 * then shows the user's name and circular avatar, and shows the delete icon for items flagged as
 * selected. When the adapter is built for viewing friends, tapping a row stores the user's id in a
 * static field and then opens the profile screen. The adapter keeps references to the caller's
 * lists and reads them on every bind.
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
import com.evvilix.Utils.AndyConstants;
import com.evvilix.Utils.AndyUtils;
import com.evvilix.activity.ProfileOfUserActivity;
import com.evvilix.database.GroupMember;
import com.evvilix.databinding.CreateGroupListItemBinding;
import com.evvilix.model.GetAllRequest.DataItem;

import java.util.ArrayList;
import java.util.List;

public class AddGroupMemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "ContenderListAdapter";
    private Activity activity;
    private List<DataItem> dataItemArrayList;
    /**
     * Existing group members, read on every bind to decide whether a row is disabled.
     */
    private final ArrayList<GroupMember> list;
    /**
     * When true, rows get a click handler that opens the user's profile; otherwise no handler is
     * attached.
     */
    private final boolean isFromViewFriends;

    public AddGroupMemberAdapter(Activity activity, List<DataItem> dataItemArrayList, ArrayList<GroupMember> groupMemberArrayList, boolean isFromViewFriends) {
        this.activity = activity;
        this.dataItemArrayList = dataItemArrayList;
        this.list = groupMemberArrayList;
        this.isFromViewFriends = isFromViewFriends;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CreateGroupListItemBinding binding = CreateGroupListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        final DataItem dataItem = dataItemArrayList.get(position);
        boolean alreadyAdded = false;
        // Linear match on user id; a member with a null id would throw NullPointerException here.
        // Example: members with ids 7 and 9 and an item with id 9 mark the row as added.
        for (GroupMember member : list) {
            if (member.getUserid().equals(dataItem.getUserId())) {
                alreadyAdded = true;
                break;
            }
        }

        if (alreadyAdded) {
            itemHolder.binding.tvAlreadyAdded.setVisibility(View.VISIBLE);
            // Both flags are set in each branch because a holder reused for this position may have
            // shown the other state before.
            itemHolder.binding.rlMain.setEnabled(false);
            itemHolder.binding.rlMain.setClickable(false);
        } else {
            itemHolder.binding.tvAlreadyAdded.setVisibility(View.GONE);
            itemHolder.binding.rlMain.setEnabled(true);
            itemHolder.binding.rlMain.setClickable(true);
        }
        itemHolder.binding.mTextViewUserName.setText(dataItem.getUsername());
        // With an empty URL no load starts, so the avatar keeps the layout's image or whatever
        // this holder showed before.
        if (!TextUtils.isEmpty(dataItem.getProfilePicture())){
            Glide.with(activity).load(dataItem.getProfilePicture()).apply(RequestOptions.circleCropTransform()).into(itemHolder.binding.mSimpleDrawViewUserProfile);
        }

        // The delete icon follows the item's own selected flag, which is independent of the
        // already-added check above.
        if (dataItemArrayList.get(position).isSelected()) {
            itemHolder.binding.mImageViewDelete.setVisibility(View.VISIBLE);
        } else {
            itemHolder.binding.mImageViewDelete.setVisibility(View.GONE);
        }

        if (isFromViewFriends){
            itemHolder.binding.rlMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The id is handed over through a static field rather than the Intent, and it
                    // is set before the activity is opened.
                    AndyConstants.idForUserData = dataItem.getUserId();
                    AndyUtils.openActivity(activity, ProfileOfUserActivity.class);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataItemArrayList.size();
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView reuses a holder
     * only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    private class ItemViewHolder extends RecyclerView.ViewHolder {
        CreateGroupListItemBinding binding;

        private ItemViewHolder(CreateGroupListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
