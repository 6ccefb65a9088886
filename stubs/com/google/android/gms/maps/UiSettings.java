package com.google.android.gms.maps;

/**
 * Stand-in for Google Maps' UiSettings (play-services-maps): keeps whether the my-location button
 * is wanted. The plain map panel draws no buttons.
 */
public final class UiSettings {

    private boolean myLocationButtonEnabled = true;

    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
