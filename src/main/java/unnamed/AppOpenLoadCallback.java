/*
 * Reacts to the result of an app open ad request on behalf of a shared AppOpenManager. A loaded ad
 * is first offered through showAdIfAvailable. Then, unless SdkState reports a full-screen ad, it
 * is shown directly on a focused activity or dropped and reloaded. A failed load clears the
 * loading flag and starts another load before offering whatever ad the manager holds.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlin.Unit;

/**
 * Load listener for AppOpenManager. It stores the loaded ad, clears the loading flag, tries to
 * show the ad, then has the ad's paid events reported under its unit id.
 */
public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    /**
     * Shared state holder; this callback writes its appOpenAd and loading fields.
     */
    public final AppOpenManager manager;

    public AppOpenLoadCallback(AppOpenManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        // Throws NullPointerException on a null ad before any manager state changes.
        ad.getClass();
        manager.appOpenAd = ad;
        Log.d("AppOpenManager", "App Open Ad Loaded");

        manager.loading = false;

        Activity currentActivity = manager.activity;
        if(currentActivity != null) {
            AppOpenManager.showAdIfAvailable(currentActivity, manager.callback);
        }

        Unit unit = Unit.INSTANCE;
        Log.d("AppOpenManager", "Load " + SdkState.fullScreenAdShowing + " , " + AppOpenManager.isAdShowing);

        if(!SdkState.fullScreenAdShowing) {
            Log.d("AppOpenManager", "Will show ad.");
            AppOpenAd openAd = manager.appOpenAd;
            openAd.getClass();
            FullScreenCallback callback = new FullScreenCallback(manager);
            openAd.setFullScreenContentCallback(callback);

            // Set before the activity checks; every path that does not show the ad resets it,
            // clears appOpenAd and loads again.
            AppOpenManager.isAdShowing = true;
            Activity activity = manager.activity;
            // No current activity and no window focus both discard the ad instead of showing it.
            if(activity == null) {
                manager.appOpenAd = null;
                AppOpenManager.isAdShowing = false;
                manager.loadAd();
            } else if(!activity.hasWindowFocus()) {
                manager.appOpenAd = null;
                AppOpenManager.isAdShowing = false;
                manager.loadAd();
            } else {
                AppOpenAd appOpenAd = manager.appOpenAd;
                if(appOpenAd != null) {
                    appOpenAd.show(activity);
                } else {
                    unit = null;
                }
            }

            // No ad was available to show on a focused activity
            if(unit == null) {
                manager.appOpenAd = null;
                AppOpenManager.isAdShowing = false;
                manager.loadAd();
            }
        }

        // The ad unit id labels the ad's paid events.
        String adUnitId = ad.getAdUnitId();
        adUnitId.getClass();
        // Registered on every loaded ad, whether it was shown, kept or discarded above.
        ad.setOnPaidEventListener(new PaidEventLogger(adUnitId, "app_open", "AppOpenManager", (byte) 0));
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Log.e("error", adError.getMessage());
        manager.loading = false;
        // Each failure triggers a new load straight away.
        manager.loadAd();
        AppOpenManager.isAdShowing = false;
        Log.d("AppOpenManager", "App Open Ad Failed");

        Activity currentActivity = manager.activity;
        if(currentActivity != null) {
            AppOpenManager.showAdIfAvailable(currentActivity, manager.callback);
        }
    }
}
