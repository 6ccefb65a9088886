/*
 * Robolectric tests that run the app's push handling against a backend started anew for each test.
 * setUp signs up asha and ravi and signs ravi in, so every push arrives on ravi's device carrying
 * asha's user id. A push is delivered by creating MyFirebaseMessagingService and calling
 * onMessageReceived with notification_type, message and details data, where details is the JSON
 * built by ashaSays. Assertions read the posted notifications through shown(), the local SQLite
 * tables through lastStored and the backend's history through TestSupport.api(). The reply tests
 * type text into the notification's REPLY action and run ReplyNotificationActivity, which must
 * finish and leave no notification showing.
 */
package com.evvilix.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.AdapterView;

import com.evvilix.R;
import com.evvilix.TestSupport;
import com.evvilix.Utils.AndyUtils;
import com.evvilix.Utils.Manager;
import com.evvilix.Utils.PreferenceHelper;
import com.evvilix.activity.FriendRequestActivity;
import com.evvilix.activity.MainActivity;
import com.evvilix.activity.MessageNewActivity;
import com.evvilix.activity.ReplyNotificationActivity;
import com.evvilix.activity.SplashActivity;
import com.evvilix.database.DBAdapter;
import com.evvilix.model.ChatModel.UserDetail;
import com.evvilix.model.Login.Data;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import okhttp3.RequestBody;

import backend.Backend;

/** Section G: the push token, incoming pushes (played by the test as the host) and replies from the notification. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {
    /**
     * Created in setUp and stopped in tearDown, so each test works against its own backend
     * instance.
     */
    private Backend backend;
    private Data asha;
    private Data ravi;
    /**
     * The Robolectric application; the notification manager shadow, started services and the local
     * database are all reached through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.startBackend();
        asha = TestSupport.signUp("asha", "30", "Female", "Male");
        ravi = TestSupport.signUp("ravi", "32", "Male", "Female");
        // Only ravi is signed in, so replies go out as ravi, and the history checks expect ravi's
        // user id as the sender.
        TestSupport.signIn(ravi);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * A freshly created service receives each push; the type is one of chat, group_chat,
     * request_send or event_invite in these tests.
     */
    private void push(String type, String message, String details) {
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(
                new RemoteMessage.Builder("to").addData("notification_type", type).addData("message", message)
                        .addData("details", details).build());
    }

    /**
     * Fields of the send-message and create-group calls are passed as text request bodies.
     */
    private static RequestBody body(String text) {
        return AndyUtils.makeTextRequestBody(text);
    }

    /**
     * Read from the shadow of the system NotificationManager; the tests act on the notification at
     * index 0.
     */
    private List<Notification> shown() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /**
     * With groupId null the group_id key is left out; ashaSays(null, "hi") gives
     * {"user_id":"<asha's id>","username":"asha","message_type":"text","msg":"hi"}. text is
     * inserted without escaping, so it must hold no quote or backslash.
     */
    private String ashaSays(String groupId, String text) {
        return "{\"user_id\":\"" + asha.getUserId() + "\",\"username\":\"asha\",\"message_type\":\"text\",\"msg\":\"" + text
                + "\"" + (groupId == null ? "" : ",\"group_id\":\"" + groupId + "\"") + "}";
    }

    /** Types the reply into the shown notification's REPLY action and runs the screen it opens. */
    private void reply(String text) throws Exception {
        // The REPLY action must be the first action of the first shown notification.
        Notification.Action action = shown().get(0).actions[0];
        assertEquals("REPLY", action.title.toString());
        // The Intent copy constructor takes the intent saved in the action's PendingIntent, so
        // results are added to a copy rather than to the notification's own intent.
        Intent intent = new Intent(shadowOf(action.actionIntent).getSavedIntent());
        Bundle results = new Bundle();
        results.putCharSequence("KEY_REPLY", text);
        // The text is stored under KEY_REPLY, the result key the chat and group tests expect on
        // the action's remote input.
        RemoteInput.addResultsToIntent(action.getRemoteInputs(), intent, results);
        ReplyNotificationActivity screen = Robolectric.buildActivity(ReplyNotificationActivity.class, intent).setup().get();
        // The screen must finish by itself and leave no notification showing before the test reads
        // what was stored.
        TestSupport.until(screen::isFinishing);
        assertTrue(shown().isEmpty());
    }

    /**
     * The newest row wins because rows are ordered by message_id descending; null when no row
     * matches. table and column are joined into the SQL text, so only fixed names may be passed,
     * while id is bound as a parameter.
     */
    private String lastStored(String table, String column, String id) {
        try (Cursor c = new DBAdapter(app).getReadableDatabase().rawQuery(
                "SELECT message FROM " + table + " WHERE " + column + " = ? ORDER BY message_id DESC", new String[]{id})) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Test
    public void installTokenIsKeptAndSentAtLogin() throws Exception {
        // Starting logged out means the token can reach the backend only through the login below.
        new PreferenceHelper(app).onLogOut();
        // Setting up FirebaseInitProvider must start the token service, whose intent the test
        // takes from the application shadow and runs.
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        Intent tokenService = shadowOf(app).getNextStartedService();
        Robolectric.buildService(MyFirebaseInstanceIDService.class, tokenService).create().startCommand(0, 1);
        String token = FirebaseInstanceId.getInstance().getToken();
        assertEquals(token, new PreferenceHelper(app).getDeviceToken());
        TestSupport.logIn(asha, 18.52, 73.85);
        // The same token has to be kept in PreferenceHelper and recorded by the backend for asha
        // after her login.
        assertEquals(token, backend.deviceToken(asha.getUserId()));
    }

    @Test
    public void chatPushIsStoredRefreshesTheOpenChatAndListAndOffersAReply() throws Exception {
        UserDetail friend = new UserDetail();
        // The open chat gets asha as its userinfo friend, so the push from asha concerns this
        // conversation.
        friend.setId(asha.getUserId());
        friend.setUsername("asha");
        MessageNewActivity chat = Robolectric.buildActivity(MessageNewActivity.class,
                new Intent(app, MessageNewActivity.class).putExtra("userinfo", friend)).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Page 6 is the page the chat notification is expected to open MainActivity on, as
        // otherPushesOpenRequestsMainOnItsChatPageOrTheSplash checks.
        TestSupport.tab(main, 6);
        TestSupport.until(() -> main.findViewById(R.id.lvChatting) != null);
        AdapterView<?> conversations = main.findViewById(R.id.lvChatting);
        // The message is sent to the backend first, with a fixed time, so the conversation list
        // has one conversation to show; the remaining arguments stay null.
        TestSupport.api().callSendMessageAPI(body(asha.getUserId()), body(ravi.getUserId()),
                body("text"), body("hello ravi"), null, body("2026-01-01 10:00:00"),
                null, null, null, null, null).execute();

        push("chat", "asha: hello ravi", ashaSays(null, "hello ravi"));

        // The pushed msg is stored locally under asha's id in the user_id column.
        assertEquals("hello ravi", lastStored("message", "user_id", asha.getUserId()));
        assertEquals("KEY_REPLY", shown().get(0).actions[0].getRemoteInputs()[0].getResultKey());
        TestSupport.until(() -> TestSupport.texts(chat.getWindow().getDecorView()).contains("hello ravi"));
        TestSupport.until(() -> conversations.getAdapter() != null && conversations.getAdapter().getCount() == 1);
    }

    /**
     * Made from asha's and ravi's ids and the name Hikers; returns the group id the backend
     * assigns.
     */
    private String hikers() throws Exception {
        return TestSupport.api().callCreateGroupAPI(body(asha.getUserId()), body(ravi.getUserId()), body("Hikers"), null)
                .execute().body().getData().getGroupId();
    }

    @Test
    public void groupPushIsStoredCountedInTheChatListAndOffersAReply() throws Exception {
        String group = hikers();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.tab(main, 6);
        TestSupport.until(() -> main.findViewById(R.id.lvGroupChatting) != null
                && TestSupport.texts(main.findViewById(R.id.lvGroupChatting)).contains("Hikers"));

        push("group_chat", "asha in Hikers: hi all", ashaSays(group, "hi all"));

        assertEquals("hi all", lastStored("group_message", "group_id", group));
        // " 1 ", with its spaces, is the unread count the Hikers row must show after one push.
        TestSupport.until(() -> TestSupport.texts(main.findViewById(R.id.lvGroupChatting)).contains(" 1 "));
        assertEquals("KEY_REPLY", shown().get(0).actions[0].getRemoteInputs()[0].getResultKey());
    }

    /**
     * Requires exactly one notification, then cancels all of them so a later push in the same test
     * is counted alone, and returns the class its content intent opens.
     */
    private String opens() {
        List<Notification> list = shown();
        assertEquals(1, list.size());
        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        return shadowOf(list.get(0).contentIntent).getSavedIntent().getComponent().getClassName();
    }

    @Test
    public void otherPushesOpenRequestsMainOnItsChatPageOrTheSplash() throws Exception {
        push("request_send", "asha sent you a friend request", "");
        assertEquals(FriendRequestActivity.class.getName(), opens());
        push("event_invite", "asha invited you", "");
        assertEquals(SplashActivity.class.getName(), opens());
        // The chat case calls createNotification directly, with the service as its context, so no
        // details JSON is needed.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.createNotification("chat", "asha: hello", service);
        assertEquals(MainActivity.class.getName(), opens());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(6, ((ViewPager) main.findViewById(R.id.vpMain)).getCurrentItem());
        // After MainActivity has been set up on page 6, Manager.isChatNotificaton must read false.
        assertFalse(Manager.isChatNotificaton);
    }

    @Test
    public void replyToAPersonIsStoredAndReachesTheirHistory() throws Exception {
        push("chat", "asha: hello ravi", ashaSays(null, "hello ravi"));
        reply("hi asha");
        // The reply is stored locally under asha's id in the friend_id column.
        assertEquals("hi asha", lastStored("message", "friend_id", asha.getUserId()));
        com.evvilix.model.GetChatHistory.DataItem sent = TestSupport.api()
                .callGetChatHistoryAPI(asha.getUserId(), ravi.getUserId()).execute().body().getData().get(0);
        assertEquals(ravi.getUserId() + ": hi asha", sent.getSenderId() + ": " + sent.getText());
    }

    @Test
    public void replyToAGroupIsStoredAndReachesTheMembersHistory() throws Exception {
        String group = hikers();
        // A one-to-one push is shown before the group push, yet the reply must land in the group
        // and not in asha's chat.
        push("chat", "asha: hello ravi", ashaSays(null, "hello ravi"));
        push("group_chat", "asha in Hikers: hi all", ashaSays(group, "hi all"));
        reply("see you");
        assertEquals("see you", lastStored("group_message", "group_id", group));
        com.evvilix.model.GetGroupChatHistory.DataItem sent = TestSupport.api()
                .callGetGroupChatAPI(asha.getUserId(), group).execute().body().getData().get(0);
        assertEquals(ravi.getUserId() + ": see you", sent.getUserId() + ": " + sent.getText());
    }
}
