/*
 * Robolectric test of the share-address screen with a fake geocoder. The device is placed at a
 * fixed location, the geocoder returns one address there, and the test waits until the screen
 * shows that address. It then checks that copy puts the line on the clipboard, and that two shares
 * both send the same text and each store a row in the shared address table.
 */
package com.dalronor.map.app.routefinder.directionplanner.activities.main.address.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

import unnamed.AddressEntry;
import unnamed.MapsTestGeocoder;
import unnamed.MapsTestSupport;
import unnamed.ShareTestSupport;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MapsTestGeocoder.class)
public class ShareAddressActivityTest {
    @Before
    public void setUp() {
        ShareTestSupport.reset();
    }

    @Test
    public void addressLineIsCopiedAndSharedTwiceWithARowEachTime() throws Exception {
        MapsTestSupport.device(true, true, 51.5, -0.125, true);
        MapsTestGeocoder.atLocation.add(MapsTestSupport.address(51.5, -0.125, "10 Test Street, London", null));
        ShareAddressActivity activity = MapsTestSupport.open(ShareAddressActivity.class);
        TextView text = activity.findViewById(R.id.currentAddressText);
        MapsTestSupport.waitFor(() -> text.getText().toString().equals("10 Test Street, London"));

        activity.findViewById(R.id.copyAddress).performClick();
        assertEquals("10 Test Street, London", ShareTestSupport.clipboardText(activity));

        activity.findViewById(R.id.shareAddress).performClick();
        assertEquals("10 Test Street, London", ShareTestSupport.sharedText(activity));
        ShareTestSupport.waitForRows(activity, 1);

        // The share guard opens again a second later, so a second share goes through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.shareAddress).performClick();
        assertEquals("10 Test Street, London", ShareTestSupport.sharedText(activity));
        // Waits for two stored rows; index 1 is taken as the second share, so its address and time
        // are checked.
        List<AddressEntry> rows = ShareTestSupport.waitForRows(activity, 2);
        assertEquals("10 Test Street, London", rows.get(1).address);
        // The time must be digits in the form dd/dd/dddd dd:dd:dd, with no time zone or fraction
        // of a second.
        assertTrue(rows.get(1).time.matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d"));
    }
}
