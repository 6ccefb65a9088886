/*
 * Supplies a list widget with one row per conversation. Each row shows the partner's name, a
 * circular avatar or a default image, a presence dot chosen from the status text, and an unread
 * badge with a progress bar. getView builds a fresh row on each call and fills it straight from
 * the item at that position. Tapping a row copies the partner's name, picture and id into a
 * UserDetail and starts the message screen with it.
 */
package com.evvilix.adapter.Group;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evvilix.R;
import com.evvilix.Utils.PreferenceHelper;
import com.evvilix.activity.MessageNewActivity;
import com.evvilix.model.ChatModel.UserDetail;
import com.evvilix.model.GetConversation.DataItem;

import java.util.ArrayList;

public class ChattingFriendListNewAdapter extends BaseAdapter {

    private final ArrayList<DataItem> arrayListPersonal;
    private final FragmentActivity activity;
    private final LayoutInflater inflater;
    private final PreferenceHelper preferenceHelper;
    /**
     * Reassigned on every getView call, so it only ever refers to the most recently built row.
     */
    private ViewHolder holder;

    public ChattingFriendListNewAdapter(FragmentActivity context, ArrayList<DataItem> arrayListPersonal) {
        this.activity = context;
        this.arrayListPersonal = arrayListPersonal;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        preferenceHelper = new PreferenceHelper(activity);
    }

    @Override
    public int getCount() {
        return arrayListPersonal.size();
    }

    /**
     * Items are not exposed through the adapter: every position gets a null item and an id of 0.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * A single row layout is used, so the view type is always 0.
     */
    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and the recycled convertView passed in is replaced,
        // so no earlier row state carries over; setTag only attaches the new holder to it.
        convertView = inflater.inflate(R.layout.chatting_friends_list_item, parent, false);
        holder = new ViewHolder();
        holder.tvName = convertView.findViewById(R.id.tvChatFriendListName);
        holder.tvUnreadMessage = convertView.findViewById(R.id.tvChatFriendListUnreadMessage);
        holder.ivProfile = convertView.findViewById(R.id.ivChatFriendListProfile);
        holder.chatProgressBar = convertView.findViewById(R.id.chatProgressBar);
        holder.mIvProfileStatus = convertView.findViewById(R.id.mIvProfileStatus);
        holder.mLLChattingPersonal = convertView.findViewById(R.id.mLLChattingPersonal);
        convertView.setTag(holder);

        holder.tvName.setText(arrayListPersonal.get(position).getUsername());

        // An empty picture URL falls back to the bundled profile drawable, which is also cropped
        // to a circle.
        if (!TextUtils.isEmpty(arrayListPersonal.get(position).getProfilePicture())){
            Glide.with(activity).load(arrayListPersonal.get(position).getProfilePicture()).apply(RequestOptions.circleCropTransform()).into(holder.ivProfile);
        }else{
            Glide.with(activity).load(activity.getResources().getDrawable(R.drawable.profile)).apply(RequestOptions.circleCropTransform()).into(holder.ivProfile);
        }

        // Status is matched ignoring case: activate gives green, away yellow, dnd red and
        // invisible gray. Any other value, or an empty one, leaves the dot as the freshly inflated
        // layout defines it.
        if (!TextUtils.isEmpty(arrayListPersonal.get(position).getStatus())){
            if (arrayListPersonal.get(position).getStatus().equalsIgnoreCase("activate")){
                Glide.with(activity).load(activity.getResources().getDrawable(R.drawable.green_status)).apply(RequestOptions.circleCropTransform()).into(holder.mIvProfileStatus);
            }else if (arrayListPersonal.get(position).getStatus().equalsIgnoreCase("away")){
                Glide.with(activity).load(activity.getResources().getDrawable(R.drawable.yellow_status)).apply(RequestOptions.circleCropTransform()).into(holder.mIvProfileStatus);
            }else if (arrayListPersonal.get(position).getStatus().equalsIgnoreCase("dnd")){
                Glide.with(activity).load(activity.getResources().getDrawable(R.drawable.red_status_new)).apply(RequestOptions.circleCropTransform()).into(holder.mIvProfileStatus);
            }else if (arrayListPersonal.get(position).getStatus().equalsIgnoreCase("invisible")){
                Glide.with(activity).load(activity.getResources().getDrawable(R.drawable.gray)).apply(RequestOptions.circleCropTransform()).into(holder.mIvProfileStatus);
            }
        }

        // The unread count is a string compared with "0", and a null count would throw here.
        // Example: "0" hides both the badge and the bar, while "3" shows the text 3 and sets the
        // progress to 3.
        if (arrayListPersonal.get(position).getUnreadCount().equalsIgnoreCase("0")){

            holder.tvUnreadMessage.setVisibility(View.INVISIBLE);
            holder.chatProgressBar.setVisibility(View.INVISIBLE);

        }else {

            holder.tvUnreadMessage.setVisibility(View.VISIBLE);
            holder.tvUnreadMessage.setText(arrayListPersonal.get(position).getUnreadCount());
            holder.chatProgressBar.setVisibility(View.VISIBLE);
            // Integer.parseInt needs a plain integer string; any other text throws
            // NumberFormatException and the row is never returned.
            holder.chatProgressBar.setProgress(Integer.parseInt(arrayListPersonal.get(position).getUnreadCount()));
        }

        // The listener captures the final position and reads the list again at tap time, so it
        // uses whatever item sits at that index when the row is tapped.
        holder.mLLChattingPersonal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, MessageNewActivity.class);
                UserDetail userDetail = new UserDetail();
                userDetail.setUsername( arrayListPersonal.get(position).getUsername());
                // Both image and profile_picture receive the same URL, and id takes the partner's
                // user id; the object is passed as the "userinfo" extra.
                userDetail.setImage( arrayListPersonal.get(position).getProfilePicture());
                userDetail.setProfile_picture( arrayListPersonal.get(position).getProfilePicture());
                userDetail.setId(arrayListPersonal.get(position).getUserId());
                intent.putExtra("userinfo", userDetail);
                activity.startActivity(intent);
            }
        });
        return convertView;
    }

    private class ViewHolder {
        TextView tvName, tvUnreadMessage;
        ImageView ivProfile, mIvProfileStatus;
        ProgressBar chatProgressBar;
        LinearLayout mLLChattingPersonal;
    }
}
