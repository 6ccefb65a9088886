/*
 * Drives the app's people features under Robolectric: settings that filter the near-by list,
 * status updates, search, other users' profiles, friend requests, favourites, friends and the
 * near-by row menu. setUp starts a fresh backend, signs up asha and bob at close coordinates and
 * logs asha in. Each test then adds users or friendships through the API, builds activities and
 * clicks their views. It waits on asynchronous results with TestSupport.until before asserting on
 * screen text, toasts, preferences or what the server's profile API returns. That API reports
 * friendship status as strings such as "1", "2" and "3".
 */
package com.evvilix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.evvilix.R;
import com.evvilix.TestSupport;
import com.evvilix.Utils.AndyConstants;
import com.evvilix.Utils.AndyUtils;
import com.evvilix.Utils.PreferenceHelper;
import com.evvilix.fragment.NearByFragment;
import com.evvilix.fragment.ProfileFragment;
import com.evvilix.fragment.SearchFragment;
import com.evvilix.model.ChatModel.UserDetail;
import com.evvilix.model.Login.Data;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Calendar;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class PeopleJobsTest {
    private Backend backend;
    private Data asha;
    private Data bob;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.startBackend();
        // asha is female wanting male and bob is male wanting female, about a mile apart, so each
        // should see the other in near-by lists.
        asha = user("asha", "30", "Female", "Male", "18.52", "73.85");
        bob = user("bob", "30", "Male", "Female", "18.53", "73.86");
        TestSupport.logIn(asha, 18.52, 73.85);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Signs up the user, then posts the given position, so every user made here has a location
     * before any activity loads a list.
     */
    private static Data user(String name, String age, String gender, String wants, String lat, String lng) throws Exception {
        Data user = TestSupport.signUp(name, age, gender, wants);
        TestSupport.api().callAddLocationAPI(user.getUserId(), lat, lng).execute();
        return user;
    }

    /**
     * from sends the request and to accepts it. The accept call names to first, as the user who
     * answers, and from second.
     */
    private static void befriend(Data from, Data to) throws Exception {
        TestSupport.api().callFriendRequestAcceptRejectAPI(from.getUserId(), to.getUserId(), "request").execute();
        TestSupport.api().callFriendRequestAcceptRejectAPI(to.getUserId(), from.getUserId(), "accept").execute();
    }

    private static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Returns the first attached fragment of the given class, so it finds only pages the activity
     * has already created. It throws AssertionError with the class name when none matches.
     */
    private static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getName());
    }

    /** The visible texts of a list once it has rows (or the condition holds). */
    private static String rows(View root, int listId) throws Exception {
        RecyclerView list = root.findViewById(listId);
        // The wait ends once the adapter is set and every item has a laid-out row. An empty
        // adapter with no rows also meets this, so an empty result returns empty text instead of
        // waiting forever.
        TestSupport.until(() -> list.getAdapter() != null && list.getChildCount() == list.getAdapter().getItemCount());
        return TestSupport.texts(list);
    }

    /**
     * Sends a down at fromX and an up at toX with the same timestamp, at y 5 and with no move
     * events between them. The range bar must take the up position as the thumb's new value.
     */
    private static void drag(View view, float fromX, float toX) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, toX, 5, 0));
    }

    @Test
    public void settingsLoadAndSaveAndFilterTheNearByPage() throws Exception {
        // cara is female, so asha's default wish for men hides her. dev is male but far away. ela
        // is female and 60, above the age limit set below.
        user("cara", "28", "Female", "Male", "18.54", "73.84");
        user("dev", "40", "Male", "Female", "19.07", "72.87"); // about 75 miles away
        user("ela", "60", "Female", "Male", "18.52", "73.86");
        MainActivity main = main();
        View nearBy = page(main, NearByFragment.class).getView();
        String before = rows(nearBy, R.id.rvUsers);
        assertTrue(before, before.contains("bob") && before.contains("dev") && !before.contains("cara"));

        // Page 7 is the last of the pager's eight pages, where the settings, favourites and
        // friends buttons are clicked.
        TestSupport.tab(main, 7);
        main.findViewById(R.id.mImageViewSetting).performClick();
        SettingsActivity settings = TestSupport.next(main, SettingsActivity.class);
        TextView age = settings.findViewById(R.id.tvViewAgeGroup);
        Switch men = settings.findViewById(R.id.switchLookingForMen);
        // Settings load asynchronously. Waiting for the men switch, which matches asha's saved
        // wish, ensures the loaded values are on screen before the defaults 18 - 100 and 100 mi
        // are checked.
        TestSupport.until(men::isChecked);
        assertEquals("18 - 100", age.getText().toString());
        assertEquals("100 mi", ((TextView) settings.findViewById(R.id.tvViewDistance)).getText().toString());
        ((SeekBar) settings.findViewById(R.id.seekBarDistance)).setProgress(10);
        ((Switch) settings.findViewById(R.id.switchLookingForWomen)).setChecked(true);
        ((Switch) settings.findViewById(R.id.switchHideLocation)).setChecked(true);
        CrystalRangeSeekbar range = settings.findViewById(R.id.rangeBarAgeGroup);
        // Drags the max thumb from the right edge to the middle of the bar, so the upper age drops
        // below 60 and ela is filtered out. The age label is passed as the failure message.
        drag(range, range.getWidth() - 1, range.getWidth() / 2f);
        assertTrue(age.getText().toString(), range.getSelectedMaxValue().intValue() < 60);
        settings.findViewById(R.id.tvSave).performClick();
        TestSupport.until(() -> "Settings saved".equals(ShadowToast.getTextOfLatestToast()));

        // A new settings screen must read back every saved value: the women switch, the age label,
        // distance progress 10 and the hidden location.
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        TestSupport.until(() -> ((Switch) again.findViewById(R.id.switchLookingForWomen)).isChecked());
        assertEquals(age.getText().toString(), ((TextView) again.findViewById(R.id.tvViewAgeGroup)).getText().toString());
        assertEquals(10, ((SeekBar) again.findViewById(R.id.seekBarDistance)).getProgress());
        assertTrue(((Switch) again.findViewById(R.id.switchHideLocation)).isChecked());
        // With hide location on, asha must not appear in bob's filter results, even though he is
        // about a mile away.
        assertTrue(TestSupport.api().callFilterUserAPI(bob.getUserId(), "", "").execute().body().getData()
                .stream().noneMatch(user -> user.getUsername().equals("asha")));

        // A fresh MainActivity loads near-by with the new settings. bob and cara are within 10 and
        // allowed by gender and age. dev, at about 75 miles, is beyond the distance, and ela, at
        // 60, is outside the age range.
        String after = rows(main().findViewById(R.id.rvUsers).getRootView(), R.id.rvUsers);
        assertTrue(after, after.contains("bob") && after.contains("cara") && !after.contains("dev") && !after.contains("ela"));
    }

    /**
     * Asks the server for user's profile as seen by viewer. The checked IOException is wrapped in
     * AssertionError, so callers need no throws clause and a network failure fails the test.
     */
    private static com.evvilix.model.GetProfile.Data profile(Data viewer, Data user) {
        try {
            return TestSupport.api().callGetProfileAPI(viewer.getUserId(), user.getUserId()).execute().body().getData();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * row is an index among the laid-out children, not an adapter position. The wait ensures that
     * child exists before the view with the given id inside it is clicked.
     */
    private static void tap(RecyclerView list, int row, int id) throws Exception {
        TestSupport.until(() -> list.getChildCount() > row);
        list.getChildAt(row).findViewById(id).performClick();
    }

    private static ProfileOfUserActivity shown(ProfileOfUserActivity profile, int control) throws Exception {
        // A header with " , " between name and age, as in "Bob , 0", shows that the profile has
        // loaded. After that, exactly the expected one of the four friend controls must be visible
        // and the other three hidden.
        TestSupport.until(() -> profile.findViewById(control).getVisibility() == View.VISIBLE
                && TestSupport.texts(profile.findViewById(R.id.cvAddFriend).getRootView()).contains(" , "));
        for (int id : new int[]{R.id.cvAddFriend, R.id.cvCancelRequest, R.id.cvUnfriend, R.id.llRequest}) {
            assertEquals(id == control, profile.findViewById(id).getVisibility() == View.VISIBLE);
        }
        return profile;
    }

    @Test
    public void statusFromTheSettingsSpinnerReachesTheServerWithTheLocation() throws Exception {
        // Moving asha to 0, 0 first means that the server later showing 18.52 can only come from
        // the status update carrying the device's location.
        TestSupport.api().callAddLocationAPI(asha.getUserId(), "0", "0").execute();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Spinner spinner = settings.findViewById(R.id.mSpinner);
        // Clicks the item layout of dropdown row 1 directly, without opening the spinner. The
        // assertions expect row 1 to be the "away" status.
        spinner.getAdapter().getDropDownView(1, null, spinner).findViewById(R.id.mLlItem).performClick();
        TestSupport.until(() -> "18.52".equals(profile(bob, asha).getLatitude()));
        assertEquals("away", profile(bob, asha).getCurrentStatus());
        assertEquals("away", new PreferenceHelper(settings).getStatus());
        Spinner reopened = Robolectric.buildActivity(SettingsActivity.class).setup().get().findViewById(R.id.mSpinner);
        assertEquals(1, reopened.getSelectedItemPosition());
    }

    @Test
    public void aStatusTappedInTheDropdownIsSelectedAndAFailedUpdateClosesTheProgress() throws Exception {
        // The backend fails from here on. The first wait lets the progress dialog from the initial
        // load close before the spinner is used.
        TestSupport.failingBackend();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        TestSupport.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        Spinner spinner = settings.findViewById(R.id.mSpinner);
        spinner.performClick();
        // Spinner keeps its dropdown in a private field, read here by reflection to reach the
        // popup's list and click a real row.
        Field popup = Spinner.class.getDeclaredField("mPopup");
        popup.setAccessible(true);
        ListPopupWindow dropdown = (ListPopupWindow) popup.get(spinner);
        ListView rows = dropdown.getListView();
        // The dropdown lists four statuses. Before its rows are laid out there is no child 1 to
        // click.
        TestSupport.until(() -> rows.getChildCount() == 4);
        rows.getChildAt(1).performClick();
        assertEquals(1, spinner.getSelectedItemPosition());
        assertFalse(dropdown.isShowing());
        TestSupport.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The choice is kept locally as "away" even though the server call failed.
        assertEquals("away", new PreferenceHelper(settings).getStatus());
    }

    @Test
    public void searchByNameShowsTheEmptyMessageThenOpensTheFoundProfile() throws Exception {
        // bob gets an Instagram link, two interest categories and a one-byte image story, so his
        // profile has pictures and interests to show.
        TestSupport.api().callConnectInstagramAPI(bob.getUserId(), "insta-bob").execute();
        TestSupport.api().callAddCategory(bob.getUserId(), "1", "1,2").execute();
        TestSupport.api().callUploadStoryAPI(AndyUtils.makeTextRequestBody(bob.getUserId()), MultipartBody.Part.createFormData(
                "story", "s.png", RequestBody.create(MediaType.parse("image/png"), new byte[]{1})), AndyUtils.makeTextRequestBody("image")).execute();
        MainActivity main = main();
        View search = page(main, SearchFragment.class).getView();
        TextView empty = search.findViewById(R.id.mTvSearch);
        ((EditText) search.findViewById(R.id.etSearch)).setText("zz");
        search.findViewById(R.id.mIvSearch).performClick();
        TestSupport.until(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("No user found", empty.getText().toString());
        ((EditText) search.findViewById(R.id.etSearch)).setText("BO");
        // The mixed-case "BO" must still find bob, so the search must not depend on letter case.
        search.findViewById(R.id.mIvSearch).performClick();
        String found = rows(search, R.id.rvSearch);
        assertTrue(found, found.contains("bob Full") && found.contains("0 mutual friends"));
        assertEquals(View.GONE, empty.getVisibility());

        tap(search.findViewById(R.id.rvSearch), 0, R.id.rlFriendRequest);
        ProfileOfUserActivity profile = shown(TestSupport.next(main, ProfileOfUserActivity.class), R.id.cvAddFriend);
        RecyclerView pictures = profile.findViewById(R.id.mRecyclerViewInstaImages);
        TestSupport.until(() -> pictures.getAdapter() != null && pictures.getAdapter().getItemCount() == 1);
        String texts = TestSupport.texts(profile.findViewById(R.id.mIvBack).getRootView());
        // The header must show the capitalised name and an age equal to the current year minus
        // 1990.
        assertTrue(texts, texts.contains("Bob , " + (Calendar.getInstance().get(Calendar.YEAR) - 1990)));
        assertTrue(texts, texts.contains("Football") && texts.contains("Tennis") && !texts.contains("No interests"));
        assertTrue(texts, !texts.contains("No Instagram pictures") && texts.contains("About bob"));
        // Strips the mi unit and parses the rest. bob's offset of 0.01 degrees in both latitude
        // and longitude must come out between 0.6 and 1.3 miles.
        float miles = Float.parseFloat(((TextView) profile.findViewById(R.id.mTvDistance)).getText().toString().replace("mi", ""));
        assertTrue(String.valueOf(miles), miles > 0.6 && miles < 1.3); // 1 to 2 km
    }

    @Test
    public void aProfileWithoutABirthDateShowsAndAServerErrorIsSaid() throws Exception {
        // Rewrites bob's profile with one field left empty. The header must still render and show
        // age 0.
        TestSupport.api().callEditProfileAPI(bob.getUserId(), "bob", "bob Full", "bob@example.com", "India", "", "Pune",
                "Male", "Android", "token-bob", "About bob", "30").execute();
        // Built directly rather than from a row tap, the profile screen is pointed at bob through
        // this static field.
        AndyConstants.idForUserData = bob.getUserId();
        ProfileOfUserActivity profile = shown(Robolectric.buildActivity(ProfileOfUserActivity.class).setup().get(), R.id.cvAddFriend);
        assertTrue(TestSupport.texts(profile.findViewById(R.id.mTvUsername)).contains("Bob , 0"));

        TestSupport.failingBackend();
        ShadowToast.reset();
        ProfileOfUserActivity failed = Robolectric.buildActivity(ProfileOfUserActivity.class).setup().get();
        // The reset just before this clears the toasts from the first screen, so the count covers
        // only this failing load.
        TestSupport.until(() -> ShadowToast.shownToastCount() == 2); // the profile and its interests
        assertEquals(failed.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sendCancelRejectAcceptAndUnfriendFromTheProfile() throws Exception {
        MainActivity main = main();
        // Since asha wants men, row 0 of her near-by list is bob.
        tap(page(main, NearByFragment.class).getView().findViewById(R.id.rvUsers), 0, R.id.rlMainAllUser);
        ProfileOfUserActivity profile = shown(TestSupport.next(main, ProfileOfUserActivity.class), R.id.cvAddFriend);
        profile.findViewById(R.id.cvAddFriend).performClick();
        shown(profile, R.id.cvCancelRequest);
        assertEquals("Friend request sent", ShadowToast.getTextOfLatestToast());
        profile.findViewById(R.id.cvCancelRequest).performClick();
        // Cancelling brings back the add control, and a second request must work after a cancel.
        shown(profile, R.id.cvAddFriend).findViewById(R.id.cvAddFriend).performClick();
        shown(profile, R.id.cvCancelRequest);

        // The rest runs as bob, who now holds asha's pending request.
        TestSupport.signIn(bob);
        FriendRequestActivity requests = Robolectric.buildActivity(FriendRequestActivity.class).setup().get();
        tap(requests.findViewById(R.id.rvFriendRequest), 0, R.id.rlFriendRequest);
        ProfileOfUserActivity asProfile = shown(TestSupport.next(requests, ProfileOfUserActivity.class), R.id.llRequest);
        asProfile.findViewById(R.id.ivDelete).performClick();
        shown(asProfile, R.id.cvAddFriend);
        // After a rejection, asha sees status "2" for bob.
        assertEquals("2", profile(asha, bob).getStatus());
        // asha requests again through the API. A profile screen built directly must then show bob
        // the accept and reject block.
        TestSupport.api().callFriendRequestAcceptRejectAPI(asha.getUserId(), bob.getUserId(), "request").execute();
        ProfileOfUserActivity again = shown(Robolectric.buildActivity(ProfileOfUserActivity.class).setup().get(), R.id.llRequest);
        again.findViewById(R.id.cvConfirm).performClick();
        shown(again, R.id.cvUnfriend).findViewById(R.id.cvUnfriend).performClick();
        shown(again, R.id.cvAddFriend);
        // Unfriending after accepting ends in the same status "2" that a rejection gave.
        assertEquals("2", profile(asha, bob).getStatus());
    }

    @Test
    public void requestsScreenAcceptsAndRejectsThenShowsItsEmptyText() throws Exception {
        Data cara = user("cara", "28", "Female", "Male", "18.54", "73.84");
        TestSupport.api().callFriendRequestAcceptRejectAPI(bob.getUserId(), asha.getUserId(), "request").execute();
        TestSupport.api().callFriendRequestAcceptRejectAPI(cara.getUserId(), asha.getUserId(), "request").execute();
        FriendRequestActivity requests = Robolectric.buildActivity(FriendRequestActivity.class).setup().get();
        RecyclerView list = requests.findViewById(R.id.rvFriendRequest);
        String texts = rows(requests.getWindow().getDecorView(), R.id.rvFriendRequest);
        // bob's row must come first, with the line under his name starting with 0, and cara must
        // follow.
        assertTrue(texts, texts.startsWith("bob\n0") && texts.contains("cara"));
        Thread.sleep(500); // onCreate and onResume each load the list: the second answer lands before the tap
        TestSupport.until(() -> list.getChildCount() == 2);
        // Confirming row 0 removes bob, so cara moves up to row 0 and the delete also taps row 0.
        tap(list, 0, R.id.tvConfirm);
        TestSupport.until(() -> list.getAdapter().getItemCount() == 1);
        tap(list, 0, R.id.tvDelete);
        TestSupport.until(() -> list.getAdapter().getItemCount() == 0);
        // Accepting gives status "1" and rejecting gives "2".
        assertEquals("1", profile(asha, bob).getStatus());
        assertEquals("2", profile(asha, cara).getStatus());
        // A fresh requests screen with no requests left must show its empty text.
        TextView none = Robolectric.buildActivity(FriendRequestActivity.class).setup().get().findViewById(R.id.tvNoRequest);
        TestSupport.until(() -> none.getVisibility() == View.VISIBLE);
        assertEquals("No friend requests", none.getText().toString());
    }

    @Test
    public void requestsAnsweredTogetherEachRemoveTheirOwnRow() throws Exception {
        Data cara = user("cara", "28", "Female", "Male", "18.54", "73.84");
        TestSupport.api().callFriendRequestAcceptRejectAPI(bob.getUserId(), asha.getUserId(), "request").execute();
        TestSupport.api().callFriendRequestAcceptRejectAPI(cara.getUserId(), asha.getUserId(), "request").execute();
        FriendRequestActivity requests = Robolectric.buildActivity(FriendRequestActivity.class).setup().get();
        RecyclerView list = requests.findViewById(R.id.rvFriendRequest);
        rows(requests.getWindow().getDecorView(), R.id.rvFriendRequest);
        Thread.sleep(500); // onCreate and onResume each load the list: the second answer lands before the taps
        TestSupport.until(() -> list.getChildCount() == 2);
        // bob is confirmed at child 0 and, while his row is still listed, cara is deleted at child
        // 1. Each answer must remove the row that was tapped, not whichever row holds that index
        // when the answer arrives.
        list.getChildAt(0).findViewById(R.id.tvConfirm).performClick();
        // Polls the server until bob's accept is stored, so the next tap comes after that request
        // but before the screen handles its answer.
        while (!"1".equals(profile(asha, bob).getStatus())) {
            Thread.sleep(20);
        }
        Thread.sleep(200); // bob's answer is queued, not yet handled, when cara's row is tapped
        list.getChildAt(1).findViewById(R.id.tvDelete).performClick();
        TestSupport.until(() -> "2".equals(profile(asha, cara).getStatus()));
        TestSupport.until(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void favouritesAndMyFriendsListFriendsAndOpenAChatOrAProfile() throws Exception {
        // bob and asha become friends. carl is nearby but not a friend, so he must appear in
        // neither list.
        befriend(bob, asha);
        user("carl", "31", "Male", "Female", "18.54", "73.84");
        MainActivity main = main();
        TestSupport.tab(main, 7);
        main.findViewById(R.id.mButtonViewFavourites).performClick();
        FavouriteActivity favourites = TestSupport.next(main, FavouriteActivity.class);
        // The exact text proves that bob is the only favourite and carl is absent.
        assertEquals("bob\nMale\n", rows(favourites.getWindow().getDecorView(), R.id.rvFavourites));
        tap(favourites.findViewById(R.id.rvFavourites), 0, R.id.rlMainAllUser);
        shown(TestSupport.next(favourites, ProfileOfUserActivity.class), R.id.cvUnfriend);

        // main is still on page 7, so the friends button can be clicked.
        main.findViewById(R.id.mButtonViewFriends).performClick();
        MyFriendsActivity friends = TestSupport.next(main, MyFriendsActivity.class);
        assertTrue(rows(friends.getWindow().getDecorView(), R.id.rvMyFriends).startsWith("bob\n"));
        RecyclerView list = friends.findViewById(R.id.rvMyFriends);
        assertEquals(1, list.getAdapter().getItemCount());
        tap(list, 0, R.id.llMessage);
        // The message tap starts a chat screen. Its intent carries bob as a serialised UserDetail
        // under "userinfo" and is read here without launching that screen.
        UserDetail chatWith = (UserDetail) shadowOf(friends).getNextStartedActivity().getSerializableExtra("userinfo");
        assertEquals(bob.getUserId(), chatWith.getId());
        tap(list, 0, R.id.rlMain);
        shown(TestSupport.next(friends, ProfileOfUserActivity.class), R.id.cvUnfriend);
    }

    @Test
    public void nearByRowSendsARequestReportsSpamAndRemovesAUser() throws Exception {
        Data carl = user("carl", "31", "Male", "Female", "18.54", "73.84");
        MainActivity main = main();
        RecyclerView list = page(main, NearByFragment.class).getView().findViewById(R.id.rvUsers);
        // matches takes a regex, but the expected text has no special characters, so this is an
        // exact check of bob followed by carl.
        assertTrue(rows(list.getRootView(), R.id.rvUsers).matches("bob\nMale\ncarl\nMale\n"));
        tap(list, 0, R.id.mIvAddFriend);
        // After the request is sent from the row, asha sees status "3" for bob.
        TestSupport.until(() -> "3".equals(profile(asha, bob).getStatus()));
        tap(list, 0, R.id.mIvSettingProfile);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Picks the spam item by calling the popup's item listener with it.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_view_spam));
        tap(list, 1, R.id.mIvSettingProfile);
        PopupMenu second = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(second).getOnMenuItemClickListener().onMenuItemClick(second.getMenu().findItem(R.id.menu_delete_user));
        // Removing carl at child 1 leaves one row in the open list.
        TestSupport.until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Removed from your list", ShadowToast.getTextOfLatestToast());
        // A new MainActivity must find nobody: bob is left out after the spam report and carl
        // after his removal.
        View nearBy = page(main(), NearByFragment.class).getView();
        TestSupport.until(() -> nearBy.findViewById(R.id.mLlNoDataFound).getVisibility() == View.VISIBLE);
        assertEquals("No user found", ((TextView) nearBy.findViewById(R.id.mTvNoDataFound)).getText().toString());
        // Row 0 of the old list is still bob, whose add-friend icon is hidden once the request is
        // sent.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.mIvAddFriend).getVisibility());
    }

    @Test
    public void myOwnProfileFromMyStoryShowsNoFriendControlsAndNotAvailableTexts() throws Exception {
        // An image story for asha gives the story strip a row with a profile picture to tap.
        TestSupport.api().callUploadStoryAPI(AndyUtils.makeTextRequestBody(asha.getUserId()), MultipartBody.Part.createFormData(
                "story", "s.png", RequestBody.create(MediaType.parse("image/png"), new byte[]{1})), AndyUtils.makeTextRequestBody("image")).execute();
        MainActivity main = main();
        tap(page(main, NearByFragment.class).getView().findViewById(R.id.rvStory), 0, R.id.ivProfile);
        MyStoryActivity story = TestSupport.next(main, MyStoryActivity.class);
        story.findViewById(R.id.mLlMyStory).performClick();
        ProfileOfUserActivity profile = TestSupport.next(story, ProfileOfUserActivity.class);
        TextView instagram = profile.findViewById(R.id.tvInstagramPicturesNotAvailable);
        TestSupport.until(() -> instagram.getVisibility() == View.VISIBLE
                && profile.findViewById(R.id.tvHobbyNotAvailable).getVisibility() == View.VISIBLE);
        String texts = TestSupport.texts(instagram.getRootView());
        // Viewing her own profile, the distance reads 0mi and the header follows the same age rule
        // as other profiles.
        assertTrue(texts, texts.contains("Asha , " + (Calendar.getInstance().get(Calendar.YEAR) - 1990)) && texts.contains("0mi"));
        assertTrue(texts, texts.contains("No interests") && texts.contains("No Instagram pictures"));
        // None of the friend controls' texts may appear on one's own profile.
        assertFalse(texts, texts.contains("Unfriend") || texts.contains("Add friend") || texts.contains("Confirm"));
    }
}
