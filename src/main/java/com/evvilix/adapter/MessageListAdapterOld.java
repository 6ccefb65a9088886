/*
 * Renders chat messages in a ListView. The current user's messages are right-aligned with the
 * own-message background and no name. The friend's messages are left-aligned with the friend's
 * name shown. Text and image messages show different views. A row whose message is unread is
 * marked read in the local database as soon as it is drawn.
 */
package com.evvilix.adapter;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evvilix.R;
import com.evvilix.Utils.PreferenceHelper;
import com.evvilix.database.DBAdapter;
import com.evvilix.model.message.MessageModel;

import java.util.ArrayList;

public class MessageListAdapterOld extends BaseAdapter {
    /**
     * Overwritten on every getView call, so it only refers to the row being built.
     */
    private ViewHolder holder;
    private PreferenceHelper preferenceHelper;
    private LayoutInflater inflater;
    private Activity activity;
    /**
     * Shown as the sender label on messages that are not from the current user.
     */
    private String friendName;
    private DBAdapter dbAdapter;
    private ArrayList<MessageModel> list;


    public MessageListAdapterOld(Activity activity, ArrayList<MessageModel> list, String friendName) {
        this.friendName = friendName;
        this.activity = activity;
        this.list = list;
        inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        preferenceHelper = new PreferenceHelper(activity);
        dbAdapter = new DBAdapter(activity);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final View view;
        // A new row caches its child views in a ViewHolder stored as the tag; a recycled row
        // reuses that holder.
        if (convertView == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.message_list_item, null);
            holder.tvSenderName = view.findViewById(R.id.tvMessageSenderName);
            holder.tvMessage = view.findViewById(R.id.tvMessage);
            holder.linearLayout = view.findViewById(R.id.llMessageMain);
            holder.ivImage = view.findViewById(R.id.ivMessageTypeImage);
            holder.ivVideoPlay = view.findViewById(R.id.ivMessagePlayView);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        holder.tvSenderName.setText(friendName);
        // Fresh layout params on every bind, so a recycled row never keeps the previous message's
        // gravity.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // A message is treated as the user's own when its user id equals the stored profile's user
        // id.
        if (preferenceHelper.getProfileData().getUserId().equals(list.get(position).getUserId())) {
            holder.tvSenderName.setVisibility(View.GONE);
            holder.tvSenderName.setTextColor(activity.getResources().getColor(R.color.colorBlack));
            holder.tvMessage.setTextColor(activity.getResources().getColor(R.color.colorBlack));
            layoutParams.gravity = Gravity.RIGHT;
            holder.linearLayout.setLayoutParams(layoutParams);
            holder.linearLayout.setBackgroundResource(R.drawable.chat_my_msg_bg);
        } else {
            holder.tvSenderName.setVisibility(View.VISIBLE);
            holder.tvSenderName.setTextColor(activity.getResources().getColor(R.color.colorBlack));
            holder.tvMessage.setTextColor(activity.getResources().getColor(R.color.colorBlack));
            layoutParams.gravity = Gravity.LEFT;
            holder.linearLayout.setLayoutParams(layoutParams);
            holder.linearLayout.setBackgroundResource(R.drawable.chat_friend_msg_bg);
        }
        // For "image", the message string is loaded as the image source, and the transparent
        // background replaces the bubble set above. Other types change no visibility, so a
        // recycled row keeps its previous state. A null type throws a NullPointerException.
        switch (list.get(position).getType()) {
            case "text":
                holder.tvMessage.setVisibility(View.VISIBLE);
                holder.tvMessage.setText(list.get(position).getMessage());
                holder.ivImage.setVisibility(View.GONE);
                holder.ivVideoPlay.setVisibility(View.GONE);
                break;
            case "image":
                holder.ivImage.setVisibility(View.VISIBLE);
                holder.tvMessage.setVisibility(View.GONE);
                holder.ivVideoPlay.setVisibility(View.GONE);
                holder.linearLayout.setBackgroundResource(android.R.color.transparent);
                Glide.with(activity).load(list.get(position).getMessage()).apply(RequestOptions.circleCropTransform()).into(holder.ivImage);
                break;
        }
        // An isRead of 0 marks the message read by id, so simply displaying a message counts as
        // reading it.
        if (list.get(position).getIsRead() == 0) {
            dbAdapter.setRead(list.get(position).getMessageId());
        }

        return view;
    }


    /**
     * Caches the row's child views; the play icon is hidden for both handled message types.
     */
    private class ViewHolder {
        RelativeLayout linearLayout;
        TextView tvSenderName;
        TextView tvMessage;
        private ImageView ivImage, ivVideoPlay;
    }
}
