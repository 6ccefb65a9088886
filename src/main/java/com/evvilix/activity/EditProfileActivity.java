/*
 * Lets the signed-in user edit the profile stored in PreferenceHelper and send it to the server.
 * onCreate binds the layout, and setUp then fills the fields and spinners from the stored profile,
 * starts a permission chain that asks for one permission at a time, and builds the date listener;
 * setClickListeners routes most taps to onClick. On save, onClick checks the fields in order. It
 * then picks the multipart call if onActivityResult has set an image path, and the plain call if
 * not; both store the returned profile on success. onResume refreshes the city from
 * Manager.EditCity, and the country comes from the searchable dialog built in showCountryDialog.
 */
package com.evvilix.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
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
import com.evvilix.adapter.CountryListAdapter;
import com.evvilix.databinding.ActivityEditProfileBinding;
import com.evvilix.model.Login.LoginResponse;
import com.evvilix.model.country.Country;
import com.evvilix.retrofit.APIClient;
import com.evvilix.retrofit.APIInterface;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditProfileActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Rebuilt in setUp each time the activity is created, replacing any earlier list. The gender
     * spinner's positions index straight into it, so the add order (male, female, other) is also
     * the order of the spinner items.
     */
    public static ArrayList<String> arrayListGender;
    public static ArrayList<String> arrayListWanttoMeet;
    private static final String TAG = "EditProfileActivity";
    private ActivityEditProfileBinding activityEditProfileBinding;
    /**
     * Empty means no new picture was chosen in this session. onActivityResult sets it, and on save
     * a non-empty value selects the multipart request.
     */
    private String pathofImage = "";
    private PermissionManager permissionManager;
    private PreferenceHelper preferenceHelper;
    /**
     * Holds the display string of the chosen gender, exactly as sent to the server. It stays empty
     * until the spinner listener reports a selection, and while it is empty the save is blocked.
     */
    private String selectedGender = "";
    private String selectedWanttoMeet = "";
    /**
     * Created in dateSet. It is both the date the picker opens on and the date last picked, which
     * updateLabel formats.
     */
    private Calendar myCalendar;
    private DatePickerDialog.OnDateSetListener dateSetListener;
    /**
     * Built once in setUp and shared by both edit-profile requests.
     */
    private APIInterface apiInterface;
    /** Permissions the user has answered, so that a denied one is not asked again. */
    private final ArrayList<String> answeredPermissions = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setUp() and setClickListeners(), because both reach into its
        // views.
        activityEditProfileBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);
        setUp();
        setClickListeners();

        // Applied after the content view is set, so the screen runs without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The email row and its divider are hidden when the stored profile's getInstagramId() is
        // non-empty. The save checks in onClick test the row's visibility, so hiding it also skips
        // both email checks, although edtEmail's text is still sent.
        if (!TextUtils.isEmpty(preferenceHelper.getProfileData().getInstagramId())) {

            activityEditProfileBinding.mLlEmailAddress.setVisibility(View.GONE);
            activityEditProfileBinding.mViewEmail.setVisibility(View.GONE);

        } else {

            activityEditProfileBinding.mLlEmailAddress.setVisibility(View.VISIBLE);
            activityEditProfileBinding.mViewEmail.setVisibility(View.VISIBLE);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate as well as on every return to this screen. A non-empty
        // Manager.EditCity therefore overrides the city that setUp loaded from the profile.
        if (!TextUtils.isEmpty(Manager.EditCity)) {
            activityEditProfileBinding.edtCity.setText(Manager.EditCity);
        }
    }

    /**
     * Both ivBack and mIvBack lead to onBackPressed. edtCountry gets its own listener in setUp
     * rather than going through onClick.
     */
    private void setClickListeners() {
        activityEditProfileBinding.btnSave.setOnClickListener(this);
        activityEditProfileBinding.ivProfile.setOnClickListener(this);
        activityEditProfileBinding.toolbar.ivBack.setOnClickListener(this);
        activityEditProfileBinding.toolbar.ivBack.setVisibility(View.VISIBLE);
        activityEditProfileBinding.toolbar.ivRight.setVisibility(View.GONE);
        activityEditProfileBinding.edtDOB.setOnClickListener(this);
        activityEditProfileBinding.mIvBack.setOnClickListener(this);
        activityEditProfileBinding.edtCity.setOnClickListener(this);
        activityEditProfileBinding.mLlLocation.setOnClickListener(this);

    }

    /**
     * Order matters here. permissionManager must exist before askForPermissions, and both lists
     * must be filled before the spinner methods, because those build adapters from them and look
     * up the stored values with indexOf.
     */
    private void setUp() {
        permissionManager = new PermissionManager(this);
        apiInterface = APIClient.getClient().create(APIInterface.class);
        preferenceHelper = new PreferenceHelper(this);
        arrayListGender = new ArrayList<>();
        arrayListGender.add(getString(R.string.male));
        arrayListGender.add(getString(R.string.female));
        arrayListGender.add(getString(R.string.other));

        arrayListWanttoMeet = new ArrayList<>();
        arrayListWanttoMeet.add(getString(R.string.male));
        arrayListWanttoMeet.add(getString(R.string.female));
        arrayListWanttoMeet.add(getString(R.string.both));
        askForPermissions();
        dateSet();
        spinnerItemGender();
        spinnerItemWanttoMeet();
        // Falls back to the bundled profile drawable when no picture URL is stored. Both paths are
        // cropped to a circle.
        if (!TextUtils.isEmpty(preferenceHelper.getProfileData().getProfilePicture())) {
            Glide.with(this).load(preferenceHelper.getProfileData().getProfilePicture()).apply(RequestOptions.circleCropTransform()).into(activityEditProfileBinding.ivProfile);
        } else {
            Glide.with(this).load(getResources().getDrawable(R.drawable.profile)).apply(RequestOptions.circleCropTransform()).into(activityEditProfileBinding.ivProfile);
        }

        // The profile's own country wins. Otherwise the separately stored country name is used,
        // and the city below follows the same pattern with getCityNameSocial.
        if (!TextUtils.isEmpty(preferenceHelper.getProfileData().getCountry())) {
            activityEditProfileBinding.edtCountry.setText(preferenceHelper.getProfileData().getCountry());
        } else {
            activityEditProfileBinding.edtCountry.setText(preferenceHelper.getCountryName());
        }

        if (!TextUtils.isEmpty(preferenceHelper.getProfileData().getCity())) {
            activityEditProfileBinding.edtCity.setText(preferenceHelper.getProfileData().getCity());
        } else {
            activityEditProfileBinding.edtCity.setText(preferenceHelper.getCityNameSocial());
        }
        activityEditProfileBinding.edtAge.setText(preferenceHelper.getProfileData().getAge());
        activityEditProfileBinding.edtUsername.setText(preferenceHelper.getProfileData().getUsername());
        activityEditProfileBinding.edtEmail.setText(preferenceHelper.getProfileData().getEmail());
        activityEditProfileBinding.edtDOB.setText(preferenceHelper.getProfileData().getDateOfBirth());
        activityEditProfileBinding.edtAbout.setText(preferenceHelper.getProfileData().getAbout());
        activityEditProfileBinding.edtFullName.setText(preferenceHelper.getProfileData().getFullname());
        activityEditProfileBinding.edtCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCountryDialog();
            }
        });
        // for move cursor to last on set
        activityEditProfileBinding.edtFullName.setSelection(activityEditProfileBinding.edtFullName.getText().length());
        activityEditProfileBinding.edtAbout.setSelection(activityEditProfileBinding.edtAbout.getText().length());

        // Chooses the status dot case-insensitively: "activate" gives green, "away" yellow, "dnd"
        // red and "invisible" gray. Any other non-empty value, or an empty one, leaves mIvStatus
        // as the layout draws it.
        if (!TextUtils.isEmpty(preferenceHelper.getStatus())) {
            if (preferenceHelper.getStatus().equalsIgnoreCase("activate")) {
                Glide.with(this).load(getResources().getDrawable(R.drawable.green_status)).apply(RequestOptions.circleCropTransform()).into(activityEditProfileBinding.mIvStatus);

            } else if (preferenceHelper.getStatus().equalsIgnoreCase("away")) {
                Glide.with(this).load(getResources().getDrawable(R.drawable.yellow_status)).apply(RequestOptions.circleCropTransform()).into(activityEditProfileBinding.mIvStatus);
            } else if (preferenceHelper.getStatus().equalsIgnoreCase("dnd")) {
                Glide.with(this).load(getResources().getDrawable(R.drawable.red_status_new)).apply(RequestOptions.circleCropTransform()).into(activityEditProfileBinding.mIvStatus);
            } else if (preferenceHelper.getStatus().equalsIgnoreCase("invisible")) {
                Glide.with(this).load(getResources().getDrawable(R.drawable.gray)).apply(RequestOptions.circleCropTransform()).into(activityEditProfileBinding.mIvStatus);
            }
        }

    }

    /**
     * Only one permission is requested at a time, in this order: location, camera, storage.
     * onRequestPermissionsResult calls this again, so each answer, a denial too, moves on to the
     * next permission still missing and not yet answered.
     */
    private void askForPermissions() {
        if (!permissionManager.isPermissionAllowed(PermissionManager.ACCESS_FINE_LOCATION) && !answeredPermissions.contains(PermissionManager.ACCESS_FINE_LOCATION)) {
            permissionManager.checkAndRequestPermissions(PermissionManager.ACCESS_FINE_LOCATION, PermissionManager.ACCESS_FINE_LOCATION_SERVICE_CODE);
        } else if (!permissionManager.isPermissionAllowed(PermissionManager.CAMERA) && !answeredPermissions.contains(PermissionManager.CAMERA)) {
            permissionManager.checkAndRequestPermissions(PermissionManager.CAMERA, PermissionManager.CAMERA_SERVICE_CODE);
        } else if (!permissionManager.isPermissionAllowed(PermissionManager.WRITE_EXTERNAL_STORAGE) && !answeredPermissions.contains(PermissionManager.WRITE_EXTERNAL_STORAGE)) {
            permissionManager.checkAndRequestPermissions(PermissionManager.WRITE_EXTERNAL_STORAGE, PermissionManager.WRITE_EXTERNAL_STORAGE_SERVICE_CODE);
        }
    }

    /**
     * The picker's monthOfYear is zero-based, just like Calendar.MONTH, so it is stored without
     * adjustment before the label is rewritten.
     */
    private void dateSet() {
        myCalendar = Calendar.getInstance();
        dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }

        };
    }

    /**
     * Locale.US keeps the digits ASCII whatever the device language is. For example, year 1995,
     * monthOfYear 4 and day 7 set Calendar.MONTH to May, so edtDOB shows "1995-05-07".
     */
    private void updateLabel() {
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        activityEditProfileBinding.edtDOB.setText(sdf.format(myCalendar.getTime()));
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id. Any registered view whose id has no case here, such as edtCity,
        // does nothing when clicked.
        switch (v.getId()) {

            case R.id.ivBack:
                this.onBackPressed();
                break;
            case R.id.ivProfile:
                // Only offers the pick or capture choice. The chosen image comes back through
                // onActivityResult, which sets pathofImage.
                ImageUploadManager.showPictureDialog(this, this, permissionManager);
                break;

            // Fields are checked in a fixed order. Only the first failure is shown, and nothing is
            // sent until every check passes. The email is checked only where its row is shown.
            case R.id.btnSave:

                if (TextUtils.isEmpty(activityEditProfileBinding.edtUsername.getText().toString().trim())) {
                    Toast.makeText(this, getResources().getString(R.string.please_enter_username_by_edit_profile), Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(activityEditProfileBinding.edtFullName.getText().toString().trim())) {
                    Toast.makeText(this, getResources().getString(R.string.please_enter_full_name_by_edit_profile), Toast.LENGTH_SHORT).show();
                } else if (activityEditProfileBinding.mLlEmailAddress.getVisibility() == View.VISIBLE && TextUtils.isEmpty(activityEditProfileBinding.edtEmail.getText().toString().trim())) {
                    Toast.makeText(this, getResources().getString(R.string.please_enter_email_by_edit_profile), Toast.LENGTH_SHORT).show();
                } else if (activityEditProfileBinding.mLlEmailAddress.getVisibility() == View.VISIBLE && !AndyUtils.eMailValidation(activityEditProfileBinding.edtEmail.getText().toString())) {
                    Toast.makeText(this, getResources().getString(R.string.please_enter_valid_email_by_edit_profile), Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(activityEditProfileBinding.edtDOB.getText().toString().trim())) {
                    Toast.makeText(this, getResources().getString(R.string.please_select_date_of_birth_by_edit_profile), Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(activityEditProfileBinding.edtAge.getText().toString().trim())) {
                    Toast.makeText(this, getResources().getString(R.string.please_enter_age_by_edit_profile), Toast.LENGTH_SHORT).show();
                } else if (Integer.parseInt(activityEditProfileBinding.edtAge.getText().toString().trim()) < 18) {
                    Toast.makeText(this, R.string.please_enter_age_limit, Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(activityEditProfileBinding.edtCity.getText().toString().trim())) {
                    Toast.makeText(this, getResources().getString(R.string.please_enter_city_by_edit_profile), Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(activityEditProfileBinding.edtCountry.getText().toString().trim())) {
                    Toast.makeText(this, getResources().getString(R.string.please_enter_country_by_edit_profile), Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(selectedGender)) {
                    Toast.makeText(this, getResources().getString(R.string.please_select_gender_by_edit_profile), Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(activityEditProfileBinding.edtAbout.getText().toString().trim())) {
                    Toast.makeText(this, R.string.please_enter_about_you, Toast.LENGTH_SHORT).show();
                } else {
                    // A picture chosen in this session sends everything as multipart. Otherwise
                    // the same fields go as plain strings and the server keeps the current
                    // picture.
                    if (!TextUtils.isEmpty(pathofImage)) {
                        // Each text value is wrapped by makeTextRequestBody, and the image becomes
                        // a part named "profile_picture". The argument order must match
                        // callEditProfileWithImageAPI's parameters, where the picture sits between
                        // deviceToken and about.
                        callEditProfileWithImageAPI(AndyUtils.makeTextRequestBody(preferenceHelper.getProfileData().getUserId()),
                                AndyUtils.makeTextRequestBody(activityEditProfileBinding.edtUsername.getText().toString().trim()),
                                AndyUtils.makeTextRequestBody(activityEditProfileBinding.edtFullName.getText().toString().trim()),
                                AndyUtils.makeTextRequestBody(activityEditProfileBinding.edtEmail.getText().toString().trim()),
                                AndyUtils.makeTextRequestBody(activityEditProfileBinding.edtCountry.getText().toString().trim()),
                                AndyUtils.makeTextRequestBody(activityEditProfileBinding.edtDOB.getText().toString().trim()),
                                AndyUtils.makeTextRequestBody(activityEditProfileBinding.edtCity.getText().toString().trim()),
                                AndyUtils.makeTextRequestBody(selectedGender),
                                AndyUtils.makeTextRequestBody("Android"),
                                AndyUtils.makeTextRequestBody(preferenceHelper.getDeviceToken()),
                                AndyUtils.makeImageMultipartParam(pathofImage, "profile_picture"),
                                AndyUtils.makeTextRequestBody(activityEditProfileBinding.edtAbout.getText().toString().trim()),
                                AndyUtils.makeTextRequestBody(activityEditProfileBinding.edtAge.getText().toString().trim())
                        );

                    } else {
                        // The arguments follow callEditProfileAPI's parameter order. This call has
                        // no picture, and "Android" plus the stored device token are sent just as
                        // in the multipart call.
                        callEditProfileAPI(preferenceHelper.getProfileData().getUserId(),
                                activityEditProfileBinding.edtUsername.getText().toString().trim(),
                                activityEditProfileBinding.edtFullName.getText().toString().trim(),
                                activityEditProfileBinding.edtEmail.getText().toString().trim(),
                                activityEditProfileBinding.edtCountry.getText().toString().trim(),
                                activityEditProfileBinding.edtDOB.getText().toString().trim(),
                                activityEditProfileBinding.edtCity.getText().toString().trim(),
                                selectedGender,
                                "Android",
                                preferenceHelper.getDeviceToken(),
                                activityEditProfileBinding.edtAbout.getText().toString().trim(),
                                activityEditProfileBinding.edtAge.getText().toString().trim());

                    }
                }
                break;

            case R.id.edtDOB:
                // The picker opens on myCalendar's date. The picked date reaches dateSetListener,
                // which updates myCalendar and then rewrites edtDOB through updateLabel.
                AndyUtils.openDatePicker(this, dateSetListener, myCalendar, 0L, "");
                break;

            case R.id.mIvBack:
                onBackPressed();
                break;

            case R.id.mLlLocation:

                // Started without expecting a result. On return, onResume reads Manager.EditCity
                // to update the city field.
                Intent intent = new Intent(this, ChooseLocationOnMapActivity.class);
                startActivity(intent);
                break;

        }
    }

    /**
     * The stored gender is preselected only if it equals one of the list's strings exactly. Those
     * strings come from resources, so a value stored in another language or with different case
     * finds no match.
     */
    private void spinnerItemGender() {
        ArrayAdapter adapter = new ArrayAdapter<>(this, R.layout.item_spinner, arrayListGender);
        adapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        activityEditProfileBinding.mSpinner.setAdapter(adapter);
        activityEditProfileBinding.mSpinner.setSelection(arrayListGender.indexOf(preferenceHelper.getProfileData().getGender()));
        activityEditProfileBinding.mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Re-selects the same position. The work that counts is keeping selectedGender in
                // step with the spinner.
                activityEditProfileBinding.mSpinner.setSelection(position);
                selectedGender = arrayListGender.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Preselects the stored want-to-meet value. The choice is kept in selectedWanttoMeet.
     */
    private void spinnerItemWanttoMeet() {
        ArrayAdapter adapter = new ArrayAdapter<>(this, R.layout.item_spinner, arrayListWanttoMeet);
        adapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        activityEditProfileBinding.mSpinnerWanttoMeet.setAdapter(adapter);
        // Same preselection rule as the gender spinner: the stored want-to-meet value must equal a
        // list string exactly.
        activityEditProfileBinding.mSpinnerWanttoMeet.setSelection(arrayListWanttoMeet.indexOf(preferenceHelper.getProfileData().getWantToMeet()));
        activityEditProfileBinding.mSpinnerWanttoMeet.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                activityEditProfileBinding.mSpinnerWanttoMeet.setSelection(position);
                // The chosen display string is stored in the field at each selection.
                selectedWanttoMeet = arrayListWanttoMeet.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    //Edit Profile WebService
    private void callEditProfileWithImageAPI(RequestBody userId,
                                             RequestBody username,
                                             RequestBody fullName,
                                             RequestBody email,
                                             RequestBody country,
                                             RequestBody dateOfBirth,
                                             RequestBody city,
                                             RequestBody gender,
                                             RequestBody deviceType,
                                             RequestBody deviceToken,
                                             MultipartBody.Part profilePicture,
                                             RequestBody about,
                                             RequestBody age) {
        // The progress dialog is shown only when there is a connection, and onResponse or onFailure
        // is where it is removed.
        if (AndyUtils.isNetworkAvailable(this)) {
            // Shown before enqueue. Each callback closes it first, so it goes away whether the
            // call succeeds, is rejected by the server or fails.
            AndyUtils.showSimpleProgressDialog(this);

            Call<LoginResponse> call = apiInterface.callEditProfileWithImageAPI(userId, username, fullName, email, country, dateOfBirth, city, gender, deviceType, deviceToken, profilePicture, about, age);

            // enqueue runs the request off the main thread and delivers the callbacks back on
            // Android's main thread, so the views and toasts can be touched here.
            call.enqueue(new Callback<LoginResponse>() {
                @Override
                public void onResponse(@NonNull Call<LoginResponse> call, @NonNull Response<LoginResponse> response) {
                    AndyUtils.removeSimpleProgressDialog();
                    LoginResponse loginResponse = response.body();
                    // Retrofit leaves body() null for an unsuccessful HTTP status. In that case
                    // the dialog closes and nothing else happens.
                    if (loginResponse != null) {
                        if (loginResponse.isStatus()) {
                            // Replaces the stored profile with the server's copy, so later screens
                            // and the next setUp read the saved values.
                            preferenceHelper.putProfileData(loginResponse.getData());
                            AndyUtils.showToast(loginResponse.getMessage(), EditProfileActivity.this);

                            // With Manager.isSocialLogin set, success goes on to MainActivity.
                            // Otherwise the user goes back to the previous screen.
                            if (Manager.isSocialLogin) {

                                AndyUtils.openActivity(EditProfileActivity.this, MainActivity.class);

                            } else {
                                Manager.isSocialLogin = false;
                                onBackPressed();
                            }
                        } else {
                            // A false status shows the server's message and keeps the form open
                            // with its input intact, so the user can correct it and save again.
                            AndyUtils.showToast(loginResponse.getMessage(), EditProfileActivity.this);
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<LoginResponse> call, @NonNull Throwable t) {
                    AndyUtils.removeSimpleProgressDialog();
                    // Transport errors show a generic message rather than the Throwable's text.
                    AndyUtils.showToast(getResources().getString(R.string.something_went_wrong), EditProfileActivity.this);
                }
            });
        } else {
            // Reached without a connection. The no-internet dialog is shown and no request is
            // made.
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.DialogForNoInternetConnection(this);
        }
    }

    //Edit Profile WebService
    private void callEditProfileAPI(String userId,
                                    String username,
                                    String fullName,
                                    String email,
                                    String country,
                                    String dateOfBirth,
                                    String city,
                                    String gender,
                                    String deviceType,
                                    String deviceToken,
                                    String about,
                                    String age) {
        // Same flow as the multipart call, but the strings go to the API unwrapped and no picture
        // part is sent. Response handling, profile storage and navigation are the same.
        if (AndyUtils.isNetworkAvailable(this)) {
            AndyUtils.showSimpleProgressDialog(this);

            Call<LoginResponse> call = apiInterface.callEditProfileAPI(userId, username, fullName, email, country, dateOfBirth, city, gender, deviceType, deviceToken, about, age);

            call.enqueue(new Callback<LoginResponse>() {
                @Override
                public void onResponse(@NonNull Call<LoginResponse> call, @NonNull Response<LoginResponse> response) {
                    AndyUtils.removeSimpleProgressDialog();
                    LoginResponse loginResponse = response.body();
                    if (loginResponse != null) {
                        if (loginResponse.isStatus()) {
                            // Same as the multipart path: the returned data becomes the stored
                            // profile before the screen moves on.
                            preferenceHelper.putProfileData(loginResponse.getData());
                            AndyUtils.showToast(loginResponse.getMessage(), EditProfileActivity.this);
                            // Same branching as the multipart call: with a social login
                            // MainActivity opens, otherwise the screen goes back.
                            if (Manager.isSocialLogin) {

                                AndyUtils.openActivity(EditProfileActivity.this, MainActivity.class);

                            } else {
                                Manager.isSocialLogin = false;

                                onBackPressed();
                            }
                        } else {
                            AndyUtils.showToast(loginResponse.getMessage(), EditProfileActivity.this);
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<LoginResponse> call, @NonNull Throwable t) {
                    AndyUtils.removeSimpleProgressDialog();
                    // As in the multipart call, any failure shows only the generic message.
                    AndyUtils.showToast(getResources().getString(R.string.something_went_wrong), EditProfileActivity.this);
                }
            });
        } else {
            // No request is made without a connection; only the no-internet dialog appears.
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.DialogForNoInternetConnection(this);
        }
    }

    /**
     * Loads the picked or captured profile image when the result is RESULT_OK.
     *
     * @param requestCode The request code passed to startActivityForResult.
     * @param resultCode  The result code returned by the child activity.
     * @param data        The returned intent data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or capture leaves pathofImage unchanged, so an image chosen earlier is
        // still the one uploaded on save.
        if (resultCode == RESULT_OK) {
            // ImageUploadManager works out from the request code whether the image was picked or
            // captured, and returns the local path that the multipart upload later reads.
            pathofImage = ImageUploadManager.OnActivityResult(requestCode, resultCode, data, this, this);
            // Previews the new image with the same circle crop as the stored picture.
            Glide.with(this).load(pathofImage).apply(RequestOptions.circleCropTransform()).into(activityEditProfileBinding.ivProfile);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // After the result is handled, the permission chain moves on to the next missing
        // permission not yet answered.
        permissionManager.onRequestPermissionResult(requestCode, permissions, grantResults, null, this);
        // Every permission in the result is recorded, granted or not. For example, if camera is
        // denied, askForPermissions skips camera on its next pass and asks for storage, and the
        // chain ends once none is left unanswered.
        answeredPermissions.addAll(Arrays.asList(permissions));
        askForPermissions();
    }


    /**
     * Builds a fresh country list each time it opens, with one entry per row of
     * Iso2Phone.countries, named in the app's current language.
     */
    public void showCountryDialog() {
        ArrayList<Country> allCountries = new ArrayList<>();
        String language = getResources().getConfiguration().locale.getLanguage();

        for (int i = 0; i < Iso2Phone.countries.length; i++) {

            // The third column is used as the region of a Locale whose language is the current
            // one. Because getDisplayCountry is given the same locale, a language "en" with region
            // "FR" gives the name "France".
            Locale locale = new Locale(language, Iso2Phone.countries[i][2]);


            String countryName = locale.getDisplayCountry(locale);
            // The third and second columns and the localised name are passed to Country in that
            // order.
            allCountries.add(new Country(Iso2Phone.countries[i][2], Iso2Phone.countries[i][1], countryName));
        }
        final CountryListAdapter countryAdapter = new CountryListAdapter(this, allCountries);
        View v = getLayoutInflater().inflate(R.layout.dialog_country_search, null);
        ListView countryList = v.findViewById(R.id.country_list);
        final EditText countrySearchEdit = v.findViewById(R.id.country_search_edit);
        ImageView ivClose = v.findViewById(R.id.iv_close_dialog);

        countrySearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                // The query is lower-cased with the default locale before being handed to the
                // adapter, which decides how names are matched.
                String text = countrySearchEdit.getText().toString().toLowerCase(Locale.getDefault());
                countryAdapter.filter(text);
            }
        });
        countrySearchEdit.setHint(getResources().getString(R.string.search_by_edit_profile));
        // Run with an empty query before the list is attached, so the list starts in the same
        // filtered state that typing produces.
        countryAdapter.filter("");
        countryList.setAdapter(countryAdapter);
        final AlertDialog countryDialog = new AlertDialog.Builder(this)
                .setView(v)
                .create();
        // Asks for the soft keyboard to be shown with the dialog, so the user can search straight
        // away.
        countryDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        if (!countryDialog.isShowing())
            countryDialog.show();
        countrySearchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

            }
        });
        countryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The item is taken from the list view, so it comes from the filtered results the
                // user sees, not from allCountries.
                Country selectedCountry = (Country) countryList.getItemAtPosition(i);
                // Only the localised name reaches edtCountry, and this text is what the save sends
                // as the country.
                activityEditProfileBinding.edtCountry.setText(selectedCountry.countryName);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(countrySearchEdit, InputMethodManager.SHOW_IMPLICIT);
                // Closing the dialog ends this selection. The next tap on edtCountry builds a new
                // list and dialog.
                countryDialog.dismiss();
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                countryDialog.dismiss();
            }
        });
        // Applied after show(), once the dialog has its window. The dialog then spans the full
        // screen width and is only as tall as its content.
        WindowManager.LayoutParams lWindowParams = new WindowManager.LayoutParams();
        Window window = countryDialog.getWindow();
        lWindowParams.copyFrom(window.getAttributes());
        lWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT;

        lWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lWindowParams);
    }
}
