/*
 * Function1 called with whether the interstitial was shown; whatever that value, it always has
 * HowToUseActivity open the dashboard and returns Unit.
 */
package unnamed;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.onboard.activity.HowToUseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * HowToUseActivity's Back task for a premium user (BackPressHandler kind 4, task kind 1): after
 * the interstitial gate the slides are left for the dashboard.
 */
public final class HowToUseTask implements Function1<Boolean, Unit> {
    public final byte kind;
    public final HowToUseActivity activity;

    public HowToUseTask(HowToUseActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Boolean shown) {
        activity.openDashboard();
        return Unit.INSTANCE;
    }
}
