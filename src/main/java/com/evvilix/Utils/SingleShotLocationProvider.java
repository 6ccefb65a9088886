/*
 * Picks a provider, registers a one-time listener with the system LocationManager, and turns the
 * Location it delivers into a GPSCoordinates pair for the caller's LocationCallback. No state is
 * kept between calls, and each call creates its own listener.
 */
package com.evvilix.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

/**
 * Asks for one location fix and hands it to the callback on the main thread. The network provider
 * is used when it is on, else GPS; with both off nothing is asked. The caller checks the location
 * permission first.
 */
public class SingleShotLocationProvider {

    public interface LocationCallback {
        void onNewLocationAvailable(GPSCoordinates location);
    }

    @SuppressLint("MissingPermission")
    public static void requestSingleUpdate(final Context context, final LocationCallback callback) {
        final LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        String provider;
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        } else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        } else {
            // Returning here means the callback never fires for this call; the caller gets no
            // error value and no timeout.
            return;
        }
        // Passing the main Looper is what puts the callback on the UI thread, whichever thread
        // calls this. The empty status and provider methods mean a provider switched off
        // mid-request gives no notice.
        locationManager.requestSingleUpdate(provider, new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // Only latitude and longitude are kept; altitude, accuracy and time from the
                // Location are dropped.
                callback.onNewLocationAvailable(new GPSCoordinates(location.getLatitude(), location.getLongitude()));
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        }, Looper.getMainLooper());
    }

    /**
     * Plain holder whose fields are public and not final, so receivers can change them.
     */
    public static class GPSCoordinates {
        public double latitude;
        public double longitude;

        public GPSCoordinates(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }
}
