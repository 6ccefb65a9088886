/*
 * Robolectric tests that drive the account screens end to end against a fresh backend for each
 * test. They cover launch routing, sign-up with photo, country, date and location, sign-up
 * validation, forgotten passwords, profile editing, permission denials, hobby selection and
 * log-out. Users are made through TestSupport's API calls, and screens are driven by clicks and
 * typed text. Host dialogs, gallery results and permission answers arrive through Robolectric's
 * shadows. State shared across tests lives in statics: Manager's flags, which tearDown resets, and
 * HostGeocoder.place, which each geocoding test sets first.
 */
package com.evvilix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.evvilix.R;
import com.evvilix.TestSupport;
import com.evvilix.Utils.Manager;
import com.evvilix.Utils.PreferenceHelper;
import com.evvilix.adapter.SubHobbyAdapter;
import com.evvilix.model.Login.Data;
import com.evvilix.retrofit.APIClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import backend.Backend;

/**
 * HostGeocoder is installed as the Geocoder shadow for every test here, so lookups never reach a
 * real geocoder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AccountJobsTest.HostGeocoder.class)
public class AccountJobsTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * prefs reads the same stored preferences the screens write, so assertions on it see the
     * profile they saved.
     */
    private final PreferenceHelper prefs = new PreferenceHelper(app);
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // Because each test gets a new backend, users signed up in one test do not exist in the
        // next.
        backend = TestSupport.startBackend();
        // The device token must be non-empty: launchRoutesByTokenAndStoredProfile shows that with
        // an empty one the splash does not move on.
        prefs.putDeviceToken("token-device");
    }

    @After
    public void tearDown() {
        backend.stop();
        // Manager's fields are static and outlive a test; resetting them stops one test's login
        // mode or city from steering the next.
        Manager.isSocialLogin = false;
        Manager.EditCity = null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * setText still fires the field's TextWatchers, which forgot relies on to enable its button.
     */
    private static void type(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    /** The host's gallery hands back a picture file for the request the screen made. */
    private static File pickPhoto(Activity activity, int pictureView) throws Exception {
        // Item 0 of the chooser must be the gallery, as the ACTION_GET_CONTENT assertion below
        // checks.
        activity.findViewById(pictureView).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        // The uptime in the name makes each picked file distinct, so later checks that the stored
        // picture ends with this name cannot match an earlier pick.
        File photo = new File(activity.getCacheDir(), "me" + SystemClock.uptimeMillis() + ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // receiveResult hands the request back to the screen's onActivityResult as if the gallery
        // had returned this file's uri.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        return photo;
    }

    /** The host's geocoder: it names the city and country set by the test for any point. */
    @Implements(Geocoder.class)
    public static class HostGeocoder {
        /**
         * Static and unset until geocodes runs; before that, a lookup returns a list holding null.
         */
        static Address place;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Coordinates and maxResults are ignored: every lookup gets exactly this one address.
            return Collections.singletonList(place);
        }
    }

    private static void geocodes(String city, String country) {
        HostGeocoder.place = new Address(Locale.US);
        HostGeocoder.place.setLocality(city);
        HostGeocoder.place.setCountryName(country);
    }

    /**
     * Builds a fresh splash on each call; getNextStartedActivity consumes the intent it started.
     */
    private Intent launch() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.until(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void launchRoutesByTokenAndStoredProfile() throws Exception {
        // With an empty device token, the splash starts another SplashActivity instead of routing
        // onward.
        prefs.putDeviceToken("");
        assertEquals(SplashActivity.class.getName(), launch().getComponent().getClassName());
        prefs.putDeviceToken("token-device");
        assertEquals(LoginActivity.class.getName(), launch().getComponent().getClassName());
        Data user = TestSupport.signUp("asha", "30", "Female", "Male");
        TestSupport.signIn(user);
        // A stored profile with a real age goes to MainActivity and leaves isSocialLogin false.
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
        assertFalse(Manager.isSocialLogin);
        // Age "0" or null counts as an incomplete profile: the splash opens EditProfileActivity
        // and sets isSocialLogin.
        user.setAge("0");
        TestSupport.signIn(user);
        assertEquals(EditProfileActivity.class.getName(), launch().getComponent().getClassName());
        assertTrue(Manager.isSocialLogin);
        user.setAge(null);
        TestSupport.signIn(user);
        assertEquals(EditProfileActivity.class.getName(), launch().getComponent().getClassName());

        // With no active network, the splash shows the no-internet dialog.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashActivity offline = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(app.getString(R.string.no_internet), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        // Even after 2.2 s and an idle of the main looper, no screen has been started while
        // offline.
        Thread.sleep(2200);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(offline).getNextStartedActivity());
    }

    @Test
    public void signUpWithPhotoCountryDateAndLocationGoesToHobbies() throws Exception {
        // Granting all three permissions up front keeps the screen from asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        geocodes("Pune", "India");
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(18.52);
        fix.setLongitude(73.85);
        // The location arrives after setup; the idle below lets the screen geocode it to Pune,
        // India through HostGeocoder.
        shadowOf(locations).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Pune", text(signUp, R.id.edtCity));
        assertEquals("India", text(signUp, R.id.edtCountry));
        // The latitude is stored as text: 18.52 reads back as "18.52".
        assertEquals("18.52", prefs.getCurrentLatitude());

        signUp.findViewById(R.id.edtCountry).performClick();
        AlertDialog countries = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) countries.findViewById(R.id.country_search_edit)).setText("GERM");
        ListView list = countries.findViewById(R.id.country_list);
        // Typing "GERM" leaves exactly one row, Germany, so the search ignores case.
        assertEquals(1, list.getCount());
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertEquals("Germany", text(signUp, R.id.edtCountry));
        assertFalse(countries.isShowing());

        signUp.findViewById(R.id.edtDOB).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so month 2 is March and the field shows 1990-03-05.
        picker.updateDate(1990, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1990-03-05", text(signUp, R.id.edtDOB));

        File photo = pickPhoto(signUp, R.id.ivProfileSidePanel);
        ((Spinner) signUp.findViewById(R.id.mSpinner)).setSelection(1);
        ((Spinner) signUp.findViewById(R.id.mSpinnerWanttoMeet)).setSelection(2);
        // The spinner indexes chosen above, 1 and 2, are saved as Female and Both, as the stored
        // profile below shows.
        shadowOf(Looper.getMainLooper()).idle();
        type(signUp, R.id.edtUsername, "asha");
        type(signUp, R.id.edtFulName, "Asha Rao");
        type(signUp, R.id.edtPassword, "secret1");
        type(signUp, R.id.edtEmail, "asha@example.com");
        type(signUp, R.id.tvAge, "30");
        type(signUp, R.id.etAbout, "Likes hiking");
        signUp.findViewById(R.id.btnSignUp).performClick();
        TestSupport.until(() -> shadowOf(signUp).peekNextStartedActivity() != null);
        Intent next = shadowOf(signUp).peekNextStartedActivity();
        // With CLEAR_TASK set, back from the hobby screen cannot return to sign-up.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(signUp.isFinishing());
        Data stored = prefs.getProfileData();
        // The picked Germany replaces the geocoded India, while the city stays the geocoded Pune.
        assertEquals("Germany|Pune|1990-03-05|Female|Both|30", stored.getCountry() + "|" + stored.getCity() + "|"
                + stored.getDateOfBirth() + "|" + stored.getGender() + "|" + stored.getWantToMeet() + "|" + stored.getAge());
        assertTrue(stored.getProfilePicture().endsWith(photo.getName()));
        HobbySelectionActivity hobbies = TestSupport.next(signUp, HobbySelectionActivity.class);
        // The hobby list fills only after the server answers, so the test waits for its adapter.
        TestSupport.until(() -> ((ListView) hobbies.findViewById(R.id.rvHobbyList)).getAdapter() != null);
    }

    @Test
    public void signUpShowsEachValidationMessageInOrder() throws Exception {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        // Row i pairs a field, a value and the message the next click should show; field 0 means
        // pick a photo, and a null value means type nothing.
        int[] fields = {R.id.edtUsername, R.id.edtFulName, R.id.edtPassword, R.id.edtEmail, R.id.edtEmail, R.id.edtDOB,
                R.id.edtCountry, R.id.edtCity, R.id.tvAge, R.id.tvAge, 0, R.id.etAbout, R.id.edtPassword};
        String[] values = {"asha", "Asha Rao", "12345", "asha@", "asha@example.com", "1990-03-05", "India", "Pune", "17",
                "30", null, "Hi", null};
        int[] messages = {R.string.please_enter_username, R.string.please_enter_full_name, R.string.please_enter_password,
                R.string.please_enter_email, R.string.please_enter_valid_email, R.string.please_select_date_of_birth,
                R.string.please_enter_country, R.string.please_enter_city, R.string.please_enter_age,
                R.string.please_enter_age_limit, R.string.please_select_profile, R.string.please_enter_about_you,
                R.string.minimum_length_of_password_by_Login};
        // Each click reports only the first failing check, and filling that field lets the next
        // click reach the next check. For example, "12345" clears the empty-password check, yet
        // the last click shows the minimum-length message, so length is checked after everything
        // else. Likewise "asha@" and "17" first draw the valid-email and age-limit messages before
        // the correct values pass.
        for (int i = 0; i < messages.length; i++) {
            signUp.findViewById(R.id.btnSignUp).performClick();
            assertEquals(app.getString(messages[i]), ShadowToast.getTextOfLatestToast());
            if (fields[i] == 0) {
                pickPhoto(signUp, R.id.ivProfileSidePanel);
            } else if (values[i] != null) {
                type(signUp, fields[i], values[i]);
            }
        }
        // No click got past validation, so no profile was stored.
        assertNull(prefs.getProfileData());
    }

    private ForgotPasswordActivity forgot(String text) throws Exception {
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        // The send button stays disabled until the field has text.
        assertFalse(forgot.findViewById(R.id.btnSendForgotPassword).isEnabled());
        type(forgot, R.id.edtEmailForgotPassword, text);
        assertTrue(forgot.findViewById(R.id.btnSendForgotPassword).isEnabled());
        forgot.findViewById(R.id.btnSendForgotPassword).performClick();
        return forgot;
    }

    @Test
    public void forgotPasswordByEmailShowsTheSentDialogAndByMobileReachesTheServer() throws Exception {
        TestSupport.signUp("asha", "30", "Female", "Male");
        ForgotPasswordActivity byEmail = forgot("asha@example.com");
        // Waits until the latest alert dialog has a title, which the sent dialog does once the
        // server answers.
        TestSupport.until(() -> shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().length() > 0);
        AlertDialog sent = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.email_link_sent), shadowOf(sent).getTitle());
        assertEquals("We just sent an email to asha@example.com with a link to get access to your account",
                shadowOf(sent).getMessage());
        // Confirming the dialog closes the screen.
        sent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(byEmail.isFinishing());

        // A digits-only entry goes to the server as a mobile number; the backend has no such
        // account, so the screen shows the message and stays open.
        ForgotPasswordActivity byMobile = forgot("9876543210");
        TestSupport.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("No account for 9876543210", ShadowToast.getTextOfLatestToast());
        assertFalse(byMobile.isFinishing());
    }

    @Test
    public void editProfileWithMapCityThenWithNewPhoto() throws Exception {
        TestSupport.signIn(TestSupport.signUp("asha", "30", "Female", "Male"));
        ActivityController<EditProfileActivity> controller = Robolectric.buildActivity(EditProfileActivity.class).setup();
        EditProfileActivity edit = controller.get();
        assertEquals("asha", text(edit, R.id.edtUsername));
        edit.findViewById(R.id.mLlLocation).performClick();
        // The address must be set before the map screen geocodes the touched point.
        geocodes("Mumbai", "India");
        ChooseLocationOnMapActivity map = TestSupport.next(edit, ChooseLocationOnMapActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        View panel = map.getSupportFragmentManager().getFragments().get(0).getView();
        // One ACTION_UP on the map fragment's view picks a point and closes the map screen.
        panel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        assertTrue(map.isFinishing());
        // Pausing and then resuming brings the edit screen back to the front, where it shows the
        // chosen city.
        controller.pause().resume();
        assertEquals("Mumbai", text(edit, R.id.edtCity));
        type(edit, R.id.edtFullName, "Asha Rao");
        edit.findViewById(R.id.btnSave).performClick();
        // Save finishes the screen only after the server accepts the update.
        TestSupport.until(edit::isFinishing);
        assertEquals("Asha Rao|Mumbai|Female", prefs.getProfileData().getFullname() + "|"
                + prefs.getProfileData().getCity() + "|" + prefs.getProfileData().getGender());

        // A new screen loads the updated profile; saving with a new photo stores a picture path
        // ending with that file's name.
        EditProfileActivity again = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        File photo = pickPhoto(again, R.id.ivProfile);
        again.findViewById(R.id.btnSave).performClick();
        TestSupport.until(again::isFinishing);
        assertTrue(prefs.getProfileData().getProfilePicture().endsWith(photo.getName()));
    }

    /** The host's permission dialog: the user denies, one after the other, each permission the screen asks for. */
    private static void denyEach(Activity screen, String... expected) {
        for (String permission : expected) {
            // The last request must name this permission before the denial is delivered.
            assertEquals(permission, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
            Intent request = shadowOf(screen).getNextStartedActivity();
            // Robolectric delivers permission requests as started activities, so any other intents
            // ahead of the request are skipped.
            while (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(request.getAction())) {
                request = shadowOf(screen).getNextStartedActivity(); // the app's settings page, opened on a denial
            }
            shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent()
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{permission})
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_DENIED}));
        }
        // After the final denial, no further permission is requested.
        assertEquals(expected[expected.length - 1], shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void signUpAndEditProfileAskTheNextPermissionAfterADenial() throws Exception {
        // Both screens ask in the same order: location, then camera, then storage.
        denyEach(Robolectric.buildActivity(SignUpActivity.class).setup().get(), Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestSupport.signIn(TestSupport.signUp("asha", "30", "Female", "Male"));
        denyEach(Robolectric.buildActivity(EditProfileActivity.class).setup().get(), Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void editProfileSaveWithoutNetworkShowsAMessage() throws Exception {
        TestSupport.signIn(TestSupport.signUp("asha", "30", "Female", "Male"));
        // Port 1 has no listener, so every call fails at connect.
        APIClient.BASE_URL = "http://127.0.0.1:1/apis/"; // nothing listens there: the call fails
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        edit.findViewById(R.id.btnSave).performClick();
        TestSupport.until(() -> app.getString(R.string.something_went_wrong).equals(ShadowToast.getTextOfLatestToast()));
        // The progress dialog is gone after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Clearing toasts ensures the second wait sees a new message, the one from the save with a
        // photo.
        ShadowToast.reset();
        pickPhoto(edit, R.id.ivProfile);
        edit.findViewById(R.id.btnSave).performClick();
        TestSupport.until(() -> app.getString(R.string.something_went_wrong).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void instagramAccountWithNoEmailSavesItsProfile() throws Exception {
        Data user = TestSupport.signUp("asha", "30", "Female", "Male");
        user.setInstagramId("insta-asha");
        // An Instagram id with an empty email hides the email row, and the save still goes
        // through.
        user.setEmail("");
        TestSupport.signIn(user);
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        assertEquals(View.GONE, edit.findViewById(R.id.mLlEmailAddress).getVisibility());
        type(edit, R.id.edtFullName, "Asha Rao");
        edit.findViewById(R.id.btnSave).performClick();
        TestSupport.until(edit::isFinishing);
        assertEquals("Asha Rao", prefs.getProfileData().getFullname());
    }

    @Test
    public void hobbiesShowAMessageWhenTheServerAnswersWithAnError() throws Exception {
        TestSupport.signIn(TestSupport.signUp("asha", "30", "Female", "Male"));
        // Only BASE_URL moves to the failing server; the user was made on the real backend, which
        // tearDown still stops.
        TestSupport.failingBackend();
        HobbySelectionActivity hobbies = Robolectric.buildActivity(HobbySelectionActivity.class).setup().get();
        TestSupport.until(() -> app.getString(R.string.something_went_wrong).equals(ShadowToast.getTextOfLatestToast()));
        // The error leaves the screen open.
        assertFalse(hobbies.isFinishing());
    }

    @Test
    public void incompleteProfileIsCompletedThenMainOpens() throws Exception {
        Data user = TestSupport.signUp("ravi", "30", "Male", "Female");
        user.setAge("0");
        TestSupport.signIn(user);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.until(() -> shadowOf(splash).peekNextStartedActivity() != null);
        EditProfileActivity edit = TestSupport.next(splash, EditProfileActivity.class);
        // The incomplete age "0" is shown as is, and saving it fails the age-limit check.
        assertEquals("0", text(edit, R.id.edtAge));
        edit.findViewById(R.id.btnSave).performClick();
        assertEquals(app.getString(R.string.please_enter_age_limit), ShadowToast.getTextOfLatestToast());
        type(edit, R.id.edtAge, "25");
        edit.findViewById(R.id.btnSave).performClick();
        // With a valid age, the save goes on to MainActivity.
        TestSupport.until(() -> shadowOf(edit).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        assertEquals("25", prefs.getProfileData().getAge());
    }

    private int selectedMusic() {
        try {
            // Asks the server for the user's categories and counts the selected entries in entry
            // 1, the row the hobby test opens.
            return TestSupport.api().callUserSelected_category(prefs.getProfileData().getUserId()).execute().body()
                    .getData().get(1).getSelectedCategory().size();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void chooseHobbiesWithSelectAllSaveAndSkip() throws Exception {
        TestSupport.signIn(TestSupport.signUp("asha", "30", "Female", "Male"));
        HobbySelectionActivity hobbies = Robolectric.buildActivity(HobbySelectionActivity.class).setup().get();
        ListView categories = hobbies.findViewById(R.id.rvHobbyList);
        // The server's four categories must be listed before a row is clicked.
        TestSupport.until(() -> categories.getAdapter() != null && categories.getAdapter().getCount() == 4);
        categories.getChildAt(1).findViewById(R.id.mLlHobby).performClick();
        TestSupport.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog choose = ShadowDialog.getLatestDialog();
        assertTrue(TestSupport.texts(choose.getWindow().getDecorView()).contains("Rock\n"));
        // Select-all checks every sub-category; after save the list gets a new adapter, and the
        // server then holds 3 choices.
        choose.findViewById(R.id.chkAll).performClick();
        Object before = categories.getAdapter();
        choose.findViewById(R.id.btnSave).performClick();
        TestSupport.until(() -> categories.getAdapter() != before);
        assertEquals(3, selectedMusic());

        categories.getChildAt(1).findViewById(R.id.mLlHobby).performClick();
        TestSupport.until(() -> ShadowDialog.getLatestDialog() != choose);
        Dialog reopened = ShadowDialog.getLatestDialog();
        // On reopening, select-all is checked from the saved state, and clearing one sub-category
        // clears it.
        assertTrue(((CheckBox) reopened.findViewById(R.id.chkAll)).isChecked());
        ListView subs = reopened.findViewById(R.id.lvHobby);
        ((CheckBox) subs.getChildAt(0).findViewById(R.id.cbSubCategory)).setChecked(false);
        assertFalse(((CheckBox) reopened.findViewById(R.id.chkAll)).isChecked());
        reopened.dismiss();

        // Skip finishes the screen and opens MainActivity.
        hobbies.findViewById(R.id.llSkip).performClick();
        assertTrue(hobbies.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(hobbies).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCategoryWithNoSubCategoriesShowsAnEmptyList() throws Exception {
        TestSupport.signIn(TestSupport.signUp("asha", "30", "Female", "Male"));
        HobbySelectionActivity hobbies = Robolectric.buildActivity(HobbySelectionActivity.class).setup().get();
        ListView subs = new ListView(hobbies);
        // An empty sub-category list gives an adapter with zero rows.
        subs.setAdapter(new SubHobbyAdapter(hobbies, Collections.emptyList(), new CheckBox(hobbies)));
        assertEquals(0, subs.getCount());
    }

    @Test
    public void logOutFromTheProfilePageClearsTheStack() throws Exception {
        TestSupport.signIn(TestSupport.signUp("asha", "30", "Female", "Male"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab 7 is the profile page that holds the log-out button.
        TestSupport.tab(main, 7);
        main.findViewById(R.id.mButtonLogOut).performClick();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Log-out clears the task and the stored profile, so back cannot reach the signed-in
        // screens.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(main.isFinishing());
        assertNull(prefs.getProfileData());
    }
}
