/*
 * Static helpers for the dashboard and the share screens: openOfflineMap branches on premium
 * status, and reset re-arms the DashboardActivity.adLoaded guard after a delay.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.dashboard.activity.DashboardActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.premium.activity.PremiumActivity;

/** The dashboard's offline-map entry and the share screens' helpers. */
public final class AppActions {
    /** Offline maps for a premium user: the maps app, which keeps the offline areas. */
    public static void openMapsApp(DashboardActivity activity) {
        // A geo URI on ACTION_VIEW lets any installed app that handles geo links answer.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?z=12")));
    }

    /** The offline-map card: premium users get the maps, everyone else the premium offer. */
    public static void openOfflineMap(DashboardActivity activity) {
        if (LocaleStore.isPremium()) {
            openMapsApp(activity);
            return;
        }
        // The extras tell PremiumActivity where it was opened from, and premiumLauncher delivers
        // its result back to the dashboard.
        Intent intent = new Intent(activity, PremiumActivity.class);
        intent.putExtra("key_premium", "walk_from_main_premium");
        intent.putExtra("From", "launcher");
        activity.premiumLauncher.launch(intent, null);
    }

    /** Lets the share screens' guard (DashboardActivity.adLoaded) through again after a second. */
    public static void reset() {
        // Posting to the main looper keeps the write on the main thread wherever reset is called;
        // the flag stays set for 1000 ms.
        new Handler(Looper.getMainLooper()).postDelayed(() -> DashboardActivity.adLoaded = false, 1000L);
    }

    /** Shares a text through the system chooser. */
    public static void shareText(String text, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser asks the user for the target app every time, under the title "Share via".
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
