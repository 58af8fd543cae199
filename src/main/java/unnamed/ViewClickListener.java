/*
 * Handles button clicks for two map screens, chosen by the activity's runtime class. The GPS
 * navigation activity goes through the first switch, and any other activity is cast to
 * SatelliteViewActivity, so another activity type throws ClassCastException. On the satellite
 * view, choosing a map type sets it and hides the map-type panel, while kind 7 shows or hides the
 * panel. The same kind value means different things on the two screens.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.gps.activity.DalroNorActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.satellite.activity.SatelliteViewActivity;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;

/**
 * GPS navigation: 0 back, 1 navigate to the searched place, 2 recentre. Satellite view: 0 terrain,
 * 1 hybrid on/off, 2 back, 3 zoom in, 4 zoom out, 5 recentre, 6 screenshot, 7 map-type panel
 * on/off, 8 normal, 9 satellite (a chosen type closes the panel).
 */
public final class ViewClickListener implements View.OnClickListener {
    public final MapBaseActivity activity;
    public final byte kind;

    public ViewClickListener(MapBaseActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (activity instanceof DalroNorActivity) {
            DalroNorActivity gps = (DalroNorActivity) activity;
            switch (kind) {
                case 0:
                    gps.getOnBackPressedDispatcher().onBackPressed();
                    return;
                case 1:
                    ClickHandler.navigate(gps, ((TextView) gps.binding.searchPlaces).getText());
                    return;
                default:
                    // On the GPS screen, every kind above 1 recentres through setupMap with the
                    // stored map and root view.
                    gps.setupMap(gps.googleMap, (View) gps.binding.root);
                    return;
            }
        }
        SatelliteViewActivity satellite = (SatelliteViewActivity) activity;
        // The panel root comes from the map-type include; choosing terrain, normal or satellite
        // hides it, and the hybrid toggle leaves it as it is.
        View panel = ((PanelBinding) satellite.binding.mapTypesLayout).root;
        switch (kind) {
            case 0:
                satellite.map.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
                panel.setVisibility(View.GONE);
                return;
            case 1:
                // The hybrid button switches between hybrid and normal: from hybrid it goes to
                // normal, and from any other type, such as terrain or satellite, it goes to
                // hybrid.
                satellite.map.setMapType(satellite.map.getMapType() == GoogleMap.MAP_TYPE_HYBRID
                        ? GoogleMap.MAP_TYPE_NORMAL : GoogleMap.MAP_TYPE_HYBRID);
                return;
            case 2:
                satellite.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 3:
                satellite.map.animateCamera(CameraUpdateFactory.zoomIn());
                return;
            case 4:
                satellite.map.animateCamera(CameraUpdateFactory.zoomOut());
                return;
            case 5:
                satellite.setupMap(satellite.map, (View) satellite.binding.root);
                return;
            case 6:
                ClickHandler.screenshot(satellite, satellite.screenshotHelper);
                return;
            case 7:
                panel.setVisibility(panel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                return;
            case 8:
                satellite.map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                panel.setVisibility(View.GONE);
                return;
            default:
                // Kind 9 and any higher value set the satellite type.
                satellite.map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                panel.setVisibility(View.GONE);
                return;
        }
    }
}
