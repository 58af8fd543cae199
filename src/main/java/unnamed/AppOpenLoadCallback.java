package unnamed;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;

/**
 * Load listener for AppOpenManager. It stores the loaded ad, clears the loading flag, tries to
 * show the ad, then sends an app_open request tagged with the ad's response id.
 */
public final class AppOpenLoadCallback extends LoadCallbackBase {
    public final AppOpenManager manager;

    public AppOpenLoadCallback(AppOpenManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void onAdLoaded(Object object) {
        LoadedOpenAd ad = (LoadedOpenAd) object;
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
        UnitValue unit = UnitValue.INSTANCE;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Load ");
        stringBuilder.append(AppOpenManager.isFullScreenShowing);
        stringBuilder.append(" , ");
        stringBuilder.append(AppOpenManager.isAdShowing);
        String message = stringBuilder.toString();
        Log.d("AppOpenManager", message);

        if(!AppOpenManager.isFullScreenShowing) {
            Log.d("AppOpenManager", "Will show ad.");
            LoadedOpenAd openAd = manager2.appOpenAd;
            openAd.getClass();
            FullScreenCallback callback = new FullScreenCallback(manager2);
            // Installs the full-screen callback on the ad before any attempt to show it.
            CallbackWrapper wrapper = openAd.callbackHolder;
            wrapper.callback = callback;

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
                LoadedOpenAd appOpenAd = manager2.appOpenAd;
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

        // The response id is cached in responseIdRef. On the first call it is fetched from the
        // stub while holding the ad's lock. A null id or a failed remote call is cached as "".
        String session = "";
        if(ad.responseIdRef.get() != null) {
            Object object2 = ad.responseIdRef.get();
            session = (String) object2;
        } else {
            synchronized(ad) {
                try {
                    session = ad.stub.getAdId();
                } catch(RemoteException e) {
                    ErrorReporter.error("#007 Could not call remote method.", e);
                }

                if(session == null) {
                    ad.responseIdRef.set("");
                } else {
                    ad.responseIdRef.set(session);
                }

                Object object4 = ad.responseIdRef.get();
                session = (String) object4;
            }
        }
        session.getClass();
        // A failure to send this request is only logged and does not affect the ad state.
        AdRequestConfig config = new AdRequestConfig(session, "app_open", "AppOpenManager", (byte) 0);
        try {
            ad.stub.sendRequest(new AdRequestParams(config));
        } catch(RemoteException e) {
            ErrorReporter.error("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAdFailedToLoad(AdLoadFailure adError) {
        // On failure the loading flag is cleared and a new load starts at once, before the showing
        // flag is reset.
        Log.e("error", (String) adError.message);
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
