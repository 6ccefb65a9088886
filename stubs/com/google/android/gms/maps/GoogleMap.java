package com.google.android.gms.maps;

import android.graphics.PointF;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Maps' GoogleMap (play-services-maps), shown by SupportMapFragment as a plain
 * panel: it keeps the camera and the markers it is given and turns a tap on the panel into a
 * LatLng for the map click listener. Camera changes apply at once. The panel maps degrees
 * linearly around the camera target, 256 * 2^zoom dp for 360 degrees (tilt and bearing are kept
 * but not drawn).
 */
public final class GoogleMap {

    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;

    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), MIN_ZOOM, 0, 0);
    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private boolean myLocationEnabled;
    private OnMapClickListener onMapClickListener;
    private View panel;

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    GoogleMap() {
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition next = update.applyTo(cameraPosition);
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, next.zoom));
        cameraPosition = new CameraPosition(next.target, zoom, next.tilt, next.bearing);
        redraw();
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, new Runnable() {
            @Override
            public void run() {
                redraw();
            }
        });
        markers.add(marker);
        redraw();
        return marker;
    }

    public void clear() {
        markers.clear();
        redraw();
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    List<Marker> getMarkers() {
        return markers;
    }

    void setPanel(View panel) {
        this.panel = panel;
    }

    /** A tap at (x, y) on a panel of the given size. */
    void onPanelTap(float x, float y, int width, int height, float density) {
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(toLatLng(x, y, width, height, density));
        }
    }

    PointF toPoint(LatLng point, int width, int height, float density) {
        double pixelsPerDegree = pixelsPerDegree(density);
        LatLng target = cameraPosition.target;
        double dx = point.longitude - target.longitude;
        if (dx > 180) {
            dx -= 360;
        } else if (dx < -180) {
            dx += 360;
        }
        return new PointF((float) (width / 2.0 + dx * pixelsPerDegree),
                (float) (height / 2.0 - (point.latitude - target.latitude) * pixelsPerDegree));
    }

    LatLng toLatLng(float x, float y, int width, int height, float density) {
        double pixelsPerDegree = pixelsPerDegree(density);
        LatLng target = cameraPosition.target;
        return new LatLng(target.latitude - (y - height / 2.0) / pixelsPerDegree,
                target.longitude + (x - width / 2.0) / pixelsPerDegree);
    }

    private double pixelsPerDegree(float density) {
        return 256.0 * Math.pow(2, cameraPosition.zoom) * density / 360.0;
    }

    private void redraw() {
        if (panel != null) {
            panel.invalidate();
        }
    }
}
