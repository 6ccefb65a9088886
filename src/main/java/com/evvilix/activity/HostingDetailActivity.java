/*
 * Shows one event to the signed-in user. On create it starts two requests keyed by the user id and
 * Manager.currentEventId: one fills the invited-user list and the other loads the event into
 * dataMain and the bound views. The map and the event can arrive in either order, so onMapReady
 * and setData both try to place the pin, and each needs the other to be present. Tapping the
 * status row posts the opposite status and, on success, reloads the event so the screen shows the
 * server's new state.
 */
package com.evvilix.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.evvilix.R;
import com.evvilix.Utils.AndyUtils;
import com.evvilix.Utils.Manager;
import com.evvilix.Utils.PreferenceHelper;
import com.evvilix.adapter.Events.InterestedHobbyEventAdapter;
import com.evvilix.adapter.Events.SliderAdapter;
import com.evvilix.adapter.InvitedFriendAdapter;
import com.evvilix.databinding.ActivityHostingDetailBinding;
import com.evvilix.model.ChatModel.UserDetail;
import com.evvilix.model.CommonResponse;
import com.evvilix.model.GetEvent.Data;
import com.evvilix.model.GetEvent.GetEventResponse;
import com.evvilix.model.GetEvent.InterestingCategoryItem;
import com.evvilix.model.GetSingleEventDetails.GetSingleEventDetailsResponse;
import com.evvilix.model.GetSingleEventDetails.InviteEventUserItem;
import com.evvilix.retrofit.APIClient;
import com.evvilix.retrofit.APIInterface;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HostingDetailActivity extends AppCompatActivity implements View.OnClickListener, OnMapReadyCallback {

    /**
     * Generated from activity_hosting_detail and assigned in onCreate before any other method
     * touches a view.
     */
    private ActivityHostingDetailBinding binding;
    /**
     * Stays null until the first successful event response. The click handlers and onMapReady
     * check it before reading it, and each reload after a status change replaces it.
     */
    private Data dataMain = null;
    private SupportMapFragment mapFragment;
    /**
     * Null until onMapReady runs, which is why setMarkerPin checks it and does nothing before
     * then.
     */
    private GoogleMap mMap;
    private PreferenceHelper preferenceHelper;
    /**
     * Created empty in setUp and cleared and refilled by each successful invite-details response,
     * so a tap before that response opens the dialog with an empty list.
     */
    private ArrayList<InviteEventUserItem> inviteEventUserItems;
    private APIInterface apiInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hosting_detail);
        // setUp must come first because it creates apiInterface and preferenceHelper, which the
        // event request on the next lines reads.
        setUp();
        setClickListeners();
        // This request shows no progress dialog of its own. It calls removeSimpleProgressDialog on
        // every outcome, as the invite-details request started in setUp also does.
        callGetEventAPI(preferenceHelper.getProfileData().getUserId(), Manager.currentEventId);
    }

    private void setClickListeners() {
        binding.tbHobby.ivBack.setOnClickListener(this);
        binding.tvMessage.setOnClickListener(this);
        binding.llStatusAndChat.setOnClickListener(this);
        binding.mTvInvitedAndAcceptedFriend.setOnClickListener(this);
    }

    private void setUp() {
        apiInterface = APIClient.getClient().create(APIInterface.class);
        preferenceHelper = new PreferenceHelper(this);
        binding.tbHobby.ivBack.setVisibility(View.VISIBLE);
        binding.tbHobby.ivRight.setVisibility(View.GONE);
        inviteEventUserItems = new ArrayList<>();
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // onMapReady is called back later, so the map may become ready before or after the event
        // data arrives.
        mapFragment.getMapAsync(this);
        // The invite list request starts here, before the event request in onCreate, and the two
        // responses are handled independently.
        callGetSingleEventDetails(preferenceHelper.getProfileData().getUserId(), Manager.currentEventId);
    }

    @Override
    public void onClick(View v) {

        // Each case matches a view registered in setClickListeners, and an unmatched id does
        // nothing.
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvMessage:
                // Until the event has loaded there is no creator to message, so a tap does nothing.
                if (dataMain == null) break;
                Intent intent = new Intent(this, MessageNewActivity.class);
                UserDetail user = new UserDetail();
                user.setUsername(dataMain.getUsername());
                user.setProfile_picture(dataMain.getProfilePicture());
                // The creator's id, name and picture are copied from the loaded event, and
                // MessageNewActivity reads them under the "userinfo" extra.
                user.setId(dataMain.getUserId());
                intent.putExtra("userinfo", user);
                startActivity(intent);
                break;
            case R.id.llStatusAndChat:
                // Toggle the current user's attendance status, once the event has loaded
                if (dataMain == null) break;
                // Only the exact string "Going" switches to "NotGoing". Any other status,
                // including "NotGoing", sends "Going".
                if (dataMain.getStatus().equals("Going")) {
                    callSetEventStatusAPI(preferenceHelper.getProfileData().getUserId(), dataMain.getEventId(), "NotGoing");
                } else {
                    callSetEventStatusAPI(preferenceHelper.getProfileData().getUserId(), dataMain.getEventId(), "Going");
                }
                break;
            case R.id.mTvInvitedAndAcceptedFriend:
                showInvitedFriendDialog();
                break;
        }
    }


    /**
     * Builds a new full-screen dialog on every tap and lists the invited users already held in
     * inviteEventUserItems. The back icon only dismisses it, and setCancelable lets the system
     * back action close it too.
     */
    private void showInvitedFriendDialog() {
        final Dialog dialog = new Dialog(HostingDetailActivity.this, R.style.FullScreenDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_layout);

        ImageView mIvBack = dialog.findViewById(R.id.mIvBack);
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        RecyclerView mRecyclerView = dialog.findViewById(R.id.mRecyclerView);
        // With no invited users, no layout manager or adapter is attached, so the list area stays
        // blank instead of showing rows.
        if (inviteEventUserItems.size()>0){
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(HostingDetailActivity.this, RecyclerView.VERTICAL, false);
            mRecyclerView.setLayoutManager(linearLayoutManager);
            InvitedFriendAdapter invitedFriendAdapter = new InvitedFriendAdapter(HostingDetailActivity.this,inviteEventUserItems);
            mRecyclerView.setAdapter(invitedFriendAdapter);
        }
        Window window = dialog.getWindow();
        // The window size is set after setContentView so the dialog fills the screen whatever the
        // layout's own size is.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.NO_GRAVITY);
        dialog.show();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.animateCamera(CameraUpdateFactory.zoomIn());
        mMap.animateCamera(CameraUpdateFactory.zoomOut());
        mMap.getUiSettings().setMyLocationButtonEnabled(true);
        // An event that loaded before the map was ready gets its pin now.
        if (dataMain != null) {
            setMarkerPin(dataMain.getEventLat(), dataMain.getEventLong(), dataMain.getEventLocation());
        }
        // The pin above is placed before this check, so the event location still shows when
        // neither fine nor coarse location permission has been granted. Only the my-location layer
        // is skipped.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        mMap.setMyLocationEnabled(true);
    }

    /**
     * Fetches the event and renders it. A null body gives the generic error toast, a false status
     * shows the server's message, and only a true status changes dataMain and the views.
     */
    public void callGetEventAPI(String user_id, String eventId) {
        if (AndyUtils.isNetworkAvailable(this)) {
            Call<GetEventResponse> call = apiInterface.callGetEventAPI(user_id, eventId);
            call.enqueue(new Callback<GetEventResponse>() {
                @Override
                public void onResponse(Call<GetEventResponse> call, Response<GetEventResponse> response) {
                    GetEventResponse model = response.body();
                    AndyUtils.removeSimpleProgressDialog();
                    if (model == null) {
                        AndyUtils.showToast(getResources().getString(R.string.something_went_wrong), HostingDetailActivity.this);
                        return;
                    }
                    if (model.isStatus()) {
                        // dataMain is assigned before setData so that click handlers and a late
                        // onMapReady read the same data the views show.
                        dataMain = model.getData();
                        setData(model.getData());
                    } else {
                        AndyUtils.showToast(model.getMessage(), HostingDetailActivity.this);
                    }
                }

                @Override
                public void onFailure(Call<GetEventResponse> call, Throwable t) {
                    AndyUtils.removeSimpleProgressDialog();
                    AndyUtils.showToast(getResources().getString(R.string.something_went_wrong), HostingDetailActivity.this);
                }
            });
        } else {
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.showToast(getResources().getString(R.string.no_internet), this);
        }
    }

    /**
     * Fills every event view from one response and is called again after each status change. This
     * rebuilds the category list, the image pager and the map pin from the fresh data.
     */
    private void setData(Data data) {
        // The first image item's URL is the main image; with no images the view is left empty.
        Glide.with(this).load(data.getEventImage().isEmpty() ? null : data.getEventImage().get(0).getEventImage()).into(binding.ivEvent);
        binding.llLocation.setText(data.getEventLocation());
        binding.tvEventName.setText(data.getEventName());
        binding.tvEventDesc.setText(data.getEventDescription());
        // The server's yyyy-MM-dd date is shown as a short month name, day and year. If it cannot
        // be parsed, the raw string is shown instead.
        binding.tvStartDate.setText(getFormatedDate(data.getEventDate()));
        binding.tvStartTime.setText(data.getEventTime());
        // Each attribute is shown as a localized label, the separator "  :  " and the raw server
        // value, with no formatting of the value.
        binding.tvAgeGroup.setText(getResources().getString(R.string.age_group) + "  :  " + data.getAgeGroup());
        binding.tvNumberParticipants.setText(getResources().getString(R.string.participants) + "  :  " + data.getParticipants());
        binding.tvGenderPref.setText(getResources().getString(R.string.gender_preferences) + "  :  " + data.getEventGender());
        binding.tvCreatedBy.setText(getResources().getString(R.string.created_by) + " " + data.getUsername());
        // The status button shows the action that would toggle the current status
        if (data.getStatus().equals("Going")) {
            binding.tvStatus.setText(getResources().getString(R.string.not_going));
            // A "Going" status shows the not_going text with the checked icon, and any other
            // status shows the going text with checked_fill.
            binding.ivStatus.setImageDrawable(getResources().getDrawable(R.drawable.checked));
        } else {
            binding.tvStatus.setText(getResources().getString(R.string.going));
            binding.ivStatus.setImageDrawable(getResources().getDrawable(R.drawable.checked_fill));
        }

        // TextUtils.isEmpty is true for both null and "", so either case falls back to the bundled
        // profile drawable, which is circle-cropped like the remote picture.
        if (!TextUtils.isEmpty(data.getProfilePicture()))
            Glide.with(this).load(data.getProfilePicture()).apply(RequestOptions.circleCropTransform()).into(binding.ivProfile);
        else
            Glide.with(this).load(getResources().getDrawable(R.drawable.profile)).apply(RequestOptions.circleCropTransform()).into(binding.ivProfile);


        // If the map is not ready yet, this does nothing, and onMapReady places the pin from
        // dataMain later.
        setMarkerPin(data.getEventLat(), data.getEventLong(), data.getEventLocation());

        setInterestedCategory(data.getInterestingCategory());

        // Every image URL goes into the pager, including the first, which also fills ivEvent
        // above. An empty image list gives an empty pager.
        List<String> listImage = new ArrayList<>();
        for (int i = 0; i < data.getEventImage().size(); i++) {
            listImage.add(data.getEventImage().get(i).getEventImage());
        }
        setAllImage(listImage);

    }

    /**
     * Each call creates a new SliderAdapter, so a reload replaces the pager contents instead of
     * adding to them. The indicator is bound to the pager after the adapter is set.
     */
    private void setAllImage(List<String> images) {
        SliderAdapter viewPagerAdapter = new SliderAdapter(this, images);
        binding.viewpagerImage.setAdapter(viewPagerAdapter);
        binding.indicator.setViewPager(binding.viewpagerImage);
    }

    private void setInterestedCategory(List<InterestingCategoryItem> interestingCategoryItems) {
        // An empty category list hides both the list and its title, so no heading appears with
        // nothing under it.
        if (interestingCategoryItems.size() > 0) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            InterestedHobbyEventAdapter interestedHobbyAdapter = new InterestedHobbyEventAdapter(this, interestingCategoryItems);
            binding.rvCategory.setLayoutManager(layoutManager);
            binding.rvCategory.setAdapter(interestedHobbyAdapter);
            binding.rvCategory.setVisibility(View.VISIBLE);
            binding.tvHobbyTitle.setVisibility(View.VISIBLE);
        } else {
            binding.rvCategory.setVisibility(View.GONE);
            binding.tvHobbyTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Parses the input as year-month-day and reformats it as abbreviated month, two-digit day and
     * four-digit year. Any exception while parsing returns the input unchanged.
     */
    private String getFormatedDate(String eventDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // SimpleDateFormat.parse reads from the start of the string and can stop early, so
            // text after a valid date is ignored instead of causing a failure.
            Date parsedDate = formatter.parse(eventDate);
            SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy");
            return dateFormat.format(parsedDate);
        } catch (Exception e) {
            return eventDate;
        }
    }

    private void setMarkerPin(String latitude, String longitude, String address) {
        // Nothing is drawn when either coordinate is empty, or before the map is ready (onMapReady
        // sets the pin then). The camera and marker both use the same point.
        if (mMap != null && !TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            // Zoom 10 with a 45-degree tilt and north-up bearing frames the area around the event,
            // not a single street.
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(new LatLng(Double.valueOf(latitude), Double.valueOf(longitude)))
                    .zoom(10)
                    .bearing(0)
                    .tilt(45)
                    .build();
            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            // showInfoWindow opens the marker's title, the event location text, straight away
            // without waiting for a tap.
            mMap.addMarker(new MarkerOptions()
                            .position(new LatLng(Double.valueOf(latitude), Double.valueOf(longitude)))
                            .title(address))
                    .showInfoWindow();
        }
    }


    /**
     * Sends the new attendance status for the given user and event. It does not update dataMain
     * locally; on success it re-fetches the event, so the button and icon follow whatever status
     * the server now holds.
     */
    public void callSetEventStatusAPI(String userId, String eventId, String status) {
        if (AndyUtils.isNetworkAvailable(this)) {
            Call<CommonResponse> call = apiInterface.callSetEventStatusAPI(userId, eventId, status);
            call.enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    CommonResponse model = response.body();
                    AndyUtils.removeSimpleProgressDialog();
                    if (model == null) {
                        AndyUtils.showToast(getResources().getString(R.string.something_went_wrong), HostingDetailActivity.this);
                        return;
                    }
                    if (model.isStatus()) {
                        // The reload uses the same eventId that was just updated, and
                        // callGetEventAPI then runs setData on the fresh response.
                        callGetEventAPI(preferenceHelper.getProfileData().getUserId(), eventId);
                    } else {
                        AndyUtils.showToast(model.getMessage(), HostingDetailActivity.this);
                    }
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    AndyUtils.removeSimpleProgressDialog();
                    AndyUtils.showToast(getResources().getString(R.string.something_went_wrong), HostingDetailActivity.this);
                }
            });
        } else {
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.showToast(getResources().getString(R.string.no_internet), this);
        }
    }


    /**
     * Loads the event's invited users into inviteEventUserItems and writes their count into the
     * invited-friends label. It shows the progress dialog that the event request in onCreate also
     * removes.
     */
    private void callGetSingleEventDetails(String user_id, String eventId) {
        if (AndyUtils.isNetworkAvailable(this)) {
            AndyUtils.showSimpleProgressDialog(this);
            Call<GetSingleEventDetailsResponse> responseCall = apiInterface.callGetSingleEventDetailsAPI(user_id, eventId);
            responseCall.enqueue(new Callback<GetSingleEventDetailsResponse>() {
                @Override
                public void onResponse(Call<GetSingleEventDetailsResponse> call, Response<GetSingleEventDetailsResponse> response) {
                    AndyUtils.removeSimpleProgressDialog();
                    GetSingleEventDetailsResponse mainResponse = response.body();
                    // A null body is ignored here with no toast, unlike the other two requests, so
                    // the label and list keep their previous contents.
                    if (mainResponse != null) {
                        if (mainResponse.isStatus()) {
                            // The list is cleared before adding, so a repeated response replaces
                            // the invited users instead of appending duplicates.
                            inviteEventUserItems.clear();
                            inviteEventUserItems.addAll(mainResponse.getData().getInviteEventUser());
                            // The label shows the localized invite_friend text followed by "  : "
                            // and the list size, for example a count of 3 ends the label with "  :
                            // 3".
                            binding.mTvInvitedAndAcceptedFriend.setText(getResources().getString(R.string.invite_friend) + "  : " + inviteEventUserItems.size());
                        } else {
                            Toast.makeText(HostingDetailActivity.this, mainResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<GetSingleEventDetailsResponse> call, Throwable t) {
                    AndyUtils.removeSimpleProgressDialog();
                    AndyUtils.showToast(getResources().getString(R.string.something_went_wrong), HostingDetailActivity.this);
                }
            });
        } else {
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.showToast(getResources().getString(R.string.no_internet), this);
        }
    }


}
