/*
 * Logs each paid event an ad reports, using the unit, format and tag given at construction, so
 * revenue can be followed in logcat per screen.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

/** Kind 0: an ad's paid event, logged with its unit and format under the screen's tag. */
public final class PaidEventLogger implements OnPaidEventListener {
    public final String adUnitId;
    public final String format;
    public final String tag;
    /**
     * Stored but never read by onPaidEvent.
     */
    public final byte kind;

    public PaidEventLogger(String adUnitId, String format, String tag, byte kind) {
        this.adUnitId = adUnitId;
        this.format = format;
        this.tag = tag;
        this.kind = kind;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // The value is in micros of the currency, so 1500 micros logs a revenue of 0.0015 in that
        // currency code.
        Log.d(tag, "paid event " + format + " " + adUnitId + ": " + adValue.getValueMicros() + " " + adValue.getCurrencyCode());
    }
}
