/*
 * Opens the satellite screen on a device with permission, GPS and a known location, then checks
 * the map-type panel. The mapTypes button reveals the panel. Choosing satellite, terrain or
 * default sets that type on activity.map and hides the panel again. It ends by checking that the
 * screenshot button opens a dialog holding the share button.
 */
package com.dalronor.map.app.routefinder.directionplanner.activities.main.satellite.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;
import com.google.android.gms.maps.GoogleMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.MapsTestGeocoder;
import unnamed.MapsTestSupport;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MapsTestGeocoder.class)
public class SatelliteViewActivityTest {

    @Test
    public void mapTypePanelTogglesAndSetsTheMapType() throws Exception {
        MapsTestSupport.device(true, true, 35.7, 139.7, true);
        SatelliteViewActivity activity = MapsTestSupport.open(SatelliteViewActivity.class);
        View panel = activity.findViewById(R.id.mapTypesLayout);
        assertEquals(View.GONE, panel.getVisibility());

        activity.findViewById(R.id.mapTypes).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        activity.findViewById(R.id.satellite).performClick();
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, activity.map.getMapType());
        // Picking a type also hides the panel, which is why mapTypes is clicked again before each
        // later choice.
        assertEquals(View.GONE, panel.getVisibility());

        activity.findViewById(R.id.mapTypes).performClick();
        activity.findViewById(R.id.terrain).performClick();
        assertEquals(GoogleMap.MAP_TYPE_TERRAIN, activity.map.getMapType());
        activity.findViewById(R.id.mapTypes).performClick();
        activity.findViewById(R.id.defaultMap).performClick();
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, activity.map.getMapType());

        activity.findViewById(R.id.screenShot).performClick();
        // Polled rather than checked at once, so the dialog may appear after the click returns.
        MapsTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.shareScreenshot));
    }
}
