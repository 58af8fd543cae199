/*
 * Back-press follow-up that finishes the held activity whatever the interstitial gate reports.
 */
package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A screen's Back task (BackPressHandler): once the interstitial gate has run, the screen is
 * closed and the one below it shows again.
 */
public final class ActivityAction implements Function1<Boolean, Unit> {
    public final byte kind;
    public final Activity activity;

    public ActivityAction(Activity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Boolean shown) {
        // The Boolean that tells whether an ad showed is ignored, so the screen closes in both
        // cases.
        activity.finish();
        return Unit.INSTANCE;
    }
}
