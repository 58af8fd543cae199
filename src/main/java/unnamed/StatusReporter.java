/*
 * Kotlin callback that logs each status string at debug level and picks the tag by kind: 8 gives
 * BillingHelper, and any other value gives the interstitial tag.
 */
package unnamed;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Status lines of the ad gate (kind 1) and of billing (kind 8), written to the log. */
public final class StatusReporter implements Function1<String, Unit> {
    public final byte kind;

    public StatusReporter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke(String status) {
        Log.d(kind == 8 ? "BillingHelper" : "AdmobInterstitialAd_", "status: " + status);
        return Unit.INSTANCE;
    }
}
