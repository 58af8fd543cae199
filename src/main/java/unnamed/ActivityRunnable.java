/*
 * Picks the screen that follows the splash from the premium flag and the first-run flag, starts it
 * with key_premium set to walk_from_splash_premium, and finishes the splash so Back does not
 * return to it.
 */
package unnamed;

import android.content.Intent;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.dashboard.activity.DashboardActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.localization.activity.LocalizeActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.premium.activity.PremiumActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.splash.activity.SplashActivity;

/**
 * The splash screen's navigation (kind 19): a user who is not premium gets the premium offer;
 * a premium user goes on as the offer would send him: the language screen on the first run, else
 * the dashboard.
 */
public final class ActivityRunnable implements Runnable {
    public final SplashActivity activity;
    public final byte kind;

    public ActivityRunnable(SplashActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Class<?> next;
        // Users who are not premium always see PremiumActivity first, whatever the first-run flag
        // says.
        if (!LocaleStore.isPremium()) {
            next = PremiumActivity.class;
        } else if (LocaleStore.prefs.getBoolean("isFirstTimeUser", true)) {
            next = LocalizeActivity.class;
        } else {
            next = DashboardActivity.class;
        }
        Intent intent = new Intent(this.activity, next);
        // This value is not walk_from_main_premium, so LocalizeActivity moves forward on Done
        // instead of just closing.
        intent.putExtra("key_premium", "walk_from_splash_premium");
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
