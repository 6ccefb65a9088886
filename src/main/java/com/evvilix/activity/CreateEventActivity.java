/*
 * Runs the screen where a user builds and submits a new event. onCreate binds the layout, fills
 * the three spinners, wires the click and date listeners and empties the shared Manager selection
 * lists. Taps then open pickers, the image chooser, the location screen or one of two
 * server-backed dialogs, which write the user's choices into the form's views and into static
 * Manager lists. The create button checks the form in a fixed order, joins the list selections
 * into comma-separated strings, turns each chosen image path into a multipart part and hands
 * everything to callAddEventAPI, which posts it with Retrofit.
 */
package com.evvilix.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.google.android.gms.location.places.ui.PlaceAutocompleteFragment;
import com.evvilix.R;
import com.evvilix.Utils.AndyUtils;
import com.evvilix.Utils.ImageUploadManager;
import com.evvilix.Utils.Manager;
import com.evvilix.Utils.PermissionManager;
import com.evvilix.Utils.PreferenceHelper;
import com.evvilix.adapter.Events.HobbyAdapter;
import com.evvilix.adapter.Events.InviteFriendAdapter;
import com.evvilix.adapter.Events.SliderAdapter;
import com.evvilix.databinding.ActivityCreateEventBinding;
import com.evvilix.model.CommonResponse;
import com.evvilix.model.GetAllUser.GetAllUserResponse;
import com.evvilix.model.GetCategory.DataItem;
import com.evvilix.model.GetCategory.GetCategoryResponse;
import com.evvilix.retrofit.APIClient;
import com.evvilix.retrofit.APIInterface;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the click listener for all nine views registered in setClickListeners, so onClick
 * dispatches on view id alone. Most form values are read back from the bound views at submit time
 * rather than kept in fields; only the image paths, the picked date and Manager's static lists
 * hold state between taps.
 */
public class CreateEventActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "CreateEventActivity";
    private ActivityCreateEventBinding activityCreateEventBinding;
    /**
     * Source of the stored profile, whose user id goes with every request made from this screen.
     */
    PreferenceHelper preferenceHelper;
    /**
     * Retrofit service built once in setUp and shared by the category, user and add-event calls.
     */
    private APIInterface apiInterface;
    private PlaceAutocompleteFragment place_autocomplete;
    /**
     * Holds the last picked date. It is created once in dateSet, so it starts at the current
     * moment and each later pick overwrites only its year, month and day.
     */
    private Calendar myCalendar;
    /**
     * Built in dateSet, which onCreate runs before any tap can reach the date field.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener;
    /**
     * Last path returned by ImageUploadManager; it is also appended to allImagesArray.
     */
    private String pathofImage;
    /**
     * Paths of every image picked on this screen, in pick order. The list feeds both the slider
     * and the multipart parts, and an empty list blocks submission.
     */
    List<String> allImagesArray = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the setup calls below, since every one of them reaches its
        // views through activityCreateEventBinding.
        activityCreateEventBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_event);
        setUp();
        setClickListeners();
        dateSet();
        setAutoCompletePlace();
        // The Manager lists are static and outlive this screen, so they are emptied here so each
        // new form starts with no categories and no invited friends. The create check then fails
        // until a category is picked in the dialog.
        Manager.interestedCategories.clear();
        Manager.interestedCategoriesName.clear();
        Manager.invitedFriendId.clear();
        Manager.invitedFriendName.clear();

    }

    private void setUp() {

        preferenceHelper = new PreferenceHelper(this);
        apiInterface = APIClient.getClient().create(APIInterface.class);
        setAgeGroupRangeBar();

        // Age-group choices come from a string-array resource. What create sends as age_range is
        // the range bar's label, not this spinner's selection.
        List<String> ageGroups = Arrays.asList(getResources().getStringArray(R.array.year_create_event));
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, ageGroups);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        activityCreateEventBinding.mSpinnerCEAgeGroup.setAdapter(dataAdapter);
        activityCreateEventBinding.mSpinnerCEAgeGroup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> spinner, View v, int position, long id) {
                activityCreateEventBinding.mSpinnerCEAgeGroup.setSelection(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> spinner) {

            }
        });

        // The gender spinner's options are fixed in code; the gender_preference field sent on
        // create is built from the three checkboxes instead.
        String[] genderOptions = {"Male", "Female", "Other"};
        ArrayAdapter<String> genderAdapter = new ArrayAdapter<>(this, R.layout.item_spinner, genderOptions);
        genderAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        activityCreateEventBinding.mSpinnerCEGenderPrefrence.setAdapter(genderAdapter);
        activityCreateEventBinding.mSpinnerCEGenderPrefrence.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> spinner, View v, int position, long id) {
                activityCreateEventBinding.mSpinnerCEGenderPrefrence.setSelection(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> spinner) {

            }
        });

        // With no other selection set, the spinner starts on the first entry, "public".
        String[] eventTypeOptions = {"public", "private"};
        ArrayAdapter<String> eventAdapter = new ArrayAdapter<>(this, R.layout.item_spinner, eventTypeOptions);
        eventAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        activityCreateEventBinding.mSpinnerCEEventType.setAdapter(eventAdapter);
        activityCreateEventBinding.mSpinnerCEEventType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> spinner, View v, int position, long id) {
                activityCreateEventBinding.mSpinnerCEEventType.setSelection(position);
                // The event_type field is sent as this spinner's text, so "public" and "private"
                // go to the server exactly as written here. Choosing "private" shows the invite
                // field. Switching back hides it but leaves its text and Manager.invitedFriendId
                // as they are; only a private event sends them.
                if (activityCreateEventBinding.mSpinnerCEEventType.getSelectedItem().toString().equalsIgnoreCase("private")) {
                    activityCreateEventBinding.edtCEInviteFriend.setVisibility(View.VISIBLE);
                } else {
                    activityCreateEventBinding.edtCEInviteFriend.setVisibility(View.GONE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> spinner) {

            }
        });
    }

    /**
     * Keeps tvViewAgeGroup in step with the bar: minValue 18 and maxValue 35 make the label "18 -
     * 35", and that label text is what create sends as age_range.
     */
    private void setAgeGroupRangeBar() {

        OnRangeSeekbarChangeListener listener = new OnRangeSeekbarChangeListener() {
            @Override
            public void valueChanged(Number minValue, Number maxValue) {
                activityCreateEventBinding.tvViewAgeGroup.setText(minValue + " - " + maxValue);
            }
        };
        activityCreateEventBinding.rangeBarAgeGroup.setOnRangeSeekbarChangeListener(listener);
    }

    /**
     * Every view registered here routes to onClick below, so a view added here needs a matching
     * case there or its taps do nothing.
     */
    private void setClickListeners() {

        activityCreateEventBinding.ivBackCreateEvent.setOnClickListener(this);
        activityCreateEventBinding.ivEventAddImage.setOnClickListener(this);
        activityCreateEventBinding.ivEvent.setOnClickListener(this);
        activityCreateEventBinding.edtCELocation.setOnClickListener(this);
        activityCreateEventBinding.mTVCEDate.setOnClickListener(this);
        activityCreateEventBinding.mTVCETime.setOnClickListener(this);
        activityCreateEventBinding.mTVCECategory.setOnClickListener(this);
        activityCreateEventBinding.edtCEInviteFriend.setOnClickListener(this);
        activityCreateEventBinding.btnCreateEvent.setOnClickListener(this);
    }

    /**
     * Only prepares the calendar and listener; nothing shows until the date field is tapped. The
     * time of day inside myCalendar stays at creation time, and updateLabel prints only the date
     * part.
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
                // updateLabel runs after all three fields are set, so the label shows the newly
                // picked day.
                updateLabel();
            }
        };
    }

    private void setAutoCompletePlace() {
    }

    /**
     * Builds a fresh SliderAdapter over the whole path list on each call and reattaches the
     * indicator to the pager, so the indicator's page count follows the new adapter after each
     * added image.
     */
    private void setAllImage(List<String> data) {
        final SliderAdapter mAdapter = new SliderAdapter(this, data);
        activityCreateEventBinding.viewpagerImage.setAdapter(mAdapter);
        activityCreateEventBinding.indicator.setViewPager(activityCreateEventBinding.viewpagerImage);
    }

    /**
     * Uses a fixed US locale so digits and layout are the same on every device: four-digit year,
     * then two-digit month and day, joined by hyphens. This text is sent unchanged as start_date.
     */
    private void updateLabel() {
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        activityCreateEventBinding.mTVCEDate.setText(sdf.format(myCalendar.getTime()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            pathofImage = ImageUploadManager.OnActivityResult(requestCode, resultCode, data, this, this);
            allImagesArray.add(pathofImage);
            setAllImage(allImagesArray);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so whatever Manager.EventselectedCity holds when the screen
        // returns to the front replaces the location field's text. The latitude and longitude sent
        // on create are likewise read from Manager, not from this field.
        activityCreateEventBinding.edtCELocation.setText(Manager.EventselectedCity);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ivBackCreateEvent:
                // Closes without submitting; the Manager lists keep whatever was picked until the
                // next onCreate clears them.
                finish();
                break;

            // The placeholder image and the add button open the same chooser, and its result
            // arrives in onActivityResult.
            case R.id.ivEvent:
            case R.id.ivEventAddImage:
                ImageUploadManager.showPictureDialog(this, this, new PermissionManager(this));
                break;

            case R.id.edtCELocation:
                // The location field opens the map screen rather than taking typed text; onResume
                // later copies Manager.EventselectedCity into it.
                AndyUtils.openActivity(this, ChooseLocationOnMapActivity.class);
                break;

            case R.id.mTVCEDate:
                // Opens the shared date picker seeded from myCalendar, also passing the current
                // time in milliseconds; the chosen day comes back through dateSetListener and
                // updateLabel.
                AndyUtils.openDatePicker(this, dateSetListener, myCalendar, Calendar.getInstance().getTimeInMillis(), "");
                break;

            case R.id.mTVCETime:
                // The time picker starts at the current hour and minute in 24-hour mode and does
                // not remember the last pick. Its label is built without zero padding: hour 9 and
                // minute 5 give "9:5", and that text is sent as start_time.
                Calendar c = Calendar.getInstance();
                int mHour = c.get(Calendar.HOUR_OF_DAY);
                int mMinute = c.get(Calendar.MINUTE);
                TimePickerDialog mTimePicker = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        activityCreateEventBinding.mTVCETime.setText(selectedHour + ":" + selectedMinute);
                    }
                }, mHour, mMinute, true);
                mTimePicker.setTitle(getResources().getString(R.string.select_time_create_event));
                mTimePicker.show();
                break;

            case R.id.mTVCECategory:
                // Each tap fetches the categories from the server again before the dialog opens;
                // the user id comes from the stored profile.
                callGetCategory(preferenceHelper.getProfileData().getUserId());
                break;

            case R.id.edtCEInviteFriend:
                // Each tap fetches the user list again before the invite dialog opens.
                callGetAllUsersAPI(preferenceHelper.getProfileData().getUserId());
                break;

            case R.id.btnCreateEvent:
                // Checks run top to bottom and stop at the first failure, showing only that
                // message: images, name, description, location, date, time, category, then
                // participant count. Gender checkboxes and invitations are never required.
                if (allImagesArray.size() <= 0) {
                    AndyUtils.showToast(getResources().getString(R.string.please_select_event_image_create_event), this);
                } else if (TextUtils.isEmpty(activityCreateEventBinding.edtCEName.getText())) {
                    AndyUtils.showToast(getResources().getString(R.string.please_select_event_name_create_event), this);
                } else if (TextUtils.isEmpty(activityCreateEventBinding.edtCEDesc.getText())) {
                    AndyUtils.showToast(getResources().getString(R.string.please_select_event_description_create_event), this);
                } else if (TextUtils.isEmpty(activityCreateEventBinding.edtCELocation.getText())) {
                    AndyUtils.showToast(getResources().getString(R.string.please_select_event_location_create_event), this);
                } else if (TextUtils.isEmpty(activityCreateEventBinding.mTVCEDate.getText())) {
                    AndyUtils.showToast(getResources().getString(R.string.please_select_start_date_create_event), this);
                } else if (TextUtils.isEmpty(activityCreateEventBinding.mTVCETime.getText())) {
                    AndyUtils.showToast(getResources().getString(R.string.please_select_start_time_create_event), this);
                } else if (Manager.interestedCategories.size() <= 0) {
                    AndyUtils.showToast(getResources().getString(R.string.please_select_interested_category_create_event), this);
                } else if (TextUtils.isEmpty(activityCreateEventBinding.mSpinnerCENumberParticipants.getText())) {
                    AndyUtils.showToast(getResources().getString(R.string.please_enter_number_of_participants_create_event), this);
                } else {
                    // Joins the ids in list order with commas and no spaces: ids 3 and 7 give
                    // "3,7". The empty test on the running string decides whether a separator is
                    // needed.
                    String categoryIds = "";
                    for (String categoryId : Manager.interestedCategories) {
                        if (!TextUtils.isEmpty(categoryIds))
                            categoryIds += "," + categoryId;
                        else
                            categoryIds = categoryId;
                    }
                    // Built from the checkboxes in the fixed order male, female, other: ticking
                    // male and other gives "male,other", and ticking none sends an empty string.
                    String gender = "";
                    if (activityCreateEventBinding.checkboxGPMale.isChecked()) {
                        if (!TextUtils.isEmpty(gender))
                            gender += "," + "male";
                        else
                            gender = "male";
                    }
                    if (activityCreateEventBinding.checkboxGPFemale.isChecked()) {
                        if (!TextUtils.isEmpty(gender))
                            gender += "," + "female";
                        else
                            gender = "female";
                    }
                    if (activityCreateEventBinding.checkboxGPOther.isChecked()) {
                        if (!TextUtils.isEmpty(gender))
                            gender += "," + "other";
                        else
                            gender = "other";
                    }
                    MultipartBody.Part[] mParts;
                    mParts = new MultipartBody.Part[allImagesArray.size()];
                    for (int i = 0; i < allImagesArray.size(); i++) {
                        File file = new File(allImagesArray.get(i));
                        RequestBody requestFile =
                                RequestBody.create(MediaType.parse("image/*"), file);
                        mParts[i] = MultipartBody.Part.createFormData("event_image[]", file.getName(), requestFile);
                    }
                    // Invited ids are joined the same way, for a private event only. With no
                    // invitations, or a public event, this stays "" and is still sent.
                    String invitedFriendIds = "";
                    if (activityCreateEventBinding.mSpinnerCEEventType.getSelectedItem().toString().equalsIgnoreCase("private")) {
                        for (String friendId : Manager.invitedFriendId) {
                            if (!TextUtils.isEmpty(invitedFriendIds))
                                invitedFriendIds += "," + friendId;
                            else
                                invitedFriendIds = friendId;
                        }
                    }
                    // Fields are passed in the order callAddEventAPI declares them. The
                    // participant count text is passed twice, as total_participants and as the
                    // final limit argument, and latitude and longitude come from Manager rather
                    // than from any view here.
                    callAddEventAPI(AndyUtils.makeTextRequestBody(preferenceHelper.getProfileData().getUserId())
                            , AndyUtils.makeTextRequestBody(activityCreateEventBinding.mSpinnerCEEventType.getSelectedItem().toString())
                            , AndyUtils.makeTextRequestBody(activityCreateEventBinding.edtCEName.getText().toString())
                            , AndyUtils.makeTextRequestBody(activityCreateEventBinding.edtCEDesc.getText().toString())
                            , AndyUtils.makeTextRequestBody(activityCreateEventBinding.edtCELocation.getText().toString())
                            , AndyUtils.makeTextRequestBody(Manager.EventLAT)
                            , AndyUtils.makeTextRequestBody(Manager.EventLONG)
                            , AndyUtils.makeTextRequestBody(activityCreateEventBinding.mTVCEDate.getText().toString())
                            , AndyUtils.makeTextRequestBody(activityCreateEventBinding.mTVCETime.getText().toString())
                            , AndyUtils.makeTextRequestBody(categoryIds)
                            , AndyUtils.makeTextRequestBody(activityCreateEventBinding.tvViewAgeGroup.getText().toString())
                            , AndyUtils.makeTextRequestBody(activityCreateEventBinding.mSpinnerCENumberParticipants.getText().toString())
                            , AndyUtils.makeTextRequestBody(gender)
                            , AndyUtils.makeTextRequestBody(invitedFriendIds)
                            , mParts
                            , AndyUtils.makeTextRequestBody(activityCreateEventBinding.mSpinnerCENumberParticipants.getText().toString())
                    );
                }
                break;
        }
    }

    /**
     * Shows the server's categories in a list dialog. Save reads the shared
     * Manager.interestedCategories and interestedCategoriesName rather than the adapter, joins the
     * names with commas into the category label and closes; with no ids selected it shows a
     * message and stays open. Cancelling the dialog leaves the label blank, as callGetCategory
     * cleared it before calling.
     */
    private void showChooseHobby(final Activity context, List<DataItem> arrayListHobby) {
        // Empties the shared arrayListHobby before a new dialog is built. The selected id and name
        // lists are left alone, so picks from an earlier dialog still count.
        Manager.arrayListHobby.clear();
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_choose_hobby);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.white);
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        final ListView lvHobby = dialog.findViewById(R.id.lvHobby);
        Button btnSave = dialog.findViewById(R.id.btnSave);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Manager.interestedCategories.size() > 0) {

                    String hobby = "";
                    for (String hobbyFor : Manager.interestedCategoriesName) {
                        if (!TextUtils.isEmpty(hobby))
                            hobby += "," + hobbyFor;
                        else
                            hobby = hobbyFor;
                    }
                    activityCreateEventBinding.mTVCECategory.setText(hobby);
                    dialog.dismiss();
                } else {
                    AndyUtils.showToast(getResources().getString(R.string.please_select_category_create_event), CreateEventActivity.this);
                }

            }
        });
        HobbyAdapter hobbyAdapter = new HobbyAdapter(context, arrayListHobby);
        lvHobby.setAdapter(hobbyAdapter);
        tvTitle.setText(getResources().getString(R.string.choose_hobbies));
        // The list arrives from an async callback, so the screen may already be finishing; the
        // guard then skips showing a dialog on a closing activity.
        if (!dialog.isShowing() && !isFinishing())
            dialog.show();
    }

    /**
     * Reuses the category dialog layout to list users through InviteFriendAdapter. Save always
     * closes, even with nothing picked, and writes the Manager.invitedFriendName entries joined by
     * commas into the invite field, so an empty list leaves it blank. The ids sent on create come
     * from Manager.invitedFriendId, not from this text.
     */
    private void showInviteFriend(final Activity context, List<com.evvilix.model.GetAllUser.DataItem> arrayListUsers) {
        // Empties the same shared list as the category dialog; the invited id and name lists are
        // kept across dialogs.
        Manager.arrayListHobby.clear();
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_choose_hobby);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.white);
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        final ListView lvHobby = dialog.findViewById(R.id.lvHobby);
        Button btnSave = dialog.findViewById(R.id.btnSave);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String friendNames = "";
                for (String friendName : Manager.invitedFriendName) {
                    if (!TextUtils.isEmpty(friendNames))
                        friendNames += "," + friendName;
                    else
                        friendNames = friendName;
                }
                activityCreateEventBinding.edtCEInviteFriend.setText(friendNames);
                dialog.dismiss();
            }
        });
        InviteFriendAdapter inviteFriendAdapter = new InviteFriendAdapter(context, arrayListUsers);
        lvHobby.setAdapter(inviteFriendAdapter);
        tvTitle.setText(getResources().getString(R.string.invite_friend));
        // Like the categories, the users arrive by an async callback, so the screen may already be
        // finishing.
        if (!dialog.isShowing() && !isFinishing())
            dialog.show();
    }

    /**
     * Checks connectivity first and, when offline, shows a message without making a call. Every
     * outcome dismisses the shared progress dialog. A null body, which Retrofit gives for a
     * non-2xx reply, and a transport failure both show the generic error; a false status shows the
     * server's own message; only a true status clears the category label and opens the chooser.
     */
    public void callGetCategory(String userid) {

        if (AndyUtils.isNetworkAvailable(this)) {

            Call<GetCategoryResponse> call = apiInterface.callGetCategory(userid);
            call.enqueue(new Callback<GetCategoryResponse>() {
                @Override
                public void onResponse(Call<GetCategoryResponse> call, Response<GetCategoryResponse> response) {
                    GetCategoryResponse getCategoryResponse = response.body();
                    AndyUtils.removeSimpleProgressDialog();
                    if (getCategoryResponse == null) {
                        AndyUtils.showToast(getResources().getString(R.string.something_went_wrong), CreateEventActivity.this);
                        return;
                    }
                    if (getCategoryResponse.isStatus()) {
                        // Only the visible label is cleared; Manager.interestedCategories keeps
                        // earlier picks, so the create check can still pass on them.
                        activityCreateEventBinding.mTVCECategory.setText("");
                        showChooseHobby(CreateEventActivity.this, getCategoryResponse.getData());
                    } else {
                        AndyUtils.showToast(getCategoryResponse.getMessage(), CreateEventActivity.this);
                    }
                }

                @Override
                public void onFailure(Call<GetCategoryResponse> call, Throwable t) {
                    AndyUtils.removeSimpleProgressDialog();
                    AndyUtils.showToast(getResources().getString(R.string.something_went_wrong), CreateEventActivity.this);
                }
            });
        } else {
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.showToast(getResources().getString(R.string.no_internet), this);
        }
    }

    /**
     * Follows the same flow as callGetCategory for the user list: offline shows a message, a null
     * body or failure shows the generic error, a false status shows the server's message and a
     * true status opens the invite dialog.
     */
    public void callGetAllUsersAPI(String userid) {

        if (AndyUtils.isNetworkAvailable(this)) {

            Call<GetAllUserResponse> call = apiInterface.callGetAllUsersAPI(userid);
            call.enqueue(new Callback<GetAllUserResponse>() {
                @Override
                public void onResponse(Call<GetAllUserResponse> call, Response<GetAllUserResponse> response) {
                    GetAllUserResponse getAllUserResponse = response.body();
                    AndyUtils.removeSimpleProgressDialog();
                    if (getAllUserResponse == null) {
                        AndyUtils.showToast(getResources().getString(R.string.something_went_wrong), CreateEventActivity.this);
                        return;
                    }
                    if (getAllUserResponse.isStatus()) {
                        // Only the visible names are cleared; Manager.invitedFriendId keeps
                        // earlier picks, so they are still sent for a private event.
                        activityCreateEventBinding.edtCEInviteFriend.setText("");
                        showInviteFriend(CreateEventActivity.this, getAllUserResponse.getData());
                    } else {
                        AndyUtils.showToast(getAllUserResponse.getMessage(), CreateEventActivity.this);
                    }

                }

                @Override
                public void onFailure(Call<GetAllUserResponse> call, Throwable t) {
                    AndyUtils.removeSimpleProgressDialog();
                    AndyUtils.showToast(getResources().getString(R.string.something_went_wrong), CreateEventActivity.this);
                }
            });
        } else {
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.showToast(getResources().getString(R.string.no_internet), this);
        }
    }

    /**
     * Posts the event as one multipart request. The progress dialog is shown before the
     * connectivity check, so the offline branch dismisses it, and each callback dismisses it
     * before reading the result. Parameters reach the Retrofit interface in the same order, so
     * adding a field means changing this signature, the interface call and the call site in
     * onClick together.
     */
    public void callAddEventAPI(RequestBody user_id
            , RequestBody event_type
            , RequestBody event_name
            , RequestBody event_description
            , RequestBody address
            , RequestBody latitude
            , RequestBody longitude
            , RequestBody start_date
            , RequestBody start_time
            , RequestBody category
            , RequestBody age_range
            , RequestBody total_participants
            , RequestBody gender_preference
            , RequestBody invite_friends
            , MultipartBody.Part[] mParts
            , RequestBody limit) {

        AndyUtils.showSimpleProgressDialog(this);
        if (AndyUtils.isNetworkAvailable(this)) {

            Call<CommonResponse> call = apiInterface.callAddEventAPI(user_id
                    , event_type
                    , event_name
                    , event_description
                    , address
                    , latitude
                    , longitude
                    , start_date
                    , start_time
                    , category
                    , age_range
                    , total_participants
                    , gender_preference
                    , invite_friends, mParts, limit);
            call.enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, final Response<CommonResponse> response) {
                    CommonResponse eventsResponse = response.body();
                    AndyUtils.removeSimpleProgressDialog();
                    // On success the message is shown and the screen closes. On failure, an error
                    // status included, it stays open with all inputs kept so the user can resubmit.
                    if (eventsResponse == null) {
                        AndyUtils.showToast(getResources().getString(R.string.something_went_wrong), CreateEventActivity.this);
                        return;
                    }
                    if (eventsResponse.isStatus()) {
                        AndyUtils.showToast(eventsResponse.getMessage(), CreateEventActivity.this);
                        // onBackPressed runs the default back handling, which finishes this
                        // activity after the toast is queued.
                        onBackPressed();
                    } else {
                        AndyUtils.showToast(eventsResponse.getMessage(), CreateEventActivity.this);
                    }
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    // Covers transport errors, such as no reply or a body that fails to parse,
                    // with the same generic message as a null body.
                    AndyUtils.removeSimpleProgressDialog();
                    AndyUtils.showToast(getResources().getString(R.string.something_went_wrong), CreateEventActivity.this);
                }
            });
        } else {
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.showToast(getResources().getString(R.string.no_internet), this);
        }
    }
}
