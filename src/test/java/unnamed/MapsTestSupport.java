/*
 * Prepares the device and drives the main looper for map-screen tests. A test calls device first,
 * which also clears MapsTestGeocoder's answers, then sets those answers, then calls open. open
 * resets process-wide FileProvider and snackbar state before it starts the screen and runs its
 * queued work. idle and waitFor pump the main looper with short sleeps, so work done on background
 * threads can post its results. snackbar then reads the message the screen shows.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Locale;
import java.util.function.BooleanSupplier;

/** Shared steps of the map screens' tests: the device's location, geocoder answers, waits, messages. */
public final class MapsTestSupport {
    private MapsTestSupport() {
    }

    /** Location permission granted, GPS on, and (when fix is true) a last GPS fix at lat/lng. */
    public static void device(boolean granted, boolean gpsOn, double lat, double lng, boolean fix) {
        // Clearing first means that answers set after this call belong to the current test only.
        MapsTestGeocoder.reset();
        Application app = RuntimeEnvironment.getApplication();
        if (granted) {
            // When granted is false the permission is left as it is, so a test can take the
            // screen's no-permission path.
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        LocationManager manager = app.getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, gpsOn);
        // The network provider is always off, so GPS is the only provider that can be enabled or
        // give a last fix.
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        if (fix) {
            Location location = new Location(LocationManager.GPS_PROVIDER);
            location.setLatitude(lat);
            location.setLongitude(lng);
            // The fix is stamped with the current wall-clock time.
            location.setTime(System.currentTimeMillis());
            shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        }
    }

    public static Address address(double lat, double lng, String line, String subLocality) {
        Address address = new Address(Locale.US);
        address.setLatitude(lat);
        address.setLongitude(lng);
        // Index 0 makes this the address's first line, and subLocality may be null.
        address.setAddressLine(0, line);
        address.setSubLocality(subLocality);
        return address;
    }

    /** Starts the screen as the dashboard does (a plain Intent) and lets its map become ready. */
    public static <T extends Activity> T open(Class<T> screen) throws InterruptedException {
        // Each test's app has its own storage folders, but FileProvider keeps the first test's.
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        clearSnackbars();
        // setup() takes the activity through create, start, resume and visible, and idle then runs
        // the work those steps posted.
        T activity = Robolectric.buildActivity(screen).setup().get();
        idle();
        return activity;
    }

    /**
     * Material shows one snackbar at a time per process: one still up on an earlier test's screen
     * would hold this test's back, so each test starts with a fresh queue.
     */
    public static void clearSnackbars() {
        // The field is private, so it is set to null by reflection, after the class is loaded by
        // name through the test's class loader.
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(MapsTestSupport.class.getClassLoader(),
                "com.google.android.material.snackbar.SnackbarManager"), "snackbarManager", null);
    }

    public static void idle() throws InterruptedException {
        // Five rounds of idle, each followed by a 5 ms sleep, give background threads about 25 ms
        // in all, and each round runs whatever they posted.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /** Runs the main looper (and lets the IO threads work) until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // This allows up to 400 rounds of 10 ms each, about 4 s plus looper time. The condition is
        // checked before each round, so a condition already true returns without any idling.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The condition is checked once more, so a condition met during the last round still
        // passes.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not met in time");
        }
    }

    /** The text of the snackbar on screen, or null. */
    public static String snackbar(Activity activity) {
        TextView text = find(activity.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    private static TextView find(View view, int id) {
        // The search is depth-first in child order, so the first match wins. A view with the id
        // that is not a TextView is passed over and its children are searched.
        if (view.getId() == id && view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
