/*
 * Tests the app's event screens under Robolectric against a backend started for each test. The
 * flows covered are creating an event through the form's checks, searching and date-filtering the
 * explore list, the event and hosting detail screens, invitations, deleting a hosted event, and
 * the message each screen shows when the server fails. Each test starts from two signed-up users
 * with asha logged in and the shared map pick cleared. Most tests add events through the app's own
 * API client with host, then act on views, dialogs and popups and wait with TestSupport.until for
 * answers that arrive later. The helpers row, page, count and text read lists and fields the way
 * they would be shown on screen.
 */
package com.evvilix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.evvilix.R;
import com.evvilix.TestSupport;
import com.evvilix.Utils.AndyUtils;
import com.evvilix.Utils.Manager;
import com.evvilix.adapter.Events.HobbyAdapter;
import com.evvilix.adapter.Events.NearByEventUpcomingAdapter;
import com.evvilix.adapter.Events.SubHobbyInterestedAdapter;
import com.evvilix.database.DBAdapter;
import com.evvilix.fragment.Event.CalendarFragment;
import com.evvilix.fragment.Event.ExploreFragment;
import com.evvilix.model.GetSingleEventDetails.InviteEventUserItem;
import com.google.android.gms.maps.SupportMapFragment;
import com.evvilix.model.GetMyEvent.DataItem;
import com.evvilix.model.Login.Data;
import com.evvilix.retrofit.APIClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import backend.Backend;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Runs under RobolectricTestRunner so that activities, dialogs, toasts and popup menus are
 * simulated and can be inspected and driven through their shadows.
 */
@RunWith(RobolectricTestRunner.class)
public class EventJobsTest {
    /**
     * Started in setUp and stopped in tearDown; the app's API calls reach it unless a test
     * switches to a failing backend or points APIClient elsewhere.
     */
    private Backend backend;
    /**
     * The logged-in user whose screens are driven; events made through the form are listed under
     * her id.
     */
    private Data asha;
    /**
     * The second user, who hosts events asha sees, invites her, answers her invitations or is the
     * one friend she can invite.
     */
    private Data ravi;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.startBackend();
        asha = TestSupport.signUp("asha", "30", "Female", "Male");
        ravi = TestSupport.signUp("ravi", "32", "Male", "Female");
        // Logs asha in at 18.52, 73.85, the same point host gives every event, so those events can
        // show in her near-by lists.
        TestSupport.logIn(asha, 18.52, 73.85);
        // a fresh process: no place picked on the map by an earlier test
        Manager.EventLAT = Manager.EventLONG = Manager.EventselectedCity = "";
    }

    @After
    public void tearDown() {
        // Stops this test's backend so the next setUp starts its own.
        backend.stop();
    }

    /**
     * Today plus the given number of days as yyyy-MM-dd, the form pickDate parses. A negative
     * count gives a past day, for example -3 for an event three days ago.
     */
    private static String inDays(int days) {
        // Calendar.add carries over month and year ends, so inDays(1) on a month's last day gives
        // the first of the next month.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime());
    }

    /** Another user's (or an earlier) event, made through the app's own call; returns its id. */
    private String host(Data user, String name, int days, String type, String invite, File... images) throws Exception {
        // One multipart part per image under the repeated field name event_image[]; with no images
        // the array is empty and the event is sent without any.
        MultipartBody.Part[] parts = new MultipartBody.Part[images.length];
        for (int i = 0; i < images.length; i++) {
            parts[i] = MultipartBody.Part.createFormData("event_image[]", images[i].getName(),
                    RequestBody.create(MediaType.parse("image/*"), images[i]));
        }
        // Every event made here is in Pune at 18.52, 73.85 at 18:30, with categories "1,2", age
        // group "20 - 40" and "8" in both count fields. Later tests rely on these values, for
        // example the explore row's "20 - 40 Age group" and "8 Participants", and two detail
        // categories.
        TestSupport.api().callAddEventAPI(body(user.getUserId()), body(type), body(name), body("About " + name), body("Pune"),
                body("18.52"), body("73.85"), body(inDays(days)), body("18:30"), body("1,2"), body("20 - 40"), body("8"),
                body("male,female"), body(invite), parts, body("8")).execute();
        // The add call's answer is not read; the id comes from listing the user's events. The
        // first event whose name matches wins, so names are kept distinct per user within a test,
        // and get() throws if none matches.
        List<DataItem> mine = TestSupport.api().callGetMyEventAPI(user.getUserId()).execute().body().getData();
        return mine.stream().filter(e -> e.getEventName().equals(name)).findFirst().get().getEventId();
    }

    private static RequestBody body(String text) {
        // Wraps plain text as a request body for the multipart add call.
        return AndyUtils.makeTextRequestBody(text);
    }

    private static File image(Activity activity, String name) throws Exception {
        // Writes a 4x4 PNG into the activity's cache directory, truncating any earlier file of
        // that name, so pickers and image views get a decodable picture.
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** A row of a page's list, made and bound by the list's own adapter. */
    private static View row(RecyclerView view, int position) {
        // Builds and binds a fresh holder rather than reading a laid-out child, so it works even
        // when the RecyclerView has drawn nothing yet. Clicks reach the listeners bound by the
        // adapter, but the view is not attached to the list.
        RecyclerView.ViewHolder holder = view.getAdapter().createViewHolder(view, view.getAdapter().getItemViewType(position));
        view.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static View page(MainActivity main, Class<? extends Fragment> type) {
        // Searches the activity's attached fragments, so the tab holding the wanted page must
        // already have been opened. Otherwise the search fails with the class name.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(type.getName());
    }

    private static int count(View root, int list) {
        RecyclerView view = root.findViewById(list);
        // Counts only what would be visible: zero while the list has no adapter or is not VISIBLE,
        // otherwise the adapter's item count. When the list itself is passed as root, findViewById
        // matches the view's own id and returns it.
        return view.getAdapter() == null || view.getVisibility() != View.VISIBLE ? 0 : view.getAdapter().getItemCount();
    }

    private static String text(View view, int id) {
        // Works for any TextView, EditText included; a view that is not a TextView throws
        // ClassCastException.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Lets answers still on their way arrive: each text watcher of the search field sends its own search. */
    private static void settle() throws Exception {
        // The counter sits in a one-element array so the lambda can change it. The condition first
        // holds on the 26th check, so until checks it 26 times before returning.
        int[] ticks = {0};
        TestSupport.until(() -> ++ticks[0] > 25);
    }

    private static void pickDate(View field, String day) throws Exception {
        // The tap is expected to open a DatePickerDialog; the cast fails if the latest dialog is
        // something else.
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The day must be yyyy-MM-dd as inDays gives. The picker's months start at zero, so a
        // month part of 03 becomes 2, and the day of the month is read from index 8 on.
        picker.updateDate(Integer.parseInt(day.substring(0, 4)), Integer.parseInt(day.substring(5, 7)) - 1,
                Integer.parseInt(day.substring(8)));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // An until whose condition already holds is the file's single-step wait, used here after
        // the OK click and likewise after the map pick and the time picker.
        TestSupport.until(() -> true);
    }

    private static String create(CreateEventActivity form) throws Exception {
        // Resetting first keeps an earlier toast from being returned, so each call yields the
        // message for this tap only.
        ShadowToast.reset();
        form.findViewById(R.id.btnCreateEvent).performClick();
        // Waits for the toast the Create tap produces, whether it is a validation message, "Event
        // created" or a server error.
        TestSupport.until(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private static void pickImage(CreateEventActivity form, String name) throws Exception {
        // Item 0 of the chooser starts an activity for a picture. The test answers that request
        // with RESULT_OK and the file Uri of a fresh PNG.
        form.findViewById(R.id.ivEventAddImage).performClick();
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(chooser).clickOnItem(0);
        File file = image(form, name);
        Intent pick = shadowOf(form).getNextStartedActivity();
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    private static View row(Dialog dialog, int position) {
        // The category, sub-category and friend dialogs all show their rows in a ListView with id
        // lvHobby, so one helper serves them all.
        ListView list = dialog.findViewById(R.id.lvHobby);
        return list.getAdapter().getView(position, null, list);
    }

    /** Fills every field the create check asks for; the category dialog's choice is left as its Save leaves it. */
    private static void fill(CreateEventActivity form) throws Exception {
        // Uses the image chooser like the first test; the other fields are set directly.
        pickImage(form, "one.png");
        ((EditText) form.findViewById(R.id.edtCEName)).setText("Board games");
        ((EditText) form.findViewById(R.id.edtCEDesc)).setText("Bring snacks");
        // Sets the shared Manager coordinates where a map pick would leave them, instead of
        // opening the map screen.
        Manager.EventLAT = "18.52";
        Manager.EventLONG = "73.85";
        ((TextView) form.findViewById(R.id.edtCELocation)).setText("Pune");
        ((TextView) form.findViewById(R.id.mTVCEDate)).setText(inDays(1));
        ((TextView) form.findViewById(R.id.mTVCETime)).setText("9:5");
        ((EditText) form.findViewById(R.id.mSpinnerCENumberParticipants)).setText("12");
        // Category 1 goes straight into the shared interestedCategories list, so the category
        // check passes without opening its dialog.
        Manager.interestedCategories.add("1");
    }

    private static String toast(View tapped) throws Exception {
        // Works like create but for any view: taps it and returns the text of the first toast that
        // follows.
        ShadowToast.reset();
        tapped.performClick();
        TestSupport.until(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void createAnEventFromTheProfilePage() throws Exception {
        // Tab 7 holds the create button; its click only starts CreateEventActivity, so the form is
        // built from the started intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.tab(main, 7);
        main.findViewById(R.id.mButtonCreateEvent).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        ActivityController<CreateEventActivity> controller = Robolectric.buildActivity(CreateEventActivity.class, intent).setup();
        CreateEventActivity form = controller.get();
        // Each create(form) below returns the next missing field's message in a fixed order:
        // image, name, description, location, date, time, category, participants. A field is
        // filled only after its message has been seen.
        assertEquals("Please select an event image", create(form));
        pickImage(form, "one.png");
        pickImage(form, "two.png");
        ViewPager slider = form.findViewById(R.id.viewpagerImage);
        // Two picked images give two slider pages and two indicator dots.
        assertEquals(2, slider.getAdapter().getCount());
        assertEquals(2, ((ViewGroup) form.findViewById(R.id.indicator)).getChildCount());
        assertEquals("Please enter the event name", create(form));
        ((EditText) form.findViewById(R.id.edtCEName)).setText("Board games");
        assertEquals("Please enter the event description", create(form));
        ((EditText) form.findViewById(R.id.edtCEDesc)).setText("Bring snacks");
        assertEquals("Please select the event location", create(form));

        form.findViewById(R.id.edtCELocation).performClick();
        // The location field starts ChooseLocationOnMapActivity, built here from that started
        // intent.
        ActivityController<ChooseLocationOnMapActivity> map = Robolectric.buildActivity(ChooseLocationOnMapActivity.class,
                shadowOf(form).getNextStartedActivity()).setup();
        TestSupport.until(() -> true);
        View panel = ((ViewGroup) map.get().findViewById(android.R.id.content)).getChildAt(0);
        // An ACTION_UP at the centre of the map screen's root view picks a place, and the screen
        // finishes on it.
        panel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, panel.getWidth() / 2f, panel.getHeight() / 2f, 0));
        assertTrue(map.get().isFinishing());
        // Pausing and resuming the form makes it take up the pick, so the next message is about
        // the date.
        controller.pause().resume();
        assertEquals("Please select the start date", create(form));

        // Kept so the final assertion can compare the stored date with the picked one.
        String day = inDays(1);
        pickDate(form.findViewById(R.id.mTVCEDate), day);
        assertEquals("Please select the start time", create(form));
        form.findViewById(R.id.mTVCETime).performClick();
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 9:05 is stored unpadded as "9:5", as the last assertion shows.
        timePicker.updateTime(9, 5);
        timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.until(() -> true);
        assertEquals("Please select an interest category", create(form));

        form.findViewById(R.id.mTVCECategory).performClick();
        // The category dialog may appear only after a wait, so the test waits until the latest
        // dialog is no longer the time picker.
        TestSupport.until(() -> ShadowDialog.getLatestDialog() != timePicker);
        Dialog categories = ShadowDialog.getLatestDialog();
        categories.findViewById(R.id.btnSave).performClick();
        // Saving with nothing chosen keeps the dialog open and shows a toast, read here without a
        // reset.
        assertEquals("Please select a category", ShadowToast.getTextOfLatestToast());
        // Tapping category row 0 opens its sub-category dialog. Checking its first two rows gives
        // the interest "1,2" found in the stored event.
        row(categories, 0).performClick();
        TestSupport.until(() -> ShadowDialog.getLatestDialog() != categories);
        Dialog subCategories = ShadowDialog.getLatestDialog();
        ((CheckBox) row(subCategories, 0).findViewById(R.id.cbSubCategory)).setChecked(true);
        ((CheckBox) row(subCategories, 1).findViewById(R.id.cbSubCategory)).setChecked(true);
        subCategories.findViewById(R.id.btnSave).performClick();
        // Saving the sub-categories and then the categories leaves participants as the only
        // missing field.
        categories.findViewById(R.id.btnSave).performClick();
        assertEquals("Please enter the number of participants", create(form));

        ((CrystalRangeSeekbar) form.findViewById(R.id.rangeBarAgeGroup)).setMinStartValue(18).setMaxStartValue(35).apply();
        ((CheckBox) form.findViewById(R.id.checkboxGPFemale)).setChecked(true);
        ((CheckBox) form.findViewById(R.id.checkboxGPOther)).setChecked(true);
        ((Spinner) form.findViewById(R.id.mSpinnerCEEventType)).setSelection(1);
        // Selection 1 of the type spinner is the private type, which reveals the invite field; the
        // stored type "private" confirms it.
        TestSupport.until(() -> form.findViewById(R.id.edtCEInviteFriend).getVisibility() == View.VISIBLE);
        form.findViewById(R.id.edtCEInviteFriend).performClick();
        TestSupport.until(() -> ShadowDialog.getLatestDialog() != subCategories);
        // The friend list holds ravi alone, so checking row 0 and saving writes his name into the
        // invite field.
        Dialog friends = ShadowDialog.getLatestDialog();
        ((CheckBox) row(friends, 0).findViewById(R.id.cbFriend)).setChecked(true);
        friends.findViewById(R.id.btnSave).performClick();
        assertEquals("ravi", ((EditText) form.findViewById(R.id.edtCEInviteFriend)).getText().toString());
        ((EditText) form.findViewById(R.id.mSpinnerCENumberParticipants)).setText("12");

        // With every check passing, the form shows "Event created" and finishes.
        assertEquals("Event created", create(form));
        assertTrue(form.isFinishing());
        // A second form from the same intent starts with an empty invitedFriendId, so friends
        // chosen for an earlier event are not carried over through shared Manager state.
        Robolectric.buildActivity(CreateEventActivity.class, intent).setup();
        assertTrue("a new form invites no one yet", Manager.invitedFriendId.isEmpty());
        DataItem event = TestSupport.api().callGetMyEventAPI(asha.getUserId()).execute().body().getData().get(0);
        // The stored location is the picked latitude and longitude joined by ", ", not the city
        // text.
        assertEquals(event.getEventLat() + ", " + event.getEventLong(), event.getEventLocation());
        assertEquals(18.52, Double.parseDouble(event.getEventLat()), 1e-6);
        // The stored fields joined by "|". The range bar gives "18 - 35", the two checked boxes
        // give "female,other", and 12 appears both as participants and as the limit.
        assertEquals("private|Board games|Bring snacks|" + day + "|9:5|1,2|18 - 35|12|female,other|12",
                String.join("|", event.getEventType(), event.getEventName(), event.getEventDescription(), event.getEventDate(), event.getEventTime(), event.getInterest(),
                        event.getAgeGroup(), event.getParticipants(), event.getEventGender(), event.getLimit()));
    }

    @Test
    public void exploreSearchByNameAndDatesThenGoingShowsOnTheCalendar() throws Exception {
        // Two public events one and ten days ahead and a private one two days ahead; asha's
        // near-by list is expected to show only the two public ones.
        host(ravi, "Chess night", 1, "public", "");
        host(ravi, "Picnic", 10, "public", "");
        host(ravi, "Secret dinner", 2, "private", "");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Tab 2 opens explore; the calendar fragment is found attached beside it.
        TestSupport.tab(main, 2);
        View explore = page(main, ExploreFragment.class);
        View calendar = page(main, CalendarFragment.class);
        // The calendar shows its not-available text because asha is going to nothing yet.
        TestSupport.until(() -> count(explore, R.id.rvNearByEvents) == 2
                && calendar.findViewById(R.id.mTvNotAvailable).getVisibility() == View.VISIBLE);
        // Lets later search answers land so the list no longer changes under the row reads.
        settle();
        // Row 0 is Chess night, the nearer event. Its status reads "Going" while asha has not
        // answered and turns to "Not going" once she goes.
        View chess = row(explore.findViewById(R.id.rvNearByEvents), 0);
        assertEquals("Chess night|20 - 40 Age group|8 Participants|Going", text(chess, R.id.tvEventName) + "|"
                + text(chess, R.id.tvAgeGroup) + "|" + text(chess, R.id.tvPeople) + "|" + text(chess, R.id.tvStatus));

        ((EditText) explore.findViewById(R.id.etSearch)).setText("zz");
        // "zz" matches no event name, so the list empties and its empty text is shown.
        TestSupport.until(() -> count(explore, R.id.rvNearByEvents) == 0);
        settle();
        assertEquals("No near-by events", text(explore, R.id.mTvNearbyEvent));
        ((EditText) explore.findViewById(R.id.etSearch)).setText("pic");
        // "pic" still finds Picnic, so the search ignores case.
        TestSupport.until(() -> count(explore, R.id.rvNearByEvents) == 1
                && text(row(explore.findViewById(R.id.rvNearByEvents), 0), R.id.tvEventName).equals("Picnic"));
        // The calendar icon opens a date-range dialog. Today to five days ahead keeps Chess night
        // at day 1 and drops Picnic at day 10.
        explore.findViewById(R.id.mIvCalender).performClick();
        Dialog range = ShadowDialog.getLatestDialog();
        range.findViewById(R.id.mLlStartDate).performClick();
        pickDate(range.findViewById(R.id.mTvStartDate), inDays(0));
        range.findViewById(R.id.mLlEndDate).performClick();
        pickDate(range.findViewById(R.id.mTvEndDate), inDays(5));
        range.findViewById(R.id.mTvSave).performClick();
        ((EditText) explore.findViewById(R.id.etSearch)).setText("");
        // With the search text cleared, the date range still applies, leaving Chess night only.
        TestSupport.until(() -> count(explore, R.id.rvNearByEvents) == 1
                && text(row(explore.findViewById(R.id.rvNearByEvents), 0), R.id.tvEventName).equals("Chess night"));
        settle();

        // Tapping the status marks asha as going, and the label turns to "Not going".
        row(explore.findViewById(R.id.rvNearByEvents), 0).findViewById(R.id.llStatus).performClick();
        TestSupport.until(() -> text(row(explore.findViewById(R.id.rvNearByEvents), 0), R.id.tvStatus).equals("Not going"));
        // Pausing and resuming reloads the calendar page, which now lists the one event asha is
        // going to.
        controller.pause().resume();
        TestSupport.until(() -> count(calendar, R.id.rvUpcomingEvents) == 1);
        assertEquals("Chess night", text(row(calendar.findViewById(R.id.rvUpcomingEvents), 0), R.id.tvEventName));
    }

    @Test
    public void eventDetailShowsMapImagesCategoriesAndCreatorAndTakesGoing() throws Exception {
        // Built first because image needs an activity's cache directory for the two PNGs sent with
        // the event.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        host(ravi, "Chess night", 1, "public", "", image(main, "a.png"), image(main, "b.png"));
        TestSupport.tab(main, 2);
        View explore = page(main, ExploreFragment.class);
        ((EditText) explore.findViewById(R.id.etSearch)).setText("chess");
        TestSupport.until(() -> count(explore, R.id.rvNearByEvents) == 1);
        // Tapping the row's image opens EventDetailActivity, which TestSupport.next returns.
        row(explore.findViewById(R.id.rvNearByEvents), 0).findViewById(R.id.ivEventImage).performClick();
        EventDetailActivity detail = TestSupport.next(main, EventDetailActivity.class);
        TestSupport.until(() -> text(detail.getWindow().getDecorView(), R.id.tvEventName).equals("Chess night"));
        // All text on the detail screen in one string, so a failed assertion prints what was
        // shown.
        String texts = TestSupport.texts(detail.getWindow().getDecorView());
        assertTrue(texts, texts.contains("Created by ravi") && texts.contains("About Chess night")
                && texts.contains("Age group  :  20 - 40") && texts.contains("Going"));
        // Two uploaded images give two slider pages.
        assertEquals(2, ((ViewPager) detail.findViewById(R.id.viewpagerImage)).getAdapter().getCount());
        TestSupport.until(() -> ((ImageView) detail.findViewById(R.id.ivEvent)).getDrawable() != null);
        // Two category rows because host sends "1,2".
        assertEquals(2, count(detail.getWindow().getDecorView(), R.id.rvCategory));
        SupportMapFragment map = (SupportMapFragment) detail.getSupportFragmentManager().findFragmentById(R.id.map);
        // The camera checks run inside the map's callback, and the following wait gives that
        // callback its turn.
        map.getMapAsync(googleMap -> {
            assertEquals(18.52, googleMap.getCameraPosition().target.latitude, 1e-6);
            assertEquals(45, googleMap.getCameraPosition().tilt, 0);
        });
        TestSupport.until(() -> true);

        // Two taps toggle the status from Going to Not going and back.
        detail.findViewById(R.id.llStatusAndChat).performClick();
        TestSupport.until(() -> text(detail.getWindow().getDecorView(), R.id.tvStatus).equals("Not going"));
        detail.findViewById(R.id.llStatusAndChat).performClick();
        TestSupport.until(() -> text(detail.getWindow().getDecorView(), R.id.tvStatus).equals("Going"));
    }

    @Test
    public void createEventShowsAMessageWhenTheServerAnswersWithAnError() throws Exception {
        // From here every request fails, so both list dialogs and the create call itself show the
        // generic error.
        TestSupport.failingBackend();
        CreateEventActivity form = Robolectric.buildActivity(CreateEventActivity.class).setup().get();
        String wrong = form.getString(R.string.something_went_wrong);
        assertEquals(wrong, toast(form.findViewById(R.id.mTVCECategory)));
        assertEquals(wrong, toast(form.findViewById(R.id.edtCEInviteFriend)));
        fill(form);
        assertEquals(wrong, create(form));
        // A failed create leaves the form open.
        assertTrue(!form.isFinishing());
    }

    @Test
    public void friendsInvitedBeforeSwitchingToPublicAreNotInvited() throws Exception {
        CreateEventActivity form = Robolectric.buildActivity(CreateEventActivity.class).setup().get();
        fill(form);
        ((Spinner) form.findViewById(R.id.mSpinnerCEEventType)).setSelection(1);
        // Selecting private reveals the invite field, as in the first test.
        TestSupport.until(() -> form.findViewById(R.id.edtCEInviteFriend).getVisibility() == View.VISIBLE);
        // Whatever dialog is latest now is captured, so waiting for a different one finds the
        // friend dialog.
        Dialog chooser = ShadowDialog.getLatestDialog();
        form.findViewById(R.id.edtCEInviteFriend).performClick();
        TestSupport.until(() -> ShadowDialog.getLatestDialog() != chooser);
        Dialog friends = ShadowDialog.getLatestDialog();
        ((CheckBox) row(friends, 0).findViewById(R.id.cbFriend)).setChecked(true);
        friends.findViewById(R.id.btnSave).performClick();
        ((Spinner) form.findViewById(R.id.mSpinnerCEEventType)).setSelection(0);
        // Selection 0, the public type, hides the invite field. The event saved next has no
        // invited users even though ravi was checked.
        TestSupport.until(() -> form.findViewById(R.id.edtCEInviteFriend).getVisibility() == View.GONE);
        assertEquals("Event created", create(form));
        String event = TestSupport.api().callGetMyEventAPI(asha.getUserId()).execute().body().getData().get(0).getEventId();
        assertEquals(0, TestSupport.api().callGetSingleEventDetailsAPI(asha.getUserId(), event).execute().body()
                .getData().getInviteEventUser().size());
    }

    @Test
    public void eventScreensTakeNoTapBeforeTheEventLoadsAndShowALoadError() throws Exception {
        // The id goes into the shared Manager.currentEventId, from which the detail screens built
        // below are opened. The event is made before the backend starts failing.
        Manager.currentEventId = host(ravi, "Chess night", 1, "public", "");
        TestSupport.failingBackend();
        EventDetailActivity detail = Robolectric.buildActivity(EventDetailActivity.class).setup().get();
        shadowOf(detail).clearNextStartedActivities(); // the main screen the login opened
        // The message and status taps come while the event has not loaded, because its load fails.
        detail.findViewById(R.id.tvMessage).performClick();
        detail.findViewById(R.id.llStatusAndChat).performClick();
        HostingDetailActivity hosting = Robolectric.buildActivity(HostingDetailActivity.class).setup().get();
        // The failed load shows the generic error toast.
        TestSupport.until(() -> detail.getString(R.string.something_went_wrong).equals(ShadowToast.getTextOfLatestToast()));
        hosting.findViewById(R.id.tvMessage).performClick();
        hosting.findViewById(R.id.llStatusAndChat).performClick();
        // Neither tap on the hosting screen started another activity.
        assertEquals("no chat opened", null, shadowOf(hosting).getNextStartedActivity());
    }

    @Test
    public void hostedEventsShowWhoAnsweredAndDeleteRemovesTheEventGroup() throws Exception {
        // Party is private with ravi invited and Walk is public; ravi then answers Party with
        // Going through the API.
        String party = host(asha, "Party", 1, "private", ravi.getUserId());
        String walk = host(asha, "Walk", 3, "public", "");
        TestSupport.api().callAnswerEventAPI(ravi.getUserId(), party, "Going").execute();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The app's local database, read to check which events have a chat group.
        DBAdapter db = new DBAdapter(main);
        TestSupport.tab(main, 6); // the chat page stores my groups, the events' groups among them
        // Waits until the local database has a group for Walk, before the delete below.
        TestSupport.until(() -> !db.getGroupIDForEvent(walk).isEmpty());
        // Tab 4 lists asha's hosted events, both of them.
        TestSupport.tab(main, 4);
        TestSupport.until(() -> count(main.getWindow().getDecorView(), R.id.rvMyEvents) == 2);

        // Row 0 is Party; its image opens HostingDetailActivity.
        row(main.findViewById(R.id.rvMyEvents), 0).findViewById(R.id.ivEventImage).performClick();
        HostingDetailActivity detail = TestSupport.next(main, HostingDetailActivity.class);
        TestSupport.until(() -> text(detail.getWindow().getDecorView(), R.id.mTvInvitedAndAcceptedFriend).equals("Invite friends  : 1"));
        detail.findViewById(R.id.mTvInvitedAndAcceptedFriend).performClick();
        View ravisRow = row(ShadowDialog.getLatestDialog().findViewById(R.id.mRecyclerView), 0);
        // ravi's "Going" answer is shown as "Accepted" in the invited-friends dialog.
        assertEquals("ravi Accepted", text(ravisRow, R.id.mTvUsername) + " " + text(ravisRow, R.id.mTvStatus));

        View partyRow = row(main.findViewById(R.id.rvMyEvents), 0);
        row(main.findViewById(R.id.rvMyEvents), 1);
        // The delete icon is shown on asha's own hosted event.
        assertEquals(View.VISIBLE, partyRow.findViewById(R.id.mIvDeleteEvent).getVisibility());
        partyRow.findViewById(R.id.mIvDeleteEvent).performClick();
        // The icon opens a popup, and its delete item is fired through the shadow's listener.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_delete_event));
        TestSupport.until(() -> count(main.getWindow().getDecorView(), R.id.rvMyEvents) == 1);
        assertEquals("Walk", text(row(main.findViewById(R.id.rvMyEvents), 0), R.id.tvEventName));
        // Party's group entry is gone from the local database, Walk's remains, and the server
        // lists one event for asha.
        assertEquals("", db.getGroupIDForEvent(party));
        assertTrue(!db.getGroupIDForEvent(walk).isEmpty());
        assertEquals(1, TestSupport.api().callGetMyEventAPI(asha.getUserId()).execute().body().getData().size());
    }

    @Test
    public void invitationsAcceptAndDecline() throws Exception {
        // Two private events from ravi, each inviting asha; tab 5 lists her invitations.
        String party = host(ravi, "Party", 1, "private", asha.getUserId());
        String dinner = host(ravi, "Dinner", 2, "private", asha.getUserId());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.tab(main, 5);
        TestSupport.until(() -> count(main.getWindow().getDecorView(), R.id.rvInvitedEvent) == 2);
        assertEquals("Party", text(row(main.findViewById(R.id.rvInvitedEvent), 0), R.id.tvEventName));
        // Accepting Party removes it from the list; rejecting Dinner then empties it and shows the
        // empty text.
        row(main.findViewById(R.id.rvInvitedEvent), 0).findViewById(R.id.tvAccept).performClick();
        TestSupport.until(() -> count(main.getWindow().getDecorView(), R.id.rvInvitedEvent) == 1);
        row(main.findViewById(R.id.rvInvitedEvent), 0).findViewById(R.id.tvReject).performClick();
        TestSupport.until(() -> main.findViewById(R.id.mTvNoInvitedUserAvailable).getVisibility() == View.VISIBLE);
        List<InviteEventUserItem> answers = new ArrayList<>();
        for (String event : new String[]{party, dinner}) {
            answers.addAll(TestSupport.api().callGetSingleEventDetailsAPI(ravi.getUserId(), event).execute().body().getData().getInviteEventUser());
        }
        // Answers read back from ravi's side in event order, one per event: Going for Party and
        // NotGoing for Dinner.
        assertEquals("Going NotGoing", answers.get(0).getEventStatus() + " " + answers.get(1).getEventStatus());
    }

    @Test
    public void aFormWithNoOneToInviteOpensItsEmptyListAndACategoryThatFailsToLoadSaysSo() throws Exception {
        // After this call ravi is no longer offered to asha, so the friend dialog opens with zero
        // rows.
        TestSupport.api().callFilterUserDeleteAPI(asha.getUserId(), ravi.getUserId()).execute();
        CreateEventActivity form = Robolectric.buildActivity(CreateEventActivity.class).setup().get();
        ((Spinner) form.findViewById(R.id.mSpinnerCEEventType)).setSelection(1);
        TestSupport.until(() -> form.findViewById(R.id.edtCEInviteFriend).getVisibility() == View.VISIBLE);
        form.findViewById(R.id.edtCEInviteFriend).performClick();
        TestSupport.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.lvHobby) != null);
        Dialog friends = ShadowDialog.getLatestDialog();
        assertEquals(0, ((ListView) friends.findViewById(R.id.lvHobby)).getCount());
        friends.dismiss();
        // Both adapters are handed empty lists on a bare ListView; setting them does not throw.
        ListView empty = new ListView(form);
        empty.setAdapter(new HobbyAdapter(form, new ArrayList<>()));
        empty.setAdapter(new SubHobbyInterestedAdapter(form, new ArrayList<>(), new CheckBox(form)));

        TestSupport.failingBackend(); // the form has its categories; choosing one finds the server failing
        form.findViewById(R.id.mTVCECategory).performClick();
        // Waits for a newer dialog holding a list, which is the category dialog.
        TestSupport.until(() -> ShadowDialog.getLatestDialog() != friends && ShadowDialog.getLatestDialog().findViewById(R.id.lvHobby) != null);
        ShadowToast.reset();
        // Tapping a category makes it load its sub-categories, which fails with the error toast.
        row(ShadowDialog.getLatestDialog(), 0).performClick();
        TestSupport.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void goingAndAnInvitationAnsweredWhileTheServerFailsSaySo() throws Exception {
        String chess = host(ravi, "Chess night", 1, "public", "");
        host(ravi, "Party", 2, "private", asha.getUserId());
        // asha goes to Chess night and is invited to Party, so the calendar and invitation lists
        // each hold one row.
        TestSupport.api().callSetEventStatusAPI(asha.getUserId(), chess, "Going").execute();
        // Fetched while the server still answers; it later fills a separate list for a third
        // status button.
        List<DataItem> near = TestSupport.api().callGetNearByEventAPI(asha.getUserId(), "18.52", "73.85").execute().body().getData();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        TestSupport.tab(main, 4); // the calendar and invitations pages load beside it
        // The calendar page is attached beside tab 4, so its list can be read without opening its
        // tab.
        RecyclerView going = page(main, CalendarFragment.class).findViewById(R.id.rvUpcomingEvents);
        RecyclerView invites = main.findViewById(R.id.rvInvitedEvent);
        TestSupport.until(() -> count(going, R.id.rvUpcomingEvents) == 1 && count(invites, R.id.rvInvitedEvent) == 1);
        // The adapters shown before the failure are kept so the wait below can tell when both
        // lists have been rebuilt.
        Object shown = going.getAdapter(), invited = invites.getAdapter();
        TestSupport.failingBackend(); // the pages reload their lists; their rows then find the server failing
        controller.pause().resume();
        TestSupport.until(() -> going.getAdapter() != shown && invites.getAdapter() != invited);
        // A bare RecyclerView over the earlier near-by data gives a NearByEventUpcomingAdapter row
        // whose status button is tapped too.
        RecyclerView upcoming = new RecyclerView(main);
        upcoming.setLayoutManager(new LinearLayoutManager(main));
        upcoming.setAdapter(new NearByEventUpcomingAdapter(main, near));

        // Each of the three buttons shows the generic error on its own; the toast is reset before
        // each tap.
        for (View button : new View[]{row(going, 0).findViewById(R.id.llStatus), row(invites, 0).findViewById(R.id.tvAccept),
                row(upcoming, 0).findViewById(R.id.llStatus)}) {
            ShadowToast.reset();
            button.performClick();
            TestSupport.until(() -> ShadowToast.getLatestToast() != null);
            assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void exploreKeepsTheNearbyListWhenItClearsTheSearchField() throws Exception {
        host(ravi, "Chess night", 1, "public", "");
        // An event three days past; only the upcoming one is listed, even after settle lets the
        // search field's own searches answer.
        host(ravi, "Old quiz", -3, "public", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.tab(main, 2);
        View explore = page(main, ExploreFragment.class);
        TestSupport.until(() -> count(explore, R.id.rvNearByEvents) == 1);
        settle();
        assertEquals(1, count(explore, R.id.rvNearByEvents));
        assertEquals("Chess night", text(row(explore.findViewById(R.id.rvNearByEvents), 0), R.id.tvEventName));
    }

    @Test
    public void invitationsPageSaysSoWhenTheServerFails() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.failingBackend();
        // Opening the invitations tab with the server failing shows the generic error toast.
        TestSupport.tab(main, 5);
        TestSupport.until(() -> ShadowToast.showedToast("Something went wrong"));
    }

    @Test
    public void pagesLeftWhileTheirRequestsAreOpenTakeTheirFailure() throws Exception {
        // a server that takes connections and never answers; closing it fails every open request
        ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        // A loopback port chosen by the system with a backlog of 50; pointing APIClient.BASE_URL
        // at it leaves every request open.
        APIClient.BASE_URL = "http://127.0.0.1:" + server.getLocalPort() + "/apis/";
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Lets the main screen's first requests go out before more tabs are opened.
        settle();
        TestSupport.tab(controller.get(), 3);
        TestSupport.tab(controller.get(), 5);
        // The activity is destroyed while its requests are still open. Closing the server then
        // fails them, and their failures still show toasts, which are counted from a reset.
        controller.pause().stop().destroy();
        ShadowToast.reset();
        server.close();
        // near-by's users and the four event pages fail once each, the chat page twice (it asks for its groups twice)
        TestSupport.until(() -> ShadowToast.shownToastCount() == 7);
        // Both the generic error and the not-responding message are among the seven toasts.
        assertTrue(ShadowToast.showedToast("Something went wrong") && ShadowToast.showedToast("Server not responding"));
    }
}
