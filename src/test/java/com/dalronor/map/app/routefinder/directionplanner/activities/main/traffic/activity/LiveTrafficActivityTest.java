/*
 * Checks that the traffic button on the live traffic screen flips activity.map's traffic layer on
 * each click, starting from off. It also checks that the screenshot button opens a dialog
 * containing the share button.
 */
package com.dalronor.map.app.routefinder.directionplanner.activities.main.traffic.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.MapsTestGeocoder;
import unnamed.MapsTestSupport;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MapsTestGeocoder.class)
public class LiveTrafficActivityTest {

    @Test
    public void trafficButtonTogglesTheTrafficLayer() throws Exception {
        MapsTestSupport.device(true, true, 30.06, 31.25, true);
        LiveTrafficActivity activity = MapsTestSupport.open(LiveTrafficActivity.class);
        // Traffic starts off, so the first click enables it and the second disables it again.
        assertFalse(activity.map.isTrafficEnabled());
        activity.findViewById(R.id.trafficLights).performClick();
        assertTrue(activity.map.isTrafficEnabled());
        activity.findViewById(R.id.trafficLights).performClick();
        assertFalse(activity.map.isTrafficEnabled());

        activity.findViewById(R.id.screenShot).performClick();
        // Polled rather than checked at once, so the dialog may show after the click returns.
        MapsTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.shareScreenshot));
    }
}
