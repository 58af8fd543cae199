package unnamed;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.finder.activity.RouteFinderActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * RouteFinderActivity's Back task (BackPressHandler, kind 1): once the interstitial gate has run, the screen
 * is closed.
 */
public final class RouteFinderTask implements Function1<Boolean, Unit> {
    public final byte kind;
    public final RouteFinderActivity activity;

    public RouteFinderTask(RouteFinderActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Boolean shown) {
        activity.finish();
        return Unit.INSTANCE;
    }
}
