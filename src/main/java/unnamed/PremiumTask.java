/*
 * Runs a premium-screen task after the Back flow's gate. It implements both the no-argument and
 * one-argument Kotlin function types, so the same object fits either kind of callback.
 */
package unnamed;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.premium.activity.PremiumActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * PremiumActivity's Back tasks (BackPressHandler kind 7): kind 2 (opened from the dashboard)
 * closes the offer after the interstitial gate; kinds 3 and 4 run when Back has slid the in-house
 * ad away, and go on as the close crosses do.
 */
public final class PremiumTask implements Function0<Unit>, Function1<Boolean, Unit> {
    public final byte kind;
    public final PremiumActivity activity;

    public PremiumTask(PremiumActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        // Kind 2 only closes the screen. Every other kind, including 3 and 4, opens the next
        // screen instead.
        switch (kind) {
            case 2:
                activity.finish();
                break;
            default:
                activity.openNextScreen();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Unit invoke(Boolean shown) {
        // Whether the ad was shown is ignored, so both outcomes take the same path as the
        // no-argument call.
        return invoke();
    }
}
