package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Maps' Marker (play-services-maps): a marker on the map, whose info window
 * (its title) is drawn once showInfoWindow is called.
 */
public final class Marker {

    private final LatLng position;
    private final String title;
    private final Runnable onChange;
    private boolean infoWindowShown;

    /** Made by GoogleMap.addMarker; onChange redraws the map. */
    public Marker(MarkerOptions options, Runnable onChange) {
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.onChange = onChange;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
        onChange.run();
    }
}
