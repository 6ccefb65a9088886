/*
 * Turns incoming Firebase data messages into local database rows, in-app broadcasts and system
 * notifications. onMessageReceived reads notification_type from the data map: chat and group_chat
 * payloads are parsed from the details field, marked unread with the current time, saved through
 * DBAdapter, announced by a local broadcast whose action is the type, and shown as a notification
 * with an inline reply action. Any other type gets a plain notification whose tap target depends
 * on the type. The reply notifications share one fixed id and the default_channel_id channel,
 * which replyChannel and createNotification each create on API 26+ if absent, while plain ones get
 * a time-based id.
 */
package com.evvilix.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.RemoteInput;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.evvilix.R;
import com.evvilix.Utils.AppLog;
import com.evvilix.Utils.Manager;
import com.evvilix.Utils.PreferenceHelper;
import com.evvilix.activity.FriendRequestActivity;
import com.evvilix.activity.MainActivity;
import com.evvilix.activity.ReplyNotificationActivity;
import com.evvilix.activity.SplashActivity;
import com.evvilix.database.DBAdapter;
import com.evvilix.model.message.GroupMessageModel;
import com.evvilix.model.message.MessageModel;
import com.evvilix.parse.ParseContent;

import java.util.Calendar;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Every reply notification is posted with this id, so a new one replaces the previous one
     * instead of stacking.
     */
    public static int NOTIFICATION_ID = 1;
    private static final String TAG = "MyFirebaseMsgService";
    private NotificationManager notifManager;
    private  PreferenceHelper preferenceHelper;
    private  NotificationChannel mChannel;
    private PendingIntent pendingIntent;

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from FCM.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        AppLog.Log(TAG, "Received bundle : " + remoteMessage.getData());
        // The data map becomes a JSON object so optString can be used: a missing key yields an
        // empty string rather than null, so an absent notification_type falls through to the last
        // branch.
        JSONObject bundle = new JSONObject(remoteMessage.getData());
        // Anything thrown in this block, including from parsing or the database, is caught below
        // and only logged, so no notification is shown for that message.
        try {
            String message = bundle.optString("message");
            String notificationType = bundle.optString("notification_type");
            preferenceHelper = new PreferenceHelper(getApplicationContext());
            Log.d("NotificationLocha", "onMessageReceived:1 ");

            if (notificationType.equals("chat")) {
                Log.d("NotificationLocha", "onMessageReceived:2 ");
                String details = bundle.optString("details");
                Intent intent = new Intent("chat");
                System.out.println("sending message broad cast");
                // The parser may return null; then nothing is stored, but the broadcast and
                // notification below still happen with a null model.
                MessageModel newMessage = ParseContent.parseNotificationMessageData(
                        new MessageModel(), details);
                if (newMessage != null) {
                    // The friend name, image and id are all taken from the profile data stored in
                    // preferences, not from the payload.
                    newMessage.setFriendName(preferenceHelper.getProfileData().getUsername());
                    newMessage.setFriendImage(preferenceHelper.getProfileData().getProfilePicture());
                    newMessage.setFriendId(preferenceHelper.getProfileData().getUserId());
                    newMessage.setIsRead(0);
                    // The stored time is the moment of receipt in epoch milliseconds, written as a
                    // decimal string.
                    newMessage.setTime(""+ Calendar.getInstance().getTimeInMillis());
                    DBAdapter db = new DBAdapter(getApplicationContext());
                    db.addMessage(newMessage);
                }
               // The broadcast intent carries no extras, so a receiver registered for the chat
               // action learns only that a message arrived.
               LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);

                // The reply action is used only from API 23 up; older devices get the plain
                // notification, which for the chat type opens MainActivity.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    createNotificationWithReply(message, newMessage, "chat", getApplicationContext());
                } else {
                    createNotification(notificationType, message, getApplicationContext());
                }
            }
            else if (notificationType.equals("group_chat")) {
                Log.d("NotificationLocha", "onMessageReceived:3 ");
                String details = bundle.optString("details");
                Intent intent = new Intent("group_chat");
                System.out.println("sending message broad cast");
                // Unlike the chat branch, no profile fields are overwritten here; only the read
                // state and time are set.
                GroupMessageModel newMessage = ParseContent.parseGroupNotificationMessageData(
                        new GroupMessageModel(), details);
                if (newMessage != null) {
                    newMessage.setIsRead(0);
                    newMessage.setTime("" + Calendar.getInstance().getTimeInMillis());
                    DBAdapter db = new DBAdapter(getApplicationContext());
                    db.addGroupMessage(newMessage);
                }
                LocalBroadcastManager.getInstance( getApplicationContext() ).sendBroadcast( intent );
                // Unlike the chat branch, group messages get the reply notification on every API
                // level.
                createNotificationGroupWithReply(message, newMessage, "group_chat", getApplicationContext());
            } else {
                AppLog.Log("TAG", "Object:");
                // Covers request_send and every unknown type, including an empty one.
                createNotification(notificationType, message, getApplicationContext());
                Log.d("NotificationLocha", "onMessageReceived:4 "+remoteMessage.getData());
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("NotificationLocha", "onMessageReceived:e "+e);
        }


        // The notification part of the message is only logged; what is shown comes from the data
        // payload above.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }

    }

    private void handleNow() {
        Log.d(TAG, "Short lived task is done.");
    }

    /**
     * Builds the group reply notification; it matches createNotificationWithReply except that the
     * extra holds a GroupMessageModel.
     */
    public void createNotificationGroupWithReply(String message, GroupMessageModel messageModel, String messageType, Context context) {

        NotificationCompat.Builder builder = new NotificationCompat.Builder(
                this, replyChannel(context)).setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(context.getString(R.string.app_name)).setContentText(message)
                .setPriority(Notification.PRIORITY_HIGH).setDefaults(Notification.DEFAULT_ALL)
                .setAutoCancel(true);
        String replyLabel = "Enter your reply here";
        // The text typed into the reply field is returned with the launched intent under the key
        // KEY_REPLY.
        RemoteInput remoteInput = new RemoteInput.Builder("KEY_REPLY")
                .setLabel(replyLabel)
                .build();
        Intent resultIntent = new Intent(this, ReplyNotificationActivity.class);
        resultIntent.putExtra("type",messageType);
        resultIntent.putExtra("messageModel",messageModel);
        // Set the pending intent to send the reply.
        PendingIntent piReply =
                PendingIntent.getActivity(this, 0, resultIntent,
                        PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        // The pending intent uses request code 0 and FLAG_ONE_SHOT, so it can be sent only once.
        // Both reply notifications share it, so FLAG_UPDATE_CURRENT gives it this message's extras.
        NotificationCompat.Action actionReply = new NotificationCompat.Action.Builder(android.R.drawable.sym_action_chat, "REPLY", piReply)
                .addRemoteInput(remoteInput)
                .setAllowGeneratedReplies(true)
                .build();

        // Issue the notification with notification manager.
        builder.addAction(actionReply);
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.notify(NOTIFICATION_ID, builder.build());
    }

    /**
     * Builds a high-priority, auto-cancelling notification with one REPLY action that carries a
     * text input and opens ReplyNotificationActivity with the message type and model as extras.
     */
    public void createNotificationWithReply(String message, MessageModel messageModel, String messageType, Context context) {

        // setPriority and setDefaults act only below API 26; from there the channel's high
        // importance decides how the notification is shown.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(
                this, replyChannel(context)).setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(context.getString(R.string.app_name)).setContentText(message)
                .setPriority(Notification.PRIORITY_HIGH).setDefaults(Notification.DEFAULT_ALL)
                .setAutoCancel(true);
        
        String replyLabel = "Enter your reply here";
        RemoteInput remoteInput = new RemoteInput.Builder("KEY_REPLY")
                .setLabel(replyLabel)
                .build();
        Log.d("RplyNoti", "createNotificationWithReply: ");
        Intent resultIntent = new Intent(MyFirebaseMessagingService.this, ReplyNotificationActivity.class);
        resultIntent.putExtra("type",messageType);
        resultIntent.putExtra("messageModel",messageModel);

        // Set the pending intent to send the reply.
        PendingIntent piReply =
                PendingIntent.getActivity(this, 0, resultIntent,
                        PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        // setAllowGeneratedReplies lets the system offer suggested replies, e.g. on a wearable,
        // besides typed text.
        NotificationCompat.Action actionReply = new NotificationCompat.Action.Builder(android.R.drawable.sym_action_chat, "REPLY", piReply)
                .addRemoteInput(remoteInput)
                .setAllowGeneratedReplies(true)
                .build();

        // Issue the notification with notification manager.
        builder.addAction(actionReply);
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.notify(NOTIFICATION_ID, builder.build());
    }

    /**
     * The channel of the reply notifications (from API 26 a notification without one is not
     * shown): createNotification's channel, made here with its settings if it doesn't exist yet.
     */
    private String replyChannel(Context context) {
        // This is the same id that createNotification uses, so all notifications of this service
        // land in one channel and whichever method runs first sets its settings.
        String channelId = "default_channel_id";
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The version check comes first so getNotificationChannel, which exists only from API 26,
        // is not called on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(channelId) == null) {
            NotificationChannel channel = new NotificationChannel(channelId, context.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH);
            channel.enableVibration(true);
            channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            manager.createNotificationChannel(channel);
        }
        return channelId;
    }

    /**
     * Shows a plain notification whose tap opens FriendRequestActivity for request_send,
     * MainActivity for chat and SplashActivity for anything else, with types compared ignoring
     * case.
     */
    public void createNotification(String notificationType, String msg, Context context) {
        Intent intent;
        String NOTIFICATION_CHANNEL_ID = "default_channel_id";
        String default_notification_channel_id = "default_channel_id";
        String NOTIFICATION_CHANNEL_NAME = context.getString(R.string.app_name);
        // The manager is cached in a field so later calls on this service instance reuse it.
        if (notifManager == null) {
            notifManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        String title = context.getString(R.string.app_name);
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationType.equalsIgnoreCase("request_send")) {
                intent = new Intent(MyFirebaseMessagingService.this, FriendRequestActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            } else if (notificationType.equalsIgnoreCase("chat")) {
                intent = new Intent(MyFirebaseMessagingService.this, MainActivity.class);
                // Sets the shared static flag when the notification is built, not when it is
                // tapped.
                Manager.isChatNotificaton = true;
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            } else {
                intent = new Intent(MyFirebaseMessagingService.this, SplashActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = notifManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID);
            // The channel is created only when missing; once a channel exists the app can no
            // longer change its importance or vibration, so these values apply only on first
            // creation.
            if (notificationChannel == null) {
                notificationChannel = new NotificationChannel(default_notification_channel_id, NOTIFICATION_CHANNEL_NAME,importance);
                notificationChannel.enableVibration(true);
                notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                notifManager.createNotificationChannel(notificationChannel);
            }
            builder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID);
            // setFlags replaces the CLEAR_TOP added above, so the final flags are CLEAR_TOP and
            // SINGLE_TOP on every path.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // With request code 0 and no flags, a matching PendingIntent that already exists is
            // returned unchanged.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                    0);
            builder.setContentTitle(title)
                    .setSmallIcon(R.drawable.not_icon)
                    .setContentText(msg)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                            R.drawable.not_icon))
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setTicker(msg)
                    .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

        } else {
            if (notificationType.equalsIgnoreCase("request_send")) {
                Log.d("NotificationLocha", "createNotification:request_send_notification ");
                intent = new Intent(MyFirebaseMessagingService.this, FriendRequestActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            } else if (notificationType.equalsIgnoreCase("chat")) {
                intent = new Intent(MyFirebaseMessagingService.this, MainActivity.class);
                Manager.isChatNotificaton = true;
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            } else {
                intent = new Intent(MyFirebaseMessagingService.this, SplashActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            // Below API 26 the channel id is ignored, and setPriority with setDefaults decide how
            // the notification is shown.
            builder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);

            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);

            builder.setContentTitle(title)
                    .setSmallIcon(R.drawable.not_icon)
                    .setContentText(msg)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.not_icon))
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setTicker(msg)
                    .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400})
                    .setPriority(Notification.PRIORITY_HIGH);
        }
        Notification notif = builder.build();

        long currentTimeInMills = System.currentTimeMillis();
        // Casting the millisecond clock to int keeps only its low 32 bits, so ids vary between
        // calls and each plain notification is added rather than replacing one, unless two land in
        // the same millisecond.
        notifManager.notify((int) currentTimeInMills, notif);
    }
}
