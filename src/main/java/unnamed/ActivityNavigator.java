/*
 * Keeps one process-wide interstitial controller that loads an AdMob ad, shows it behind a loading
 * cover before a user action, and then frees the gate. Companion.getInstance creates it lazily and
 * copies the premium flag once. checkPremium opens a gate and posts an AdCountdown that shows the
 * ad; onAdFinished closes it. loadAd and LoadCallback fill interstitialAd, and in timer mode
 * startTimer schedules the next load from startTime and the configured delays. Everything is
 * posted on the main looper through the shared handler.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The interstitial gate, one per process ("manual" loading): it loads an AdMob interstitial when
 * the timer or the action counter says one is due, and checkPremium shows it before a user action.
 */
public final class ActivityNavigator {
    public static final Companion companion = new Companion();
    private static ActivityNavigator instance;

    public boolean isInitialized;
    public boolean isEnabled;
    public boolean hasShownAd;
    public boolean isPurchased;
    public boolean adInProgress;
    public boolean canCallFCHOnPause;
    public boolean adDismissed;
    public String loadingType = "";
    public String interType = "";
    public String adUnitId = "";
    public String statusMessage = "";
    public String queueId = "";
    /**
     * Timer settings in milliseconds: the first ad is due startAfterMillis after startTime, later
     * ones gapAfterMillis after the previous one closed; the LoadBefore values move the load that
     * much earlier.
     */
    public long startAfterMillis;
    public long startLoadBeforeMillis;
    public long gapAfterMillis;
    public long gapLoadBeforeMillis;
    public long startTime;
    public long dismissedAtMillis;
    public int counterStart;
    public int counterGap;
    /** Actions left before the next ad is due (counter mode). */
    public int interstitialCallBackCounter;
    /** What the counter restarts from once an ad has shown: the gap. */
    public int resumeCallBackCounter;
    public InterstitialAd interstitialAd;
    public Object pendingAdEvent;
    public Runnable countdownRunnable;
    public Activity hostActivity;
    public View loadingView;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * True from a load request until its callback, so another loadAd call in that window returns
     * at once.
     */
    private boolean loading;

    public static final class Companion {
        public ActivityNavigator getInstance() {
            if (instance == null) {
                instance = new ActivityNavigator();
                // Read only at creation; later the gate follows whatever is assigned to
                // isPurchased.
                instance.isPurchased = LocaleStore.isPremium();
            }
            return instance;
        }
    }

    /**
     * Runs action after the gate: a premium user gets TRUE at once, FALSE at once when no ad is
     * loaded; otherwise a loading view shows, the ad follows 1500 ms later and action gets TRUE
     * when it closes.
     */
    public static void checkPremium(ActivityNavigator navigator, Activity activity, Function1<? super Boolean, Unit> action) {
        StatusReporter statusReporter = new StatusReporter((byte) 1);
        if (navigator.isPurchased) {
            statusReporter.invoke("Premium User");
            action.invoke(Boolean.TRUE);
            return;
        }
        // No ad loaded: the action runs at once with FALSE and nothing is shown.
        if (navigator.interstitialAd == null) {
            action.invoke(Boolean.FALSE);
            statusReporter.invoke(navigator.statusMessage);
            return;
        }
        statusReporter.invoke(navigator.statusMessage);
        InterstitialAdEvent adEvent = new InterstitialAdEvent(navigator, action, statusReporter, (byte) 0);
        navigator.pendingAdEvent = adEvent;
        // Holds back the app-open ad and marks a full-screen ad as showing while this gate is
        // open.
        AppOpenManager.appOpenEnabled = false;
        SdkState.fullScreenAdShowing = true;
        navigator.adInProgress = true;
        // Cancels a countdown from an earlier gate, so two taps within the 1500 ms lead to one
        // pending ad, not two.
        navigator.prepare(activity);
        View loadingView = navigator.createLoadingView(activity);
        navigator.hostActivity = activity;
        navigator.loadingView = loadingView;
        AdCountdown countdown = new AdCountdown(navigator, activity, loadingView, action, adEvent, (byte) 0);
        navigator.countdownRunnable = countdown;
        // The cover stays 1500 ms before AdCountdown shows the ad; the runnable is kept so prepare
        // can cancel it.
        navigator.handler.postDelayed(countdown, 1500L);
    }

    /** Drops a countdown still waiting from an earlier gate and the loading view it put up. */
    public void prepare(Activity activity) {
        if (countdownRunnable != null) {
            handler.removeCallbacks(countdownRunnable);
            countdownRunnable = null;
        }
        removeLoadingView();
    }

    /** A full-window "loading ad" cover over the activity, shown until the ad opens. */
    public View createLoadingView(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Inflated without attaching, then added with MATCH_PARENT params, so it covers the whole
        // window above the content.
        View view = activity.getLayoutInflater().inflate(R.layout.iha_inter_ad_loading_dialog, decor, false);
        decor.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    public void removeLoadingView() {
        // The field is cleared before removal, so a second call finds nothing and does nothing.
        View view = loadingView;
        loadingView = null;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** Loads the next interstitial unless one is loaded or loading, or the user is premium. */
    public void loadAd(Activity activity, String unitId) {
        // Skips when premium, when a request is in flight, or when a loaded ad is still waiting to
        // be shown.
        if (isPurchased || loading || interstitialAd != null) {
            return;
        }
        loading = true;
        adUnitId = unitId;
        Log.d("AdmobInterstitialAd_", "loadAd " + unitId);
        InterstitialAd.load(activity, unitId, new AdRequest.Builder().build(), new LoadCallback(this));
    }

    /** Timer mode: loads the ad its load-before time ahead of the moment it is due. */
    public void startTimer(Activity activity) {
        // Example: startAfterMillis 60000 and startLoadBeforeMillis 5000 give 55000, so the load
        // fires 55 s after startTime; after an ad has shown, the gap pair is used instead.
        long dueAfter = hasShownAd ? gapAfterMillis - gapLoadBeforeMillis : startAfterMillis - startLoadBeforeMillis;
        // Clamped to 0, so a moment already past posts at once instead of with a negative delay.
        long delay = Math.max(0L, startTime + dueAfter - System.currentTimeMillis());
        handler.postDelayed(new AdCountdown(this, activity, null, null, null, (byte) 2), delay);
    }

    /** An ad closed or failed to show: the gate is free and, in timer mode, the gap starts. */
    public void onAdFinished() {
        adInProgress = false;
        hasShownAd = true;
        removeLoadingView();
        resumeCallBackCounter = counterGap;
        // The timer restarts only while enabled, in timer mode, and with a host activity kept from
        // an earlier checkPremium.
        if (isEnabled && "timer".equals(interType) && hostActivity != null) {
            startTime = System.currentTimeMillis();
            startTimer(hostActivity);
        }
    }

    /** After a dismissed ad: the next one loads when it is due. */
    public void prepareNext(Activity activity) {
        if ("timer".equals(interType)) {
            return;
        }
        // Outside timer mode, a load starts here only for a gap of 1 or 2; a gap of 0 or above 2
        // loads nothing here.
        if (counterGap != 0 && counterGap <= 2) {
            loadAd(activity, adUnitId);
        }
    }

    /** The interstitial load's answer. */
    public static final class LoadCallback extends InterstitialAdLoadCallback {
        public final ActivityNavigator navigator;

        public LoadCallback(ActivityNavigator navigator) {
            this.navigator = navigator;
        }

        @Override
        public void onAdLoaded(InterstitialAd ad) {
            // loading is cleared on both outcomes, so a failed load does not block the next
            // loadAd.
            navigator.loading = false;
            navigator.interstitialAd = ad;
            navigator.statusMessage = "Ad Loaded";
        }

        @Override
        public void onAdFailedToLoad(LoadAdError error) {
            navigator.loading = false;
            navigator.interstitialAd = null;
            // This text is what checkPremium reports the next time it finds no ad.
            navigator.statusMessage = "Inside Ad Failed to Load Error : " + error.getMessage();
            Log.d("AdmobInterstitialAd_", navigator.statusMessage);
        }
    }
}
