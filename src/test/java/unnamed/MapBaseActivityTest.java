/*
 * Tests the shared location setup through three map screens, with the device staged by
 * MapsTestSupport.device. The first flag false leads to a permission request, the second false to
 * the enable-GPS dialog, and the last false to the no-location snackbar. With a location, the
 * camera is centred there at zoom 12, and the fix is kept in the statics lastLatitude and
 * lastLongitude. Refusals are counted in the LocationPrefs key locationPermissionDeniedCount. A
 * grant that arrives before the map exists is picked up once the map is ready.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.driving.activity.DrivingRouteActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.finder.activity.RouteFinderActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.gps.activity.DalroNorActivity;
import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;
import com.google.android.gms.maps.GoogleMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** The map screens' location setup (MapBaseActivity.setupMap and fetchLocation). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MapsTestGeocoder.class)
public class MapBaseActivityTest {

    @Test
    public void grantedPermissionCentresTheMapOnTheLastLocation() throws Exception {
        MapsTestSupport.device(true, true, 51.5, -0.12, true);
        DrivingRouteActivity activity = MapsTestSupport.open(DrivingRouteActivity.class);
        // Zoom 12 marks that the camera moved to the location; waitFor is needed because the map
        // and the fix arrive after open.
        MapsTestSupport.waitFor(() -> activity.map != null && activity.map.getCameraPosition().zoom == 12f);

        GoogleMap map = activity.map;
        assertEquals(51.5, map.getCameraPosition().target.latitude, 1e-9);
        assertEquals(-0.12, map.getCameraPosition().target.longitude, 1e-9);
        assertTrue(map.isMyLocationEnabled());
        // Static fields on MapBaseActivity, so the last fix is held beyond this activity instance.
        assertEquals(51.5, MapBaseActivity.lastLatitude, 1e-9);
        assertEquals(-0.12, MapBaseActivity.lastLongitude, 1e-9);
    }

    @Test
    public void aGrantAtThePromptCentresTheMapOnTheLastLocation() throws Exception {
        MapsTestSupport.device(false, true, 51.5, -0.12, true);
        RouteFinderActivity activity = MapsTestSupport.open(RouteFinderActivity.class);
        MapsTestSupport.waitFor(() -> shadowOf(activity).getLastRequestedPermission() != null);
        // Before the grant the camera is not at zoom 12, so the later centring comes from the
        // grant.
        assertFalse(activity.googleMap.getCameraPosition().zoom == 12f);

        // The shadow grant comes first so that a permission check inside the callback sees it; 123
        // is the request code, and grant result 0 is PERMISSION_GRANTED.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        activity.onRequestPermissionsResult(123, new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, new int[] {0});
        MapsTestSupport.waitFor(() -> activity.googleMap.getCameraPosition().zoom == 12f);
        assertEquals(51.5, activity.googleMap.getCameraPosition().target.latitude, 1e-9);
        assertEquals(-0.12, activity.googleMap.getCameraPosition().target.longitude, 1e-9);
    }

    @Test
    public void aGrantBeforeTheMapArrivesIsLeftToTheMap() throws Exception {
        MapsTestSupport.device(true, true, 51.5, -0.12, true);
        ActivityController<DalroNorActivity> controller = Robolectric.buildActivity(DalroNorActivity.class).create();
        DalroNorActivity activity = controller.get();
        assertNull(activity.googleMap);
        // Only create() has run, so googleMap is still null when the grant arrives; the call must
        // not need the map.
        activity.onRequestPermissionsResult(123, new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, new int[] {0});

        // Starting the activity afterwards lets the map setup centre the camera using the
        // permission already granted.
        controller.start().resume().visible();
        MapsTestSupport.waitFor(() -> activity.googleMap != null && activity.googleMap.getCameraPosition().zoom == 12f);
        assertEquals(51.5, activity.googleMap.getCameraPosition().target.latitude, 1e-9);
    }

    @Test
    public void refusalsAreCountedAndTheSecondOpensTheSettingsPrompt() throws Exception {
        MapsTestSupport.device(false, true, 0, 0, false);
        RouteFinderActivity activity = MapsTestSupport.open(RouteFinderActivity.class);
        MapsTestSupport.waitFor(() -> shadowOf(activity).getLastRequestedPermission() != null);
        assertEquals(123, shadowOf(activity).getLastRequestedPermission().requestCode);
        // Opening asks once with code 123 and the count already reads 1, with no dialog shown yet.
        assertEquals(1, activity.getSharedPreferences("LocationPrefs", Context.MODE_PRIVATE).getInt("locationPermissionDeniedCount", 0));
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());

        // The user refused; asking again (the current-location button) counts a second refusal.
        activity.onRequestPermissionsResult(123, new String[] {"android.permission.ACCESS_FINE_LOCATION"}, new int[] {-1});
        activity.findViewById(R.id.currentLocation).performClick();
        // At count 2 the permission_denied dialog appears instead of another request.
        MapsTestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.permission_denied), shadowOf(dialog).getTitle().toString());
        assertEquals(2, activity.getSharedPreferences("LocationPrefs", Context.MODE_PRIVATE).getInt("locationPermissionDeniedCount", 0));
    }

    @Test
    public void gpsOffAsksToTurnItOn() throws Exception {
        MapsTestSupport.device(true, false, 0, 0, false);
        DrivingRouteActivity activity = MapsTestSupport.open(DrivingRouteActivity.class);
        MapsTestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.enable_gps), shadowOf(dialog).getTitle().toString());

        // The positive button opens the system location source settings.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void noLastLocationSaysSo() throws Exception {
        MapsTestSupport.device(true, true, 0, 0, false);
        DrivingRouteActivity activity = MapsTestSupport.open(DrivingRouteActivity.class);
        String expected = activity.getString(R.string.unable_to_get_location);
        MapsTestSupport.waitFor(() -> expected.equals(MapsTestSupport.snackbar(activity)));
        // With permission and GPS but no last location, the unable_to_get_location snackbar shows
        // and the camera never reaches zoom 12.
        assertFalse(activity.map.getCameraPosition().zoom == 12f);
    }
}
