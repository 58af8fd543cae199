// Stand-in for com.google.android.gms.maps.GoogleMap (play-services-maps): keeps the camera target and zoom,
// map type, traffic and my-location flags and listeners; draws itself as a plain coloured view, without markers.
package com.google.android.gms.maps;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public final class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;
    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }

    private final View view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled;
    private boolean myLocationEnabled;
    private OnCameraIdleListener cameraIdleListener;

    GoogleMap(View view) {
        this.view = view;
        render();
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    /** The animation ends at once; the idle listener hears of it on the main thread. */
    public void animateCamera(CameraUpdate update) {
        camera = update.applyTo(camera);
        render();
        main.post(this::cameraIdle);
    }

    private void cameraIdle() {
        if (cameraIdleListener != null) {
            cameraIdleListener.onCameraIdle();
        }
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        this.cameraIdleListener = listener;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        this.mapType = type;
        render();
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void setTrafficEnabled(boolean enabled) {
        this.trafficEnabled = enabled;
        render();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** As the real map: needs a location permission. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled
                && ContextCompat.checkSelfPermission(view.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(view.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        this.myLocationEnabled = enabled;
    }

    /** Markers are not drawn here: the map takes them and shows its plain view. */
    public Marker addMarker(MarkerOptions options) {
        return new Marker();
    }

    /** Nothing drawn on the map is kept, so there is nothing to clear. */
    public void clear() {
    }

    /** Draws the map view into a bitmap and hands it over on the main thread. */
    public void snapshot(SnapshotReadyCallback callback) {
        int w = view.getWidth() > 0 ? view.getWidth() : 320;
        int h = view.getHeight() > 0 ? view.getHeight() : 320;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Only a fill of the map-type colour goes into the bitmap, while the real snapshot holds
        // the rendered map with its tiles, markers and overlays.
        canvas.drawColor(colour());
        main.post(() -> callback.onSnapshotReady(bitmap));
    }

    private int colour() {
        switch (mapType) {
            case MAP_TYPE_SATELLITE:
                return Color.rgb(40, 70, 40);
            case MAP_TYPE_TERRAIN:
                return Color.rgb(200, 190, 150);
            case MAP_TYPE_HYBRID:
                return Color.rgb(60, 90, 60);
            case MAP_TYPE_NONE:
                return Color.WHITE;
            default:
                return trafficEnabled ? Color.rgb(230, 200, 200) : Color.rgb(225, 235, 225);
        }
    }

    private void render() {
        view.setBackgroundColor(colour());
    }
}
