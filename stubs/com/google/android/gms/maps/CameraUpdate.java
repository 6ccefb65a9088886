package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/**
 * Stand-in for Google Maps' CameraUpdate (play-services-maps): a change of camera, made by
 * CameraUpdateFactory and applied by GoogleMap.animateCamera or moveCamera.
 */
public abstract class CameraUpdate {

    CameraUpdate() {
    }

    abstract CameraPosition applyTo(CameraPosition current);
}
