// Stand-in for com.google.android.gms.maps.CameraUpdate (play-services-maps): a change of the camera's target and zoom.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;      // null keeps the current target
    final float zoom;         // NaN keeps the current zoom
    final float zoomBy;

    CameraUpdate(LatLng target, float zoom, float zoomBy) {
        this.target = target;
        this.zoom = zoom;
        this.zoomBy = zoomBy;
    }

    CameraPosition applyTo(CameraPosition current) {
        LatLng newTarget = target != null ? target : current.target;
        float newZoom = Float.isNaN(zoom) ? current.zoom + zoomBy : zoom;
        // Zoom is held to a fixed 2 to 21 here, while the real map's zoom limits depend on map
        // type and place.
        newZoom = Math.max(GoogleMap.MIN_ZOOM, Math.min(GoogleMap.MAX_ZOOM, newZoom));
        return new CameraPosition(newTarget, newZoom);
    }
}
