/*
 * Base activity for the map screens. setupMap enables the my-location layer when the fine-location
 * permission is held, stops early to ask for GPS when it is off, and otherwise starts a coroutine
 * that fetches a location for the map. lastLatitude and lastLongitude are static, so every map
 * screen shares one pair.
 */
package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.maps.GoogleMap;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Base of the map screens: the location permission helper (request code 123), the map's location
 * setup and the last location the camera was moved to.
 */
public abstract class MapBaseActivity extends AppCompatActivity implements LocationListener {
    public static double lastLatitude;
    public static double lastLongitude;
    public final String logTag = "BaseActivity2";
    /**
     * Built on first use by permissions(), the only accessor, so every call gets the same helper.
     */
    private LocationPermissionHelper permissionHelper;

    /** Location updates are only logged; screens may log their own way. */
    @Override
    public void onLocationChanged(Location location) {
        Log.d(logTag, "onLocationChanged: ");
    }

    public final LocationPermissionHelper permissions() {
        if (permissionHelper == null) {
            permissionHelper = new LocationPermissionHelper(this);
        }
        return permissionHelper;
    }

    /**
     * With the permission granted, turns on the my-location layer; with GPS off it asks for GPS
     * first. Then the camera goes to the last known location (fetchLocation asks for the
     * permission when it is missing).
     */
    public final void setupMap(GoogleMap map, View root) {
        LocationPermissionHelper helper = permissions();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            map.setMyLocationEnabled(true);
            if (!helper.isGpsEnabled()) {
                helper.showEnableGpsDialog();
                // Returns before any fetch, so the camera moves only on a later setupMap call,
                // such as the live-traffic recentre button.
                return;
            }
        }
        LocationSource client = new LocationSource(this);
        // Launched in the lifecycle scope, so the fetch is cancelled when the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> LocationFetchContinuationKt.fetchLocation(this, root, client, map, continuation));
    }
}
