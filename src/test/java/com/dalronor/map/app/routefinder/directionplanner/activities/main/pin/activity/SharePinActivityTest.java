/*
 * Drives the pin screen under Robolectric, with MapsTestGeocoder standing in for address lookups.
 * When the location is known, the screen shows it as the plain "lat, lng" pair. That same string
 * is what gets copied, shared and saved as one row. When no location is known, sharing only shows
 * the waiting message. ShareTestSupport.reset runs before each test, so row counts start from a
 * reset state.
 */
package com.dalronor.map.app.routefinder.directionplanner.activities.main.pin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.MapsTestGeocoder;
import unnamed.MapsTestSupport;
import unnamed.ShareTestSupport;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MapsTestGeocoder.class)
public class SharePinActivityTest {
    @Before
    public void setUp() {
        ShareTestSupport.reset();
    }

    @Test
    public void pinShowsLatLngCopiesSharesAndSavesARow() throws Exception {
        MapsTestSupport.device(true, true, 48.5, 2.25, true);
        // The geocoder result has the line "Somewhere", yet the text waited for is the coordinate
        // pair, so this screen shows coordinates rather than the geocoded line.
        MapsTestGeocoder.atLocation.add(MapsTestSupport.address(48.5, 2.25, "Somewhere", null));
        SharePinActivity activity = MapsTestSupport.open(SharePinActivity.class);
        TextView text = activity.findViewById(R.id.currentAddressText);
        // Polled with waitFor rather than asserted at once, because the text is filled in after
        // open returns.
        MapsTestSupport.waitFor(() -> text.getText().toString().equals("48.5, 2.25"));

        activity.findViewById(R.id.copyAddress).performClick();
        assertEquals("48.5, 2.25", ShareTestSupport.clipboardText(activity));

        activity.findViewById(R.id.shareAddress).performClick();
        assertEquals("48.5, 2.25", ShareTestSupport.sharedText(activity));
        // waitForRows(activity, 1) waits until one row is saved; its address holds the same
        // coordinate string that was shared.
        assertEquals("48.5, 2.25", ShareTestSupport.waitForRows(activity, 1).get(0).address);
    }

    @Test
    public void shareBeforeTheLocationIsKnownOnlySaysSoAndSavesNoRow() throws Exception {
        // The last flag is false, so there is no last location and the text stays at the waiting
        // string.
        MapsTestSupport.device(true, true, 0, 0, false);
        SharePinActivity activity = MapsTestSupport.open(SharePinActivity.class);
        String waiting = activity.getString(R.string.waiting_for_location);
        assertEquals(waiting, ((TextView) activity.findViewById(R.id.currentAddressText)).getText().toString());

        activity.findViewById(R.id.shareAddress).performClick();
        MapsTestSupport.idle();
        assertEquals(waiting, MapsTestSupport.snackbar(activity));
        // Sharing with no location starts no chooser or other activity and writes no row; only the
        // snackbar appears.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(ShareTestSupport.rows(activity).isEmpty());
    }
}
