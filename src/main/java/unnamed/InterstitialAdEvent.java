/*
 * Runs once the interstitial is off screen: it first clears ActivityNavigator's pendingAdEvent so
 * no stale event stays stored, then removes the loading view, then hands off to the gated action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Kind 0: the gated action's turn once the interstitial has gone (closed or failed to show). */
public final class InterstitialAdEvent implements Function0<Unit> {
    public final ActivityNavigator navigator;
    public final Function1<? super Boolean, Unit> action;
    public final StatusReporter statusReporter;
    public final byte kind;

    public InterstitialAdEvent(ActivityNavigator navigator, Function1<? super Boolean, Unit> action, StatusReporter statusReporter, byte kind) {
        this.navigator = navigator;
        this.action = action;
        this.statusReporter = statusReporter;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        navigator.pendingAdEvent = null;
        navigator.removeLoadingView();
        // The action always gets TRUE whatever the kind, and runs last so any screen change comes
        // after the loading view is gone.
        action.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
