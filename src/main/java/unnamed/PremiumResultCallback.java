package unnamed;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.premium.activity.PremiumActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * PremiumActivity's close path (startPurchase from walk_from_main_premium, kind 0): once the interstitial gate has run, the screen
 * is closed.
 */
public final class PremiumResultCallback implements Function1<Boolean, Unit> {
    public final byte kind;
    public final PremiumActivity activity;

    public PremiumResultCallback(PremiumActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Boolean shown) {
        activity.finish();
        return Unit.INSTANCE;
    }
}
