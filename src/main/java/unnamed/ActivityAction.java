package unnamed;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.localization.activity.LocalizeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * LocalizeActivity's Back task when opened from Settings (BackPressHandler kind 6, task kind 8): once the interstitial gate has run, the screen
 * is closed and Settings shows again.
 */
public final class ActivityAction implements Function1<Boolean, Unit> {
    public final byte kind;
    public final LocalizeActivity activity;

    public ActivityAction(LocalizeActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Boolean shown) {
        activity.finish();
        return Unit.INSTANCE;
    }
}
