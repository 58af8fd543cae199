package unnamed;

import android.app.Activity;
import android.util.Log;

public final class InterstitialAdListener extends ud3 {
    public final byte callbackType;
    public final dj0 parentCallback;
    public final InterstitialController adHost;
    public final Activity activity;
    public final fj0 listener;

    @Override
    public final void i() {
        byte callbackType = this.callbackType;
        InterstitialController adHost = this.adHost;
        switch (callbackType) {
            case 0:
                {
                    adHost.interstitial = null;
                    InterstitialUiTask task = new InterstitialUiTask(adHost, (byte) 0);
                    activity.runOnUiThread(task);
                    adHost.interstitialCallBackCounter = adHost.resumeCallBackCounter;
                    return;
                }
            default:
                adHost.interstitial = null;
                return;
        }
    }

    @Override
    public final void f() {
        byte callbackType = this.callbackType;
        Activity activity = this.activity;
        dj0 parentCallback = this.parentCallback;
        InterstitialController adHost = this.adHost;
        switch (callbackType) {
            case 0:
                {
                    parentCallback.a();
                    AppOpenManager.isShowingAd = false;
                    adHost.onAdFinished();
                    adHost.queueId = "";
                    adHost.canCallFCHOnPause = false;
                    boolean enabled = AdSettings.enabled;
                    AdFlowNotifier.notifyAdFlowEnded();
                    int counter = adHost.interstitialCallBackCounter;
                    if (counter != 0 && counter <= 2) {
                        adHost.loadAd(activity, adHost.adUnitId);
                    }
                    return;
                }
            default:
                {
                    adHost.interstitial = null;
                    adHost.checkForAdTask = System.currentTimeMillis();
                    adHost.adDismissed = true;
                    AppOpenManager.isShowingAd = false;
                    ((AdClosedCallback) parentCallback).a();
                    adHost.queueId = "";
                    adHost.canCallFCHOnPause = false;
                    boolean enabled = AdSettings.enabled;
                    AdFlowNotifier.notifyAdFlowEnded();
                    adHost.prepareNext(activity);
                    adHost.onAdFinished();
                    return;
                }
        }
    }

    @Override
    public final void g(tr6 adError) {
        byte callbackType = this.callbackType;
        fj0 listener = this.listener;
        InterstitialController adHost = this.adHost;
        dj0 parentCallback = this.parentCallback;
        switch (callbackType) {
            case 0:
                {
                    parentCallback.a();
                    adHost.canCallFCHOnPause = false;
                    adHost.queueId = "";
                    listener.f("Inside Ad Failed to Show Error : " + (String) adError.c);
                    AppOpenManager.isShowingAd = false;
                    boolean enabled = AdSettings.enabled;
                    AdFlowNotifier.notifyAdFlowEnded();
                    adHost.onAdFinished();
                    return;
                }
            default:
                {
                    ((AdClosedCallback) parentCallback).a();
                    adHost.canCallFCHOnPause = false;
                    adHost.queueId = "";
                    ((AdErrorCallback) listener).f("Inside Ad Failed to Show Error : " + (String) adError.c);
                    AppOpenManager.isShowingAd = false;
                    Log.d("isInterstitialAdShowing", "Failed to show");
                    boolean enabled = AdSettings.enabled;
                    AdFlowNotifier.notifyAdFlowEnded();
                    adHost.onAdFinished();
                    return;
                }
        }
    }

    public InterstitialAdListener(InterstitialController adHost, AdClosedCallback parentCallback, Activity activity, AdErrorCallback listener) {
        this.callbackType = 1;
        this.adHost = adHost;
        this.parentCallback = parentCallback;
        this.activity = activity;
        this.listener = listener;
    }

    public InterstitialAdListener(dj0 parentCallback, InterstitialController adHost, Activity activity, fj0 listener) {
        this.callbackType = 0;
        this.parentCallback = parentCallback;
        this.adHost = adHost;
        this.activity = activity;
        this.listener = listener;
    }
}
