package unnamed;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InterstitialAdListener extends FullScreenContentCallback {
    public final byte callbackType;
    public final Function0<Unit> parentCallback;
    public final ActivityNavigator adHost;
    public final Activity activity;
    public final Function1<? super String, Unit> listener;

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (callbackType) {
            case 0:
                {
                    adHost.interstitialAd = null;
                    activity.runOnUiThread(new AdCountdown(adHost, activity, null, null, null, (byte) 1));
                    adHost.interstitialCallBackCounter = adHost.resumeCallBackCounter;
                    return;
                }
            default:
                adHost.interstitialAd = null;
                return;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (callbackType) {
            case 0:
                {
                    parentCallback.invoke();
                    SdkState.initialized = false;
                    adHost.onAdFinished();
                    adHost.queueId = "";
                    adHost.canCallFCHOnPause = false;
                    AppOpenManager.appOpenEnabled = true;
                    int counter = adHost.interstitialCallBackCounter;
                    if (counter != 0 && counter <= 2) {
                        adHost.loadAd(activity, adHost.adUnitId);
                    }
                    return;
                }
            default:
                {
                    adHost.interstitialAd = null;
                    adHost.checkForAdTask = System.currentTimeMillis();
                    adHost.adDismissed = true;
                    SdkState.initialized = false;
                    parentCallback.invoke();
                    adHost.queueId = "";
                    adHost.canCallFCHOnPause = false;
                    AppOpenManager.appOpenEnabled = true;
                    adHost.prepareNext(activity);
                    adHost.onAdFinished();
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
                    adHost.canCallFCHOnPause = false;
                    adHost.queueId = "";
                    listener.invoke("Inside Ad Failed to Show Error : " + adError.getMessage());
                    SdkState.initialized = false;
                    AppOpenManager.appOpenEnabled = true;
                    adHost.onAdFinished();
                    return;
                }
            default:
                {
                    parentCallback.invoke();
                    adHost.canCallFCHOnPause = false;
                    adHost.queueId = "";
                    listener.invoke("Inside Ad Failed to Show Error : " + adError.getMessage());
                    SdkState.initialized = false;
                    Log.d("isInterstitialAdShowing", "Failed to show");
                    AppOpenManager.appOpenEnabled = true;
                    adHost.onAdFinished();
                    return;
                }
        }
    }

    public InterstitialAdListener(ActivityNavigator adHost, Function0<Unit> parentCallback, Activity activity, Function1<? super String, Unit> listener) {
        this.callbackType = 1;
        this.adHost = adHost;
        this.parentCallback = parentCallback;
        this.activity = activity;
        this.listener = listener;
    }

    public InterstitialAdListener(Function0<Unit> parentCallback, ActivityNavigator adHost, Activity activity, Function1<? super String, Unit> listener) {
        this.callbackType = 0;
        this.parentCallback = parentCallback;
        this.adHost = adHost;
        this.activity = activity;
        this.listener = listener;
    }
}
