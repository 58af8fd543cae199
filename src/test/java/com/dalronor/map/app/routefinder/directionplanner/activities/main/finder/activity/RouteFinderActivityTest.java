/*
 * Checks that the route finder fills its start field from a reverse-geocoded address, and that
 * Find route starts nothing until a destination is typed. Before the activity opens, an address
 * for the device position is queued in MapsTestGeocoder.atLocation. The start field then shows the
 * sub-locality, Westminster, not the full address line. Geocoding is asynchronous, so waitFor
 * polls the field.
 */
package com.dalronor.map.app.routefinder.directionplanner.activities.main.finder.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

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
public class RouteFinderActivityTest {
    @Rule
    public final PlaceSearchRule placeSearch = new PlaceSearchRule();

    @Test
    public void startIsTheMapCentresSubLocalityAndFindRouteOpensDirections() throws Exception {
        MapsTestSupport.device(true, true, 51.5, -0.12, true);
        MapsTestGeocoder.atLocation.add(MapsTestSupport.address(51.5, -0.12, "Parliament Sq, London", "Westminster"));
        RouteFinderActivity activity = MapsTestSupport.open(RouteFinderActivity.class);
        TextView start = activity.findViewById(R.id.startingDestination);
        MapsTestSupport.waitFor(() -> start.getText().toString().equals("Westminster"));

        // No place searched yet: Find route asks for one and opens nothing.
        activity.findViewById(R.id.findRoute).performClick();
        MapsTestSupport.idle();
        // With no destination, a snackbar with search_place_first is shown instead of an intent.
        assertEquals(activity.getString(R.string.search_place_first), MapsTestSupport.snackbar(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((TextView) activity.findViewById(R.id.searchPlaces)).setText("Paris");
        activity.findViewById(R.id.findRoute).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        Uri uri = intent.getData();
        // The directions URI carries the start text as origin and the typed place as destination,
        // both as query parameters.
        assertEquals("Westminster", uri.getQueryParameter("origin"));
        assertEquals("Paris", uri.getQueryParameter("destination"));
    }
}
