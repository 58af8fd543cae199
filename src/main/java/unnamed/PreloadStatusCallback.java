/*
 * Records failures of the API-mode interstitial preload on the manager, so the manager's status
 * text reflects the latest error.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.preload.PreloadCallbackV2;

/** Kind 1: the API mode's preload callback; it keeps the outcome as the manager's status. */
public final class PreloadStatusCallback extends PreloadCallbackV2 {
    public final ApiInterstitialManager manager;
    public final byte kind;

    public PreloadStatusCallback(ApiInterstitialManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    /**
     * Only failure is overridden; other preload events keep PreloadCallbackV2's behaviour. Each
     * failure overwrites the previous status, and the preload id goes only to the log.
     */
    @Override
    public final void onAdFailedToPreload(String preloadId, AdError adError) {
        manager.statusMessage = "Inside Ad Failed to Preload Error : " + adError.getMessage();
        Log.d("AdmobInterstitialAd_", manager.statusMessage + " (" + preloadId + ")");
    }
}
