/*
 * Shows a trial premium screen and decides which screen follows it. onCreate inflates the layout
 * and checks that every view it needs exists. It then builds the binding, shows the stored weekly
 * trial price, and hands the close buttons, the continue button, back presses and a coroutine to
 * helper objects built with this activity. navigateNext uses the "From" extra kept in intentCode
 * and the boolean flags in LocaleStore.prefs to start the next activity, return a result or simply
 * close. Both navigateNext and getBinding depend on fields that onCreate assigns, so they throw if
 * called before onCreate has finished.
 */
package com.dalronor.map.app.routefinder.directionplanner.activities.main.premium.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.dashboard.activity.DashboardActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.localization.activity.LocalizeActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.onboard.activity.OnBoardActivity;
import com.dalronor.map.app.routefinder.directionplanner.ads.MyApp;
import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;

import unnamed.ViewClickNoOp;
import androidx.lifecycle.LifecycleOwnerKt;
import unnamed.ActivityClickListener;
import androidx.viewbinding.ViewBindings;
import unnamed.LocaleStore;
import unnamed.BackPressHandler;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.ActivityLayoutBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.WindowInsetsHelper;
import unnamed.SuspendCallWrapper;
import unnamed.PreferencesHelper;

/**
 * Keeps three late-set fields: binding, prefHelper and intentCode. All three are null until
 * onCreate assigns them, and every read goes through a null check that throws Kotlin's
 * UninitializedPropertyAccessException naming the field.
 */
public final class PremiumActivityTrial extends AppCompatActivity
{

    public static final int STABILITY = 0;

    /**
     * Assigned once in onCreate after all required views are found. Read it through getBinding so
     * that a read made too early fails with the field name rather than a plain
     * NullPointerException.
     */
    public ActivityLayoutBinding binding;

    /**
     * Holds the process-wide LocaleStore.instance. The flags themselves are read from the static
     * LocaleStore.prefs, so this field mainly serves as a check that onCreate has already run.
     */
    public LocaleStore prefHelper;

    /**
     * Copied from the "From" extra via String.valueOf. After onCreate it is never null, because a
     * missing extra becomes the text "null".
     */
    public String intentCode;

    /**
     * Picks the next destination from intentCode. Every "Splash" path starts exactly one activity
     * with "From" set to "Splash" and then finishes this one. "launcher" finishes with RESULT_OK,
     * and any other value, including "null", just finishes.
     */
    public final void navigateNext() {
        if (intentCode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("intentCode");
            throw null;
        }
        if (intentCode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("intentCode");
            throw null;
        }
        // Only the "Splash" origin goes on to another screen. For example, an intent that had no
        // "From" extra gives intentCode "null", skips this block and the launcher check, and
        // reaches the plain finish at the end.
        if (intentCode.equals("Splash")) {
            LocaleStore localeStore = prefHelper;
            if (localeStore == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                throw null;
            }
            // Reading the static prefs only works after onCreate has filled LocaleStore.prefs. The
            // null check on prefHelper above is what enforces that order.
            SharedPreferences preferences = LocaleStore.prefs;
            // A missing "isFirstTimeUser" key counts as true. So a fresh install whose stored
            // flags are all absent goes through this branch, finds both AllTime flags false, and
            // lands on DashboardActivity.
            if (preferences.getBoolean("isFirstTimeUser", true)) {
                LocaleStore localeStore2 = prefHelper;
                if (localeStore2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                    throw null;
                }

                // The localization screen comes before onboarding. When both AllTime flags are
                // true, only LocalizeActivity starts, and the early return stops the onboarding
                // check from also running.
                if (LocaleStore.prefs.getBoolean("setLocalizeAllTime", false)) {
                    Intent localeIntent = new Intent(this, LocalizeActivity.class);
                    localeIntent.putExtra("From", "Splash");
                    startActivity(localeIntent);
                    finish();
                    return;
                }
                LocaleStore localeStore3 = prefHelper;
                if (localeStore3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                    throw null;
                }

                // With localization off, this flag alone decides between onboarding and the
                // dashboard. Both targets receive the same "Splash" extra.
                if (LocaleStore.prefs.getBoolean("setOnBoardAllTime", false)) {
                    Intent onBoardIntent = new Intent(this, OnBoardActivity.class);
                    onBoardIntent.putExtra("From", "Splash");
                    startActivity(onBoardIntent);
                    finish();
                } else {
                    Intent dashboardIntent = new Intent(this, DashboardActivity.class);
                    dashboardIntent.putExtra("From", "Splash");
                    startActivity(dashboardIntent);
                    finish();
                }
            } else {
                // This branch runs only after "isFirstTimeUser" has been stored as false. It uses
                // the FirstTime flags in place of the AllTime ones but follows the same order:
                // localize, then onboard, then dashboard.
                LocaleStore localeStore4 = prefHelper;
                if (localeStore4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                    throw null;
                }

                preferences = LocaleStore.prefs;
                // A missing key reads as false here, so an unset flag skips localization instead
                // of showing it.
                if (preferences.getBoolean("setLocalizeFirstTime", false)) {
                    Intent localeIntent = new Intent(this, LocalizeActivity.class);
                    localeIntent.putExtra("From", "Splash");
                    startActivity(localeIntent);
                    finish();
                    return;
                }
                LocaleStore localeStore5 = prefHelper;
                if (localeStore5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                    throw null;
                }

                // The order matches the first-time branch: when localization is off, onboarding is
                // chosen if this flag is true, and otherwise the dashboard.
                if (LocaleStore.prefs.getBoolean("setOnBoardFirstTime", false)) {
                    Log.i("TAG132", "gotoNext: 00");
                    Intent onBoardIntent = new Intent(this, OnBoardActivity.class);
                    onBoardIntent.putExtra("From", "Splash");
                    startActivity(onBoardIntent);
                    finish();
                } else {
                    Intent dashboardIntent = new Intent(this, DashboardActivity.class);
                    dashboardIntent.putExtra("From", "Splash");
                    startActivity(dashboardIntent);
                    finish();
                }
            }
            return;
        }
        // When the screen was opened for a result with origin "launcher", the caller receives
        // RESULT_OK with an empty Intent. Every other origin finishes without setting a result, so
        // the Android default of RESULT_CANCELED applies.
        if (intentCode.equals("launcher")) {
            setResult(RESULT_OK, new Intent());
            this.finish();
        } else {
            this.finish();
        }
    }

    /**
     * Builds the screen in a fixed order. First the view checks and binding, then content and
     * insets, then the preference store, then the price text and listeners, and last the origin
     * and back-press handling. The binding must exist before the first getBinding call, and prefs
     * must be loaded before the price is read.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating with a null parent and attachToRoot false returns the layout's own root view.
        // That root is later cast to ConstraintLayout, so the layout's root element has to be one.
        View layout = getLayoutInflater().inflate(
                R.layout.activity_premium, null, false);
        // Every view of the layout must be present before the binding is built
        int viewId = R.id.SubContinueButton;
        // viewId always holds the ID being looked up. When a lookup returns null, control drops to the
        // report at the end with viewId naming that first missing view.
        TextView subContinueButton = (TextView) ViewBindings.findChildViewById(layout, R.id.SubContinueButton);
        // Sixteen views are checked in a fixed order, and the first one missing ends the chain.
        // For example, if check3 is absent, viewId is left at R.id.check3 and the exception at the
        // end names that resource.
        if (subContinueButton != null) {
            viewId = R.id.adsFree;
            TextView adsFree = (TextView) ViewBindings.findChildViewById(layout, R.id.adsFree);
            if (adsFree != null) {
                viewId = R.id.allLiveCamsLayout;
                ConstraintLayout allLiveCamsLayout = (ConstraintLayout) ViewBindings.findChildViewById(layout, R.id.allLiveCamsLayout);
                if (allLiveCamsLayout != null) {
                    viewId = R.id.bottomText;
                    TextView bottomText = (TextView) ViewBindings.findChildViewById(layout, R.id.bottomText);
                    if (bottomText != null) {
                        viewId = R.id.check1;
                        ImageView check1 = (ImageView) ViewBindings.findChildViewById(layout, R.id.check1);
                        if (check1 != null) {
                            viewId = R.id.check2;
                            ImageView check2 = (ImageView) ViewBindings.findChildViewById(layout, R.id.check2);
                            if (check2 != null) {
                                viewId = R.id.check3;
                                ImageView check3 = (ImageView) ViewBindings.findChildViewById(layout, R.id.check3);
                                if (check3 != null) {
                                    viewId = R.id.check4;
                                    ImageView check4 = (ImageView) ViewBindings.findChildViewById(layout, R.id.check4);
                                    if (check4 != null) {
                                        viewId = R.id.crossLeft;
                                        ImageView crossLeft = (ImageView) ViewBindings.findChildViewById(layout, R.id.crossLeft);
                                        if (crossLeft != null) {
                                            viewId = R.id.crossRight;
                                            ImageView crossRight = (ImageView) ViewBindings.findChildViewById(layout, R.id.crossRight);
                                            if (crossRight != null) {
                                                viewId = R.id.description;
                                                ConstraintLayout description = (ConstraintLayout) ViewBindings.findChildViewById(layout, R.id.description);
                                                if (description != null) {
                                                    viewId = R.id.enhanced;
                                                    TextView enhanced = (TextView) ViewBindings.findChildViewById(layout, R.id.enhanced);
                                                    if (enhanced != null) {
                                                        viewId = R.id.preciseNavigation;
                                                        TextView preciseNavigation = (TextView) ViewBindings.findChildViewById(layout, R.id.preciseNavigation);
                                                        if (preciseNavigation != null) {
                                                            viewId = R.id.premiumScreenTitle;
                                                            TextView premiumScreenTitle = (TextView) ViewBindings.findChildViewById(layout, R.id.premiumScreenTitle);
                                                            if (premiumScreenTitle != null) {
                                                                viewId = R.id.premiumSubscriptionCardsLayout;
                                                                ConstraintLayout premiumSubscriptionCardsLayout = (ConstraintLayout) ViewBindings.findChildViewById(layout, R.id.premiumSubscriptionCardsLayout);
                                                                if (premiumSubscriptionCardsLayout != null) {
                                                                    viewId = R.id.premiumSubscriptionText;
                                                                    TextView premiumSubscriptionText = (TextView) ViewBindings.findChildViewById(layout, R.id.premiumSubscriptionText);
                                                                    if (premiumSubscriptionText != null) {
                                                                        viewId = R.id.textSubs;
                                                                        TextView textSubs = (TextView) ViewBindings.findChildViewById(layout, R.id.textSubs);
                                                                        if (textSubs != null) {
                                                                            viewId = R.id.unlimited;
                                                                            TextView unlimited = (TextView) ViewBindings.findChildViewById(layout, R.id.unlimited);
                                                                            if (unlimited != null) {
                                                                                viewId = R.id.unlockAllFeatureTitle;
                                                                                TextView unlockAllFeatureTitle = (TextView) ViewBindings.findChildViewById(layout, R.id.unlockAllFeatureTitle);
                                                                                if (unlockAllFeatureTitle != null) {
                                                                                    // Only the root, SubContinueButton, bottomText,
                                                                                    // crossLeft and crossRight go into the binding. The
                                                                                    // other views are looked up purely to confirm they
                                                                                    // exist.
                                                                                    this.binding = new ActivityLayoutBinding((ConstraintLayout) layout, subContinueButton, bottomText, crossLeft, crossRight, (byte) 0);
                                                                                    // The root given to setContentView is the same
                                                                                    // inflated view that was searched above. Because of
                                                                                    // that, the views inside the binding are the ones
                                                                                    // actually shown on screen.
                                                                                    setContentView((ConstraintLayout) getBinding().root);
                                                                                    ConstraintLayout root = (ConstraintLayout) getBinding().root;
                                                                                    // Insets are applied to the root only after it has
                                                                                    // been attached as content.
                                                                                    WindowInsetsHelper.applyInsets(this, root, null);
                                                                                    // Lazily create the shared preference store on first use
                                                                                    LocaleStore instance = LocaleStore.instance;
                                                                                    // Creation happens once per process. prefs is
                                                                                    // assigned before instance is published, so any
                                                                                    // later caller that sees a non-null instance also
                                                                                    // finds prefs already set. MyApp.appContext must
                                                                                    // already be non-null here.
                                                                                    if (instance == null) {
                                                                                        Context appContext = MyApp.appContext;
                                                                                        Context applicationContext = appContext.getApplicationContext();
                                                                                        // The preference file name comes from the app_name
                                                                                        // string, and mode 0 is passed. Every screen that
                                                                                        // uses LocaleStore.prefs therefore reads the same
                                                                                        // set of flags.
                                                                                        LocaleStore.prefs = PreferencesHelper.preferences(MyApp.appContext,
                                                                                                R.string.app_name, applicationContext, 0);
                                                                                        instance = new LocaleStore();
                                                                                        LocaleStore.instance = instance;
                                                                                    }
                                                                                    // Storing the instance is what lets the prefHelper
                                                                                    // null checks in navigateNext pass later on.
                                                                                    this.prefHelper = instance;
                                                                                    LocaleStore localeStore = this.prefHelper;
                                                                                    if (localeStore == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                                                                                        throw null;
                                                                                    }
                                                                                    // When the price key has never been saved, the text
                                                                                    // view receives an empty string rather than null, so
                                                                                    // the label simply shows as blank.
                                                                                    SharedPreferences callStore = LocaleStore.prefs;
                                                                                    ((TextView) getBinding().bottomText).setText(callStore.getString("setWeeklyTrialPrice", ""));
                                                                                    final PremiumActivityTrial mainActivity = PremiumActivityTrial.this;
                                                                                    // The coroutine runs in the activity's
                                                                                    // lifecycleScope, so it is cancelled when the
                                                                                    // activity is destroyed. The click listeners that
                                                                                    // follow are separate objects, each built with this
                                                                                    // activity and a selector byte: 0 for crossRight and
                                                                                    // 1 for crossLeft.
                                                                                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                                                                            new SuspendCallWrapper(mainActivity, null, (byte) 5));
                                                                                    ((ImageView) mainActivity.getBinding().crossRight).setOnClickListener(new ActivityClickListener(mainActivity, (byte) 0));
                                                                                    ((ImageView) mainActivity.getBinding().crossLeft).setOnClickListener(new ActivityClickListener(mainActivity, (byte) 1));
                                                                                    // The extra is logged in its raw form, which may be
                                                                                    // null, while the stored intentCode is always its
                                                                                    // String.valueOf text.
                                                                                    String stringExtra = mainActivity.getIntent().getStringExtra("From");
                                                                                    mainActivity.intentCode = String.valueOf(stringExtra);
                                                                                    Log.d("CheckIng", "intentCode" + stringExtra);
                                                                                    ((TextView) mainActivity.getBinding().continueButton).setOnClickListener(new ViewClickNoOp());
                                                                                    // This check can only fail if intentCode was reset
                                                                                    // after the assignment above. The back callback is
                                                                                    // registered with this activity as its lifecycle
                                                                                    // owner, so the dispatcher only calls it while the
                                                                                    // activity is at least started.
                                                                                    String code = mainActivity.intentCode;
                                                                                    if (code != null) {
                                                                                        code.equals("Splash");
                                                                                        mainActivity.getOnBackPressedDispatcher().addCallback(mainActivity, new BackPressHandler(mainActivity, (byte) 8));
                                                                                        return;
                                                                                    } else {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("intentCode");
                                                                                        throw null;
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
        // Reached only when a lookup above returned null. getResourceName turns the last viewId
        // into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(layout.getResources().getResourceName(viewId)));
    }

    /**
     * Gives code outside onCreate a non-null binding. Before onCreate has assigned binding, it
     * throws Kotlin's UninitializedPropertyAccessException naming "binding" instead of returning
     * null.
     */
    public final ActivityLayoutBinding getBinding() {
        ActivityLayoutBinding activityLayoutBinding = this.binding;
        if (activityLayoutBinding != null) {
            return activityLayoutBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
