/*
 * A no-argument callback that moves the premium offer to its next screen, whether the interstitial
 * shown before it played or was skipped.
 */
package unnamed;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.premium.activity.PremiumActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * PremiumAdCallback's follow-up (kind 1): once the in-house interstitial is done, or skipped, the
 * offer leaves for the next screen.
 */
public final class PremiumAction implements Function0<Unit> {
    public final byte kind;
    public final PremiumActivity activity;

    public PremiumAction(PremiumActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        // Returning Unit lets this be passed wherever a Kotlin () -> Unit is expected.
        activity.openNextScreen();
        return Unit.INSTANCE;
    }
}
