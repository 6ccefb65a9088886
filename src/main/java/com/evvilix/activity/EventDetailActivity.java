/*
 * Shows one event's details and lets any user other than its creator toggle attendance or open a
 * chat with the creator. The event is fetched for the stored user and the event id held in
 * Manager.currentEventId. Two asynchronous paths meet here: the map from getMapAsync and the event
 * from callGetEventAPI, and whichever finishes second places the pin using mMap and dataMain. A
 * successful fetch stores dataMain and fills the views through setData. A successful status change
 * fetches the event again, so the screen is refreshed from the server rather than changed locally.
 */
package com.evvilix.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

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
import com.evvilix.databinding.ActivityEventDetailBinding;
import com.evvilix.model.ChatModel.UserDetail;
import com.evvilix.model.CommonResponse;
import com.evvilix.model.GetEvent.Data;
import com.evvilix.model.GetEvent.GetEventResponse;
import com.evvilix.model.GetEvent.InterestingCategoryItem;
import com.evvilix.retrofit.APIClient;
import com.evvilix.retrofit.APIInterface;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventDetailActivity extends AppCompatActivity implements View.OnClickListener, OnMapReadyCallback {
    /**
     * Null until onMapReady runs; setMarkerPin checks it so a pin is placed only once the map
     * exists.
     */
    private GoogleMap mMap;
    private SupportMapFragment mapFragment;
    private APIInterface apiInterface;
    /**
     * The last successfully loaded event, null until the first fetch succeeds. The click handlers
     * and onMapReady check it before use, and each refetch replaces it.
     */
    private Data dataMain=null;
    ActivityEventDetailBinding binding;
    PreferenceHelper preferenceHelper;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_event_detail);
        // setUp must run before the fetch below, because it creates apiInterface and
        // preferenceHelper, which that fetch uses.
        setUp();
        setClickListeners();
        // The user id comes from the stored profile and the event id from the static
        // Manager.currentEventId, so that field has to be set before this screen starts.
        callGetEventAPI(preferenceHelper.getProfileData().getUserId(), Manager.currentEventId);
    }

    private void setUp() {

        apiInterface = APIClient.getClient().create(APIInterface.class);
        preferenceHelper = new PreferenceHelper(this);

        binding.tbHobby.ivBack.setVisibility(View.VISIBLE);
        binding.tbHobby.ivRight.setVisibility(View.GONE);

        // Looks up the map fragment declared in the layout; getMapAsync calls onMapReady later, on
        // the main thread, once the map is usable.
        mapFragment = (SupportMapFragment)getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

    }

    private void setClickListeners() {

        binding.tbHobby.ivBack.setOnClickListener(this);
        binding.tvMessage.setOnClickListener(this);
        binding.llStatusAndChat.setOnClickListener(this);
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

        // The my-location layer is turned on only when fine or coarse location permission is
        // already granted, since enabling it without either throws SecurityException. No
        // permission is requested here.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            return;
        } else {
            mMap.setMyLocationEnabled(true);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.ivBack:{
                finish();
                break;
            }

            case R.id.tvMessage:{
                // The chat screen is opened with the event creator as the other party, not the
                // current user. Until the event has loaded there is no creator, so a tap does nothing.
                if (dataMain == null) break;
                Intent i = new Intent(EventDetailActivity.this, MessageNewActivity.class);
                UserDetail creator=new UserDetail();
                creator.setUsername(dataMain.getUsername());
                creator.setProfile_picture(dataMain.getProfilePicture());
                creator.setId(dataMain.getUserId());
                // The creator is passed under the "userinfo" key, and MessageNewActivity reads the
                // other party from that key.
                i.putExtra("userinfo", creator);
                startActivity(i);
                break;
            }

            case R.id.llStatusAndChat:{
                // Two-state toggle. "Going" is sent as "NotGoing", and any other value, including
                // "NotGoing", is sent as "Going". The comparison is case-sensitive. Until the event
                // has loaded a tap does nothing.
                if (dataMain == null) break;
                if(dataMain.getStatus().equals("Going")){
                    callSetEventStatusAPI(preferenceHelper.getProfileData().getUserId(), dataMain.getEventId(), "NotGoing");
                }else{
                    callSetEventStatusAPI(preferenceHelper.getProfileData().getUserId(), dataMain.getEventId(), "Going");
                }

            }
        }
    }

    /**
     * Fetches the event for user_id and event_id. A body with status true is stored and rendered,
     * and status false toasts the server message. A null body, as Retrofit gives for an error
     * response, only closes any progress dialog. A network failure or no connection shows a toast.
     */
    public void callGetEventAPI(String user_id, String event_id) {

        if (AndyUtils.isNetworkAvailable(EventDetailActivity.this)) {

            Call<GetEventResponse> call = apiInterface.callGetEventAPI(user_id, event_id);
            call.enqueue(new Callback<GetEventResponse>() {
                @Override
                public void onResponse(Call<GetEventResponse> call, Response<GetEventResponse> response) {
                    GetEventResponse eventResponse = response.body();
                    AndyUtils.removeSimpleProgressDialog();

                    if (eventResponse != null) {
                        if (eventResponse.isStatus()) {
                            // dataMain is set before setData so that a map that becomes ready
                            // later can still read the coordinates.
                            dataMain=eventResponse.getData();
                            setData(eventResponse.getData());

                        } else {
                            AndyUtils.showToast(eventResponse.getMessage(), EventDetailActivity.this);
                        }
                    }
                }

                @Override
                public void onFailure(Call<GetEventResponse> call, Throwable t) {
                    AndyUtils.removeSimpleProgressDialog();
                    AndyUtils.showToast(getResources().getString(R.string.something_went_wrong), EventDetailActivity.this);
                }
            });

        } else {
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.showToast(getResources().getString(R.string.no_internet), EventDetailActivity.this);
        }

    }


    /**
     * Fills every view from one event. It runs again after each status change, so every label and
     * visibility is set in both branches and nothing is left over from an earlier render.
     */
    private void setData(Data data){
        // The first image item's URL is the main image; with no images the view is left empty.
        Glide.with(EventDetailActivity.this).load(data.getEventImage().isEmpty() ? null : data.getEventImage().get(0).getEventImage()).into(binding.ivEvent);
        binding.llLocation.setText(data.getEventLocation());
        binding.tvEventName.setText(data.getEventName());
        binding.tvEventDesc.setText(data.getEventDescription());
        binding.tvStartDate.setText(getFormatedDate(data.getEventDate()));
        binding.tvStartTime.setText(data.getEventTime());
        binding.tvAgeGroup.setText(getResources().getString(R.string.age_group)+"  :  "+data.getAgeGroup());
        binding.tvNumberParticipants.setText(getResources().getString(R.string.participants)+"  :  "+data.getParticipants());
        binding.tvGenderPref.setText(getResources().getString(R.string.gender_preferences)+"  :  "+data.getEventGender());
        binding.tvCreatedBy.setText(getResources().getString(R.string.created_by)+" "+data.getUsername());
        // The label names the action a tap will send, not the current state. A user marked "Going"
        // sees the not_going string with the checked icon, and anyone else sees going with
        // checked_fill. This matches the comparison in onClick.
        if(data.getStatus().equals("Going")){
            binding.tvStatus.setText(getResources().getString(R.string.not_going));
            binding.ivStatus.setImageDrawable(getResources().getDrawable(R.drawable.checked));
        }else{
            binding.tvStatus.setText(getResources().getString(R.string.going));
            binding.ivStatus.setImageDrawable(getResources().getDrawable(R.drawable.checked_fill));
        }


        // Compared ignoring case. On the creator's own event the status and chat row is hidden, so
        // the creator cannot toggle attendance on it.
        if(data.getUserId().equalsIgnoreCase(preferenceHelper.getProfileData().getUserId())){
            binding.llStatusAndChat.setVisibility(View.GONE);
        }else{
            binding.llStatusAndChat.setVisibility(View.VISIBLE);
        }


        // With no profile picture URL the bundled profile drawable is shown instead, cropped to a
        // circle in the same way.
        if (!TextUtils.isEmpty(data.getProfilePicture())) {
            Glide.with(EventDetailActivity.this).load(data.getProfilePicture())
                    .apply(RequestOptions.circleCropTransform()).into(binding.ivProfile);
        } else {
            Glide.with(EventDetailActivity.this).load(getResources().getDrawable(R.drawable.profile)).apply(RequestOptions.circleCropTransform()).into(binding.ivProfile);
        }

        // If the map is not ready yet this does nothing, and onMapReady places the pin from
        // dataMain later.
        setMarkerPin(data.getEventLat(), data.getEventLong(), data.getEventLocation());

        setInterestedCategory(data.getInterestingCategory());

        // Collects every image URL for the swipeable slider, including the first one already shown
        // in ivEvent. An empty list gives an empty slider.
        List<String> list=new ArrayList<>();
        for(int i=0;i< data.getEventImage().size();i++){
            list.add(data.getEventImage().get(i).getEventImage());
        }
        setAllImage(list);
    }

    private void setAllImage(List<String> list) {
        // A new adapter is made on each render, and the page indicator is bound to the pager again
        // so that it counts the new pages.
        SliderAdapter imageSliderAdapter = new SliderAdapter(this, list);
        binding.viewpagerImage.setAdapter(imageSliderAdapter);
        binding.indicator.setViewPager(binding.viewpagerImage);
    }

    private void setInterestedCategory(List<InterestingCategoryItem> interestingCategory) {
        // With no categories both the list and its title are hidden, so no empty heading shows.
        if(interestingCategory.size()>0){
            LinearLayoutManager layoutManager = new LinearLayoutManager(EventDetailActivity.this, LinearLayoutManager.VERTICAL, false);
            InterestedHobbyEventAdapter interestedHobbyEventAdapter=new InterestedHobbyEventAdapter(EventDetailActivity.this, interestingCategory);
            binding.rvCategory.setLayoutManager(layoutManager);
            binding.rvCategory.setAdapter(interestedHobbyEventAdapter);
            binding.rvCategory.setVisibility(View.VISIBLE);
            binding.tvHobbyTitle.setVisibility(View.VISIBLE);
        }else{
            binding.rvCategory.setVisibility(View.GONE);
            binding.tvHobbyTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Turns a yyyy-MM-dd date into a month abbreviation, a two-digit day and the year in the
     * default locale. If parsing or formatting throws, the input text is returned unchanged so the
     * raw value still shows.
     */
    private String getFormatedDate(String eventDate) {
        SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = inFormat.parse(eventDate);
            SimpleDateFormat outFormat = new SimpleDateFormat("MMM dd, yyyy");
            return outFormat.format(date);
        } catch (Exception e) {
        }
        return eventDate;
    }

    private void setMarkerPin(String lat, String lng, String location) {
        // Null or empty coordinates skip the pin and leave the camera alone, as does a map that is
        // not ready yet (onMapReady sets the pin then). Text that is not a number makes
        // Double.valueOf throw NumberFormatException.
        if(mMap != null && !TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)){
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(new LatLng(Double.valueOf(lat), Double.valueOf(lng))) // Sets the center of the map
                    .zoom(10)                   // Sets the zoom
                    .bearing(0)                // Sets the orientation of the camera to north
                    .tilt(45)                   // Sets the tilt of the camera to 45 degrees
                    .build();
            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            // The marker uses the same parsed position as the camera target. Its info window is
            // opened at once, so the location title shows without a tap.
            mMap.addMarker(new MarkerOptions()
                    .position(new LatLng(Double.valueOf(lat), Double.valueOf(lng)))
                    .title(location)).showInfoWindow();
        }
    }

    /**
     * Sends the new status for user_id and event_id. Success reloads the event through
     * callGetEventAPI, which redraws the label and icon. Status false toasts the server message,
     * and a null body does nothing.
     */
    public void callSetEventStatusAPI(String user_id, String event_id, String status) {

        if (AndyUtils.isNetworkAvailable(EventDetailActivity.this)) {

            Call<CommonResponse> call = apiInterface.callSetEventStatusAPI(user_id, event_id, status);
            call.enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    CommonResponse statusResponse = response.body();
                    AndyUtils.removeSimpleProgressDialog();
                    if (statusResponse == null) {
                        return;
                    }
                    if (statusResponse.isStatus()) {
                        // Fetching again, instead of changing dataMain here, keeps the screen in
                        // step with what the server stored.
                        callGetEventAPI(preferenceHelper.getProfileData().getUserId(), event_id);
                    } else {
                        AndyUtils.showToast(statusResponse.getMessage(), EventDetailActivity.this);
                    }
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    AndyUtils.removeSimpleProgressDialog();
                    AndyUtils.showToast(getResources().getString(R.string.something_went_wrong), EventDetailActivity.this);
                }
            });

        } else {
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.showToast(getResources().getString(R.string.no_internet), EventDetailActivity.this);
        }

    }
}
