package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.model.Marker;

/**
 * Stand-in for Google Maps' SupportMapFragment (play-services-maps; the releases that serve it for
 * the support library are not available). A support Fragment showing a GoogleMap as a plain
 * panel: a background, a dot per marker and the title of markers whose info window is shown. A
 * tap on the panel reaches the map click listener as a LatLng.
 */
public class SupportMapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap();

    public SupportMapFragment() {
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MapPanel panel = new MapPanel(inflater.getContext(), map);
        map.setPanel(panel);
        return panel;
    }

    @Override
    public void onDestroyView() {
        map.setPanel(null);
        super.onDestroyView();
    }

    /**
     * Draws only a flat background, a dot for each marker and the titles whose info window is
     * shown; unlike Google Maps, there are no map tiles, roads or place labels.
     */
    private static class MapPanel extends View {

        private final GoogleMap map;
        private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        MapPanel(Context context, GoogleMap map) {
            super(context);
            this.map = map;
            setBackgroundColor(Color.rgb(0xDD, 0xE8, 0xD8));
            markerPaint.setColor(Color.rgb(0xD3, 0x2F, 0x2F));
            textPaint.setColor(Color.BLACK);
            textPaint.setTextSize(14 * getResources().getDisplayMetrics().density);
            textPaint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            float density = getResources().getDisplayMetrics().density;
            for (Marker marker : map.getMarkers()) {
                PointF point = map.toPoint(marker.getPosition(), getWidth(), getHeight(), density);
                canvas.drawCircle(point.x, point.y, 8 * density, markerPaint);
                if (marker.isInfoWindowShown() && marker.getTitle() != null) {
                    canvas.drawText(marker.getTitle(), point.x, point.y - 14 * density, textPaint);
                }
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Every touch is consumed and only the finger lifting counts as a tap, so dragging and
            // pinching never pan or zoom as they do in Google Maps.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                performClick();
                map.onPanelTap(event.getX(), event.getY(), getWidth(), getHeight(),
                        getResources().getDisplayMetrics().density);
            }
            return true;
        }

        @Override
        public boolean performClick() {
            return super.performClick();
        }
    }
}
