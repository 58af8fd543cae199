package unnamed;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.shared.activity.SharedLocationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * SharedLocationActivity's Back task (BackPressHandler, kind 1): once the interstitial gate has run, the screen
 * is closed.
 */
public final class SharedLocationTask implements Function1<Boolean, Unit> {
    public final byte kind;
    public final SharedLocationActivity activity;

    public SharedLocationTask(SharedLocationActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Boolean shown) {
        activity.finish();
        return Unit.INSTANCE;
    }
}
