/*
 * Shows one user's profile screen. onCreate binds the layout, then setData chooses whose profile
 * to load: the signed-in user's own when a "user" extra is present, or else the id held in
 * AndyConstants.idForUserData. The profile reply is stored in dataMain and drawn by
 * setDataFromService, which also asks for the user's categories and, when an Instagram id is
 * present, starts a media request whose reply returns through onTaskCompleted. isAnotherUser is
 * set from each loaded profile and gates chat and most friend clicks. Each successful friend
 * action reloads the profile, so the buttons follow the new relation.
 */
package com.evvilix.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.evvilix.R;
import com.evvilix.Utils.AndyConstants;
import com.evvilix.Utils.AndyUtils;
import com.evvilix.Utils.PreferenceHelper;
import com.evvilix.adapter.InstagramImagesAdapter;
import com.evvilix.adapter.ProfileUsersAdapter;
import com.evvilix.databinding.ActivityProfileOfUserBinding;
import com.evvilix.model.ChatModel.UserDetail;
import com.evvilix.model.CommonResponse;
import com.evvilix.model.GetProfile.Data;
import com.evvilix.model.GetProfile.GetProfileResponse;
import com.evvilix.model.GetUserCategory.DataItem;
import com.evvilix.model.GetUserCategory.GetUserCategoryResponse;
import com.evvilix.model.Spotify.SpotifyArtists;
import com.evvilix.parse.AsyncTaskCompleteListener;
import com.evvilix.parse.HttpRequester;
import com.evvilix.parse.ParseContent;
import com.evvilix.retrofit.APIClient;
import com.evvilix.retrofit.APIInterface;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileOfUserActivity extends AppCompatActivity implements View.OnClickListener, AsyncTaskCompleteListener {
    private ActivityProfileOfUserBinding activityProfileOfUserBinding;
    private PreferenceHelper preferenceHelper;
    private APIInterface apiInterface;
    /**
     * Categories shown in the hobby list. Only entries with a non-empty selected list are kept,
     * and the list is cleared before each refill.
     */
    private ArrayList<DataItem> arrayListSubCategory;
    private ArrayList<SpotifyArtists> spotifyArtistsArrayList;
    /**
     * Starts true and is recomputed on every profile reply by comparing the loaded user id with
     * the signed-in id.
     */
    private boolean isAnotherUser = true;
    /**
     * Last successful profile payload. It stays null until the first profile reply, which is why
     * the chat clicks check it before use.
     */
    private Data dataMain;

    /**
     * Whole years from a "yyyy-MM-dd" date up to today, or 0 when the date is missing or cannot
     * be read. Only year, month and day of month are compared, so the time of day never moves the
     * result.
     */
    public static int getDiffYears(String first) {
        Date a = null, b = null;
        try {
            // An unreadable or null date makes parse throw, and the catch returns 0 before any
            // calendar work.
            a = new SimpleDateFormat("yyyy-MM-dd").parse(first);
            System.out.println(first + "\t" + a);
        } catch (Exception e) {
            return 0;
        }

        // Today is formatted and parsed back so that b is midnight of the current day, the same
        // form parse gives a.
        Date today = Calendar.getInstance().getTime();
        System.out.println("Current time => " + today);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate = df.format(today);

        try {
            b = new SimpleDateFormat("yyyy-MM-dd").parse(formattedDate);
        } catch (Exception e) {
        }

        Calendar a1 = getCalendar(a);
        Calendar b1 = getCalendar(b);
        // Example: birth on day 15 of month 8 and today day 10 of month 3, twenty-four calendar
        // years later. diff starts at 24, the birth month is later in the year, so it drops to 23.
        int diff = b1.get(Calendar.YEAR) - a1.get(Calendar.YEAR);

        if (a1.get(Calendar.MONTH) > b1.get(Calendar.MONTH) ||
                (a1.get(Calendar.MONTH) == b1.get(Calendar.MONTH) && a1.get(Calendar.DATE) > b1.get(Calendar.DATE))) {
            diff--;
        }
        // Any span over 100 years also yields 0, the same value as an unreadable date.
        if (diff > 100) {
            return 0;
        } else {
            return diff;
        }
    }

    /**
     * Wraps the instant in a US-locale Calendar in the default time zone so getDiffYears can read
     * its year, month and day fields.
     */
    public static Calendar getCalendar(Date date) {
        Calendar cal = Calendar.getInstance(Locale.US);
        cal.setTime(date);
        return cal;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setUp, because setData and every network callback write
        // through it.
        activityProfileOfUserBinding = DataBindingUtil.setContentView(this, R.layout.activity_profile_of_user);
        // setUp only starts the requests. Listeners are attached right after, so a click can
        // arrive before dataMain has been set.
        setUp();
        setClickListeners();

    }

    /**
     * Every view registered here is handled by onClick, which dispatches on the view id.
     */
    private void setClickListeners() {
        activityProfileOfUserBinding.mIvBack.setOnClickListener(this);
        activityProfileOfUserBinding.llChat.setOnClickListener(this);
        activityProfileOfUserBinding.fbChat.setOnClickListener(this);
        activityProfileOfUserBinding.cvAddFriend.setOnClickListener(this);
        activityProfileOfUserBinding.cvCancelRequest.setOnClickListener(this);
        activityProfileOfUserBinding.cvConfirm.setOnClickListener(this);
        activityProfileOfUserBinding.ivDelete.setOnClickListener(this);
        activityProfileOfUserBinding.cvUnfriend.setOnClickListener(this);
    }

    private void setUp() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Client, preferences and lists are created before setData, because its requests and their
        // callbacks use all of them.
        apiInterface = APIClient.getClient().create(APIInterface.class);
        preferenceHelper = new PreferenceHelper(this);
        arrayListSubCategory = new ArrayList<>();
        spotifyArtistsArrayList = new ArrayList<>();
        setData();

    }

    private void setData() {
        // The extra only selects this branch and its value is never read. Both the viewer id and
        // the target id are the signed-in user's own.
        if (getIntent().getSerializableExtra("user") != null) {
            callGetProfileAPI(preferenceHelper.getProfileData().getUserId(), preferenceHelper.getProfileData().getUserId());
            callGetUserCategory(preferenceHelper.getProfileData().getUserId());

        } else if (AndyConstants.idForUserData != null) {

            callGetProfileAPI(preferenceHelper.getProfileData().getUserId(), AndyConstants.idForUserData);
            callGetUserCategory(AndyConstants.idForUserData);
        }
    }

    /**
     * Reverse-geocodes one point and shows only "city,country" from the first match. A null
     * locality or country prints as the text "null", and an IOException leaves the earlier text in
     * place.
     */
    public void getAddressFromLatLong(Context context, double lat, double lng) {
        try {
            Geocoder geocoder = new Geocoder(context, Locale.getDefault());
            List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);
            if (addresses.size() > 0) {
                String address = addresses.get(0).getAddressLine(0);
                String city = addresses.get(0).getLocality();
                String state = addresses.get(0).getAdminArea();
                String country = addresses.get(0).getCountryName();
                String postalCode = addresses.get(0).getPostalCode();
                String knownName = addresses.get(0).getFeatureName();
                activityProfileOfUserBinding.mTvAddress.setText(city + "," + country);
            } else {
                activityProfileOfUserBinding.mTvAddress.setText("");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * A new vertical layout manager and adapter are built on every call, so each category reply
     * replaces the whole list.
     */
    private void setAdapter() {
        LinearLayoutManager linear_layout_manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        activityProfileOfUserBinding.mRecyclerView.setLayoutManager(linear_layout_manager);
        ProfileUsersAdapter adapter = new ProfileUsersAdapter(this, arrayListSubCategory);
        activityProfileOfUserBinding.mRecyclerView.setAdapter(adapter);
    }

    /**
     * Sends the viewer id and the profile owner id. The reply's status field decides which friend
     * control setDataFromService shows.
     */
    private void callGetProfileAPI(String loggedInUserId, String userId) {
        if (AndyUtils.isNetworkAvailable(this)) {
            apiInterface.callGetProfileAPI(loggedInUserId, userId).enqueue(new Callback<GetProfileResponse>() {
                @Override
                public void onResponse(Call<GetProfileResponse> call, Response<GetProfileResponse> response) {
                    GetProfileResponse getProfileResponse = response.body();
                    AndyUtils.removeSimpleProgressDialog();
                    // Retrofit gives a null body for a non-2xx reply or an unreadable one, and
                    // both end in the generic error toast.
                    if (getProfileResponse == null) {
                        AndyUtils.showToast(getResources().getString(R.string.something_went_wrong), ProfileOfUserActivity.this);
                        return;
                    }
                    if (getProfileResponse.isStatus()) {
                        // dataMain is set before the views are filled, so the click handlers act
                        // on the same user that is displayed.
                        dataMain = getProfileResponse.getData();
                        setDataFromService(getProfileResponse.getData());
                        //call instagram images api
                        if (!TextUtils.isEmpty(dataMain.getInstagramId())) {
                            callInstagramImagesAPI(preferenceHelper.getInstagramAccessToken(), dataMain.getInstagramId());
                        } else {
                            // With no Instagram id only the "not available" label appears, and no
                            // media request is made.
                            activityProfileOfUserBinding.tvInstagramPicturesNotAvailable.setVisibility(View.VISIBLE);
                        }

                    } else {
                        AndyUtils.showToast(getProfileResponse.getMessage(), ProfileOfUserActivity.this);
                    }
                }

                @Override
                public void onFailure(Call<GetProfileResponse> call, Throwable t) {
                    AndyUtils.removeSimpleProgressDialog();
                    AndyUtils.showToast(getResources().getString(R.string.something_went_wrong), ProfileOfUserActivity.this);
                }
            });
        } else {
            // Offline, the dialog is dismissed and a no-internet toast shown without enqueuing
            // anything.
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.showToast(getResources().getString(R.string.no_internet), this);
        }
    }

    /**
     * Comparing ids here, rather than looking at the intent, sets isAnotherUser. A profile reached
     * through idForUserData that belongs to the signed-in user therefore still counts as one's
     * own.
     */
    private void setDataFromService(Data data) {
        if (data.getUserId().equals(preferenceHelper.getProfileData().getUserId())) {
            isAnotherUser = false;
        } else {
            isAnotherUser = true;
        }
        // Status text is matched without regard to case against four values. Any other value
        // leaves the earlier icon as it was.
        if (!TextUtils.isEmpty(data.getCurrentStatus())) {
            if (data.getCurrentStatus().equalsIgnoreCase("activate")) {
                Glide.with(getApplicationContext()).load(getResources().getDrawable(R.drawable.green_status)).into(activityProfileOfUserBinding.mIvProfileDetailStatus);
            } else if (data.getCurrentStatus().equalsIgnoreCase("away")) {
                Glide.with(getApplicationContext()).load(getResources().getDrawable(R.drawable.yellow_status)).into(activityProfileOfUserBinding.mIvProfileDetailStatus);
            } else if (data.getCurrentStatus().equalsIgnoreCase("dnd")) {
                Glide.with(getApplicationContext()).load(getResources().getDrawable(R.drawable.red_status_new)).into(activityProfileOfUserBinding.mIvProfileDetailStatus);
            } else if (data.getCurrentStatus().equalsIgnoreCase("invisible")) {
                Glide.with(getApplicationContext()).load(getResources().getDrawable(R.drawable.gray)).into(activityProfileOfUserBinding.mIvProfileDetailStatus);
            }
        }
        // Own profile: header fields come from the stored profile rather than the reply. The add,
        // cancel and request controls are hidden, as is the chat button.
        if (!isAnotherUser) {
            if (!TextUtils.isEmpty(preferenceHelper.getProfileData().getProfilePicture())) {
                Glide.with(this).load(preferenceHelper.getProfileData().getProfilePicture()).into(activityProfileOfUserBinding.mIvProfile);
            } else {
                Glide.with(this).load(getResources().getDrawable(R.drawable.profile)).into(activityProfileOfUserBinding.mIvProfile);
            }
            String name = preferenceHelper.getProfileData().getUsername();
            // Upper-cases the first character, so the name must be non-empty or substring throws.
            // Example: "sam" with age 23 gives "Sam , 23".
            String username = name.substring(0, 1).toUpperCase() + name.substring(1);
            activityProfileOfUserBinding.mTvUsername.setText(username + " , " + getDiffYears(preferenceHelper.getProfileData().getDateOfBirth()));
            activityProfileOfUserBinding.tvGender.setText(preferenceHelper.getProfileData().getGender());
            if (!TextUtils.isEmpty(preferenceHelper.getProfileData().getAbout())) {
                activityProfileOfUserBinding.tvAbout.setText(preferenceHelper.getProfileData().getAbout());
                activityProfileOfUserBinding.llAbout.setVisibility(View.VISIBLE);
            } else {
                activityProfileOfUserBinding.llAbout.setVisibility(View.GONE);
            }
            // Distance to oneself is fixed at 0 followed by the miles suffix.
            activityProfileOfUserBinding.mTvDistance.setText("0" + getResources().getString(R.string.mi_my_story));
            // Categories are asked for again here, on top of setData's request. Clearing the list
            // in each reply keeps the two answers from doubling the entries.
            callGetUserCategory(preferenceHelper.getProfileData().getUserId());
            activityProfileOfUserBinding.cvAddFriend.setVisibility(View.GONE);
            activityProfileOfUserBinding.cvCancelRequest.setVisibility(View.GONE);
            activityProfileOfUserBinding.llRequest.setVisibility(View.GONE);
            activityProfileOfUserBinding.fbChat.hide();
        } else {
            if (data != null) {
                if (!TextUtils.isEmpty(data.getProfilePicture())) {
                    Glide.with(this).load(data.getProfilePicture()).into(activityProfileOfUserBinding.mIvProfile);
                }

                String name = data.getUsername();
                String username = name.substring(0, 1).toUpperCase() + name.substring(1);
                activityProfileOfUserBinding.mTvUsername.setText(username + " , " + getDiffYears(data.getDateOfBirth()));
                activityProfileOfUserBinding.tvGender.setText(data.getGender());

                if (!TextUtils.isEmpty(data.getAbout())) {
                    activityProfileOfUserBinding.tvAbout.setText(data.getAbout());
                    activityProfileOfUserBinding.llAbout.setVisibility(View.VISIBLE);
                } else {
                    activityProfileOfUserBinding.llAbout.setVisibility(View.GONE);
                }
                // Distance is written only when the stored current position and the user's
                // coordinates are all present. Otherwise the text keeps its earlier value.
                if (!TextUtils.isEmpty(preferenceHelper.getCurrentLatitude()) && !TextUtils.isEmpty(preferenceHelper.getCurrentLongitude()) && !TextUtils.isEmpty(data.getLatitude()) && !TextUtils.isEmpty(data.getLongitude())) {
                    activityProfileOfUserBinding.mTvDistance.setText(getDistanceBetweenTwoLocation(preferenceHelper.getCurrentLatitude(), preferenceHelper.getCurrentLongitude(), data.getLatitude(), data.getLongitude()) + getResources().getString(R.string.mi_my_story));
                }

                // The user's coordinates are parsed as decimal degrees before reverse geocoding.
                if (!TextUtils.isEmpty(data.getLatitude()) && !TextUtils.isEmpty(data.getLongitude()))
                    getAddressFromLatLong(this, Double.valueOf(data.getLatitude()), Double.valueOf(data.getLongitude()));
                callGetUserCategory(data.getUserId());
                // The relation code picks one control. "0" shows the request row, "1" shows
                // unfriend, "2" shows add friend and "3" shows cancel request. Any other code
                // leaves visibility unchanged, and getStatus must not be null.
                if (data.getStatus().equals("0")) {
                    activityProfileOfUserBinding.cvAddFriend.setVisibility(View.GONE);
                    activityProfileOfUserBinding.cvCancelRequest.setVisibility(View.GONE);
                    activityProfileOfUserBinding.cvUnfriend.setVisibility(View.GONE);
                    activityProfileOfUserBinding.llRequest.setVisibility(View.VISIBLE);

                } else if (data.getStatus().equals("1")) {
                    activityProfileOfUserBinding.cvAddFriend.setVisibility(View.GONE);
                    activityProfileOfUserBinding.cvCancelRequest.setVisibility(View.GONE);
                    activityProfileOfUserBinding.llRequest.setVisibility(View.GONE);
                    activityProfileOfUserBinding.cvUnfriend.setVisibility(View.VISIBLE);

                } else if (data.getStatus().equals("2")) {
                    activityProfileOfUserBinding.cvAddFriend.setVisibility(View.VISIBLE);
                    activityProfileOfUserBinding.cvCancelRequest.setVisibility(View.GONE);
                    activityProfileOfUserBinding.llRequest.setVisibility(View.GONE);
                    activityProfileOfUserBinding.cvUnfriend.setVisibility(View.GONE);
                } else if (data.getStatus().equals("3")) {
                    activityProfileOfUserBinding.cvAddFriend.setVisibility(View.GONE);
                    activityProfileOfUserBinding.cvCancelRequest.setVisibility(View.VISIBLE);
                    activityProfileOfUserBinding.llRequest.setVisibility(View.GONE);
                    activityProfileOfUserBinding.cvUnfriend.setVisibility(View.GONE);
                }

                // The chat button is shown for any other user, whatever the relation code.
                activityProfileOfUserBinding.fbChat.show();
            }

        }

    }

    /**
     * Coordinates arrive as strings and are parsed as decimal degrees. distanceTo returns metres,
     * turned into miles (1609.344 m each) for the "mi" label, and "##.##" keeps at most two
     * decimals, e.g. 1234.567 becomes "1234.57". DecimalFormat uses the default locale, so the
     * separator may be a comma.
     */
    private String getDistanceBetweenTwoLocation(String latitude, String longitude, String latitude1, String longitude1) {
        Location loc1 = new Location("");
        loc1.setLatitude(Double.parseDouble(latitude));
        loc1.setLongitude(Double.parseDouble(longitude));

        Location loc2 = new Location("");
        loc2.setLatitude(Double.parseDouble(latitude1));
        loc2.setLongitude(Double.parseDouble(longitude1));

        final float distanceInMeters = loc1.distanceTo(loc2);
        return new DecimalFormat("##.##").format(distanceInMeters / 1609.344);
    }

    /**
     * Filters the reply's categories into arrayListSubCategory, then either builds the list from
     * it or shows the "no hobbies" label.
     */
    public void callGetUserCategory(String user_id) {
        if (AndyUtils.isNetworkAvailable(this)) {
            apiInterface.callUserSelected_category(user_id).enqueue(new Callback<GetUserCategoryResponse>() {
                @Override
                public void onResponse(Call<GetUserCategoryResponse> call, Response<GetUserCategoryResponse> response) {
                    GetUserCategoryResponse getUserCategoryResponse = response.body();
                    AndyUtils.removeSimpleProgressDialog();
                    if (getUserCategoryResponse == null) {
                        AndyUtils.showToast(getResources().getString(R.string.something_went_wrong), ProfileOfUserActivity.this);
                        return;
                    }
                    if (getUserCategoryResponse.isStatus()) {
                        // Cleared before refilling, so repeated calls replace the list rather than
                        // append to it.
                        arrayListSubCategory.clear();

                        for (int j = 0; j < getUserCategoryResponse.getData().size(); j++) {
                            // Entries with a null or empty selected list are dropped. For example,
                            // 5 returned categories of which 2 have selections leave a list of 2.
                            if (getUserCategoryResponse.getData().get(j).getSelectedCategory() != null && getUserCategoryResponse.getData().get(j).getSelectedCategory().size() > 0) {
                                arrayListSubCategory.add(getUserCategoryResponse.getData().get(j));
                            }
                        }
                        // An empty result shows the "no hobbies" label and hides the list, undoing
                        // any list that an earlier reply made visible.
                        if (arrayListSubCategory.size() > 0) {
                            setAdapter();
                            activityProfileOfUserBinding.tvHobbyNotAvailable.setVisibility(View.GONE);
                            activityProfileOfUserBinding.mRecyclerView.setVisibility(View.VISIBLE);
                        } else {
                            activityProfileOfUserBinding.tvHobbyNotAvailable.setVisibility(View.VISIBLE);
                            activityProfileOfUserBinding.mRecyclerView.setVisibility(View.GONE);
                        }
                    } else {
                        AndyUtils.showToast(getUserCategoryResponse.getMessage(), ProfileOfUserActivity.this);
                    }
                }

                @Override
                public void onFailure(Call<GetUserCategoryResponse> call, Throwable t) {
                    AndyUtils.removeSimpleProgressDialog();
                    AndyUtils.showToast(getResources().getString(R.string.something_went_wrong), ProfileOfUserActivity.this);
                }
            });
        } else {
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.showToast(getResources().getString(R.string.no_internet), this);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatch on view id. Ids not listed here fall through with no action.
        switch (v.getId()) {
            case R.id.mIvBack:
                onBackPressed();
                break;
            // Chat needs another user and a loaded profile. The UserDetail handed to
            // MessageNewActivity carries the profile picture as both image and profile_picture.
            case R.id.llChat:
                if (isAnotherUser) {
                    if (dataMain != null) {
                        Intent intentChatActivity = new Intent(ProfileOfUserActivity.this, MessageNewActivity.class);
                        UserDetail userDetail = new UserDetail();
                        userDetail.setUsername(dataMain.getUsername());
                        userDetail.setImage(dataMain.getProfilePicture());
                        userDetail.setId(dataMain.getUserId());
                        userDetail.setProfile_picture(dataMain.getProfilePicture());
                        intentChatActivity.putExtra("userinfo", userDetail);
                        startActivity(intentChatActivity);
                    }
                }
                break;
            // Same hand-off as the chat row, for the floating button.
            case R.id.fbChat:
                if (isAnotherUser) {
                    if (dataMain != null) {
                        Intent intentChatActivity = new Intent(ProfileOfUserActivity.this, MessageNewActivity.class);
                        UserDetail userDetail = new UserDetail();
                        userDetail.setUsername(dataMain.getUsername());
                        userDetail.setImage(dataMain.getProfilePicture());
                        userDetail.setId(dataMain.getUserId());
                        userDetail.setProfile_picture(dataMain.getProfilePicture());
                        intentChatActivity.putExtra("userinfo", userDetail);
                        startActivity(intentChatActivity);
                    }
                }
                break;
            // Friend actions send the signed-in id, the shown user's id and an action word.
            // dataMain is read directly, so the profile must already be loaded.
            case R.id.cvAddFriend:
                if (isAnotherUser) {
                    callFriendRequestAcceptRejectAPI(preferenceHelper.getProfileData().getUserId(), dataMain.getUserId(), "request");
                }
                break;
            case R.id.cvUnfriend:
                if (isAnotherUser) {
                    callFriendRequestAcceptRejectAPI(preferenceHelper.getProfileData().getUserId(), dataMain.getUserId(), "unfriend");
                }
                break;
            case R.id.cvCancelRequest:
                if (isAnotherUser) {
                    callFriendRequestAcceptRejectAPI(preferenceHelper.getProfileData().getUserId(), dataMain.getUserId(), "cancel");
                }
                break;
            // Accept and reject are not gated by isAnotherUser. Their buttons sit in the request
            // row, which setDataFromService shows only for another user whose relation code is
            // "0".
            case R.id.cvConfirm:
                callFriendRequestAcceptRejectAPI(preferenceHelper.getProfileData().getUserId(), dataMain.getUserId(), "accept");
                break;
            case R.id.ivDelete:
                callFriendRequestAcceptRejectAPI(preferenceHelper.getProfileData().getUserId(), dataMain.getUserId(), "reject");
                break;
        }
    }

    /**
     * to_user_id is final because the callback reuses it to reload the same profile after success.
     * The reload re-runs setDataFromService and switches the visible friend control.
     */
    private void callFriendRequestAcceptRejectAPI(String user_id, final String to_user_id, String action) {
        if (AndyUtils.isNetworkAvailable(this)) {
            apiInterface.callFriendRequestAcceptRejectAPI(user_id, to_user_id, action).enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    CommonResponse commonResponse = response.body();
                    AndyUtils.removeSimpleProgressDialog();
                    if (commonResponse == null) {
                        AndyUtils.showToast(getResources().getString(R.string.something_went_wrong), ProfileOfUserActivity.this);
                        return;
                    }
                    if (commonResponse.isStatus()) {
                        AndyUtils.removeSimpleProgressDialog();
                        AndyUtils.showToast(commonResponse.getMessage(), ProfileOfUserActivity.this);
                        // Reloading with the signed-in user as viewer brings back the updated
                        // relation code from the server.
                        callGetProfileAPI(preferenceHelper.getProfileData().getUserId(), to_user_id);
                    } else {
                        AndyUtils.showToast(commonResponse.getMessage(), ProfileOfUserActivity.this);
                    }
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    AndyUtils.removeSimpleProgressDialog();
                    AndyUtils.showToast(getResources().getString(R.string.something_went_wrong), ProfileOfUserActivity.this);
                }
            });
        } else {
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.showToast(getResources().getString(R.string.no_internet), this);
        }
    }

    /**
     * Builds the recent-media URL from the Instagram id and the stored access token. HttpRequester
     * is given service code 5 and this activity as listener, so the reply comes back through
     * onTaskCompleted.
     */
    private void callInstagramImagesAPI(String accessToken, String instaId) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("url", APIClient.INSTAGRAM_BASE_URL + instaId + "/media/recent/?access_token=" + accessToken);
        new HttpRequester(this, hashMap, 5, true, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode) {
        AndyUtils.removeSimpleProgressDialog();
        if (TextUtils.isEmpty(response)) {
            AndyUtils.showToast(getString(R.string.server_not_responding), this);
            return;
        }
        switch (serviceCode) {
            case 5:
                //insta images
                ArrayList<String> arrInstaImages = new ParseContent(this).getInstaImages(response);
                // With no images the grid is not filled and the label's visibility is left as it
                // was.
                if (arrInstaImages.size() > 0) {
                    InstagramImagesAdapter adapter = new InstagramImagesAdapter(this, arrInstaImages);
                    // Images are laid out in a grid of three columns.
                    activityProfileOfUserBinding.mRecyclerViewInstaImages.setLayoutManager(new GridLayoutManager(this, 3));
                    activityProfileOfUserBinding.mRecyclerViewInstaImages.setAdapter(adapter);
                    activityProfileOfUserBinding.tvInstagramPicturesNotAvailable.setVisibility(View.GONE);
                }
                break;
        }
    }
}
