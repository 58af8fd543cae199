/*
 * Keeps one AppOpenManager per process: the constructor stores itself as the static instance,
 * registers for activity and process lifecycle callbacks, and starts a load. The activity
 * callbacks track the current activity. When the app returns to the foreground, onStart either
 * loads a new ad or shows the held one over that activity. showAdIfAvailable checks the shared
 * flags, the excluded screen names and that an ad exists, then installs FullScreenCallback and
 * shows the ad; otherwise it runs the callback at once. AppOpenLoadCallback receives the load
 * result.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The AdMob app-open ad: loaded once the manager exists, shown when the app comes to the
 * foreground on a screen that is not excluded, unless another full-screen ad is in the way.
 */
public final class AppOpenManager implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    /** Turned off while another full-screen ad (interstitial, in-house) takes the screen. */
    public static boolean appOpenEnabled = true;
    /** Whether the app-open ad itself is on screen. */
    public static boolean isAdShowing;
    private static AppOpenManager instance;

    public final Application application;
    public final String adUnitId;
    /**
     * Compared with Activity.getClass().getSimpleName(), so entries are plain class names such as
     * "SplashActivity".
     */
    public final List<String> excludedScreens;
    public AppOpenAd appOpenAd;
    /**
     * Set before a load starts, so at most one load runs at a time.
     */
    public boolean loading;
    public Activity activity;
    public Function0<Unit> callback;

    public AppOpenManager(Application application, String adUnitId, List<String> excludedScreens) {
        this.application = application;
        this.adUnitId = adUnitId;
        this.excludedScreens = excludedScreens;
        // Stored before the load starts, so the static showAdIfAvailable can reach this manager.
        instance = this;
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        loadAd();
    }

    public void loadAd() {
        // Skipped while a load is pending, when an ad is already held, or for premium users; a
        // held ad is never replaced here.
        if (loading || appOpenAd != null || LocaleStore.isPremium()) {
            return;
        }
        loading = true;
        AppOpenAd.load(application, adUnitId, new AdRequest.Builder().build(), new AppOpenLoadCallback(this));
    }

    /** Shows the loaded ad over activity; callback runs when there is none to show or it closes. */
    public static void showAdIfAvailable(Activity activity, Function0<Unit> callback) {
        AppOpenManager manager = instance;
        // Every blocking case still runs the callback, so callers always go on whether or not an
        // ad shows.
        if (manager == null || manager.appOpenAd == null || isAdShowing || SdkState.fullScreenAdShowing || !appOpenEnabled
                || manager.excludedScreens.contains(activity.getClass().getSimpleName())) {
            Log.d("AppOpenManager", "No ad to show.");
            if (callback != null) {
                callback.invoke();
            }
            return;
        }
        // Kept so FullScreenCallback can run it when the ad closes.
        manager.callback = callback;
        manager.appOpenAd.setFullScreenContentCallback(new FullScreenCallback(manager));
        // Set before show, so a second call in the meantime sees an ad already showing and only
        // runs its callback.
        isAdShowing = true;
        manager.appOpenAd.show(activity);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        // ProcessLifecycleOwner calls onStart when the app as a whole comes to the foreground, not
        // on every screen change.
        if (appOpenAd == null) {
            loadAd();
        } else if (activity != null) {
            showAdIfAvailable(activity, callback);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        this.activity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Log.d("AppOpenManager", "paused: " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Log.d("AppOpenManager", "stopped: " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Log.d("AppOpenManager", "state saved: " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the destroyed screen is the tracked one, so a newer screen recorded by
        // a later callback is kept.
        if (this.activity == activity) {
            this.activity = null;
        }
    }
}
