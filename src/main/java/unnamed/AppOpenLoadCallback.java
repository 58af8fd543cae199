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
    public final AppOpenManager manager;

    public AppOpenLoadCallback(AppOpenManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void onAdLoaded(AppOpenAd object) {
        AppOpenAd ad = object;
        ad.getClass();
        AppOpenManager appOpenManager = this.manager;
        appOpenManager.appOpenAd = ad;
        Log.d("AppOpenManager", "App Open Ad Loaded");

        AppOpenManager manager = this.manager;
        manager.loading = false;

        Activity a = manager.activity;
        if(a != null) {
            AppOpenManager.showAdIfAvailable(a, manager.callback);
        }

        AppOpenManager manager2 = this.manager;
        // unit stays non-null unless a focused activity finds no ad to show. A null value triggers
        // the reset further down.
        Unit unit = Unit.INSTANCE;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Load ");
        stringBuilder.append(SdkState.initialized);
        stringBuilder.append(" , ");
        stringBuilder.append(AppOpenManager.isAdShowing);
        String message = stringBuilder.toString();
        Log.d("AppOpenManager", message);

        if(!SdkState.initialized) {
            Log.d("AppOpenManager", "Will show ad.");
            AppOpenAd openAd = manager2.appOpenAd;
            openAd.getClass();
            FullScreenCallback callback = new FullScreenCallback(manager2);
            // Installs the full-screen callback on the ad before any attempt to show it.
            openAd.setFullScreenContentCallback(callback);

            // Set before the checks. Every path that cannot show the ad clears it again, drops the
            // ad and starts a new load.
            AppOpenManager.isAdShowing = true;
            Activity activity = manager2.activity;
            if(activity == null) {
                manager2.appOpenAd = null;
                AppOpenManager.isAdShowing = false;
                manager2.loadAd();
            } else if(!activity.hasWindowFocus()) {
                manager2.appOpenAd = null;
                AppOpenManager.isAdShowing = false;
                manager2.loadAd();
            } else {
                AppOpenAd appOpenAd = manager2.appOpenAd;
                if(appOpenAd != null) {
                    appOpenAd.show(activity);
                } else {
                    unit = null;
                }
            }

            // No ad was available to show on a focused activity
            if(unit == null) {
                manager2.appOpenAd = null;
                AppOpenManager.isAdShowing = false;
                manager2.loadAd();
            }
        }

        // The ad unit id labels the ad's paid events.
        String session = ad.getAdUnitId();
        session.getClass();
        PaidEventLogger config = new PaidEventLogger(session, "app_open", "AppOpenManager", (byte) 0);
        ad.setOnPaidEventListener(config);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // On failure the loading flag is cleared and a new load starts at once, before the showing
        // flag is reset.
        Log.e("error", adError.getMessage());
        AppOpenManager manager = this.manager;
        manager.loading = false;
        manager.loadAd();
        AppOpenManager.isAdShowing = false;
        Log.d("AppOpenManager", "App Open Ad Failed");

        AppOpenManager manager2 = this.manager;
        Activity a = manager2.activity;
        if(a != null) {
            AppOpenManager.showAdIfAvailable(a, manager2.callback);
        }
    }
}
