/*
 * Picks the newest cached fix among the providers enabled right now; it never requests a fresh
 * fix, so it returns null when none has one.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * The device's last known location, from Android's LocationManager: the newest fix among the
 * enabled providers. Callers check the location permission first.
 */
public final class LocationSource {
    private final LocationManager manager;

    public LocationSource(Context context) {
        this.manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @SuppressLint("MissingPermission")
    public Location getLastLocation() {
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            // Strictly newer wins, so with gps at time 100 and network at 200 the network fix is
            // kept; on a tie the first provider listed stays.
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }
}
