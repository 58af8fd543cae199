/*
 * Close-button listener for the trial offer: both crosses call navigateNext, whatever kind they
 * carry.
 */
package unnamed;

import android.view.View;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.premium.activity.PremiumActivityTrial;

/** PremiumActivityTrial's close crosses: kind 0 the right one, kind 1 the left one; both leave. */
public final class ActivityClickListener implements View.OnClickListener {
    public final byte kind;
    public final PremiumActivityTrial activity;

    public ActivityClickListener(PremiumActivityTrial activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.navigateNext();
    }
}
