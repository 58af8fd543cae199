/*
 * Static UI helpers: show posts a short snackbar on any view, and showAddress ties a map's idle
 * camera to an address lookup that writes into a text view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.material.snackbar.Snackbar;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** Short messages, and the address line that follows the map's centre. */
public final class SnackbarHelper {
    private SnackbarHelper() {
    }

    public static void show(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Each time the camera comes to rest, the text view gets the map centre's sub-locality
     * (showSubLocality), its address line (showAddressLine) or its "lat, lng" (LocationLoaderCoroutine).
     */
    public static void showAddress(MapBaseActivity activity, GoogleMap map, TextView textView, boolean showAddressLine, boolean showSubLocality) {
        // The target is read when the camera goes idle, not when the listener is set. Each lookup
        // runs in the activity's lifecycle scope, so it is cancelled with the activity. Setting
        // this listener replaces any earlier idle listener on the map.
        map.setOnCameraIdleListener(() -> BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new LocationLoaderCoroutine(showSubLocality, activity, map.getCameraPosition().target, textView, showAddressLine)));
    }
}
