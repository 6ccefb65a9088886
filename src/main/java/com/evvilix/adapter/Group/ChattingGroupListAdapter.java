/*
 * Fills a list of chat groups, one row per GroupInfo, with the group name, a circle-cropped group
 * image loaded by Glide and, when the unread count is not zero, that count as padded text and as
 * the value of a progress bar. Each getView call inflates and fills a new row from the item at
 * that position in the list, which the caller owns and may change.
 */
package com.evvilix.adapter.Group;

import android.app.Activity;
import android.content.Context;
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
import com.evvilix.database.GroupInfo;

import java.util.ArrayList;

public class ChattingGroupListAdapter extends BaseAdapter{

    private LayoutInflater inflater;
    private Activity activity;
    /**
     * Held by reference, not copied, so changes the caller makes show on the next redraw; getCount
     * returns its size.
     */
    private ArrayList<GroupInfo> list;
    private ViewHolder holder;

    public ChattingGroupListAdapter(Activity activity, ArrayList<GroupInfo> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The convertView passed in is overwritten, so every call builds a fresh row and a new
        // holder instead of reusing a scrapped one.
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        convertView = inflater.inflate(R.layout.chatting_friends_list_item, parent, false);
        holder = new ViewHolder();
        holder.tvName = convertView.findViewById(R.id.tvChatFriendListName);
        holder.tvUnreadMessage = convertView.findViewById(R.id.tvChatFriendListUnreadMessage);
        holder.ivProfile = convertView.findViewById(R.id.ivChatFriendListProfile);
        holder.chatProgressBar = convertView.findViewById(R.id.chatProgressBar);

        holder.tvName.setText(list.get(position).getGroupname());

        holder.mIvProfileStatus = convertView.findViewById(R.id.mIvProfileStatus);


        Glide.with(activity).load(list.get(position).getImage()).apply(RequestOptions.circleCropTransform()).into(holder.ivProfile);

        // A zero count hides the text and bar with INVISIBLE rather than GONE, so the hidden views
        // still take up their space in the row.
        if (list.get(position).getUnreadMessages() == 0){
            holder.tvUnreadMessage.setVisibility(View.INVISIBLE);
            holder.chatProgressBar.setVisibility(View.INVISIBLE);
        }else {
            holder.tvUnreadMessage.setVisibility(View.VISIBLE);
            // For 3 unread messages the text becomes " 3 " and the bar's progress is set to 3 out
            // of the bar's max.
            holder.tvUnreadMessage.setText(" " + list.get(position).getUnreadMessages() + " ");
            holder.chatProgressBar.setVisibility(View.VISIBLE);
            holder.chatProgressBar.setProgress(list.get(position).getUnreadMessages());
        }

        convertView.setTag(holder);
        return convertView;
    }

    private class ViewHolder {
        TextView tvName, tvUnreadMessage;
        ImageView ivProfile,mIvProfileStatus;
        ProgressBar chatProgressBar;
    }
}
