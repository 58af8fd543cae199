/*
 * Runnable that makes both close crosses in PremiumActivity's binding visible, the same way for
 * every kind.
 */
package unnamed;

import android.view.View;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.premium.activity.PremiumActivity;

/** Shows PremiumActivity's close crosses once the remote iap_cross_delay has passed (kind 2). */
public final class DelayedOpenRunnable implements Runnable {
    public final byte kind;
    public final PremiumActivity activity;

    public DelayedOpenRunnable(PremiumActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Both are set in one run, so the two crosses always appear together; the activity's
        // binding must exist by the time this runs.
        activity.getBinding().crossBtn.setVisibility(View.VISIBLE);
        activity.getBinding().crossTwo.setVisibility(View.VISIBLE);
    }
}
