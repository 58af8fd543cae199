// Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads SDK).
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** What the stand-in gives every load: no ad to serve. */
    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }

    /** Load results arrive on the main thread after a network round trip, as the SDK's do. */
    static void post(Runnable result) {
        // Always 300 ms here; the SDK's delay varies with the network.
        new Handler(Looper.getMainLooper()).postDelayed(result, 300L);
    }
}
