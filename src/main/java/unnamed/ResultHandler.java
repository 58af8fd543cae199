/*
 * Holds a root and three values as plain Objects, so one class can carry either a map screen's
 * activity and map, or a list row's views, tagged by kind.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;

/**
 * Two things under one name: a map screen's hold on its map (kind 0), and the hand-written binding
 * of a shared_item row (kind 9: first = copy area, second = share area, third = address text).
 */
public final class ResultHandler {
    public final Object root;
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public ResultHandler(View root, Object first, Object second, Object third, byte kind) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    /**
     * Kind 0 stores the activity as first and the map as second, leaving root and third null.
     */
    public ResultHandler(MapBaseActivity activity, GoogleMap map) {
        this(null, activity, map, null, (byte) 0);
    }
}
