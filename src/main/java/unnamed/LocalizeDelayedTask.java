/*
 * Runnable that sets LocalizeActivity's backPressCount back to 0 when it runs, the same for every
 * kind.
 */
package unnamed;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.localization.activity.LocalizeActivity;

/**
 * Ends LocalizeActivity's double-Back window (BackPressHandler kind 6, task kind 8): two seconds
 * after the first press the count starts again.
 */
public final class LocalizeDelayedTask implements Runnable {
    public final byte kind;
    public final LocalizeActivity activity;

    public LocalizeDelayedTask(LocalizeActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.backPressCount = 0;
    }
}
