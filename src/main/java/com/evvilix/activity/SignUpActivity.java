/*
 * Collects a new user's sign-up form, checks its fields in a fixed order, and posts them with a
 * profile picture as one multipart request. On success it stores the returned profile and opens
 * hobby selection. onCreate binds the layout, then setUp builds the helpers, starts the permission
 * chain, and wires the date picker, both spinners and the country picker; every other click goes
 * through onClick. Permission answers return through onRequestPermissionsResult, which feeds
 * askForPermissions until all three are answered. After that, if location is granted and a
 * provider is on, one location fix fills the city and country fields. The chosen image path
 * arrives in onActivityResult and stays in pathofImage until submit.
 */
package com.evvilix.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evvilix.R;
import com.evvilix.Utils.AndyUtils;
import com.evvilix.Utils.ImageUploadManager;
import com.evvilix.Utils.Iso2Phone;
import com.evvilix.Utils.Manager;
import com.evvilix.Utils.PermissionManager;
import com.evvilix.Utils.PreferenceHelper;
import com.evvilix.Utils.SingleShotLocationProvider;
import com.evvilix.adapter.CountryListAdapter;
import com.evvilix.databinding.ActivitySignUpBinding;
import com.evvilix.model.Login.LoginResponse;
import com.evvilix.model.country.Country;
import com.evvilix.retrofit.APIClient;
import com.evvilix.retrofit.APIInterface;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the click listener for the date field, avatar, sign-up button and back arrow, so
 * onClick dispatches on the view id.
 */
public class SignUpActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "SignUpActivity";
    private ActivitySignUpBinding activitySignUpBinding;

    private PermissionManager permissionManager;
    private PreferenceHelper preferenceHelper;
    /**
     * Holds the chosen birth date. The date picker opens on it and updateLabel formats it, so both
     * share this one instance.
     */
    private Calendar myCalendar;
    /**
     * Created once in dateSet and passed to the picker on each tap of the date field.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener;
    /**
     * Empty until onActivityResult stores a chosen image path. Submit refuses to send while it is
     * still empty.
     */
    private String pathofImage = "";
    private APIInterface apiInterface;
    /**
     * Written by the gender spinner listener with the chosen array entry. Submit refuses an empty
     * value.
     */
    private String selectedGender = "";
    /**
     * Written by the want-to-meet spinner listener. Submit checks it after gender.
     */
    private String selectedWanttoMeet = "";
    /** Permissions the user has answered, so that a denied one is not asked again. */
    private final List<String> answeredPermissions = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setUp and setClickListeners run, because both reach views
        // through it.
        activitySignUpBinding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up);
        setUp();
        setClickListeners();
    }

    private void setClickListeners() {
        activitySignUpBinding.edtDOB.setOnClickListener(this);
        activitySignUpBinding.ivProfileSidePanel.setOnClickListener(this);
        activitySignUpBinding.btnSignUp.setOnClickListener(this);
        activitySignUpBinding.ivBack.setOnClickListener(this);
    }

    private void setUp() {
        permissionManager = new PermissionManager(this);
        // The Retrofit interface is built once here and reused by callSignUPAPI.
        apiInterface = APIClient.getClient().create(APIInterface.class);
        preferenceHelper = new PreferenceHelper(this);
        // Starts the permission chain. Each later step runs from onRequestPermissionsResult, not
        // from here.
        askForPermissions();
        dateSet();
        spinnerItemGender();
        spinnerItemWanttoMeet();
        activitySignUpBinding.edtCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCountryDialog();
            }
        });
    }

    /**
     * Asks for one permission per call, in a fixed order: location, camera, then storage, each
     * one not yet granted nor answered. onRequestPermissionsResult calls this again, so each
     * answer, a denial too, moves the chain to the next permission. The location lookup runs once
     * all three are answered, if location is granted.
     */
    private void askForPermissions() {
        if (!permissionManager.isPermissionAllowed(PermissionManager.ACCESS_FINE_LOCATION) && !answeredPermissions.contains(PermissionManager.ACCESS_FINE_LOCATION)) {
            permissionManager.checkAndRequestPermissions(PermissionManager.ACCESS_FINE_LOCATION, PermissionManager.ACCESS_FINE_LOCATION_SERVICE_CODE);
        } else if (!permissionManager.isPermissionAllowed(PermissionManager.CAMERA) && !answeredPermissions.contains(PermissionManager.CAMERA)) {
            permissionManager.checkAndRequestPermissions(PermissionManager.CAMERA,
                    PermissionManager.CAMERA_SERVICE_CODE);
        } else if (!permissionManager.isPermissionAllowed(PermissionManager.WRITE_EXTERNAL_STORAGE) && !answeredPermissions.contains(PermissionManager.WRITE_EXTERNAL_STORAGE)) {
            permissionManager.checkAndRequestPermissions(PermissionManager.WRITE_EXTERNAL_STORAGE,
                    PermissionManager.WRITE_EXTERNAL_STORAGE_SERVICE_CODE);
        } else if (permissionManager.isPermissionAllowed(PermissionManager.ACCESS_FINE_LOCATION)) {
            // Reached only after each of the three permissions is granted or answered.
            // checkLocation shows the settings prompt when no provider is on, and a fix is
            // requested only when one is on.
            if (checkLocation()) {
                currentLocation();
            }
        }
    }


    /**
     * Sets only year, month and day on the shared calendar, so its time of day stays whatever it
     * was at creation. Each pick then refreshes the date field.
     */
    private void dateSet() {

        myCalendar = Calendar.getInstance();
        dateSetListener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                // The month is zero-based, as the picker and Calendar both use it. For example,
                // monthOfYear 2 with day 5 and year 1990 stores 5 March 1990.
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }

        };
    }

    /**
     * Formats the calendar as yyyy-MM-dd, so 5 March 1990 becomes 1990-03-05. Locale.US keeps the
     * digits and layout fixed whatever the device language is.
     */
    private void updateLabel() {
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        activitySignUpBinding.edtDOB.setText(sdf.format(myCalendar.getTime()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.edtDOB:
                // Opens the picker on myCalendar, so it shows the last chosen date or today's
                // date.
                AndyUtils.openDatePicker(this, dateSetListener, myCalendar, 0, "");
                break;
            case R.id.btnSignUp:
                // Checks run top to bottom and stop at the first failure, so one tap shows at most
                // one toast. Most text fields are trimmed before the emptiness test; the about
                // text is not.
                if (TextUtils.isEmpty(activitySignUpBinding.edtUsername.getText().toString().trim())) {
                    Toast.makeText(this, R.string.please_enter_username, Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(activitySignUpBinding.edtFulName.getText().toString().trim())) {
                    Toast.makeText(this, R.string.please_enter_full_name, Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(activitySignUpBinding.edtPassword.getText().toString().trim())) {
                    Toast.makeText(this, R.string.please_enter_password, Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(activitySignUpBinding.edtEmail.getText().toString().trim())) {
                    Toast.makeText(this, R.string.please_enter_email, Toast.LENGTH_SHORT).show();
                } else if (!AndyUtils.eMailValidation(activitySignUpBinding.edtEmail.getText().toString())) {
                    Toast.makeText(this, R.string.please_enter_valid_email, Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(activitySignUpBinding.edtDOB.getText().toString().trim())) {
                    Toast.makeText(this, R.string.please_select_date_of_birth, Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(activitySignUpBinding.edtCountry.getText().toString().trim())) {
                    Toast.makeText(this, R.string.please_enter_country, Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(activitySignUpBinding.edtCity.getText().toString().trim())) {
                    Toast.makeText(this, R.string.please_enter_city, Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(activitySignUpBinding.tvAge.getText().toString().trim())) {
                    Toast.makeText(this, R.string.please_enter_age, Toast.LENGTH_SHORT).show();
                } else if (Integer.parseInt(activitySignUpBinding.tvAge.getText().toString().trim()) < 18) {
                    Toast.makeText(this, R.string.please_enter_age_limit, Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(selectedGender)) {
                    Toast.makeText(this, R.string.please_select_gender, Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(selectedWanttoMeet)) {
                    Toast.makeText(this, R.string.please_enter_want_to_meet, Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(pathofImage)) {
                    Toast.makeText(this, R.string.please_select_profile, Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(activitySignUpBinding.etAbout.getText().toString())) {
                    Toast.makeText(this, R.string.please_enter_about_you, Toast.LENGTH_SHORT).show();
                } else if (activitySignUpBinding.edtPassword.getText().length() < Manager.minPasswordLength) {
                    AndyUtils.showToast(getResources().getString(R.string.minimum_length_of_password_by_Login), this);
                } else {
                    // The arguments are positional and must match callSignUPAPI's parameter order:
                    // country comes before password, and the fixed "Android" and the stored device
                    // token come right before the picture part named profile_picture.
                    callSignUPAPI(AndyUtils.makeTextRequestBody(activitySignUpBinding.edtUsername.getText().toString().trim()),
                            AndyUtils.makeTextRequestBody(activitySignUpBinding.edtFulName.getText().toString().trim()),
                            AndyUtils.makeTextRequestBody(activitySignUpBinding.edtEmail.getText().toString().trim()),
                            AndyUtils.makeTextRequestBody(activitySignUpBinding.edtCountry.getText().toString().trim()),
                            AndyUtils.makeTextRequestBody(activitySignUpBinding.edtPassword.getText().toString().trim()),
                            AndyUtils.makeTextRequestBody(activitySignUpBinding.edtDOB.getText().toString().trim()),
                            AndyUtils.makeTextRequestBody(activitySignUpBinding.edtCity.getText().toString().trim()),
                            AndyUtils.makeTextRequestBody(activitySignUpBinding.tvAge.getText().toString().trim()),
                            AndyUtils.makeTextRequestBody(selectedGender),
                            AndyUtils.makeTextRequestBody(selectedWanttoMeet),
                            AndyUtils.makeTextRequestBody("Android"),
                            AndyUtils.makeTextRequestBody(preferenceHelper.getDeviceToken()),
                            AndyUtils.makeImageMultipartParam(pathofImage, "profile_picture"),
                            AndyUtils.makeTextRequestBody(activitySignUpBinding.etAbout.getText().toString())
                    );
                }
                break;
            case R.id.ivProfileSidePanel:
                // Only opens the picture dialog. The chosen image comes back later through
                // onActivityResult.
                ImageUploadManager.showPictureDialog(this, this, permissionManager);
                break;
        }
    }

    /**
     * Passes its parameters straight through to apiInterface.callSignUpAPI in the same order, so
     * both lists must change together.
     */
    private void callSignUPAPI(RequestBody username, RequestBody fullname, RequestBody email
            , RequestBody country, RequestBody password, RequestBody dob
            , RequestBody city, RequestBody age, RequestBody gender, RequestBody wanttomeet, RequestBody device, RequestBody token, MultipartBody.Part profilePicture, RequestBody aboutme
    ) {

        // The progress dialog is shown only when a network is present. Both callbacks remove it
        // before reporting the outcome.
        if (AndyUtils.isNetworkAvailable(this)) {
            AndyUtils.showSimpleProgressDialog(this);
            apiInterface.callSignUpAPI(username
                    , fullname
                    , email
                    , country
                    , password
                    , dob
                    , city
                    , age
                    , gender
                    , wanttomeet
                    , device
                    , token
                    , profilePicture
                    , aboutme
            ).enqueue(new Callback<LoginResponse>() {
                @Override
                public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                    AndyUtils.removeSimpleProgressDialog();
                    LoginResponse loginResponse = response.body();
                    // A null body covers both an unsuccessful HTTP response and a body that could
                    // not be read. In either case a generic error toast is shown.
                    if (loginResponse != null) {
                        if (loginResponse.isStatus()) {
                            // The profile is saved before hobby selection opens, so the next
                            // screen can read it from preferences.
                            preferenceHelper.putProfileData(loginResponse.getData());
                            AndyUtils.openActivityAndClearPreviousStack(SignUpActivity.this, HobbySelectionActivity.class);
                        } else {
                            // The server's own message is shown when it reports a failed sign-up.
                            AndyUtils.showToast(loginResponse.getMessage(), SignUpActivity.this);
                        }

                    } else {
                        AndyUtils.showToast(getResources().getString(R.string.something_went_wrong), SignUpActivity.this);
                    }
                }

                @Override
                public void onFailure(Call<LoginResponse> call, Throwable t) {
                    AndyUtils.removeSimpleProgressDialog();
                    AndyUtils.showToast(getResources().getString(R.string.something_went_wrong), SignUpActivity.this);
                }
            });
        } else {
            AndyUtils.removeSimpleProgressDialog();
            // With no network the request is never sent and only the no-connection dialog appears.
            AndyUtils.DialogForNoInternetConnection(this);
        }
    }


    /**
     * Fills the gender spinner from a string array and keeps selectedGender equal to the entry at
     * the selected position. Android spinners also report their initial selection, so the first
     * entry is usually stored once the layout appears.
     */
    private void spinnerItemGender() {

        final List<String> genderSelect = Arrays.asList(getResources().getStringArray(R.array.gender_sign_up));

        ArrayAdapter<String> genderAdapter = new ArrayAdapter<String>(this, R.layout.item_spinner, genderSelect);
        genderAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        activitySignUpBinding.mSpinner.setAdapter(genderAdapter);
        activitySignUpBinding.mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                activitySignUpBinding.mSpinner.setSelection(position);
                // The value sent is the displayed text of the entry, taken from the same list the
                // adapter shows.
                selectedGender = genderSelect.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Works like spinnerItemGender but for the want-to-meet spinner, with its own array and field.
     */
    private void spinnerItemWanttoMeet() {

        final List<String> wantToMeetSelect = Arrays.asList(getResources().getStringArray(R.array.gender_want_to_meet_sign_up));

        ArrayAdapter<String> dataAdapterWanttoMeet = new ArrayAdapter<String>(this, R.layout.item_spinner, wantToMeetSelect);
        dataAdapterWanttoMeet.setDropDownViewResource(R.layout.item_spinner_dropdown);
        activitySignUpBinding.mSpinnerWanttoMeet.setAdapter(dataAdapterWanttoMeet);
        activitySignUpBinding.mSpinnerWanttoMeet.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                activitySignUpBinding.mSpinnerWanttoMeet.setSelection(position);
                // As with gender, the displayed entry text itself becomes the submitted value.
                selectedWanttoMeet = wantToMeetSelect.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves pathofImage and the avatar unchanged.
        if (resultCode == Activity.RESULT_OK) {
            // ImageUploadManager turns the result into a file path, which is then loaded into the
            // avatar with a circular crop.
            pathofImage = ImageUploadManager.OnActivityResult(requestCode, resultCode, data, this, this);
            Glide.with(this).load(pathofImage).apply(RequestOptions.circleCropTransform()).into(activitySignUpBinding.ivProfileSidePanel);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionManager receives the raw result first. The requested names are then recorded
        // as answered whatever the grant, which keeps a denied permission from being asked for
        // again.
        permissionManager.onRequestPermissionResult(requestCode, permissions, grantResults, null, this);
        // Re-entering the chain here asks for the next permission not yet answered. Once all are
        // answered, it starts the location lookup if location is granted.
        answeredPermissions.addAll(Arrays.asList(permissions));
        askForPermissions();
    }

    /**
     * Builds the full country list every time the field is tapped, then shows it in a searchable
     * dialog whose chosen name is written into edtCountry.
     */
    public void showCountryDialog() {
        final ArrayList<Country> allCountries = new ArrayList<>();
        // Country names are rendered in the current UI language. For example, with a German UI, a
        // region code FR would be named Frankreich.
        String lang = getResources().getConfiguration().locale.getLanguage();

        for (int i = 0; i < Iso2Phone.countries.length; i++) {
            // Column 2 of each Iso2Phone row is used as the locale region, and columns 2 and 1 are
            // handed to Country as they are.
            Locale locale = new Locale(lang, Iso2Phone.countries[i][2]);
            String name = locale.getDisplayCountry(locale);
            allCountries.add(new Country(Iso2Phone.countries[i][2], Iso2Phone.countries[i][1], name));
        }

        final CountryListAdapter countryAdapter = new CountryListAdapter(this, allCountries);

        View view = getLayoutInflater().inflate(R.layout.dialog_country_search, null);

        final ListView countryList = view.findViewById(R.id.country_list);
        final EditText countrySearchEdit = view.findViewById(R.id.country_search_edit);
        final ImageView closeButton = view.findViewById(R.id.iv_close_dialog);

        countrySearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after each edit, lowercasing the query in the default locale before handing
                // it to the adapter's filter.
                String text = countrySearchEdit.getText().toString().toLowerCase(Locale.getDefault());
                countryAdapter.filter(text);
            }
        });

        countrySearchEdit.setHint(R.string.search);
        // Applies an empty query once, the same call a cleared search box makes, before the list
        // is attached.
        countryAdapter.filter("");
        countryList.setAdapter(countryAdapter);
        final AlertDialog countryDialog = new AlertDialog.Builder(this).setView(view).create();
        // Asks for the soft keyboard to be visible as soon as the dialog opens.
        countryDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        if (!countryDialog.isShowing()) countryDialog.show();

        countrySearchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
            }
        });

        countryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The item comes from the list view, so it is taken from whatever the adapter
                // currently holds after filtering.
                Country selectedCountry = (Country) countryList.getItemAtPosition(position);
                activitySignUpBinding.edtCountry.setText(selectedCountry.countryName);
                InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                mgr.showSoftInput(countrySearchEdit, InputMethodManager.SHOW_IMPLICIT);
                countryDialog.dismiss();
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                countryDialog.dismiss();
            }
        });

        // Widens the shown dialog to the full screen width and lets its height follow the content.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = countryDialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * Returns whether a GPS or network provider is on. When neither is on, it shows the settings
     * prompt first and then returns false.
     */
    private boolean checkLocation() {
        if (!isLocationEnabled())
            showAlert();
        return isLocationEnabled();
    }

    /**
     * Each provider is queried in its own try block, and an exception counts as disabled. This way
     * a failure on one provider still lets the other report enabled.
     */
    private boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;

        try {
            gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }

        try {
            network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
        }
        return gps_enabled || network_enabled;

    }

    /**
     * The positive button opens the system location settings, and cancel just closes the prompt.
     * Nothing here checks location again on return.
     */
    private void showAlert() {
        final android.support.v7.app.AlertDialog.Builder dialog = new android.support.v7.app.AlertDialog.Builder(this);
        dialog.setTitle(this.getString(R.string.enable_location))
                .setMessage(this.getString(R.string.location_off_message))
                .setPositiveButton(this.getString(R.string.location_settings), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                        paramDialogInterface.dismiss();
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);

                    }
                })
                .setNegativeButton(this.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                    }
                });
        dialog.show();
    }

    /**
     * Requests one fix and saves its latitude and longitude as strings in preferences before
     * reverse-geocoding them into the form.
     */
    private void currentLocation() {
        SingleShotLocationProvider.requestSingleUpdate(this,
                new SingleShotLocationProvider.LocationCallback() {
                    @Override
                    public void onNewLocationAvailable(SingleShotLocationProvider.GPSCoordinates location) {
                        preferenceHelper.putCurrentLatitude(String.valueOf(location.latitude));
                        preferenceHelper.putCurrentLongitude(String.valueOf(location.longitude));
                        getAddressFromLatLong(SignUpActivity.this, location.latitude, location.longitude);
                    }
                });
    }

    /**
     * Reverse-geocodes the point in the default locale. Only the locality and country name are
     * written, to edtCity and edtCountry, overwriting anything typed there.
     */
    public void getAddressFromLatLong(Context context, double latitude, double longitude) {
        Geocoder geocoder;
        List<Address> addresses;
        geocoder = new Geocoder(context, Locale.getDefault());

        try {
            addresses = geocoder.getFromLocation(latitude, longitude, 1); // at most one result

            // An empty result leaves both fields as they were. A geocoder IOException only prints
            // its stack trace.
            if (addresses.size() > 0) {
                String address = addresses.get(0).getAddressLine(0);
                String city = addresses.get(0).getLocality();
                String state = addresses.get(0).getAdminArea();
                String country = addresses.get(0).getCountryName();
                String postalCode = addresses.get(0).getPostalCode();
                String knownName = addresses.get(0).getFeatureName();
                activitySignUpBinding.edtCity.setText(city);
                activitySignUpBinding.edtCountry.setText(country);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
