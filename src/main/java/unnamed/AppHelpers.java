/*
 * Holds one static table that maps a dashboard item's position to the activity class that opens
 * it, so code that has only a position can find the screen.
 */
package unnamed;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.address.activity.ShareAddressActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.dashboard.activity.DashboardActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.driving.activity.DrivingRouteActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.finder.activity.RouteFinderActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.gps.activity.DalroNorActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.map.activity.ShareMapActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.pin.activity.SharePinActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.satellite.activity.SatelliteViewActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.shared.activity.SharedLocationActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.street.activity.StreetViewActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.traffic.activity.LiveTrafficActivity;

/**
 * The table has twelve entries, so valid positions are 0 to 11, e.g. 3 gives ShareAddressActivity
 * and 11 gives SharedLocationActivity. Its order must stay in step with dashboardItems, because
 * the position alone picks the screen.
 */
public final class AppHelpers {
    /**
     * The screen of each dashboard item, in DashboardActivity.dashboardItems order. Offline map (6)
     * and live weather (10) have no screen of their own: their slots hold the dashboard itself and
     * are never opened from here.
     */
    public static final Class[] screenClasses = {
            DrivingRouteActivity.class, DalroNorActivity.class, RouteFinderActivity.class,
            ShareAddressActivity.class, ShareMapActivity.class, SharePinActivity.class,
            DashboardActivity.class, LiveTrafficActivity.class, StreetViewActivity.class,
            SatelliteViewActivity.class, DashboardActivity.class, SharedLocationActivity.class};
}
