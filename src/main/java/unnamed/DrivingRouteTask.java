package unnamed;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.driving.activity.DrivingRouteActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * DrivingRouteActivity's Back task (BackPressHandler, kind 2): once the interstitial gate has run, the screen
 * is closed.
 */
public final class DrivingRouteTask implements Function1<Boolean, Unit> {
    public final byte kind;
    public final DrivingRouteActivity activity;

    public DrivingRouteTask(DrivingRouteActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Boolean shown) {
        activity.finish();
        return Unit.INSTANCE;
    }
}
