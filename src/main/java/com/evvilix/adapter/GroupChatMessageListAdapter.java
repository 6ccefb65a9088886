/*
 * Binds a group chat's messages to two row layouts, one for messages the signed-in user sent and
 * one for messages from others. Each message's user id is compared with the stored profile's id to
 * choose between them. Asking for a row's view type also marks an unread message read in the local
 * database through DBAdapter, so messages are flagged as rows are laid out. Sent rows show the
 * user's own picture, and received rows show the sender's name next to the single image url given
 * to the constructor. Both kinds of row show the message as an image when its type is "image", and
 * as text otherwise.
 */
package com.evvilix.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evvilix.R;
import com.evvilix.Utils.AppLog;
import com.evvilix.Utils.PreferenceHelper;
import com.evvilix.database.DBAdapter;
import com.evvilix.model.message.MessageModel;

import java.util.List;

public class GroupChatMessageListAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Held by reference, so the caller must notify this adapter after changing the list.
     */
    private List<MessageModel> mMessageList;
    private PreferenceHelper preferenceHelper;
    private static final int VIEW_TYPE_MESSAGE_SENT = 1;
    private static final int VIEW_TYPE_MESSAGE_RECEIVED = 2;
    /**
     * A local database helper, used here only to flag group messages as read.
     */
    private DBAdapter dbAdapter;

    public GroupChatMessageListAdapter(Context context, List<MessageModel> messageList, String image) {
        mContext = context;
        mMessageList = messageList;
        preferenceHelper = new PreferenceHelper(mContext);
        dbAdapter = new DBAdapter(mContext);
        // One url shared by every received row, whichever member sent the message.
        profileImageUrl = image;

    }

    @Override
    public int getItemCount() {
        return mMessageList.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Only messages with isRead 0 cause a database write. This runs each time RecyclerView
        // asks for the view type, which can be more than once per row.
        if (mMessageList.get(position).getIsRead() == 0) {
            dbAdapter.setReadGroupMessage(mMessageList.get(position).getMessageId());
        }
        // equals is called on the message's user id, so that id must not be null.
        if (mMessageList.get(position).getUserId().equals(preferenceHelper.getProfileData().getUserId())) {
            // If the current user is the sender of the message
            return VIEW_TYPE_MESSAGE_SENT;
        } else {
            // If some other user sent the message
            return VIEW_TYPE_MESSAGE_RECEIVED;
        }
    }

    // Inflates the appropriate layout according to the ViewType.
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        if (viewType == VIEW_TYPE_MESSAGE_SENT) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_sent, parent, false);
            return new SentMessageHolder(view);
        } else if (viewType == VIEW_TYPE_MESSAGE_RECEIVED) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_received, parent, false);
            return new ReceivedMessageHolder(view);
        }

        // getItemViewType returns only the two constants above, so this line is not reached for
        // types it produced.
        return null;
    }

    // Passes the message object to a ViewHolder so that the contents can be bound to UI.
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MessageModel objMessage = mMessageList.get(position);

        // Switches on the holder's own view type, which matches the class built in
        // onCreateViewHolder, so each cast below holds.
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_MESSAGE_SENT:
                ((SentMessageHolder) holder).bind(objMessage);
                break;
            case VIEW_TYPE_MESSAGE_RECEIVED:
                ((ReceivedMessageHolder) holder).bind(objMessage);
        }
    }
    /**
     * Read by ReceivedMessageHolder.bind for the avatar of every received row.
     */
    private String profileImageUrl;

    private class SentMessageHolder extends RecyclerView.ViewHolder {
        TextView messageText, timeText;
        ImageView image_message_profile, ivMessageImage;


        SentMessageHolder(View itemView) {
            super(itemView);

            image_message_profile = itemView.findViewById(R.id.image_message_profile);
            messageText = itemView.findViewById(R.id.tvMessage);
            timeText = itemView.findViewById(R.id.text_message_time);
            ivMessageImage = itemView.findViewById(R.id.ivMessageImage);
        }

        void bind(MessageModel objMessage) {

            // The sent avatar comes from the signed-in profile, not from the message.
            if (!TextUtils.isEmpty(preferenceHelper.getProfileData().getProfilePicture())) {

                Glide.with(mContext)
                        .load(preferenceHelper.getProfileData().getProfilePicture())
                        .apply(RequestOptions.circleCropTransform())
                        .into(image_message_profile);
            } else {
                Glide.with(mContext)
                        .load(mContext.getResources().getDrawable(R.drawable.profile))
                        .apply(RequestOptions.circleCropTransform())
                        .into(image_message_profile);
            }

            // The type is trimmed before the case-insensitive compare, so " Image " counts as an
            // image here. For image messages, the message text is the url Glide loads.
            if (objMessage.getType().trim().equalsIgnoreCase("image")) {
                Glide.with(mContext).load(objMessage.getMessage()).into(ivMessageImage);
                // Both visibilities are set on every bind, because a recycled holder may still
                // show the previous message's state.
                ivMessageImage.setVisibility(View.VISIBLE);
                messageText.setVisibility(View.GONE);
            } else {
                messageText.setText(objMessage.getMessage());
                ivMessageImage.setVisibility(View.GONE);
                messageText.setVisibility(View.VISIBLE);
            }
        }
    }

    private class ReceivedMessageHolder extends RecyclerView.ViewHolder {
        TextView messageText, timeText, nameText;
        ImageView profileImage, ivMessageImage;

        ReceivedMessageHolder(View itemView) {
            super(itemView);

            messageText = itemView.findViewById(R.id.tvMessage);
            timeText = itemView.findViewById(R.id.text_message_time);
            nameText = itemView.findViewById(R.id.tvSenderName);
            profileImage = itemView.findViewById(R.id.image_message_profile);
            ivMessageImage = itemView.findViewById(R.id.ivMessageImage);
        }

        void bind(MessageModel objMessage) {
            AppLog.Log("TAG", objMessage.getUserImage());
            nameText.setText(objMessage.getUserName());

            // Every received row loads the constructor's url, not the sender's own picture from
            // objMessage.
            Glide.with(mContext)
                    .load(profileImageUrl)
                    .apply(RequestOptions.circleCropTransform())
                    .into(profileImage);

            Log.d("ChatISSUEEE", "bind: " + objMessage.getType());
            // Unlike the sent holder, this compare does not trim, so "image" with surrounding
            // spaces takes the text branch.
            if (objMessage.getType().equalsIgnoreCase("image")) {

                Log.d("ChatISSUEEE", "bind:image " + objMessage.getMessage());
                Glide.with(mContext).load(objMessage.getMessage()).into(ivMessageImage);
                ivMessageImage.setVisibility(View.VISIBLE);
                messageText.setVisibility(View.GONE);
            } else {
                Log.d("ChatISSUEEE", "bind: " + objMessage.getMessage());
                messageText.setText(objMessage.getMessage());
                ivMessageImage.setVisibility(View.GONE);
                messageText.setVisibility(View.VISIBLE);
            }
        }
    }
}
