package com.evvilix.activity;

import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.evvilix.Utils.Manager;
import com.evvilix.Utils.PreferenceHelper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.List;

/**
 * A map to pick a place on. A tap hands the point back to the screen that opened this one through
 * Manager (EventLAT, EventLONG, EventselectedCity, EditCity), read there in onResume: the place's
 * city when the geocoder knows it, else its coordinates.
 */
public class ChooseLocationOnMapActivity extends AppCompatActivity implements OnMapReadyCallback, GoogleMap.OnMapClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SupportMapFragment mapFragment = new SupportMapFragment();
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, mapFragment).commitNow();
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        PreferenceHelper preferenceHelper = new PreferenceHelper(this);
        try {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(preferenceHelper.getCurrentLatitude()),
                    Double.parseDouble(preferenceHelper.getCurrentLongitude())), 10));
        } catch (RuntimeException e) {
            // No stored location yet: the map keeps its default camera.
        }
        googleMap.setOnMapClickListener(this);
    }

    @Override
    public void onMapClick(LatLng latLng) {
        Manager.EventLAT = String.valueOf(latLng.latitude);
        Manager.EventLONG = String.valueOf(latLng.longitude);
        String place = Manager.EventLAT + ", " + Manager.EventLONG;
        try {
            List<Address> addresses = new Geocoder(this).getFromLocation(latLng.latitude, latLng.longitude, 1);
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getLocality() != null) {
                place = addresses.get(0).getLocality();
            }
        } catch (IOException e) {
            // Without a geocoder the coordinates name the place.
        }
        Manager.EventselectedCity = place;
        Manager.EditCity = place;
        finish();
    }
}
