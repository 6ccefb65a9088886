/*
 * Drives the app's group-chat screens end to end under Robolectric against a backend that each
 * test starts and stops. setUp signs up three users, makes the first a friend of the other two and
 * signs the first in. Each test then creates a group through the app's API client, opens the chat
 * page, and acts on the views with clicks, raw touches and picker results. Checks compare the
 * screens with the local database (DBAdapter) and with the history and member lists the server
 * returns. Helpers chain in a fixed order: the chat page's group list starts the group chat, and
 * the chat's menu starts group info.
 */
package com.evvilix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.evvilix.R;
import com.evvilix.TestSupport;
import com.evvilix.Utils.AndyUtils;
import com.evvilix.Utils.Manager;
import com.evvilix.Utils.PermissionManager;
import com.evvilix.database.DBAdapter;
import com.evvilix.model.GetGroupChatHistory.DataItem;
import com.evvilix.model.Login.Data;
import com.evvilix.fcm.MyFirebaseMessagingService;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.Backend;

/**
 * Tests depend only on the state setUp builds, so counts such as two friends follow directly from
 * its two befriend calls.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupJobsTest {
    /**
     * Started fresh in setUp and stopped in tearDown, so no group or member made by one test is
     * seen by the next.
     */
    private Backend backend;
    /**
     * The signed-in user. Is a friend of bina and chitra, but those two are never made friends
     * with each other.
     */
    private Data asha;
    private Data bina;
    private Data chitra;
    /**
     * Used for the local database, the cache directory for test files and system services.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Must run before any signUp, since every account and friendship is made through the API
        // against this backend.
        backend = TestSupport.startBackend();
        asha = TestSupport.signUp("asha", "30", "Female", "Male");
        bina = TestSupport.signUp("bina", "28", "Female", "Male");
        chitra = TestSupport.signUp("chitra", "26", "Female", "Male");
        // These two friendships are why the friend pickers below wait for exactly two rows, or
        // three once another friend is added.
        befriend(asha, bina);
        befriend(asha, chitra);
        // Signed in last, so the screens each test builds run as asha.
        TestSupport.signIn(asha);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Sends a request from a to b and then an accept from b to a; both calls are made, in that
     * order, to form one friendship.
     */
    private static void befriend(Data a, Data b) throws Exception {
        TestSupport.api().callFriendRequestAcceptRejectAPI(a.getUserId(), b.getUserId(), "request").execute();
        TestSupport.api().callFriendRequestAcceptRejectAPI(b.getUserId(), a.getUserId(), "accept").execute();
    }

    /** The owner makes a group through the app's own call; returns its id. */
    private String group(Data owner, String name, Data... members) throws Exception {
        // Joins member ids with commas and no leading comma: ids 5 and 9 give "" then "5" then
        // "5,9".
        String ids = "";
        for (Data member : members) {
            ids += (ids.isEmpty() ? "" : ",") + member.getUserId();
        }
        // Owner, id list and name go as text parts and the icon as the "group_icon" file part; the
        // new group's id is read from the response body.
        return TestSupport.api().callCreateGroupAPI(AndyUtils.makeTextRequestBody(owner.getUserId()),
                AndyUtils.makeTextRequestBody(ids), AndyUtils.makeTextRequestBody(name),
                AndyUtils.makeImageMultipartParam(file("icon.png").getPath(), "group_icon")).execute().body().getData().getGroupId();
    }

    /**
     * Writes the same short fixed bytes whatever the name; only the name differs between files,
     * and a file of that name already present is overwritten.
     */
    private File file(String name) throws Exception {
        File file = new File(app.getCacheDir(), name);
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        return file;
    }

    /**
     * The flag is set before the activity is built, because setup() runs onCreate through onResume
     * at once.
     */
    private ActivityController<MainActivity> chatPage() {
        Manager.isChatNotificaton = true;
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /**
     * A list with no adapter yet counts as 0 rows, so polling on this never fails before the data
     * has loaded.
     */
    private static int groupRows(Activity main) {
        ListView list = main.findViewById(R.id.lvGroupChatting);
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    /** A single tap on a RecyclerView row, as a finger gives it. */
    private static void tap(RecyclerView list, int position) {
        // Idling the main looper also runs work posted by the previous tap before this row is
        // looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // apart from the last tap
        // findViewByPosition returns null for rows that are not laid out, so the position must be
        // on screen; hence the tall screen qualifiers on some tests.
        View row = list.getLayoutManager().findViewByPosition(position);
        // Centre of the row in the list's coordinates: a row at left 0 with width 320 gives x 160.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        // DOWN and UP share one down time, and UP comes 10 ms later, so the list reads a short tap
        // rather than a long press.
        long time = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Asks for the group's history as asha and turns an IOException into an AssertionError, so
     * this can be called inside the polling lambdas without declaring IOException.
     */
    private List<DataItem> serverHistory(String groupId) {
        try {
            return TestSupport.api().callGetGroupChatAPI(asha.getUserId(), groupId).execute().body().getData();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void myGroupsAreStoredWithMembersAndUnreadCountsAndShownOffline() throws Exception {
        // bina owns the group with asha and chitra, so three members are stored: the owner plus
        // two.
        String groupId = group(bina, "Hikers", asha, chitra);
        Activity main = chatPage().get();
        // Waits for both the row and all three members, since they may arrive separately.
        TestSupport.until(() -> groupRows(main) == 1 && new DBAdapter(app).getGroupMember(groupId).size() == 3);
        assertEquals("Hikers", new DBAdapter(app).getGroup().get(0).getGroupname());

        push(groupId, "hi"); // bina writes; the push lands in the local database and the row counts it
        // The pushed message raises the row's unread count, shown as " 1 ".
        TestSupport.until(() -> TestSupport.texts(main.findViewById(R.id.lvGroupChatting)).contains(" 1 "));

        // With no active network reported, the second page's row can only come from what the first
        // page stored.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity offline = chatPage().get();
        TestSupport.until(() -> groupRows(offline) == 1);
        // Name and count appear in one row's text, separated by a newline.
        assertTrue(TestSupport.texts(offline.findViewById(R.id.lvGroupChatting)).contains("Hikers\n 1 "));
    }

    @Test
    public void createGroupFromFriendsWithNameAndIconShowsItInTheList() throws Exception {
        ActivityController<MainActivity> main = chatPage();
        main.get().findViewById(R.id.fbAddNewGroup).performClick();
        CreateGroupActivity pick = TestSupport.next(main.get(), CreateGroupActivity.class);
        RecyclerView friends = pick.findViewById(R.id.mRecyclerViewCreateGroup);
        // Two rows: asha's two friends.
        TestSupport.until(() -> friends.getChildCount() == 2);
        // The create button stays hidden until at least one friend is picked.
        assertEquals(View.GONE, pick.findViewById(R.id.mFloatingActionCreateGroup).getVisibility());
        tap(friends, 0);
        tap(friends, 1);
        pick.findViewById(R.id.mFloatingActionCreateGroup).performClick();
        CreateGroupWithNameActivity name = TestSupport.next(pick, CreateGroupWithNameActivity.class);
        // The count covers only the picked friends, not the creator.
        assertEquals("Participants: 2", ((TextView) name.findViewById(R.id.mTextViewParticipate)).getText().toString());
        TestSupport.until(() -> ((RecyclerView) name.findViewById(R.id.mRecyclerAddedMember)).getChildCount() == 2);

        ((EditText) name.findViewById(R.id.mEditTextGroupName)).setText("Readers");
        // A name without an icon is refused with a toast, and the screen stays open.
        name.findViewById(R.id.mFloatingButtonSubmit).performClick();
        assertEquals(name.getString(R.string.please_select_group_icon_and_group_name_by_create_group_with_name),
                ShadowToast.getTextOfLatestToast());

        name.findViewById(R.id.mSimpleDrawViewGroupIcon).performClick();
        // The icon dialog's first item leads to a gallery request, which is then answered with a
        // cached file.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent gallery = shadowOf(name).peekNextStartedActivityForResult().intent;
        shadowOf(name).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file("readers.png"))));
        name.findViewById(R.id.mFloatingButtonSubmit).performClick();
        // A successful create finishes both the name screen and the picker.
        TestSupport.until(() -> name.isFinishing() && pick.isFinishing());

        String groupId = new DBAdapter(app).getGroup().get(0).getId();
        // Three members: the creator plus the two picked friends.
        assertEquals(3, new DBAdapter(app).getGroupMember(groupId).size());
        // Pausing and resuming makes the page show the new group in its list.
        main.pause().resume();
        TestSupport.until(() -> TestSupport.texts(main.get().findViewById(R.id.lvGroupChatting)).contains("Readers"));
    }

    @Test
    public void groupChatShowsLocalHistoryAndSendsEveryKindOfMessage() throws Exception {
        String groupId = group(bina, "Hikers", asha, chitra);
        // One incoming message before the chat opens, so its history starts with one item.
        push(groupId, "hi");
        ActivityController<MessageGroupActivity> controller = openChat(groupId, 3);
        MessageGroupActivity chat = controller.get();
        RecyclerView messages = chat.findViewById(R.id.lvChat);
        assertEquals(1, messages.getAdapter().getItemCount());
        assertTrue(TestSupport.texts(chat.findViewById(R.id.tb)).contains("Hikers"));

        // Sending with an empty box only shows a toast; nothing is added.
        chat.findViewById(R.id.btnMessageSend).performClick();
        assertEquals(chat.getString(R.string.enter_message), ShadowToast.getTextOfLatestToast());
        ((EditText) chat.findViewById(R.id.edtMessage)).setText("hello");
        chat.findViewById(R.id.btnMessageSend).performClick();

        // Image: first dialog item opens the gallery request.
        chat.findViewById(R.id.btnMessageImageSend).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        pick(chat, Uri.fromFile(file("photo.jpg")));
        // Width, height, duration and a frame are registered for this path so the chat can read
        // the video through MediaMetadataRetriever.
        String clip = file("clip.mp4").getPath(); // the host's video decoder knows its size and first frame
        ShadowMediaMetadataRetriever.addMetadata(clip, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "8");
        ShadowMediaMetadataRetriever.addMetadata(clip, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "8");
        ShadowMediaMetadataRetriever.addMetadata(clip, MediaMetadataRetriever.METADATA_KEY_DURATION, "0");
        ShadowMediaMetadataRetriever.addFrame(clip, 0, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        attach(chat, R.id.llGallery);
        pick(chat, Uri.fromFile(new File(clip)));
        attach(chat, R.id.llDocument);
        pick(chat, Uri.fromFile(file("notes.pdf")));
        attach(chat, R.id.llAudio);
        pick(chat, Uri.fromFile(file("song.mp3")));

        // Record audio and storage are granted first, so pressing record starts a recording.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View record = chat.findViewById(R.id.ivRecordAudio);
        // DOWN starts recording and sets audioFilePath; UP ends it.
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        File voice = new File((String) ReflectionHelpers.getField(chat, "audioFilePath")); // the microphone's part
        Files.write(voice.toPath(), new byte[]{1, 2, 3});
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));

        attach(chat, R.id.llLocation);
        ChooseLocationOnMapActivity map = TestSupport.next(chat, ChooseLocationOnMapActivity.class);
        // Picking a point on the map; pause and resume then bring the chat back to the front.
        map.onMapClick(new LatLng(18.5, 73.8));
        controller.pause().resume();

        attach(chat, R.id.llContact);
        Uri contact = Uri.parse("content://com.android.contacts/data/7");
        // Fake contact row: DISPLAY_NAME maps to column 0 and any other column to 1, and getString
        // returns the name for 0 and a number otherwise.
        shadowOf(chat.getContentResolver()).setCursor(contact, new BaseCursor() {
            public boolean moveToFirst() {
                return true;
            }

            public int getColumnIndexOrThrow(String column) {
                return column.equals(ContactsContract.Contacts.DISPLAY_NAME) ? 0 : 1;
            }

            public String getString(int column) {
                return column == 0 ? "Ravi" : "98765";
            }
        });
        pick(chat, contact);

        // Nine items: the pushed message plus eight sent ones (text, image, video, document, audio
        // file, voice note, location, contact).
        TestSupport.until(() -> messages.getAdapter().getItemCount() == 9);
        // The server holds eight: the pushed message came straight into the messaging service,
        // never through the server.
        TestSupport.until(() -> serverHistory(groupId).size() == 8);
        List<String> sent = new ArrayList<>();
        for (DataItem item : serverHistory(groupId)) {
            // Each entry is the message type plus "+file" when it has an attachment; sorting makes
            // the check independent of arrival order, and the voice note and the audio file give
            // the two "audio+file" entries.
            sent.add(item.getMessageType() + (item.getChatImage().isEmpty() ? "" : "+file"));
        }
        Collections.sort(sent);
        assertEquals("[audio+file, audio+file, contact, document+file, image+file, location, text, video+file]", sent.toString());
        // The local database keeps all nine, the pushed one included.
        assertEquals(9, new DBAdapter(app).getGroupMessage(new ArrayList<>(), groupId).size());
    }

    /** From the chat page's group list, once the group and its members are stored. */
    private ActivityController<MessageGroupActivity> openChat(String groupId, int members) throws Exception {
        // Waits for the stored member count too, since the chat screen is opened only once the
        // members are there.
        Activity main = chatPage().get();
        TestSupport.until(() -> groupRows(main) == 1 && new DBAdapter(app).getGroupMember(groupId).size() == members);
        ListView groups = main.findViewById(R.id.lvGroupChatting);
        // The clicked view is built by the adapter for row 0, the only group in these tests.
        groups.performItemClick(groups.getAdapter().getView(0, null, groups), 0, 0);
        // Robolectric records the started intent but does not launch it, so the chat is built from
        // that intent here.
        return Robolectric.buildActivity(MessageGroupActivity.class, shadowOf(main).getNextStartedActivity()).setup();
    }

    /** The chat's menu: group info. */
    private static ActivityController<GroupInfoActivity> openInfo(Activity chat) {
        // Opens the popup menu, then calls its listener directly with the group-detail item.
        chat.findViewById(R.id.ivMore).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_group_detail));
        return Robolectric.buildActivity(GroupInfoActivity.class, shadowOf(chat).getNextStartedActivity()).setup();
    }

    /**
     * Searches only laid-out children and returns the first whose text contains the given string;
     * a missing row fails with the text as the message.
     */
    private static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (TestSupport.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(text);
    }

    /**
     * Lists usernames in the order the server returns them, asked with bina's id; tests compare
     * the joined list, so that order matters.
     */
    private List<String> memberNames(String groupId) throws Exception {
        List<String> names = new ArrayList<>();
        for (com.evvilix.model.GetAllRequest.DataItem member
                : TestSupport.api().callGetGroupMemberAPI(bina.getUserId(), groupId).execute().body().getData()) {
            names.add(member.getUsername());
        }
        return names;
    }

    @Test
    @Config(qualifiers = "h640dp") // a phone's height, so all three member rows show
    public void groupInfoListsMembersAndTheAdminAddsAndRemovesOne() throws Exception {
        // asha owns this group, so asha is its admin and can add and remove members.
        String groupId = group(asha, "Readers", bina);
        ActivityController<GroupInfoActivity> controller = openInfo(openChat(groupId, 2).get());
        GroupInfoActivity info = controller.get();
        // The participant count text ends with the number and a newline.
        TestSupport.until(() -> TestSupport.texts(info.findViewById(R.id.tvNoOfParticipants)).endsWith(" 2\n"));
        info.findViewById(R.id.llAddParticipants).performClick();
        AddGroupMemberActivity add = TestSupport.next(info, AddGroupMemberActivity.class);
        RecyclerView friends = add.findViewById(R.id.mRecyclerViewCreateGroup);
        RecyclerView strip = add.findViewById(R.id.mRecyclerViewMember);
        TestSupport.until(() -> friends.getChildCount() == 2);
        tap(friends, friends.indexOfChild(rowWith(friends, "bina"))); // a member already: not selectable
        // picks wait for the gold-member check ("not gold": room for 30 minus the members)
        TestSupport.until(() -> {
            // The tap is inside the condition so it is repeated until the strip holds exactly one
            // pick.
            tap(friends, friends.indexOfChild(rowWith(friends, "chitra")));
            return strip.getAdapter().getItemCount() == 1;
        });
        add.findViewById(R.id.mFloatingActionCreateGroup).performClick();
        TestSupport.until(add::isFinishing);
        // Three stored locally, and the server lists the same three names.
        assertEquals(3, new DBAdapter(app).getGroupMember(groupId).size());
        assertEquals("[asha, bina, chitra]", memberNames(groupId).toString());

        controller.pause().resume();
        RecyclerView members = info.findViewById(R.id.rvMember);
        TestSupport.until(() -> members.getChildCount() == 3);
        rowWith(members, "chitra").performLongClick();
        // The question names the group, here "Readers".
        assertEquals("Remove this member from Readers group?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming removes chitra's row, leaving two.
        TestSupport.until(() -> members.getAdapter().getItemCount() == 2);
        assertEquals("[asha, bina]", memberNames(groupId).toString());
    }

    @Test
    @Config(qualifiers = "h640dp")
    public void holdingAMemberAsksToRemoveWithoutOpeningTheProfileAndEachRemovalTakesItsOwnRow() throws Exception {
        String groupId = group(asha, "Readers", bina, chitra);
        ActivityController<GroupInfoActivity> controller = openInfo(openChat(groupId, 3).get());
        GroupInfoActivity info = controller.get();
        // Three members: owner asha plus bina and chitra.
        TestSupport.until(() -> TestSupport.texts(info.findViewById(R.id.tvNoOfParticipants)).endsWith(" 3\n"));
        controller.pause().resume();
        RecyclerView members = info.findViewById(R.id.rvMember);
        TestSupport.until(() -> members.getChildCount() == 3);
        // DOWN, then a second of idle time so the long-press timeout passes while the finger is
        // down, then UP; the UP must not also count as a click that opens the profile.
        View bina = rowWith(members, "bina"); // a finger held on the row, then lifted
        float x = bina.getLeft() + bina.getWidth() / 2f;
        float y = bina.getTop() + bina.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        members.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        members.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(info).getNextStartedActivity());
        // Confirms bina's removal.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        rowWith(members, "chitra").performLongClick(); // before bina's removal is answered
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // One row left: each confirmed removal takes its own row, not the other's.
        TestSupport.until(() -> members.getAdapter().getItemCount() == 1);
        assertEquals("[asha]", memberNames(groupId).toString());
    }

    /**
     * True only when the row's picture is a BitmapDrawable whose centre pixel is exactly red; a 16
     * by 16 bitmap is sampled at (8, 8).
     */
    private static boolean red(View row) {
        ImageView picture = row.findViewById(R.id.ivProfile);
        if (!(picture.getDrawable() instanceof BitmapDrawable)) {
            return false;
        }
        Bitmap bitmap = ((BitmapDrawable) picture.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) == Color.RED;
    }

    /**
     * NATIVE graphics mode makes bitmaps hold real pixels, so the pixel check in red() means
     * something.
     */
    @Test
    @Config(qualifiers = "h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aMemberWithoutAPictureTakingARemovedMembersRowShowsNoneOfTheirs() throws Exception {
        // A solid red 16 by 16 picture, saved as PNG to the cache, becomes dev's profile picture
        // at sign-up.
        File picture = new File(app.getCacheDir(), "dev.png");
        Bitmap solid = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        solid.eraseColor(Color.RED);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            solid.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Data dev = TestSupport.api().callSignUpAPI(AndyUtils.makeTextRequestBody("dev"), AndyUtils.makeTextRequestBody("dev Full"),
                AndyUtils.makeTextRequestBody("dev@example.com"), AndyUtils.makeTextRequestBody("India"),
                AndyUtils.makeTextRequestBody("secret1"), AndyUtils.makeTextRequestBody("1990-01-01"),
                AndyUtils.makeTextRequestBody("Pune"), AndyUtils.makeTextRequestBody("29"), AndyUtils.makeTextRequestBody("Male"),
                AndyUtils.makeTextRequestBody("Female"), AndyUtils.makeTextRequestBody("Android"), AndyUtils.makeTextRequestBody("token-dev"),
                AndyUtils.makeImageMultipartParam(picture.getPath(), "profile_picture"), AndyUtils.makeTextRequestBody("About dev"))
                .execute().body().getData();
        // dev has a picture and chitra has none.
        String groupId = group(asha, "Readers", dev, chitra);
        ActivityController<GroupInfoActivity> controller = openInfo(openChat(groupId, 3).get());
        GroupInfoActivity info = controller.get();
        TestSupport.until(() -> TestSupport.texts(info.findViewById(R.id.tvNoOfParticipants)).endsWith(" 3\n"));
        controller.pause().resume();
        RecyclerView members = info.findViewById(R.id.rvMember);
        // Waits until dev's row really shows the red picture, so the later check on chitra's row
        // is not passed by default.
        TestSupport.until(() -> members.getChildCount() == 3 && red(rowWith(members, "dev")));
        rowWith(members, "dev").performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After dev's removal, chitra's row may be bound to the view dev's row used.
        TestSupport.until(() -> members.getChildCount() == 2);
        // Lets pending image work finish before chitra's row is checked for dev's picture.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(red(rowWith(members, "chitra")));
    }

    /** A chat row as the list binds it. */
    private static View row(RecyclerView list, int position) {
        // Builds a new holder and binds it, so the row is available whether or not it is laid out.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void mySentDocumentOpensAndAnAudioTheDeviceCannotLoadDoesNotPlay() throws Exception {
        String groupId = group(bina, "Hikers", asha, chitra);
        MessageGroupActivity chat = openChat(groupId, 3).get();
        RecyclerView messages = chat.findViewById(R.id.lvChat);
        attach(chat, R.id.llDocument);
        String notes = file("notes.pdf").getPath();
        pick(chat, Uri.fromFile(new File(notes)));
        attach(chat, R.id.llAudio);
        pick(chat, Uri.fromFile(file("song.mp3"))); // no player here can load it
        assertEquals(2, messages.getAdapter().getItemCount());
        // The document and audio pickers' intents are cleared, so the next started activity is the
        // document viewer.
        shadowOf(chat).clearNextStartedActivities(); // the pickers

        row(messages, 0).findViewById(R.id.ivMessageDocument).performClick();
        Intent open = shadowOf(chat).getNextStartedActivity();
        // ACTION_VIEW with the file's plain path as its data.
        assertEquals(Intent.ACTION_VIEW + " " + notes, open.getAction() + " " + open.getDataString());

        // The audio row opens a dialog with play and pause buttons.
        row(messages, 1).findViewById(R.id.ivMessageAudio).performClick();
        View play = ShadowDialog.getLatestDialog().findViewById(R.id.btnPlay);
        play.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        play.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // Pause stays hidden because playback never started.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.btnPause).getVisibility());
    }

    @Test
    public void leavingOrReportingAGroupClosesItsChat() throws Exception {
        String groupId = group(bina, "Hikers", asha, chitra);
        ActivityController<MessageGroupActivity> chat = openChat(groupId, 3);
        GroupInfoActivity info = openInfo(chat.get()).get();
        // Only the admin sees this row; asha is a member here, not the owner.
        assertEquals(View.GONE, info.findViewById(R.id.llAddParticipants).getVisibility()); // not the admin
        info.findViewById(R.id.mCardViewReportGroup).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.until(info::isFinishing);
        // On resume the chat finishes, as the group is gone for this user.
        chat.pause().resume();
        assertTrue(chat.get().isFinishing());
        // The reported group no longer appears among asha's groups.
        assertEquals(0, TestSupport.api().callGetMyGroupAPI(asha.getUserId()).execute().body().getData().size());

        // A new info screen from the same intent, used to exit the group as well.
        GroupInfoActivity again = Robolectric.buildActivity(GroupInfoActivity.class, info.getIntent()).setup().get();
        again.findViewById(R.id.mCardViewExitGroup).performClick();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Exit Hikers group?", ((TextView) exit.findViewById(android.R.id.message)).getText().toString());
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.until(again::isFinishing);
        // asha is gone; the owner and chitra remain.
        assertEquals("[bina, chitra]", memberNames(groupId).toString());
        // A chat opened again for the left group finishes at once.
        assertTrue(Robolectric.buildActivity(MessageGroupActivity.class, chat.get().getIntent()).setup().get().isFinishing());
    }

    @Test
    @Config(shadows = FailingRecorder.class)
    public void groupVoiceNotesFreeTheRecorderAndADenialAsksForNothingMore() throws Exception {
        String groupId = group(bina, "Hikers", asha, chitra);
        ActivityController<MessageGroupActivity> controller = openChat(groupId, 3);
        MessageGroupActivity chat = controller.get();
        // A denied record-audio result and a granted camera result must lead to no new permission
        // request.
        chat.onRequestPermissionsResult(PermissionManager.RECORD_AUDIO_SERVICE_CODE,
                new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_DENIED});
        chat.onRequestPermissionsResult(PermissionManager.CAMERA_SERVICE_CODE,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertNull(shadowOf(chat).getLastRequestedPermission());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View record = chat.findViewById(R.id.ivRecordAudio);
        // Cancelling the touch mid-recording must free the recorder and hide the recording label.
        FailingRecorder.cancelMidRecording(chat, record);

        // Runs last, since it closes the screen through the controller.
        FailingRecorder.failPrepareStopAndClose(controller, record);
    }

    @Test
    public void leavingTheMapWithoutAPickSendsNoLocation() throws Exception {
        String groupId = group(bina, "Hikers", asha, chitra);
        ActivityController<MessageGroupActivity> controller = openChat(groupId, 3);
        attach(controller.get(), R.id.llLocation);
        // The first map visit picks a point, which sends one location.
        TestSupport.next(controller.get(), ChooseLocationOnMapActivity.class).onMapClick(new LatLng(18.5, 73.8));
        controller.pause().resume();
        attach(controller.get(), R.id.llLocation);
        // The second visit leaves with back and no pick, which must add nothing.
        TestSupport.next(controller.get(), ChooseLocationOnMapActivity.class).onBackPressed();
        controller.pause().resume();
        // One message both stored and shown: only the picked location.
        assertEquals(1, new DBAdapter(app).getGroupMessage(new ArrayList<>(), groupId).size());
        assertEquals(1, ((RecyclerView) controller.get().findViewById(R.id.lvChat)).getAdapter().getItemCount());
    }

    @Test
    @Config(qualifiers = "h640dp") // a phone's height, so all three friend rows show
    public void aFriendRefusedAtTheMemberLimitIsNotShownAsPicked() throws Exception {
        Data dev = TestSupport.signUp("dev", "27", "Male", "Female");
        befriend(asha, dev);
        List<Data> members = new ArrayList<>(Collections.singletonList(bina));
        // bina plus 27 new users, with asha as owner, gives 29 members.
        for (int i = 0; i < 27; i++) {
            members.add(TestSupport.signUp("member" + i, "25", "Male", "Female"));
        }
        String groupId = group(asha, "Crowd", members.toArray(new Data[0])); // 29 with asha: room for one more
        chatPage();
        // Members must be stored before the add screen opens, since the limit counts them.
        TestSupport.until(() -> new DBAdapter(app).getGroupMember(groupId).size() == 29);
        // Set before building, as the add screen is built directly rather than opened from group
        // info.
        Manager.groupIdForAddMember = groupId;
        AddGroupMemberActivity add = Robolectric.buildActivity(AddGroupMemberActivity.class).setup().get();
        RecyclerView friends = add.findViewById(R.id.mRecyclerViewCreateGroup);
        RecyclerView strip = add.findViewById(R.id.mRecyclerViewMember);
        // Three friends: bina, chitra and dev.
        TestSupport.until(() -> friends.getChildCount() == 3);
        TestSupport.until(() -> {
            // chitra fills the last place, making 30.
            tap(friends, friends.indexOfChild(rowWith(friends, "chitra")));
            return strip.getAdapter().getItemCount() == 1;
        });
        tap(friends, friends.indexOfChild(rowWith(friends, "dev")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // dev's pick is refused: the strip still holds one, and dev's row shows no delete mark.
        assertEquals(1, strip.getAdapter().getItemCount());
        assertEquals(View.GONE, rowWith(friends, "dev").findViewById(R.id.mImageViewDelete).getVisibility());
    }

    @Test
    @Config(qualifiers = "h2400dp") // tall enough that all 31 friend rows show
    public void aFriendRefusedAtTheLimitOfANewGroupIsNotShownAsPicked() throws Exception {
        // 29 new friends plus bina and chitra make 31 rows.
        for (int i = 0; i < 29; i++) {
            befriend(asha, TestSupport.signUp("friend" + i, "25", "Male", "Female"));
        }
        CreateGroupActivity pick = Robolectric.buildActivity(CreateGroupActivity.class).setup().get();
        RecyclerView friends = pick.findViewById(R.id.mRecyclerViewCreateGroup);
        TestSupport.until(() -> friends.getChildCount() == 31);
        // Taps the first 30 rows, filling the group to its limit of 30.
        for (int i = 0; i < 30; i++) {
            tap(friends, i);
        }
        tap(friends, 30); // one more than a group may hold
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(pick.getString(R.string.group_member_limit_create_group), ShadowToast.getTextOfLatestToast());
        // The refused 31st pick shows the limit toast and is not added.
        assertEquals(30, ((RecyclerView) pick.findViewById(R.id.mRecyclerViewMember)).getAdapter().getItemCount());
        assertEquals(View.GONE, friends.getLayoutManager().findViewByPosition(30).findViewById(R.id.mImageViewDelete).getVisibility());
    }

    private void push(String groupId, String text) {
        // Builds a group_chat push whose details name the group, bina as sender and a text
        // message, and passes it straight to the service's onMessageReceived.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(
                new RemoteMessage.Builder("to").addData("notification_type", "group_chat").addData("message", text)
                        .addData("details", "{\"group_id\":\"" + groupId + "\",\"user_id\":\"" + bina.getUserId()
                                + "\",\"message_type\":\"text\",\"msg\":\"" + text + "\"}").build());
    }

    private static void attach(Activity chat, int item) {
        // Opens the attachment dialog, then clicks the chosen item in it.
        chat.findViewById(R.id.ivAttachment).performClick();
        ShadowDialog.getLatestDialog().findViewById(item).performClick();
    }

    /** The picker's part: hands the picked item back to the request the screen made. */
    private static void pick(Activity activity, Uri picked) {
        // Takes the oldest pending request for a result, so each pick answers one request, in the
        // order the screen made them.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(picked));
    }
}
