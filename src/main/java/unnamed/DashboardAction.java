/*
 * One Function1 per dashboard control, handed to the interstitial gate and invoked when the gate
 * is done; the byte kind picks the target, so a single class serves every card. Kind 0 defers to
 * the activity's handlePendingAction and returns, and kinds 1 to 9 map to fixed activities. Every
 * other value, 10 included, opens ShareAddressActivity.
 */
package unnamed;

import android.content.Intent;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What a dashboard control does once the interstitial gate lets it through (whatever the gate's
 * Boolean): kind 0 runs the activity's pending action, kinds 1-10 open a screen.
 */
public final class DashboardAction implements Function1<Boolean, Unit> {
    public final DashboardActivity activity;
    public final byte kind;

    public DashboardAction(DashboardActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Boolean adShown) {
        // Assigned on every path that reaches startActivity; kind 0 returns before it.
        Class<?> screen;
        switch (kind) {
            case 0:
                activity.handlePendingAction();
                // Function1 with a Unit result expects Unit.INSTANCE back.
                return Unit.INSTANCE;
            case 1:
                screen = SharePinActivity.class;
                break;
            case 2:
                screen = RouteFinderActivity.class;
                break;
            case 3:
                screen = LiveTrafficActivity.class;
                break;
            case 4:
                screen = DrivingRouteActivity.class;
                break;
            case 5:
                screen = SatelliteViewActivity.class;
                break;
            case 6:
                screen = ShareMapActivity.class;
                break;
            case 7:
                screen = DalroNorActivity.class;
                break;
            case 8:
                screen = SharedLocationActivity.class;
                break;
            case 9:
                screen = StreetViewActivity.class;
                break;
            // The default also catches any unexpected kind, so an unknown value still opens
            // ShareAddressActivity instead of doing nothing.
            default:
                screen = ShareAddressActivity.class;
                break;
        }
        // The intent is explicit and starts from the dashboard, so Back from the new screen
        // returns here.
        activity.startActivity(new Intent(activity, screen));
        return Unit.INSTANCE;
    }
}
