/*
 * Opens the street view screen at a known location with a geocoder result, waits for the address
 * text, and checks that the open button fires ACTION_VIEW with a street view URI built from the
 * same coordinates.
 */
package com.dalronor.map.app.routefinder.directionplanner.activities.main.street.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.MapsTestGeocoder;
import unnamed.MapsTestSupport;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MapsTestGeocoder.class)
public class StreetViewActivityTest {

    @Test
    public void showsTheCentresAddressAndOpensStreetViewThere() throws Exception {
        MapsTestSupport.device(true, true, 52.52, 13.405, true);
        // Only the first address string is expected in the text; the "Mitte" value does not appear
        // in it.
        MapsTestGeocoder.atLocation.add(MapsTestSupport.address(52.52, 13.405, "Alexanderplatz 1, Berlin", "Mitte"));
        StreetViewActivity activity = MapsTestSupport.open(StreetViewActivity.class);
        TextView address = activity.findViewById(R.id.currentAddressText);
        MapsTestSupport.waitFor(() -> address.getText().toString().equals("Alexanderplatz 1, Berlin"));

        activity.findViewById(R.id.openStreetView).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // cbll carries latitude then longitude, comma-separated with no space, here 52.52,13.405
        // from the staged device.
        assertEquals("google.streetview:cbll=52.52,13.405", intent.getData().toString());
    }
}
