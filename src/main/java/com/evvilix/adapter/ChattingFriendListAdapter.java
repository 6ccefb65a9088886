/*
 * Backs a ListView of chat partners built from UserInfo records. Each row shows the name, a
 * circular profile picture, a presence icon, and the unread message count beside a progress bar.
 * getView inflates a fresh row on every call instead of reusing convertView, so no row can carry
 * pictures or visibility left over from another user. The adapter declares a single view type.
 */
package com.evvilix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evvilix.R;
import com.evvilix.database.UserInfo;

import java.util.List;

/**
 * Adapter class for chat list
 */
public class ChattingFriendListAdapter extends BaseAdapter {

    /**
     * Overwritten on every getView call, so it only refers to the most recently built row's views.
     */
    private ViewHolder holder;
    private LayoutInflater inflater;
    private Activity activity;
    private List<UserInfo> list;

    public ChattingFriendListAdapter(Activity activity, List<UserInfo> list) {
        this.activity = activity;
        this.list = list;
        inflater = (LayoutInflater) activity
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * getItem returns null for every position. Row data is reachable only through the list passed
     * to the constructor.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    /**
     * Every row reports id 0.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The row is inflated anew even when a recycled convertView is passed in, so each row
        // starts from the layout's defaults.
        convertView = inflater.inflate(R.layout.chatting_friends_list_item, parent, false);
        holder = new ViewHolder();
        holder.tvName = convertView.findViewById(R.id.tvChatFriendListName);
        holder.tvUnreadMessage = convertView.findViewById(R.id.tvChatFriendListUnreadMessage);
        holder.ivProfile = convertView.findViewById(R.id.ivChatFriendListProfile);
        holder.chatProgressBar = convertView.findViewById(R.id.chatProgressBar);
        holder.mIvProfileStatus = convertView.findViewById(R.id.mIvProfileStatus);
        convertView.setTag(holder);

        /** Assigning value to UI */
        holder.tvName.setText(list.get(position).getUserName());
        // TextUtils.isEmpty covers both null and "", and either case loads the bundled profile
        // drawable. Both paths use the same circle crop.
        if (!TextUtils.isEmpty(list.get(position).getImage())) {
            Glide.with(activity).load(list.get(position).getImage()).apply(RequestOptions.circleCropTransform()).into(holder.ivProfile);
        } else {
            Glide.with(activity).load(activity.getResources().getDrawable(R.drawable.profile)).apply(RequestOptions.circleCropTransform()).into(holder.ivProfile);
        }

        // The status is matched case-insensitively against four values: activate shows green, away
        // yellow, dnd red and invisible gray. An empty or unmatched status leaves the icon as the
        // freshly inflated layout defines it.
        if (!TextUtils.isEmpty(list.get(position).getStatus())) {
            if (list.get(position).getStatus().equalsIgnoreCase("activate")) {
                Glide.with(activity).load(activity.getResources().getDrawable(R.drawable.green_status)).apply(RequestOptions.circleCropTransform()).into(holder.mIvProfileStatus);

            } else if (list.get(position).getStatus().equalsIgnoreCase("away")) {
                Glide.with(activity).load(activity.getResources().getDrawable(R.drawable.yellow_status)).apply(RequestOptions.circleCropTransform()).into(holder.mIvProfileStatus);

            } else if (list.get(position).getStatus().equalsIgnoreCase("dnd")) {
                Glide.with(activity).load(activity.getResources().getDrawable(R.drawable.red_status_new)).apply(RequestOptions.circleCropTransform()).into(holder.mIvProfileStatus);

            } else if (list.get(position).getStatus().equalsIgnoreCase("invisible")) {
                Glide.with(activity).load(activity.getResources().getDrawable(R.drawable.gray)).apply(RequestOptions.circleCropTransform()).into(holder.mIvProfileStatus);

            }
        }

        // INVISIBLE rather than GONE keeps the space of the count and the bar, so rows with and
        // without unread messages line up.
        if (list.get(position).getUnreadMessages() == 0) {
            holder.tvUnreadMessage.setVisibility(View.INVISIBLE);
            holder.chatProgressBar.setVisibility(View.INVISIBLE);
        } else {
            holder.tvUnreadMessage.setVisibility(View.VISIBLE);
            // The count is padded with spaces, so 3 unread messages display as " 3 ".
            holder.tvUnreadMessage.setText(" " + list.get(position).getUnreadMessages() + " ");

            holder.chatProgressBar.setVisibility(View.VISIBLE);
            // The bar's progress is set to the raw unread count. ProgressBar clamps it to the
            // bar's maximum, so counts above that maximum show a full bar.
            holder.chatProgressBar.setProgress(list.get(position).getUnreadMessages());
        }
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        // One view type matches the single layout that every row uses.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * ViewHolder class
     */
    private class ViewHolder {
        TextView tvName;
        TextView tvUnreadMessage;
        ImageView ivProfile, mIvProfileStatus;
        ProgressBar chatProgressBar;
    }
}
