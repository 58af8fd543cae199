/*
 * Tracks an app-open ad's full-screen events through AppOpenManager: showing sets the static
 * isAdShowing flag, and dismissal or a failed show both go through one cleanup.
 */
package unnamed;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/** The app-open ad's screen events: when it goes, the next one loads and the waiting callback runs. */
public final class FullScreenCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public FullScreenCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isAdShowing = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        finish();
    }

    /**
     * An app-open ad shows only once, so it is dropped and the next one requested before the
     * waiting callback runs, the same way whether the ad closed or never appeared.
     */
    private void finish() {
        manager.appOpenAd = null;
        AppOpenManager.isAdShowing = false;
        manager.loadAd();
        if (manager.callback != null) {
            manager.callback.invoke();
        }
    }
}
