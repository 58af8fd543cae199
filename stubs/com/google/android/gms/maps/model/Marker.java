// Stand-in for com.google.android.gms.maps.model.Marker (play-services-maps): what addMarker hands back. The
// stand-in map draws no markers, so a marker keeps nothing.
package com.google.android.gms.maps.model;

public final class Marker {
}
