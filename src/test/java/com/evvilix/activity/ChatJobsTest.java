/*
 * Robolectric tests that drive the chat screens end to end against a backend started before each
 * test. Two users are signed up and the first is signed in. Messages reach the server either by
 * tapping through MessageNewActivity or, for the other side, by calling the app's own multipart
 * send API directly. Each test then reads the conversation back with stored() to check types,
 * texts and upload URLs, or binds adapter rows with row() and taps them to check the intents,
 * dialogs and media players they start. Playback is faked through ShadowMediaPlayer hooks set in
 * setUp, which record every created player in a shared list.
 */
package com.evvilix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evvilix.R;
import com.evvilix.TestSupport;
import com.evvilix.Utils.AndyConstants;
import com.evvilix.Utils.AndyUtils;
import com.evvilix.Utils.Manager;
import com.evvilix.Utils.PermissionManager;
import com.evvilix.fragment.ChattingListFragment;
import com.evvilix.model.ChatModel.UserDetail;
import com.evvilix.model.GetChatHistory.DataItem;
import com.evvilix.model.Login.Data;
import com.evvilix.retrofit.APIClient;
import com.google.android.gms.maps.model.LatLng;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/**
 * RobolectricTestRunner gives each test a simulated Android runtime, so activities are built,
 * clicked and paused without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    /**
     * A new server is started in setUp and stopped in tearDown, so each test begins with an empty
     * conversation; the exact counts passed to waitForStored rely on that.
     */
    private Backend backend;
    /**
     * The signed-in user; chatWith opens conversations from this account's side.
     */
    private Data asha;
    /**
     * The chat partner opened by chatWith and the sender of received messages; stored() reads the
     * history with this user's id first.
     */
    private Data ravi;
    /**
     * Every MediaPlayer created during a test, in creation order, filled by the create listener in
     * setUp; tests take the last entry as the player a tap just made.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.startBackend();
        asha = TestSupport.signUp("asha", "30", "Female", "Male");
        ravi = TestSupport.signUp("ravi", "32", "Male", "Female");
        // Only the first user is signed in, so screens built afterwards act as that account.
        TestSupport.signIn(asha);
        // Every data source reports a 5000 ms duration and no preparation delay, so players accept
        // any URL unless an exception is registered for that source, as the last test does.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        // Lets the tests reach players the app creates and keeps to itself.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    @After
    public void tearDown() {
        // Runs after every test, failing ones included, so no server outlives its test.
        backend.stop();
    }

    /** The other user's side: a message sent through the app's own multipart call. */
    private void send(Data from, Data to, String type, String text, File image, File video, String number, String name,
                      String lat, String lng) throws Exception {
        // Arguments go in the API's order: sender, receiver, type, text, image, a fixed timestamp,
        // video, number, name, latitude, longitude. A null image or video is passed as an empty
        // path. execute() runs synchronously, so the message is on the server before the test
        // opens a chat.
        TestSupport.api().callSendMessageAPI(AndyUtils.makeTextRequestBody(from.getUserId()),
                AndyUtils.makeTextRequestBody(to.getUserId()), AndyUtils.makeTextRequestBody(type),
                AndyUtils.makeTextRequestBody(text), AndyUtils.makeImageMultipartParam(image == null ? "" : image.getPath(), "image"),
                AndyUtils.makeTextRequestBody("2024-01-01 10:00:00"),
                AndyUtils.makeImageMultipartParam(video == null ? "" : video.getPath(), "video"),
                AndyUtils.makeTextRequestBody(number), AndyUtils.makeTextRequestBody(name),
                AndyUtils.makeTextRequestBody(lat), AndyUtils.makeTextRequestBody(lng)).execute();
    }

    /** The messages between asha and ravi as the server holds them (read as ravi). */
    private List<DataItem> stored() throws Exception {
        // Messages in both directions come back in sending order, which is why the tests index the
        // list by the order they sent.
        return TestSupport.api().callGetChatHistoryAPI(ravi.getUserId(), asha.getUserId()).execute().body().getData();
    }

    private static File file(String name, byte[] bytes) throws Exception {
        // Files go in the app's cache directory, and pickers later receive them as file URIs.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // Files.write creates or truncates, so reusing a name within one test overwrites the
        // earlier content.
        Files.write(file.toPath(), bytes);
        return file;
    }

    private static File png(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            // Writes a real 8x8 PNG so code that decodes the picked image gets valid data; PNG
            // ignores the quality argument of 100.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private ActivityController<MessageNewActivity> chatWith(Data other) throws Exception {
        // The chat screen takes its partner from the "userinfo" extra; only id, username and an
        // empty picture are set.
        UserDetail detail = new UserDetail();
        detail.setId(other.getUserId());
        detail.setUsername(other.getUsername());
        detail.setProfile_picture("");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageNewActivity.class).putExtra("userinfo", detail);
        // setup() runs create, start, post-create, resume and visible, so the screen is ready for
        // clicks; the controller is returned so tests can pause and resume it.
        ActivityController<MessageNewActivity> chat = Robolectric.buildActivity(MessageNewActivity.class, intent).setup();
        return chat;
    }

    private static RecyclerView messages(Activity chat) {
        return chat.findViewById(R.id.lvChat);
    }

    /** The row the chat list shows for a message, bound by the adapter as the list would. */
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Creates and binds a fresh holder outside the list's layout, so any position can be read
        // even if it is not laid out. The view type comes from the adapter, so sent and received
        // rows get the layouts the real list would use.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Opens the attachment sheet and taps one of its options. */
    private static void attach(Activity chat, int option) {
        chat.findViewById(R.id.ivAttachment).performClick();
        // The attachment sheet is the latest dialog shown after the click; option is a view id
        // inside it, such as R.id.llCamera.
        ShadowDialog.getLatestDialog().findViewById(option).performClick();
    }

    /** Hands back a picker's result for the activity's last request. */
    private static void pick(Activity chat, Intent data) {
        // The result must carry the request the activity actually started so receiveResult matches
        // its request code. Each call removes that request from the queue, so one pick answers one
        // request.
        Intent request = shadowOf(chat).getNextStartedActivityForResult().intent;
        shadowOf(chat).receiveResult(request, Activity.RESULT_OK, data);
    }

    private void waitForStored(int count) throws Exception {
        // The lambda cannot throw checked exceptions, so API failures are rethrown as
        // AssertionError. The size check is exact, so a count above the target never satisfies it.
        TestSupport.until(() -> {
            try {
                return stored().size() == count;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    private static String title(Activity chat) {
        // Trimmed so padding around the title does not affect comparisons with "Chat with ...".
        return TestSupport.texts(chat.findViewById(R.id.tvTitle)).trim();
    }

    private static TextView label(TabLayout tabs, int position) {
        // TabLayout's first child is the strip holding one view per tab; each tab view carries its
        // label as a TextView child. A tab with no TextView fails the test.
        ViewGroup tab = (ViewGroup) ((ViewGroup) tabs.getChildAt(0)).getChildAt(position);
        for (int i = 0; i < tab.getChildCount(); i++) {
            if (tab.getChildAt(i) instanceof TextView) {
                return (TextView) tab.getChildAt(i);
            }
        }
        throw new AssertionError("no label");
    }

    @Test
    public void chatPageListsConversationsWithUnreadCountsAndOpensThem() throws Exception {
        // Two unread messages from the partner, so the conversation row should show a count of 2.
        send(ravi, asha, "text", "Hi asha", null, null, "", "", "", "");
        send(ravi, asha, "text", "Are you there?", null, null, "", "", "", "");
        // Set before MainActivity is built, so it is already in effect during the activity's
        // creation.
        Manager.isChatNotificaton = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ChattingListFragment page = null;
        // Keeps the last ChattingListFragment found; if none is attached, page stays null and the
        // next line fails the test.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            page = fragment instanceof ChattingListFragment ? (ChattingListFragment) fragment : page;
        }
        TabLayout tabs = page.getView().findViewById(R.id.mTabLayout);
        // Selecting tab 1 should give it the 0xFF555555 label color while tab 0 keeps 0xFF000000.
        tabs.getTabAt(1).select();
        assertEquals(0xFF000000, label(tabs, 0).getCurrentTextColor());
        assertEquals(0xFF555555, label(tabs, 1).getCurrentTextColor());
        ListView list = page.getView().findViewById(R.id.lvChatting);
        // The list loads from the server asynchronously. Both messages share one partner, so
        // exactly one conversation row is expected.
        TestSupport.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        View conversation = list.getAdapter().getView(0, null, list);
        // The row's texts are the partner's name and then the unread count 2, each followed by a
        // newline.
        assertEquals("ravi\n2\n", TestSupport.texts(conversation));

        conversation.performClick();
        MessageNewActivity chat = TestSupport.next(main, MessageNewActivity.class);
        assertEquals("Chat with ravi", title(chat));
        // Both messages load into the chat; position 1 is the later one.
        TestSupport.until(() -> messages(chat).getAdapter() != null && messages(chat).getAdapter().getItemCount() == 2);
        assertTrue(TestSupport.texts(row(messages(chat), 1)).contains("Are you there?"));

        // The ListView item-click path must open the same chat as the row's own click.
        list.performItemClick(conversation, 0, 0);
        assertEquals("Chat with ravi", title(TestSupport.next(main, MessageNewActivity.class)));
    }

    @Test
    public void chatOpensFromAProfileAnEventsCreatorAndMyFriends() throws Exception {
        // The profile screen takes the user to show from this static field, set before the
        // activity is built.
        AndyConstants.idForUserData = ravi.getUserId();
        ProfileOfUserActivity profile = Robolectric.buildActivity(ProfileOfUserActivity.class).setup().get();
        TestSupport.until(() -> TestSupport.texts(profile.getWindow().getDecorView()).contains("ravi"));
        profile.findViewById(R.id.llChat).performClick();
        assertEquals("Chat with ravi", title(TestSupport.next(profile, MessageNewActivity.class)));

        // Creates an event owned by the partner through the API. Its id is then read back from the
        // partner's event list and stored in Manager.currentEventId before EventDetailActivity is
        // built.
        TestSupport.api().callAddEventAPI(AndyUtils.makeTextRequestBody(ravi.getUserId()),
                AndyUtils.makeTextRequestBody("public"), AndyUtils.makeTextRequestBody("Picnic"),
                AndyUtils.makeTextRequestBody("In the park"), AndyUtils.makeTextRequestBody("Pune"),
                AndyUtils.makeTextRequestBody("18.5"), AndyUtils.makeTextRequestBody("73.8"),
                AndyUtils.makeTextRequestBody("2030-01-01"), AndyUtils.makeTextRequestBody("10:00"),
                AndyUtils.makeTextRequestBody("1"), AndyUtils.makeTextRequestBody("18-40"),
                AndyUtils.makeTextRequestBody("10"), AndyUtils.makeTextRequestBody("Both"), null, null,
                AndyUtils.makeTextRequestBody("10")).execute();
        // get(0) is the event just created, since the server is new for this test.
        Manager.currentEventId = TestSupport.api().callGetMyEventAPI(ravi.getUserId()).execute().body().getData().get(0).getEventId();
        EventDetailActivity event = Robolectric.buildActivity(EventDetailActivity.class).setup().get();
        TestSupport.until(() -> TestSupport.texts(event.getWindow().getDecorView()).contains("Picnic"));
        event.findViewById(R.id.tvMessage).performClick();
        assertEquals("Chat with ravi", title(TestSupport.next(event, MessageNewActivity.class)));

        // A request from the signed-in user and an acceptance by the partner make them friends, so
        // the friends list should hold exactly one row.
        TestSupport.api().callFriendRequestAcceptRejectAPI(asha.getUserId(), ravi.getUserId(), "request").execute();
        TestSupport.api().callFriendRequestAcceptRejectAPI(ravi.getUserId(), asha.getUserId(), "accept").execute();
        MyFriendsActivity friends = Robolectric.buildActivity(MyFriendsActivity.class).setup().get();
        RecyclerView list = friends.findViewById(R.id.rvMyFriends);
        TestSupport.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // The chat is started by the row's message button, not by the row itself.
        row(list, 0).findViewById(R.id.llMessage).performClick();
        assertEquals("Chat with ravi", title(TestSupport.next(friends, MessageNewActivity.class)));
    }

    @Test
    public void sendsATextAndRefusesAnEmptyOne() throws Exception {
        MessageNewActivity chat = chatWith(ravi).get();
        EditText text = chat.findViewById(R.id.edtMessage);
        // Whitespace-only text counts as empty and only produces the toast. The later
        // waitForStored(1) also shows the blank text was never stored.
        text.setText("   ");
        chat.findViewById(R.id.btnMessageSend).performClick();
        assertEquals(chat.getString(R.string.please_enter_message_by_Message_new), ShadowToast.getTextOfLatestToast());
        text.setText("Hello ravi");
        chat.findViewById(R.id.btnMessageSend).performClick();
        waitForStored(1);
        assertEquals("Hello ravi", stored().get(0).getText());
        // The sent text also appears locally, in row 0.
        TestSupport.until(() -> TestSupport.texts(row(messages(chat), 0)).contains("Hello ravi"));
    }

    @Test
    public void sendsPhotosFromTheCameraAndTheGallery() throws Exception {
        // Camera permission is granted before the tap, so the flow does not stop at a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MessageNewActivity chat = chatWith(ravi).get();
        attach(chat, R.id.llCamera);
        // Item 0 of the choice dialog is picked in both flows. What differs is the result: a
        // bitmap extra here, a file URI for the second photo.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // Camera-style result: the image travels as a bitmap in the "data" extra, with no URI.
        pick(chat, new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        waitForStored(1);
        // btnMessageImageSend opens the same choice dialog as the attachment sheet's camera
        // option.
        chat.findViewById(R.id.btnMessageImageSend).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // Gallery-style result: a file URI to a real PNG.
        pick(chat, new Intent().setData(Uri.fromFile(png("photo.png"))));
        waitForStored(2);
        for (DataItem message : stored()) {
            assertEquals("image", message.getMessageType());
            // Both uploads are images. The bitmap is saved under a generated photo_...jpg name,
            // while the picked file keeps its name photo.png. The URL itself is the failure
            // message.
            assertTrue(message.getChatImage(), message.getChatImage().matches("http://.*/uploads/.*(photo_.*jpg|photo.png)"));
        }
    }

    @Test
    public void sendsAVideoWithItsThumbnail() throws Exception {
        // Only a few bytes are written; the metadata and frame below are registered for this path,
        // so the content need not be a playable video.
        File video = file("clip.mp4", new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "64");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "48");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
        // The frame is registered at 500000 µs, which lies inside the 1000 ms duration set above.
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 500000, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        MessageNewActivity chat = chatWith(ravi).get();
        attach(chat, R.id.llGallery);
        // The gallery option also accepts a video; its URI points at the .mp4 file.
        pick(chat, new Intent().setData(Uri.fromFile(video)));
        waitForStored(1);
        DataItem message = stored().get(0);
        assertEquals("video", message.getMessageType());
        // A video message keeps the generated thumbnail in chatImage and the uploaded clip itself
        // in video.
        assertTrue(message.getChatImage(), message.getChatImage().matches("http://.*/uploads/.*thumbnail_.*jpg"));
        assertTrue(message.getVideo(), message.getVideo().matches("http://.*/uploads/.*clip.mp4"));
    }

    /** The contacts app's part: one phone entry. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query, whatever its URI, projection or selection, gets this same single row
            // with only the display-name and number columns.
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.Contacts.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER});
            cursor.addRow(new Object[]{"Meera", "+91 1234"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void sendsADocumentAnAudioFileAndAContact() throws Exception {
        // Registered under the contacts authority before the chat opens, so the contact pick
        // resolves through this provider.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        MessageNewActivity chat = chatWith(ravi).get();
        attach(chat, R.id.llDocument);
        // Each pick is waited on before the next attachment, so stored order matches sending order
        // for the index checks below.
        pick(chat, new Intent().setData(Uri.fromFile(file("notes.pdf", "%PDF-1.4".getBytes()))));
        waitForStored(1);
        attach(chat, R.id.llAudio);
        pick(chat, new Intent().setData(Uri.fromFile(file("song.mp3", new byte[]{1, 2, 3}))));
        waitForStored(2);
        attach(chat, R.id.llContact);
        // The id in the data URI does not matter, because the provider answers every query with
        // the same row.
        pick(chat, new Intent().setData(Uri.withAppendedPath(ContactsContract.Data.CONTENT_URI, "1")));
        waitForStored(3);
        List<DataItem> sent = stored();
        // Document and audio URLs end with the original file names; the contact keeps name and
        // number as separate fields.
        assertTrue(sent.get(0).getMessageType().equals("document") && sent.get(0).getChatImage().endsWith("notes.pdf"));
        assertTrue(sent.get(1).getMessageType().equals("audio") && sent.get(1).getChatImage().endsWith("song.mp3"));
        assertEquals("contact Meera +91 1234", sent.get(2).getMessageType() + " " + sent.get(2).getContactName()
                + " " + sent.get(2).getContactNumber());
    }

    @Test
    public void recordsAndSendsAVoiceNote() throws Exception {
        MessageNewActivity chat = chatWith(ravi).get();
        View record = chat.findViewById(R.id.ivRecordAudio);
        // The first press, with no permission granted, asks for RECORD_AUDIO as the first
        // requested permission instead of recording.
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(chat).getLastRequestedPermission().requestedPermissions[0]);
        // With audio and both storage permissions granted, the second press starts recording,
        // which the visible recording label confirms.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.tvRecordingAudio).getVisibility());
        // The recorder (the host's) writes to the file the app names; like a real one it makes no folder.
        Field path = MessageNewActivity.class.getDeclaredField("audioFilePath");
        path.setAccessible(true);
        Files.write(new File((String) path.get(chat)).toPath(), new byte[]{1, 2, 3});
        // Releasing the button ends recording and sends an audio message whose URL contains
        // audio_record.
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        waitForStored(1);
        assertTrue(stored().get(0).getMessageType().equals("audio") && stored().get(0).getChatImage().matches(".*audio_record.*"));
    }

    @Test
    @Config(shadows = FailingRecorder.class)
    public void aCancelledFailedOrLeftRecordingFreesTheRecorder() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<MessageNewActivity> controller = chatWith(ravi);
        MessageNewActivity chat = controller.get();
        View record = chat.findViewById(R.id.ivRecordAudio);
        // The first scenario leaves a dialog open; the wait ends once that latest dialog is
        // hidden.
        FailingRecorder.cancelMidRecording(chat, record);
        TestSupport.until(() -> !ShadowDialog.getLatestDialog().isShowing()); // the note recorded so far is sent

        // The controller, not just the activity, is passed, so this scenario can drive the
        // screen's lifecycle.
        FailingRecorder.failPrepareStopAndClose(controller, record);
    }

    @Test
    public void aDeniedOrUnrelatedPermissionAsksForNothingMore() throws Exception {
        MessageNewActivity chat = chatWith(ravi).get();
        // Results are delivered for requests the test never triggered: a RECORD_AUDIO denial, then
        // a grant under CAMERA_SERVICE_CODE.
        chat.onRequestPermissionsResult(PermissionManager.RECORD_AUDIO_SERVICE_CODE,
                new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_DENIED});
        chat.onRequestPermissionsResult(PermissionManager.CAMERA_SERVICE_CODE,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        // Neither result leads to any permission request.
        assertNull(shadowOf(chat).getLastRequestedPermission());
        // Once RECORD_AUDIO is actually granted, a granted result for the audio code moves on to
        // ask for WRITE_EXTERNAL_STORAGE.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        chat.onRequestPermissionsResult(PermissionManager.RECORD_AUDIO_SERVICE_CODE,
                new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(chat).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void aTextThatCannotBeSentSaysSo() throws Exception {
        try (ServerSocket closed = new ServerSocket(0)) { // no server listens there once closed
            // BASE_URL is static and set before the chat screen is built, so this screen's calls
            // target the closed port and are refused.
            APIClient.BASE_URL = "http://127.0.0.1:" + closed.getLocalPort() + "/apis/";
        }
        MessageNewActivity chat = chatWith(ravi).get();
        ((EditText) chat.findViewById(R.id.edtMessage)).setText("Hello ravi");
        chat.findViewById(R.id.btnMessageSend).performClick();
        // The failure arrives asynchronously, so the test waits for the something_went_wrong
        // toast.
        TestSupport.until(() -> chat.getString(R.string.something_went_wrong).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void leavingTheMapWithoutAPickSendsNoLocation() throws Exception {
        ActivityController<MessageNewActivity> controller = chatWith(ravi);
        attach(controller.get(), R.id.llLocation);
        // A map tap picks a point; pausing and resuming brings the chat back to the foreground,
        // after which exactly one location message should be stored.
        TestSupport.next(controller.get(), ChooseLocationOnMapActivity.class).onMapClick(new LatLng(18.5, 73.8));
        controller.pause().resume();
        waitForStored(1);
        RecyclerView list = messages(controller.get());
        // Waits for the latest dialog to close and the list to show that one message before the
        // second round.
        TestSupport.until(() -> !ShadowDialog.getLatestDialog().isShowing() && list.getAdapter() != null
                && list.getAdapter().getItemCount() == 1);
        attach(controller.get(), R.id.llLocation);
        // Backing out of the map without a pick and returning must leave the list at one message.
        TestSupport.next(controller.get(), ChooseLocationOnMapActivity.class).onBackPressed();
        controller.pause().resume();
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void sharesALocationPickedOnTheMap() throws Exception {
        ActivityController<MessageNewActivity> controller = chatWith(ravi);
        attach(controller.get(), R.id.llLocation);
        ChooseLocationOnMapActivity map = TestSupport.next(controller.get(), ChooseLocationOnMapActivity.class);
        // Idling the main looper lets the map fragment finish its setup before it receives
        // touches.
        shadowOf(Looper.getMainLooper()).idle();
        // An ACTION_UP at (10, 10) on the map fragment's view should pick a point and finish the
        // map screen.
        map.getSupportFragmentManager().getFragments().get(0).getView()
                .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        assertTrue(map.isFinishing());
        controller.pause().resume();
        waitForStored(1);
        DataItem message = stored().get(0);
        // The expected coordinates are whatever the map screen left in Manager.EventLAT and
        // EventLONG, compared as strings with the stored latitude and longitude.
        assertEquals("location " + Manager.EventLAT + " " + Manager.EventLONG,
                message.getMessageType() + " " + message.getLatitude() + " " + message.getLongitude());
    }

    @Test
    public void receivedMessagesPlayOpenAndSaveToContacts() throws Exception {
        // One received message of each kind. The second contact has a number but an empty name, to
        // reach the add-to-contacts refusal.
        send(ravi, asha, "audio", "", file("voice.mp3", new byte[]{1, 2, 3}), null, "", "", "", "");
        send(ravi, asha, "video", "", png("thumb.png"), file("clip.mp4", new byte[]{1, 2, 3}), "", "", "", "");
        send(ravi, asha, "location", "", null, null, "", "", "12.50", "77.250");
        send(ravi, asha, "document", "", file("notes.pdf", "%PDF-1.4".getBytes()), null, "", "", "", "");
        send(ravi, asha, "contact", "", null, null, "+91 1234", "Meera", "", "");
        send(ravi, asha, "contact", "", null, null, "+91 1234", "", "", "");
        List<DataItem> sent = stored();
        MessageNewActivity chat = chatWith(ravi).get();
        RecyclerView list = messages(chat);
        TestSupport.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6);

        row(list, 0).findViewById(R.id.ivMessageAudio).performClick();
        Dialog audio = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle(); // the clip is prepared in the background
        audio.findViewById(R.id.btnPlay).performClick();
        // The last player created belongs to the audio dialog; it must be playing the stored audio
        // URL.
        MediaPlayer player = players.get(players.size() - 1);
        assertTrue(player.isPlaying());
        assertEquals(DataSource.toDataSource(sent.get(0).getChatImage()), shadowOf(player).getDataSource());
        audio.findViewById(R.id.ivClose).performClick();

        row(list, 1).findViewById(R.id.rlVideo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The video row creates its own player, distinct from the audio one.
        MediaPlayer video = players.get(players.size() - 1);
        assertTrue(video != player && video.isPlaying());

        row(list, 2).findViewById(R.id.ivMessageLocation).performClick();
        Intent maps = shadowOf(chat).getNextStartedActivity();
        // Coordinates sent as "12.50" and "77.250" appear as 12.5 and 77.25, so they are parsed as
        // numbers rather than copied as stored. The intent is also aimed at the maps app's
        // package.
        assertEquals("com.google.android.apps.maps http://maps.google.com/maps?q=loc:12.5,77.25 (location)",
                maps.getPackage() + " " + maps.getDataString());
        row(list, 3).findViewById(R.id.ivMessageDocument).performClick();
        // A document opens through an intent whose data is the stored URL.
        assertEquals(sent.get(3).getChatImage(), shadowOf(chat).getNextStartedActivity().getDataString());
        row(list, 4).findViewById(R.id.tvAddToContacts).performClick();
        Intent insert = shadowOf(chat).getNextStartedActivity();
        // Name and phone reach the insert intent from the message's contact fields.
        assertEquals("Meera +91 1234", insert.getStringExtra(ContactsContract.Intents.Insert.NAME) + " "
                + insert.getStringExtra(ContactsContract.Intents.Insert.PHONE));
        row(list, 5).findViewById(R.id.tvAddToContacts).performClick();
        // A contact without a name shows the no-information toast instead of starting an insert
        // intent.
        assertEquals(chat.getString(R.string.no_information_to_add_to_contacts_by_message_adapter), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mySentDocumentOpensAndAnAudioTheDeviceCannotLoadDoesNotPlay() throws Exception {
        send(asha, ravi, "document", "", file("notes.pdf", "%PDF-1.4".getBytes()), null, "", "", "", "");
        send(ravi, asha, "audio", "", file("voice.mp3", new byte[]{1, 2, 3}), null, "", "", "", "");
        List<DataItem> sent = stored();
        // Registering an IOException for the audio's stored URL makes that source fail to load in
        // the shadow player.
        ShadowMediaPlayer.addException(DataSource.toDataSource(sent.get(1).getChatImage()), new IOException("unreachable"));
        MessageNewActivity chat = chatWith(ravi).get();
        RecyclerView list = messages(chat);
        TestSupport.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        // A document the signed-in user sent opens the same way as a received one.
        row(list, 0).findViewById(R.id.ivMessageDocument).performClick();
        assertEquals(sent.get(0).getChatImage(), shadowOf(chat).getNextStartedActivity().getDataString());

        row(list, 1).findViewById(R.id.ivMessageAudio).performClick();
        View play = ShadowDialog.getLatestDialog().findViewById(R.id.btnPlay);
        // Play is pressed with raw down and up touch events, the up 10 ms later, rather than
        // performClick.
        play.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        play.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // Because loading failed, the pause button stays GONE, showing playback never started.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.btnPause).getVisibility());
    }
}
