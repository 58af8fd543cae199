package unnamed;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.gps.activity.DalroNorActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * DalroNorActivity's Back task (BackPressHandler, kind 1): once the interstitial gate has run, the screen
 * is closed.
 */
public final class DalroNorTask implements Function1<Boolean, Unit> {
    public final byte kind;
    public final DalroNorActivity activity;

    public DalroNorTask(DalroNorActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Boolean shown) {
        activity.finish();
        return Unit.INSTANCE;
    }
}
