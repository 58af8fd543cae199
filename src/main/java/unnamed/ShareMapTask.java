package unnamed;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.map.activity.ShareMapActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * ShareMapActivity's Back task (BackPressHandler, kind 1): once the interstitial gate has run, the screen
 * is closed.
 */
public final class ShareMapTask implements Function1<Boolean, Unit> {
    public final byte kind;
    public final ShareMapActivity activity;

    public ShareMapTask(ShareMapActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Boolean shown) {
        activity.finish();
        return Unit.INSTANCE;
    }
}
