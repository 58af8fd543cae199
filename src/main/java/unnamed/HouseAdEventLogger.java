/*
 * Sends an analytics event through Firebase Analytics, with the event name repeated as its
 * item_name parameter, and echoes it to the debug log.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Logs the house ads' analytics events (kind 2: the dashboard's toolbar icon ad). */
public final class HouseAdEventLogger {
    public final Activity activity;
    public final byte kind;

    public HouseAdEventLogger(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public final void logEvent(String name) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        try {
            Bundle bundle = new Bundle();
            bundle.putString("item_name", name);
            firebaseAnalytics.logEvent(name, bundle);
            // Logged only after logEvent returns, so a failure in the try prints its stack trace
            // and skips this line.
            Log.d("callFrom", "analytics: " + name);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
