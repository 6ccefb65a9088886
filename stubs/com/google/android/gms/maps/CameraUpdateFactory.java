/*
 * Unlike Google Maps, which throws when the library is not yet initialized, these factory methods
 * work before any map or MapsInitializer exists.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for Google Maps' CameraUpdateFactory (play-services-maps): zoom in or out by one
 * level, go to a camera position, or go to a point at a zoom.
 */
public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate zoomIn() {
        return zoomBy(1f);
    }

    public static CameraUpdate zoomOut() {
        return zoomBy(-1f);
    }

    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate() {
            @Override
            CameraPosition applyTo(CameraPosition current) {
                return position;
            }
        };
    }

    public static CameraUpdate newLatLngZoom(final LatLng target, final float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition applyTo(CameraPosition current) {
                return new CameraPosition(target, zoom, current.tilt, current.bearing);
            }
        };
    }

    private static CameraUpdate zoomBy(final float amount) {
        return new CameraUpdate() {
            @Override
            CameraPosition applyTo(CameraPosition current) {
                return new CameraPosition(current.target, current.zoom + amount, current.tilt, current.bearing);
            }
        };
    }
}
