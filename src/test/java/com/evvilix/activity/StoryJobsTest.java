/*
 * Robolectric tests that drive the story screens against a backend started fresh for each test,
 * with the user asha signed up and signed in before every test. Helpers build friends, PNG
 * pictures and stories through direct API calls, then open a screen and wait for its stories row
 * to fill. Tests trace what the screens show, read the static Manager fields the screens fill, and
 * push the main looper's clock forward to run story timers. setUp has to start the backend before
 * any user exists, and tearDown stops it.
 */
package com.evvilix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.evvilix.R;
import com.evvilix.TestSupport;
import com.evvilix.Utils.AndyUtils;
import com.evvilix.Utils.Manager;
import com.evvilix.Utils.PermissionManager;
import com.evvilix.model.GetStory.MyStoryItem;
import com.evvilix.model.Login.Data;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class StoryJobsTest {
    /**
     * Replaced in every setUp and stopped in every tearDown, so no test sees another test's users
     * or stories.
     */
    private Backend backend;
    /**
     * The only user who is signed in; users made by friendWithStories and the stranger are signed
     * up but never signed in.
     */
    private Data asha;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.startBackend();
        asha = TestSupport.signUp("asha", "30", "Female", "Male");
        TestSupport.signIn(asha);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Writes a blank width-by-height ARGB_8888 bitmap as name.png in the app's cache dir and
     * returns the file; the same name overwrites the earlier file, and PNG is lossless, so the
     * quality value of 100 is ignored.
     */
    private static File picture(String name, int width, int height) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        // try-with-resources closes the stream before the file is returned, so the PNG is fully
        // written when a caller reads it.
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** A friend of asha with the given number of stories, set up through the API. */
    private Data friendWithStories(String name, int count) throws Exception {
        Data friend = TestSupport.signUp(name, "31", "Male", "Female");
        // The friend sends asha a request and asha then accepts it; both calls run synchronously
        // with execute(), so the friendship is in place before the uploads below and before any
        // screen loads.
        TestSupport.api().callFriendRequestAcceptRejectAPI(friend.getUserId(), asha.getUserId(), "request").execute();
        TestSupport.api().callFriendRequestAcceptRejectAPI(asha.getUserId(), friend.getUserId(), "accept").execute();
        // count 0 gives a friend with no stories; count 2 gives two uploads, hence two stories.
        for (int i = 0; i < count; i++) {
            upload(friend);
        }
        return friend;
    }

    private String upload(Data user) throws Exception {
        // Every upload reuses the cache file "s.png", a 20-by-20 picture, with the type text
        // "image".
        TestSupport.api().callUploadStoryAPI(AndyUtils.makeTextRequestBody(user.getUserId()),
                AndyUtils.makeImageMultipartParam(picture("s", 20, 20).getPath(), "story"),
                AndyUtils.makeTextRequestBody("image")).execute();
        // Reads the list back and takes its last entry as the new story's id; in the tests that
        // upload twice, the first call returns first and the second returns second.
        List<MyStoryItem> mine = myStories(user);
        return mine.get(mine.size() - 1).getStoryId();
    }

    private static List<MyStoryItem> myStories(Data user) throws Exception {
        // Reads the user's stories straight from the API rather than through a screen, so tests
        // can check server state after a delete.
        return TestSupport.api().callGetStoryAPI(user.getUserId()).execute().body().getMyStory();
    }

    /** The near-by page of a freshly started main screen, once its stories row holds `rows` rows. */
    private RecyclerView storiesRow(MainActivity main, int rows) throws Exception {
        // Waits until the adapter exists, holds rows items and has laid out rows children; tap
        // needs laid-out holders, since findViewHolderForAdapterPosition gives no holder for a
        // position that isn't laid out. rows is 1 for asha's own entry alone and 3 with two
        // friends.
        RecyclerView row = main.findViewById(R.id.rvStory);
        TestSupport.until(() -> row.getAdapter() != null && row.getAdapter().getItemCount() == rows && row.getChildCount() == rows);
        return row;
    }

    private static void tap(RecyclerView row, int position, int id) {
        // Clicks the view with this id inside the holder at the given adapter position.
        row.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    private static void idle(int seconds) {
        // Advances the paused main looper's clock by this many seconds and runs every task that
        // falls due in that span, which is how story timers are made to fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static String storyId(Activity activity) {
        // The id of the story on screen, as shown in tvStoryId.
        return ((TextView) activity.findViewById(R.id.tvStoryId)).getText().toString();
    }

    @Test
    public void storiesRowShowsMeFirstThenFriends() throws Exception {
        // ravi is befriended with one story; the stranger is not befriended.
        friendWithStories("ravi", 1);
        TestSupport.signUp("stranger", "40", "Male", "Female");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Two entries: asha's own and ravi's; the stranger gets none.
        RecyclerView row = storiesRow(main, 2);
        assertEquals("ravi\n", TestSupport.texts(row));
        // Only ravi's stories end up in Manager.StoryResponse.
        assertEquals(1, Manager.StoryResponse.size());
    }

    @Test
    public void addStoryPicksCropsSquareUploadsAndShowsInMyStories() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Position 0 is asha's own entry.
        tap(storiesRow(main, 1), 0, R.id.ivProfile);
        MyStoryActivity myStory = TestSupport.next(main, MyStoryActivity.class);
        // no story yet: the picture dialog is up at once
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // Item 0 of the dialog starts a content picker.
        Intent picker = shadowOf(myStory).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // A 60-by-40 picture is returned as the pick, after which the next activity started is the
        // cropper.
        shadowOf(myStory).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture("picked", 60, 40))));
        Intent cropIntent = shadowOf(myStory).getNextStartedActivity();
        // The cropper is only created, never shown; its result code and intent are handed back to
        // MyStoryActivity as if it had finished.
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropIntent).create().get();
        shadowOf(myStory).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        StoryActivity story = TestSupport.next(myStory, StoryActivity.class);
        // The square crop keeps the shorter side: 60 by 40 becomes 40 by 40.
        Bitmap cropped = BitmapFactory.decodeFile(Manager.ImagePath);
        assertEquals(40, cropped.getWidth());
        assertEquals(40, cropped.getHeight());
        story.findViewById(R.id.btnUpload).performClick();
        TestSupport.until(story::isFinishing);

        // A new main screen reloads the stories from the server, so the uploaded story shows up in
        // Manager.MyStoryData and in MyStoryActivity.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(storiesRow(again, 1), 0, R.id.ivProfile);
        assertEquals(1, Manager.MyStoryData.size());
        MyStoryActivity watch = TestSupport.next(again, MyStoryActivity.class);
        assertEquals(Manager.MyStoryData.get(0).getStoryId(), storyId(watch));
    }

    @Test
    public void withNoStoryListTheMenuOffersNoDeleteAndADenialAsksForNothingMore() throws Exception {
        Manager.MyStoryData = null; // the server left the user's stories out
        // Started directly, not from the main screen.
        MyStoryActivity myStory = Robolectric.buildActivity(MyStoryActivity.class).setup().get();
        // With no story to show, the picture dialog opens at start and is closed here.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        myStory.findViewById(R.id.mIvStory).performClick();
        assertFalse(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.menu_delete_story).isVisible());
        // A denied write-storage result must not lead to another permission request.
        myStory.onRequestPermissionsResult(PermissionManager.WRITE_EXTERNAL_STORAGE_SERVICE_CODE,
                new String[]{PermissionManager.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(myStory).getLastRequestedPermission());
    }

    @Test
    public void watchMyStoriesTapsHoldsAndEndsByItself() throws Exception {
        String first = upload(asha), second = upload(asha);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(storiesRow(main, 1), 0, R.id.ivProfile);
        MyStoryActivity watch = TestSupport.next(main, MyStoryActivity.class);
        // The progress view has one child per story: two uploads, two children.
        assertEquals(2, ((ViewGroup) watch.findViewById(R.id.storiesProgressView)).getChildCount());
        assertEquals(first, storyId(watch));
        // skip moves forward one story and reverse moves back one.
        watch.findViewById(R.id.skip).performClick();
        assertEquals(second, storyId(watch));
        watch.findViewById(R.id.reverse).performClick();
        assertEquals(first, storyId(watch));
        // hold: no progress while pressed, no skip on release
        View skip = watch.findViewById(R.id.skip);
        long down = SystemClock.uptimeMillis();
        // A press at (5, 5) on the skip area starts the hold.
        skip.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // Seven seconds of looper time pass while pressed, and the first story stays.
        idle(7);
        assertEquals(first, storyId(watch));
        Thread.sleep(600); // the hold is timed by the wall clock
        // The release keeps the press's down time, so the pair forms one gesture.
        skip.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        // Runs tasks already due without moving the clock, so the release is handled before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(first, storyId(watch));
        // With nothing pressed, 6 seconds of looper time move on to the second story, and 6 more
        // end the screen after the last one.
        idle(6);
        assertEquals(second, storyId(watch));
        assertFalse(watch.isFinishing());
        idle(6);
        assertTrue(watch.isFinishing());
    }

    @Test
    public void deleteMyCurrentStory() throws Exception {
        String first = upload(asha);
        upload(asha);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(storiesRow(main, 1), 0, R.id.ivProfile);
        MyStoryActivity watch = TestSupport.next(main, MyStoryActivity.class);
        // The delete below acts on the second story, the one shown after skip.
        watch.findViewById(R.id.skip).performClick();
        watch.findViewById(R.id.mIvStory).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(menu.getMenu().findItem(R.id.menu_delete_story).isVisible());
        // Calls the popup's listener directly with the delete item, then confirms with the
        // dialog's positive button.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_delete_story));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.until(watch::isFinishing);
        // Only the first story is left on the server, so the story on screen is the one removed.
        assertEquals(1, myStories(asha).size());
        assertEquals(first, myStories(asha).get(0).getStoryId());
    }

    @Test
    public void watchFriendsStoriesUserByUserThenClose() throws Exception {
        friendWithStories("ravi", 2);
        friendWithStories("meera", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Three entries: asha's own plus ravi's and meera's.
        RecyclerView row = storiesRow(main, 3);
        tap(row, 1, R.id.ivStoryImage);
        ViewStoryActivity view = TestSupport.next(main, ViewStoryActivity.class);
        ViewPager pager = view.findViewById(R.id.vpStory);
        assertEquals(0, pager.getCurrentItem());
        // At 6 seconds the pager is still on page 0, and by 11 it is on page 1; the page with
        // three stories in all ends the activity within 6 more seconds.
        idle(6);
        assertEquals(0, pager.getCurrentItem());
        idle(5);
        assertEquals(1, pager.getCurrentItem());
        assertFalse(view.isFinishing());
        idle(6);
        assertTrue(view.isFinishing());
    }
}
