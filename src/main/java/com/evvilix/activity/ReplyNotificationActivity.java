/*
 * Handles a reply typed straight into a chat notification. The reply text comes from the
 * RemoteInput results, and the "type" extra picks the path: "chat" builds a one-to-one message,
 * and any other value builds a group message. Either message takes the signed-in profile plus the
 * serialized model in the intent, is saved locally as already read, and is then posted through
 * HttpRequester. When the request reports back, onTaskCompleted clears the app's notifications and
 * closes the activity, so it lives only as long as one request.
 */
package com.evvilix.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.RemoteInput;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.evvilix.R;
import com.evvilix.Utils.AndyUtils;
import com.evvilix.Utils.PreferenceHelper;
import com.evvilix.database.DBAdapter;
import com.evvilix.model.message.GroupMessageModel;
import com.evvilix.model.message.MessageModel;
import com.evvilix.parse.AsyncTaskCompleteListener;
import com.evvilix.parse.HttpRequester;
import com.evvilix.retrofit.APIClient;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

public class ReplyNotificationActivity extends AppCompatActivity implements AsyncTaskCompleteListener {

    PreferenceHelper preferenceHelper;
    DBAdapter dbAdapter;
    /**
     * Set only on the group path and read by sendGroupMessage, so that method must run after
     * onCreate assigns it.
     */
    GroupMessageModel receivedGroupMessage;
    /**
     * Set only on the chat path and read by sendMessage to supply receiver_id.
     */
    MessageModel userInfo;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply_notification);
        preferenceHelper = new PreferenceHelper(this);
        dbAdapter = new DBAdapter(this);

        String replyText = null;
        // Yields null when the intent carries no RemoteInput results, and replyText then stays
        // null; a missing KEY_REPLY entry makes String.valueOf return the text "null".
        Bundle remoteInput = RemoteInput.getResultsFromIntent(getIntent());
        if (remoteInput != null) {
            replyText = String.valueOf(remoteInput.getCharSequence("KEY_REPLY"));
        }

        type = (String) getIntent().getSerializableExtra("type");
        // The intent must carry a "type" extra; "chat" matches in any letter case, and every other
        // value falls through to the group path.
        if (type.equalsIgnoreCase("chat")) {

            userInfo = (MessageModel) getIntent().getSerializableExtra("messageModel");
            MessageModel messageModel = new MessageModel();
            messageModel.setUserId(preferenceHelper.getProfileData().getUserId());
            messageModel.setFriendId(userInfo.getUserId() + "");
            messageModel.setUserImage(preferenceHelper.getProfileData().getProfilePicture());
            messageModel.setFriendImage(userInfo.getUserImage());
            messageModel.setUserName(preferenceHelper.getProfileData().getUsername());
            messageModel.setFriendName(userInfo.getUserName());
            // Stored locally as epoch milliseconds in text, unlike the formatted GMT string sent
            // to the server.
            messageModel.setTime(Calendar.getInstance().getTimeInMillis() + "");
            // The user's own reply is stored as already read.
            messageModel.setIsRead(1);
            messageModel.setType("text");
            messageModel.setMessage(AndyUtils.convertToUTF8(replyText));
            dbAdapter.addMessage(messageModel);
            // The same converted text is both stored and sent, so the local copy matches what the
            // server receives.
            sendMessage(AndyUtils.convertToUTF8(replyText), "text");
        }
        else {
            receivedGroupMessage = (GroupMessageModel) getIntent().getSerializableExtra("messageModel");
            GroupMessageModel groupMessageModel = new GroupMessageModel();
            groupMessageModel.setUserId(preferenceHelper.getProfileData().getUserId());
            groupMessageModel.setGroupId(receivedGroupMessage.getGroupId() + "");
            groupMessageModel.setUserImage(preferenceHelper.getProfileData().getProfilePicture());
            groupMessageModel.setGroupImage(receivedGroupMessage.getGroupImage());
            groupMessageModel.setUserName(preferenceHelper.getProfileData().getUsername());
            groupMessageModel.setGroupName(receivedGroupMessage.getGroupName());
            groupMessageModel.setTime(Calendar.getInstance().getTimeInMillis() + "");
            groupMessageModel.setIsRead(1);
            groupMessageModel.setType("text");
            groupMessageModel.setMessage(AndyUtils.convertToUTF8(replyText));
            dbAdapter.addGroupMessage(groupMessageModel);
            sendGroupMessage(AndyUtils.convertToUTF8(replyText),"text");

        }
    }

    /**
     * Builds the form fields for one-to-one messages, putting the endpoint under "url", and hands
     * them to HttpRequester with service code 2; the reply arrives in onTaskCompleted.
     */
    private void sendMessage(String message, String messageType) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("url", APIClient.BASE_URL + "send_message.php");
        Log.i("TAG", APIClient.BASE_URL + "send_message.php");
        map.put("sender_id", preferenceHelper.getProfileData().getUserId() + "");
        map.put("receiver_id", userInfo.getUserId() + "");
        map.put("time_zone", getToday() + "");
        map.put("chat_image", "");

        // Only "text" adds the text and message_type fields; any other type would be sent without
        // them.
        switch (messageType) {

            case "text":
                map.put("text", message + "");
                map.put("message_type", messageType + "");
                break;

        }
        new HttpRequester(ReplyNotificationActivity.this, map, 2, ReplyNotificationActivity.this);
    }

    /**
     * Mirrors sendMessage but posts to group_chat.php with user_id and group_id instead of sender
     * and receiver ids.
     */
    private void sendGroupMessage(String message,String messageType) {


        HashMap<String, String> map = new HashMap<String, String>();
        map.put("url", APIClient.BASE_URL + "group_chat.php");
        Log.i("TAG", APIClient.BASE_URL + "group_chat.php");
        map.put("user_id", preferenceHelper.getProfileData().getUserId() + "");
        map.put("group_id", receivedGroupMessage.getGroupId() + "");
        map.put("time_zone", getToday() + "");
        map.put("chat_image", "");

        switch (messageType) {

            case "text":

                map.put("text", message + "");
                map.put("message_type", messageType + "");
                break;

        }

        new HttpRequester(ReplyNotificationActivity.this, map, 2, ReplyNotificationActivity.this);

    }

    @Override
    public void onTaskCompleted(String response, int serviceCode) {

        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Removes every notification this app has posted, not only the one replied to.
        manager.cancelAll();
        finish();

    }

    /**
     * Formats the current instant in GMT with the pattern yyyy-MM-dd HH:mm:ss; for example, a
     * device showing 14:30:00 at UTC+2 produces a time part of 12:30:00.
     */
    public String getToday() {
        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        return formatter.format(date);
    }
}
