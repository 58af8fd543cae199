/*
 * Runs a premium offer screen: onCreate inflates activity_iapactivity, checks that every required
 * child view exists, keeps some of them in ActivityPremiumBinding, then wires the LocaleStore
 * singleton, a runnable delayed by the remote config value iap_cross_delay, billing, click
 * listeners and a back handler. The key_premium extra, kept as intentCode, picks the flow:
 * walk_from_splash_premium logs an analytics event and builds an AppOpenManager, while
 * walk_from_main_premium sends startPurchase through ActivityNavigator.checkPremium rather than
 * its interstitial path. openNextScreen moves on to LocalizeActivity or DashboardActivity and
 * finishes. binding, intentCode and prefHelper are set only in onCreate, and their readers throw
 * when called before it.
 */
package com.dalronor.map.app.routefinder.directionplanner.activities.main.premium.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.dashboard.activity.DashboardActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.localization.activity.LocalizeActivity;
import com.dalronor.map.app.routefinder.directionplanner.ads.MyApp;
import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;

import java.util.Objects;

import unnamed.ProductInfo;
import androidx.viewbinding.ViewBindings;
import unnamed.AdCountdown;
import unnamed.MultiRoleCallback;
import unnamed.StatusReporter;
import unnamed.LocaleStore;
import unnamed.BackPressHandler;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.ViewCompat;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;
import androidx.activity.EdgeToEdge;
import java.util.Collections;
import kotlin.text.StringsKt;
import unnamed.PurchaseCallback;
import unnamed.InterstitialAdEvent;
import unnamed.ActivityNavigator;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import unnamed.BillingHelper;
import unnamed.SdkState;
import unnamed.ActivityPremiumBinding;
import unnamed.AppOpenManager;
import unnamed.DelayedOpenRunnable;
import unnamed.ActivityAction;
import unnamed.PremiumAdCallback;
import unnamed.ButtonClickListener;
import unnamed.PreferencesHelper;

public final class PremiumActivity extends AppCompatActivity {
    /**
     * Points at the process-wide LocaleStore.instance once onCreate has run; openNextScreen only
     * checks that it is set and then reads the static LocaleStore.prefs.
     */
    public LocaleStore prefHelper;
    /**
     * Built with String.valueOf, so a missing key_premium extra becomes the four-letter text
     * "null" rather than null, and that text matches neither walk_from_splash_premium nor
     * walk_from_main_premium.
     */
    public String intentCode;
    /**
     * Assigned once in onCreate after all required views are found; read through getBinding, which
     * throws while it is still null.
     */
    public ActivityPremiumBinding binding;
    /**
     * Read by updateButtonText, which passes it to BillingHelper.getProductName to choose the
     * button label.
     */
    public ProductInfo productInfo;
    /**
     * Holds the delayed showing of the crosses, which onDestroy cancels.
     */
    public Handler crossHandler;


    /**
     * All child lookups run before setContentView and before any handler, listener or billing call
     * is set up; if one lookup returns null, control falls out of the nested ifs to the
     * NullPointerException at the end, so the screen is never shown half wired.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        // Inflated with no parent and without attaching, so the tree stays detached until
        // setContentView; it is the same activity_iapactivity layout that IAPActivity shows.
        View layout = getLayoutInflater().inflate(R.layout.activity_iapactivity, null, false);
        // viewId always holds the ID about to be looked up, so when a lookup returns null the error at
        // the end names that exact view. Each assignment must stay before its lookup.
        int viewId = R.id.btnSub;
        Button btnSub = (Button) ViewBindings.findChildViewById(layout, R.id.btnSub);
        if (btnSub != null) {
            viewId = R.id.crossBtn;
            ImageView crossBtn = (ImageView) ViewBindings.findChildViewById(layout, R.id.crossBtn);
            if (crossBtn != null) {
                viewId = R.id.crossTwo;
                ImageView crossTwo = (ImageView) ViewBindings.findChildViewById(layout, R.id.crossTwo);
                if (crossTwo != null) {
                    viewId = R.id.guideline4;
                    // guideline4, ivProSubs, the feature rows, layoutBottom, llWeekly,
                    // text_start_like_pro, text_unlock_features and txtWeeklyOffer are only
                    // checked for presence and never reach the binding.
                    Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(layout, R.id.guideline4);
                    if (guideline4 != null) {
                        viewId = R.id.ivProSubs;
                        ImageView ivProSubs = (ImageView) ViewBindings.findChildViewById(layout, R.id.ivProSubs);
                        if (ivProSubs != null) {
                            viewId = R.id.lay_features_info_row_1;
                            LinearLayout featuresRow1 = (LinearLayout) ViewBindings.findChildViewById(layout, R.id.lay_features_info_row_1);
                            if (featuresRow1 != null) {
                                viewId = R.id.lay_features_info_row_2;
                                LinearLayout featuresRow2 = (LinearLayout) ViewBindings.findChildViewById(layout, R.id.lay_features_info_row_2);
                                if (featuresRow2 != null) {
                                    viewId = R.id.lay_features_info_row_2_left;
                                    LinearLayout featuresRow2Left = (LinearLayout) ViewBindings.findChildViewById(layout, R.id.lay_features_info_row_2_left);
                                    if (featuresRow2Left != null) {
                                        viewId = R.id.lay_features_info_row_3;
                                        LinearLayout featuresRow3 = (LinearLayout) ViewBindings.findChildViewById(layout, R.id.lay_features_info_row_3);
                                        if (featuresRow3 != null) {
                                            viewId = R.id.lay_features_info_row_3_left;
                                            LinearLayout featuresRow3Left = (LinearLayout) ViewBindings.findChildViewById(layout, R.id.lay_features_info_row_3_left);
                                            if (featuresRow3Left != null) {
                                                viewId = R.id.lay_features_info_row_4;
                                                LinearLayout featuresRow4 = (LinearLayout) ViewBindings.findChildViewById(layout, R.id.lay_features_info_row_4);
                                                if (featuresRow4 != null) {
                                                    viewId = R.id.lay_features_info_row_4_left;
                                                    LinearLayout featuresRow4Left = (LinearLayout) ViewBindings.findChildViewById(layout, R.id.lay_features_info_row_4_left);
                                                    if (featuresRow4Left != null) {
                                                        viewId = R.id.lay_features_info_row_5;
                                                        LinearLayout featuresRow5 = (LinearLayout) ViewBindings.findChildViewById(layout, R.id.lay_features_info_row_5);
                                                        if (featuresRow5 != null) {
                                                            viewId = R.id.lay_features_info_row_5_left;
                                                            LinearLayout featuresRow5Left = (LinearLayout) ViewBindings.findChildViewById(layout, R.id.lay_features_info_row_5_left);
                                                            if (featuresRow5Left != null) {
                                                                viewId = R.id.lay_features_info_row_6;
                                                                LinearLayout featuresRow6 = (LinearLayout) ViewBindings.findChildViewById(layout, R.id.lay_features_info_row_6);
                                                                if (featuresRow6 != null) {
                                                                    viewId = R.id.lay_features_info_row_6_left;
                                                                    LinearLayout featuresRow6Left = (LinearLayout) ViewBindings.findChildViewById(layout, R.id.lay_features_info_row_6_left);
                                                                    if (featuresRow6Left != null) {
                                                                        viewId = R.id.layoutBottom;
                                                                        LinearLayout layoutBottom = (LinearLayout) ViewBindings.findChildViewById(layout, R.id.layoutBottom);
                                                                        if (layoutBottom != null) {
                                                                            viewId = R.id.llWeekly;
                                                                            LinearLayout llWeekly = (LinearLayout) ViewBindings.findChildViewById(layout, R.id.llWeekly);
                                                                            if (llWeekly != null) {
                                                                                // The layout root must be a ConstraintLayout. Any
                                                                                // other root type throws ClassCastException here
                                                                                // instead of reaching the missing-view error.
                                                                                ConstraintLayout root = (ConstraintLayout) layout;
                                                                                viewId = R.id.text_start_like_pro;
                                                                                TextView textStartLikePro = (TextView) ViewBindings.findChildViewById(layout, R.id.text_start_like_pro);
                                                                                if (textStartLikePro != null) {
                                                                                    viewId = R.id.text_unlock_features;
                                                                                    TextView textUnlockFeatures = (TextView) ViewBindings.findChildViewById(layout, R.id.text_unlock_features);
                                                                                    if (textUnlockFeatures != null) {
                                                                                        viewId = R.id.tryLimited;
                                                                                        TextView tryLimited = (TextView) ViewBindings.findChildViewById(layout, R.id.tryLimited);
                                                                                        if (tryLimited != null) {
                                                                                            viewId = R.id.txtWeekly;
                                                                                            TextView txtWeekly = (TextView) ViewBindings.findChildViewById(layout, R.id.txtWeekly);
                                                                                            if (txtWeekly != null) {
                                                                                                viewId = R.id.txtWeeklyOffer;
                                                                                                TextView txtWeeklyOffer = (TextView) ViewBindings.findChildViewById(layout, R.id.txtWeeklyOffer);
                                                                                                if (txtWeeklyOffer != null) {
                                                                                                    // The binding keeps root, btnSub, both crosses,
                                                                                                    // tryLimited and txtWeekly; the views checked above
                                                                                                    // but not passed here are still required, since a
                                                                                                    // missing one ends in the exception.
                                                                                                    this.binding = new ActivityPremiumBinding(root, btnSub, crossBtn, crossTwo, tryLimited, txtWeekly, (byte) 1);
                                                                                                    // Only here does the inflated tree become the
                                                                                                    // activity content, so the findViewById call that
                                                                                                    // follows can see its views.
                                                                                                    setContentView(getBinding().root);

                                                                                                    final View main = findViewById(R.id.main);
                                                                                                    // The insets listener goes on the view found by id
                                                                                                    // main through the activity, not on a binding field.
                                                                                                    ViewCompat.setOnApplyWindowInsetsListener(main, new MultiRoleCallback((byte) 13));

                                                                                                    // Light status bars, which draw dark icons.
                                                                                                    final Window window = getWindow();
                                                                                                    getWindow().getDecorView();
                                                                                                    new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(true);


                                                                                                    // Clearing the shared flag here means this
                                                                                                    // activity's own onDestroy skips the App_destroy
                                                                                                    // event unless the flag is set again in between.
                                                                                                    if (BillingHelper.analyticsEnabled) {
                                                                                                        BillingHelper.analyticsEnabled = false;
                                                                                                    }
                                                                                                    // Lazily creates the shared LocaleStore: the first
                                                                                                    // caller builds LocaleStore.prefs and then the
                                                                                                    // instance, and later callers reuse both. prefs is
                                                                                                    // assigned before instance, so once instance is
                                                                                                    // non-null on this thread, prefs is already set.
                                                                                                    LocaleStore instance = LocaleStore.instance;
                                                                                                    if (instance == null) {
                                                                                                        Context appContext = MyApp.appContext;
                                                                                                        // Throws NullPointerException if MyApp.appContext is
                                                                                                        // not set yet, before any preferences are created.
                                                                                                        appContext.getClass();
                                                                                                        LocaleStore.prefs = PreferencesHelper.preferences(MyApp.appContext, R.string.app_name, appContext.getApplicationContext(), 0);
                                                                                                        instance = new LocaleStore();
                                                                                                        LocaleStore.instance = instance;
                                                                                                    }
                                                                                                    prefHelper = instance;

                                                                                                    // Bound to the main looper, so the delayed runnable
                                                                                                    // runs on the UI thread, and kept in crossHandler so
                                                                                                    // onDestroy can drop it.
                                                                                                    Handler handler = new Handler(Looper.getMainLooper());
                                                                                                    crossHandler = handler;
                                                                                                    DelayedOpenRunnable delayedOpenRunnable = new DelayedOpenRunnable(this, (byte) 2);
                                                                                                    // The remote value is in seconds: 3 gives 3 * 1000 =
                                                                                                    // 3000 ms. An unset key reads as 0 from
                                                                                                    // FirebaseRemoteConfig, which still queues the
                                                                                                    // runnable, and it runs only after onCreate returns
                                                                                                    // because this code is already on the main thread.
                                                                                                    handler.postDelayed(delayedOpenRunnable, FirebaseRemoteConfig.getInstance().getLong("iap_cross_delay") * 1000L);

                                                                                                    // Runs on every onCreate, including recreation with
                                                                                                    // a saved state, because savedInstanceState is not
                                                                                                    // checked anywhere here.
                                                                                                    BillingHelper.connect(this, new PurchaseCallback(this, (byte) 4), new StatusReporter((byte) 8));

                                                                                                    // The two crosses share ButtonClickListener with
                                                                                                    // different tags, 1 and 2; btnSub gets tag 0 further
                                                                                                    // down.
                                                                                                    getBinding().crossBtn.setOnClickListener(new ButtonClickListener(this, (byte) 1));
                                                                                                    getBinding().crossTwo.setOnClickListener(new ButtonClickListener(this, (byte) 2));
                                                                                                    intentCode = String.valueOf(getIntent().getStringExtra("key_premium"));
                                                                                                    // Log the screen opening only when coming from the splash screen
                                                                                                    if (intentCode.equals("walk_from_splash_premium")) {
                                                                                                        // The same string resource serves as the event name
                                                                                                        // and as its item_name parameter; any exception from
                                                                                                        // logging is printed and dropped, so the screen
                                                                                                        // setup continues.
                                                                                                        String eventName = getResources().getString(R.string.event_premium_oncreate);
                                                                                                        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
                                                                                                        try {
                                                                                                            Bundle params = new Bundle();
                                                                                                            params.putString("item_name", eventName);
                                                                                                            analytics.logEvent(eventName, params);
                                                                                                            Log.d("callFrom", "analytics: ".concat(eventName));
                                                                                                        } catch (Exception e) {
                                                                                                            e.printStackTrace();
                                                                                                        }
                                                                                                    }
                                                                                                    String code = intentCode;
                                                                                                    if (code == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("intentCode");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    Log.d("CheckIng", "intentCode".concat(code));

                                                                                                    getBinding().btnSub.setOnClickListener(new ButtonClickListener(this, (byte) 0));

                                                                                                    String currentCode = intentCode;
                                                                                                    if (currentCode == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("intentCode");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // Only the splash flow builds an AppOpenManager, and
                                                                                                    // only while MyApp.appContext is set; the new object
                                                                                                    // is not kept in any field here.
                                                                                                    if (currentCode.equals("walk_from_splash_premium")) {
                                                                                                        MyApp mainApp = MyApp.appContext;
                                                                                                        if (mainApp != null) {
                                                                                                            new AppOpenManager(mainApp, Objects.requireNonNull(getString(R.string.admob_app_open_id)), Collections.singletonList("SplashActivity"));
                                                                                                        }
                                                                                                    }

                                                                                                    // Registered with this activity as lifecycle owner,
                                                                                                    // so the callback is removed when the activity is
                                                                                                    // destroyed.
                                                                                                    getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, (byte) 7));
                                                                                                    // Returning here is the only way past the exception
                                                                                                    // below.
                                                                                                    return;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with viewId still holding that view's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(layout.getResources().getResourceName(viewId)));
    }

    @Override
    public final void onDestroy() {
        // Removes every callback and message still queued on crossHandler, so the delayed runnable
        // posted in onCreate cannot run after the activity is gone.
        crossHandler.removeCallbacksAndMessages(null);
        // The flag was cleared in onCreate, so App_destroy is logged only if it was set again
        // while this screen was open; logging failures are printed and ignored.
        if (BillingHelper.analyticsEnabled) {
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
            try {
                Bundle params = new Bundle();
                params.putString("item_name", "App_destroy");
                analytics.logEvent("App_destroy", params);
                Log.d("callFrom", "analytics: App_destroy");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onDestroy();
    }

    /**
     * Returns the binding built in onCreate; before that it throws
     * UninitializedPropertyAccessException naming binding, and the throw null after it is never
     * reached.
     */
    public final ActivityPremiumBinding getBinding() {
        ActivityPremiumBinding activityPremiumBinding = this.binding;
        if (activityPremiumBinding != null) {
            return activityPremiumBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void openNextScreen() {
        // The prefHelper check only makes the method fail early before onCreate; the decision
        // itself reads the static LocaleStore.prefs.
        LocaleStore localeStore = this.prefHelper;
        if (localeStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
            throw null;
        }
        SharedPreferences sharedPreferences = LocaleStore.prefs;
        // Throws NullPointerException here if LocaleStore.prefs was never set.
        sharedPreferences.getClass();
        // A store without the isFirstTimeUser key counts as true, so it leads to LocalizeActivity
        // rather than DashboardActivity.
        if (sharedPreferences.getBoolean("isFirstTimeUser", true)) {
            Intent localizeIntent = new Intent(this, LocalizeActivity.class);
            localizeIntent.putExtra("key_premium", "walk_from_splash_premium");
            startActivity(localizeIntent);
            // Both targets receive key_premium set to walk_from_splash_premium, and finish removes
            // this screen from the back stack in either branch.
            finish();
            return;
        }
        Intent dashboardIntent = new Intent(this, DashboardActivity.class);
        dashboardIntent.putExtra("key_premium", "walk_from_splash_premium");
        startActivity(dashboardIntent);
        finish();
    }


    public final void updateButtonText() {
        // The match is case-sensitive because the third argument is false: a product name "3-day
        // FREE trial" gives "Start Free Trial", while "Free trial" gives "Start Now".
        if (StringsKt.contains((CharSequence) BillingHelper.getProductName(this.productInfo), (CharSequence) "FREE", false)) {
            ((Button) getBinding().btnSub).setText("Start Free Trial");
        } else {
            ((Button) getBinding().btnSub).setText("Start Now");
        }
    }

    public final void startPurchase() {
        String code = intentCode;
        if (code == null) {
            Intrinsics.throwUninitializedPropertyAccessException("intentCode");
            throw null;
        }
        // Only walk_from_main_premium goes to ActivityNavigator.checkPremium with an
        // ActivityAction; every other intentCode, including the text "null", takes the
        // interstitial path below.
        boolean fromMain = code.equals("walk_from_main_premium");
        ActivityNavigator.Companion helper = ActivityNavigator.companion;
        if (fromMain) {
            ActivityNavigator.checkPremium(helper.getInstance(), this, new ActivityAction(this, (byte) 0));
            return;
        }
        ActivityNavigator navigator = helper.getInstance();
        PremiumAdCallback adCallback = new PremiumAdCallback(this, (byte) 0);
        // The status reporter receives "Premium User" for a buyer and navigator.statusMessage in
        // the other two cases.
        StatusReporter statusReporter = new StatusReporter((byte) 1);
        // A purchased user gets the callback with TRUE right away and sees no ad.
        if (navigator.isPurchased) {
            statusReporter.invoke("Premium User");
            adCallback.invoke(Boolean.TRUE);
            return;
        }
        // With no interstitial loaded, the callback gets FALSE before the status is reported, the
        // reverse of the order in the purchased case.
        if (navigator.interstitialAd == null) {
            adCallback.invoke(Boolean.FALSE);
            statusReporter.invoke(navigator.statusMessage);
            return;
        }
        statusReporter.invoke(navigator.statusMessage);
        // The event is stored on the navigator as pendingAdEvent and also kept locally to hand to
        // the countdown.
        InterstitialAdEvent adEvent = (InterstitialAdEvent) (navigator.pendingAdEvent = new InterstitialAdEvent(navigator, adCallback, statusReporter, (byte) 0));
        // These three flags are set before the countdown is posted, so they already hold for the
        // whole 1500 ms wait.
        AppOpenManager.appOpenEnabled = false;
        SdkState.fullScreenAdShowing = true;
        navigator.adInProgress = true;
        navigator.prepare(this);
        // The loading view and this activity are stored on the navigator along with the countdown
        // runnable, and AdCountdown also receives both directly.
        View loadingView = navigator.createLoadingView(this);
        navigator.hostActivity = this;
        navigator.loadingView = loadingView;
        // Show the ad after a short delay so the loading view is visible first
        AdCountdown countdown = (AdCountdown) (navigator.countdownRunnable = new AdCountdown(navigator, this, loadingView, adCallback, adEvent, (byte) 0));
        // 1500 ms is 1.5 s between creating the loading view and running AdCountdown on the
        // navigator's handler.
        navigator.handler.postDelayed(countdown, 1500L);
    }
}
