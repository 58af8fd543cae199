package unnamed;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.satellite.activity.SatelliteViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * SatelliteViewActivity's Back task (BackPressHandler, kind 1): once the interstitial gate has run, the screen
 * is closed.
 */
public final class SatelliteViewTask implements Function1<Boolean, Unit> {
    public final byte kind;
    public final SatelliteViewActivity activity;

    public SatelliteViewTask(SatelliteViewActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Boolean shown) {
        activity.finish();
        return Unit.INSTANCE;
    }
}
