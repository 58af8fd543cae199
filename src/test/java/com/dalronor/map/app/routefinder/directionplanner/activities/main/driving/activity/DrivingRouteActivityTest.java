/*
 * Checks the driving-route screen's zoom, current-location and back controls, and the navigation
 * intent its destination button builds. The tests run under Robolectric with the MapsTestGeocoder
 * shadow and the PlaceSearchRule, and set a device fix at 40.0, -3.7 before each open. Camera
 * moves are asynchronous, so waitFor polls until the zoom settles. The second test repeats the
 * destination check on DalroNorActivity, which builds the same navigation URI from its own search
 * field.
 */
package com.dalronor.map.app.routefinder.directionplanner.activities.main.driving.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.gps.activity.DalroNorActivity;
import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.MapsTestGeocoder;
import unnamed.MapsTestSupport;
import unnamed.PlaceSearchRule;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MapsTestGeocoder.class)
public class DrivingRouteActivityTest {
    @Rule
    public final PlaceSearchRule placeSearch = new PlaceSearchRule();

    @Test
    public void zoomButtonsAndCurrentLocationMoveTheCameraAndBackFinishes() throws Exception {
        MapsTestSupport.device(true, true, 40.0, -3.7, true);
        DrivingRouteActivity activity = MapsTestSupport.open(DrivingRouteActivity.class);
        // The map reaches zoom 12 only after it has moved to the device location, and waitFor
        // blocks until then.
        MapsTestSupport.waitFor(() -> activity.map.getCameraPosition().zoom == 12f);

        activity.findViewById(R.id.zoomIn).performClick();
        // Each zoom button changes the zoom by exactly one step: 12 + 1 = 13, then two zoom-outs
        // give 13 − 2 = 11.
        assertEquals(13f, activity.map.getCameraPosition().zoom, 0f);
        activity.findViewById(R.id.zoomOut).performClick();
        activity.findViewById(R.id.zoomOut).performClick();
        assertEquals(11f, activity.map.getCameraPosition().zoom, 0f);
        // Current location moves the camera back to zoom 12 over the device latitude of 40.0.
        activity.findViewById(R.id.currentLocation).performClick();
        MapsTestSupport.waitFor(() -> activity.map.getCameraPosition().zoom == 12f);
        assertEquals(40.0, activity.map.getCameraPosition().target.latitude, 1e-9);

        activity.findViewById(R.id.backButton).performClick();
        MapsTestSupport.idle();
        // Back only finishes the activity. Idling first lets a finish posted to the looper happen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void destinationButtonsOpenNavigationToTheSearchedPlace() throws Exception {
        MapsTestSupport.device(true, true, 40.0, -3.7, true);
        DrivingRouteActivity driving = MapsTestSupport.open(DrivingRouteActivity.class);
        ((TextView) driving.findViewById(R.id.searchPlaces)).setText("Madrid");
        driving.findViewById(R.id.destinationBtn).performClick();
        Intent intent = shadowOf(driving).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The typed text goes into the URI unchanged after q=.
        assertEquals("google.navigation:q=Madrid", intent.getData().toString());

        DalroNorActivity gps = MapsTestSupport.open(DalroNorActivity.class);
        ((TextView) gps.findViewById(R.id.searchPlaces)).setText("Lisbon");
        gps.findViewById(R.id.destinationBtn).performClick();
        assertEquals("google.navigation:q=Lisbon", shadowOf(gps).getNextStartedActivity().getData().toString());
    }
}
