/*
 * A Runnable that ActivityNavigator's interstitial timing schedules; the byte kind picks which
 * step runs, and every step reads or changes the navigator's state. Kind 0 shows
 * navigator.interstitialAd with an InterstitialAdListener that gets adEvent and the navigator. If
 * there is no ad or the activity is finishing, it restores the shared full-screen flags and hands
 * Boolean.FALSE to action. Kind 1 and every other kind forward to the navigator.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The gate's timed steps: kind 0 shows the loaded interstitial (or runs the action if it is gone),
 * kind 1 takes the loading view down once the ad is up, kind 2 is timer mode's load.
 */
public final class AdCountdown implements Runnable {
    public final ActivityNavigator navigator;
    public final Activity activity;
    public final View loadingView;
    public final Function1<? super Boolean, Unit> action;
    public final InterstitialAdEvent adEvent;
    public final byte kind;

    public AdCountdown(ActivityNavigator navigator, Activity activity, View loadingView, Function1<? super Boolean, Unit> action, InterstitialAdEvent adEvent, byte kind) {
        this.navigator = navigator;
        this.activity = activity;
        this.loadingView = loadingView;
        this.action = action;
        this.adEvent = adEvent;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Cleared before either branch, so the navigator no longer sees this step as
                // pending whichever way it ends.
                navigator.countdownRunnable = null;
                InterstitialAd ad = navigator.interstitialAd;
                if (ad == null || activity.isFinishing()) {
                    // As a failed show: the ad flags go back and the action runs.
                    SdkState.fullScreenAdShowing = false;
                    AppOpenManager.appOpenEnabled = true;
                    navigator.onAdFinished();
                    action.invoke(Boolean.FALSE);
                    return;
                }
                ad.setFullScreenContentCallback(new InterstitialAdListener(adEvent, navigator, activity, adEvent.statusReporter));
                ad.show(activity);
                return;
            }
            case 1:
                navigator.removeLoadingView();
                return;
            default:
                // Every kind other than 0 and 1 lands here; the load starts only while the
                // navigator is enabled and not purchased.
                if (navigator.isEnabled && !navigator.isPurchased) {
                    navigator.loadAd(activity, navigator.adUnitId);
                }
                return;
        }
    }
}
