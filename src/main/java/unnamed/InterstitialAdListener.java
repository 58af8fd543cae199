/*
 * Routes Google Mobile Ads full-screen callbacks for one interstitial into an ActivityNavigator
 * and into static flags shared with other ad code. The constructor used fixes callbackType:
 * passing the navigator first gives 1, passing the callback first gives 0, and each callback
 * switches on it. On dismissal or failure to show, both variants invoke parentCallback, clear
 * SdkState.fullScreenAdShowing, queueId and canCallFCHOnPause, set AppOpenManager.appOpenEnabled
 * back to true and call onAdFinished. Type 0 also starts an AdCountdown when shown and may call
 * loadAd afterwards; type 1 records the dismissal time and calls prepareNext.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InterstitialAdListener extends FullScreenContentCallback {
    /**
     * Either 0 or 1, fixed by the constructor; every callback branches on it.
     */
    public final byte callbackType;
    public final Function0<Unit> parentCallback;
    public final ActivityNavigator navigator;
    public final Activity activity;
    public final Function1<? super String, Unit> statusReporter;

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (callbackType) {
            case 0:
                {
                    navigator.interstitialAd = null;
                    activity.runOnUiThread(new AdCountdown(navigator, activity, null, null, null, (byte) 1));
                    // This snapshot of resumeCallBackCounter is what the type 0 dismissal branch
                    // tests when deciding whether to reload.
                    navigator.interstitialCallBackCounter = navigator.resumeCallBackCounter;
                    return;
                }
            default:
                navigator.interstitialAd = null;
                return;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (callbackType) {
            case 0:
                {
                    parentCallback.invoke();
                    SdkState.fullScreenAdShowing = false;
                    navigator.onAdFinished();
                    navigator.queueId = "";
                    navigator.canCallFCHOnPause = false;
                    AppOpenManager.appOpenEnabled = true;
                    int counter = navigator.interstitialCallBackCounter;
                    // Reloads only when the snapshot is nonzero and at most 2: 1 or 2 reload, 0 or
                    // 3 do not, and negative values also pass.
                    if (counter != 0 && counter <= 2) {
                        navigator.loadAd(activity, navigator.adUnitId);
                    }
                    return;
                }
            default:
                {
                    navigator.interstitialAd = null;
                    // In this variant the dismissal time and adDismissed are set and prepareNext
                    // runs before onAdFinished; type 0 calls onAdFinished before resetting its
                    // flags.
                    navigator.dismissedAtMillis = System.currentTimeMillis();
                    navigator.adDismissed = true;
                    SdkState.fullScreenAdShowing = false;
                    parentCallback.invoke();
                    navigator.queueId = "";
                    navigator.canCallFCHOnPause = false;
                    AppOpenManager.appOpenEnabled = true;
                    navigator.prepareNext(activity);
                    navigator.onAdFinished();
                    return;
                }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (callbackType) {
            case 0:
                {
                    parentCallback.invoke();
                    navigator.canCallFCHOnPause = false;
                    navigator.queueId = "";
                    // The adError message goes to statusReporter; the two variants differ only in
                    // the extra log line.
                    statusReporter.invoke("Inside Ad Failed to Show Error : " + adError.getMessage());
                    SdkState.fullScreenAdShowing = false;
                    AppOpenManager.appOpenEnabled = true;
                    navigator.onAdFinished();
                    return;
                }
            default:
                {
                    parentCallback.invoke();
                    navigator.canCallFCHOnPause = false;
                    navigator.queueId = "";
                    statusReporter.invoke("Inside Ad Failed to Show Error : " + adError.getMessage());
                    SdkState.fullScreenAdShowing = false;
                    Log.d("isInterstitialAdShowing", "Failed to show");
                    AppOpenManager.appOpenEnabled = true;
                    navigator.onAdFinished();
                    return;
                }
        }
    }

    public InterstitialAdListener(ActivityNavigator navigator, Function0<Unit> parentCallback, Activity activity, Function1<? super String, Unit> statusReporter) {
        this.callbackType = 1;
        this.navigator = navigator;
        this.parentCallback = parentCallback;
        this.activity = activity;
        this.statusReporter = statusReporter;
    }

    /**
     * Callback-first parameter order is the only thing separating this constructor from the other
     * one, and it selects callbackType 0.
     */
    public InterstitialAdListener(Function0<Unit> parentCallback, ActivityNavigator navigator, Activity activity, Function1<? super String, Unit> statusReporter) {
        this.callbackType = 0;
        this.parentCallback = parentCallback;
        this.navigator = navigator;
        this.activity = activity;
        this.statusReporter = statusReporter;
    }
}
