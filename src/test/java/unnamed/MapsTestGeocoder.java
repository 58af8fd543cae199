/*
 * Answers Android Geocoder lookups in Robolectric tests from two static tables, so every Geocoder
 * instance the app creates sees the same answers. Tests fill the tables before opening a screen.
 * Coordinate lookups return the first entries of atLocation, and name lookups return the one
 * address stored under that exact name. Robolectric calls reset between tests, which empties both
 * tables.
 */
package unnamed;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The tests' Geocoder: the app makes its own Geocoder instances, so the answers are kept for all
 * of them here (Robolectric's own shadow keeps them per instance). Use with
 * {@code @Config(shadows = MapsTestGeocoder.class)}.
 */
@Implements(Geocoder.class)
public class MapsTestGeocoder {
    /** What a coordinate lookup answers (any coordinate). */
    public static final List<Address> atLocation = new ArrayList<>();
    /** What a place-name lookup answers, by name. */
    public static final Map<String, Address> byName = new HashMap<>();

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        // The coordinates are ignored. With three stored addresses and maxResults 1, only the
        // first comes back, in a new list that callers can change without touching atLocation.
        return new ArrayList<>(atLocation.subList(0, Math.min(maxResults, atLocation.size())));
    }

    @Implementation
    protected List<Address> getFromLocationName(String name, int maxResults) {
        List<Address> found = new ArrayList<>();
        // Only an exact key match gives a one-element list, and maxResults is ignored. An unknown
        // name gives an empty list, not null.
        if (byName.containsKey(name)) {
            found.add(byName.get(name));
        }
        return found;
    }

    @Resetter
    public static void reset() {
        atLocation.clear();
        byName.clear();
    }
}
