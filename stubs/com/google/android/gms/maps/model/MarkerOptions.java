// Stand-in for com.google.android.gms.maps.model.MarkerOptions (play-services-maps): the builder of a marker to
// add. The stand-in map draws no markers, so position and title are taken and not kept.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    public MarkerOptions position(LatLng position) {
        return this;
    }

    public MarkerOptions title(String title) {
        return this;
    }
}
