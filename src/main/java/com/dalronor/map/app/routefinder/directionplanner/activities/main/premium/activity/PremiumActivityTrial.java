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
 * This is the trial premium screen. It shows the stored weekly trial price and wires two close
 * icons and a back handler. It decides where to go next from the "From" extra.
 */
public final class PremiumActivityTrial extends AppCompatActivity
{

    public static final int STABILITY = 0;

    public ActivityLayoutBinding binding;

    public LocaleStore prefHelper;

    /**
     * This holds the "From" extra as text. It is "null" when the extra is absent.
     */
    public String intentCode;

    /**
     * This picks the exit route from intentCode, which onCreate fills from the "From" extra.
     * Calling it before onCreate has set intentCode throws instead of navigating.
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
        if (intentCode.equals("Splash")) {
            // Each prefHelper check in this block only guards the field. The flags themselves are
            // read from the static LocaleStore.prefs.
            LocaleStore localeStore = prefHelper;
            if (localeStore == null) {
                Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                throw null;
            }
            SharedPreferences callStore1 = LocaleStore.prefs;
            // A first-time user is assumed when the flag has never been written, because of the
            // true default.
            if (callStore1.getBoolean("isFirstTimeUser", true)) {
                LocaleStore localeStore2 = prefHelper;
                if (localeStore2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                    throw null;
                }

                // For a first-time user, the "AllTime" flags decide the route: localization first,
                // then onboarding, otherwise the dashboard. Every target receives "From" =
                // "Splash" and this screen finishes.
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

                if (LocaleStore.prefs.getBoolean("setOnBoardAllTime", false)) {
                    Intent intent2 = new Intent(this, OnBoardActivity.class);
                    intent2.putExtra("From", "Splash");
                    startActivity(intent2);
                    finish();
                } else {
                    Intent intent3 = new Intent(this, DashboardActivity.class);
                    intent3.putExtra("From", "Splash");
                    startActivity(intent3);
                    finish();
                }
            } else {
                LocaleStore localeStore4 = prefHelper;
                if (localeStore4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                    throw null;
                }

                callStore1 = LocaleStore.prefs;
                // For a returning user, the "FirstTime" flags decide the route in the same order.
                // Both flags default to false, so the dashboard is chosen when neither has been
                // written.
                if (callStore1.getBoolean("setLocalizeFirstTime", false)) {
                    Intent intent4 = new Intent(this, LocalizeActivity.class);
                    intent4.putExtra("From", "Splash");
                    startActivity(intent4);
                    finish();
                    return;
                }
                LocaleStore localeStore5 = prefHelper;
                if (localeStore5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                    throw null;
                }

                if (LocaleStore.prefs.getBoolean("setOnBoardFirstTime", false)) {
                    Log.i("TAG132", "gotoNext: 00");
                    Intent intent5 = new Intent(this, OnBoardActivity.class);
                    intent5.putExtra("From", "Splash");
                    startActivity(intent5);
                    finish();
                } else {
                    Intent intent6 = new Intent(this, DashboardActivity.class);
                    intent6.putExtra("From", "Splash");
                    startActivity(intent6);
                    finish();
                }
            }
            return;
        }
        // A "launcher" caller gets RESULT_OK (-1) with an empty Intent before finishing. Any other
        // code finishes without setting a result, so the caller sees the default RESULT_CANCELED.
        if (intentCode.equals("launcher")) {
            setResult(-1, new Intent());
            this.finish();
        } else {
            this.finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent and not attached. It becomes the content view only
        // after every required view has been found.
        View inflate = getLayoutInflater().inflate(
                R.layout.activity_premium, null, false);
        // Every view of the layout must be present before the binding is built
        int i = R.id.SubContinueButton;
        // i always holds the ID being looked up. When a lookup returns null, control drops to the
        // report at the end with i naming that first missing view.
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.SubContinueButton);
        if (textView != null) {
            i = R.id.adsFree;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.adsFree);
            if (textView2 != null) {
                i = R.id.allLiveCamsLayout;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.allLiveCamsLayout);
                if (constraintLayout != null) {
                    i = R.id.bottomText;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.bottomText);
                    if (textView3 != null) {
                        i = R.id.check1;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.check1);
                        if (imageView != null) {
                            i = R.id.check2;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.check2);
                            if (imageView2 != null) {
                                i = R.id.check3;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.check3);
                                if (imageView3 != null) {
                                    i = R.id.check4;
                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.check4);
                                    if (imageView4 != null) {
                                        i = R.id.crossLeft;
                                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.crossLeft);
                                        if (imageView5 != null) {
                                            i = R.id.crossRight;
                                            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.crossRight);
                                            if (imageView6 != null) {
                                                i = R.id.description;
                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.description);
                                                if (constraintLayout2 != null) {
                                                    i = R.id.enhanced;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.enhanced);
                                                    if (textView4 != null) {
                                                        i = R.id.preciseNavigation;
                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.preciseNavigation);
                                                        if (textView5 != null) {
                                                            i = R.id.premiumScreenTitle;
                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.premiumScreenTitle);
                                                            if (textView6 != null) {
                                                                i = R.id.premiumSubscriptionCardsLayout;
                                                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.premiumSubscriptionCardsLayout);
                                                                if (constraintLayout3 != null) {
                                                                    i = R.id.premiumSubscriptionText;
                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.premiumSubscriptionText);
                                                                    if (textView7 != null) {
                                                                        i = R.id.textSubs;
                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textSubs);
                                                                        if (textView8 != null) {
                                                                            i = R.id.unlimited;
                                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, R.id.unlimited);
                                                                            if (textView9 != null) {
                                                                                i = R.id.unlockAllFeatureTitle;
                                                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, R.id.unlockAllFeatureTitle);
                                                                                if (textView10 != null) {
                                                                                    // Every view above must exist, but only the root,
                                                                                    // the continue button, the bottom text and the two
                                                                                    // cross icons are passed to the binding. The rest
                                                                                    // are checked for presence only.
                                                                                    this.binding = new ActivityLayoutBinding((ConstraintLayout) inflate, textView, textView3, imageView5, imageView6, (byte) 0);
                                                                                    // The content view is set from the binding's root,
                                                                                    // which is the same view that was inflated above.
                                                                                    setContentView((ConstraintLayout) getBinding().root);
                                                                                    ConstraintLayout root = (ConstraintLayout) getBinding().root;
                                                                                    // Insets are applied to the root only after it is
                                                                                    // attached as the content view.
                                                                                    WindowInsetsHelper.applyInsets(this, root, null);
                                                                                    // Lazily create the shared preference store on first use
                                                                                    LocaleStore instance = LocaleStore.instance;
                                                                                    if (instance == null) {
                                                                                        Context appContext = MyApp.appContext;
                                                                                        Context applicationContext = appContext.getApplicationContext();
                                                                                        // prefs is a static field and is assigned before
                                                                                        // instance is published. Every later read goes
                                                                                        // through LocaleStore.prefs, not through the
                                                                                        // prefHelper object.
                                                                                        LocaleStore.prefs = PreferencesHelper.preferences(MyApp.appContext,
                                                                                                R.string.app_name, applicationContext, 0);
                                                                                        instance = new LocaleStore();
                                                                                        LocaleStore.instance = instance;
                                                                                    }
                                                                                    // The null check on prefHelper below only guards the
                                                                                    // field. The price itself is read from the static
                                                                                    // prefs.
                                                                                    this.prefHelper = instance;
                                                                                    LocaleStore localeStore = this.prefHelper;
                                                                                    if (localeStore == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                                                                                        throw null;
                                                                                    }
                                                                                    SharedPreferences callStore = LocaleStore.prefs;
                                                                                    ((TextView) getBinding().bottomText).setText(callStore.getString("setWeeklyTrialPrice", ""));
                                                                                    final PremiumActivityTrial mainActivity = PremiumActivityTrial.this;
                                                                                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                                                                            new SuspendCallWrapper(mainActivity, null, (byte) 5));
                                                                                    ImageView imageView7 = (ImageView) mainActivity.getBinding().crossRight;
                                                                                    imageView7.setOnClickListener(new ActivityClickListener(mainActivity, (byte) 0));
                                                                                    ImageView imageView8 = (ImageView) mainActivity.getBinding().crossLeft;
                                                                                    imageView8.setOnClickListener(new ActivityClickListener(mainActivity, (byte) 1));
                                                                                    String stringExtra = mainActivity.getIntent().getStringExtra("From");
                                                                                    // String.valueOf turns a missing "From" extra into
                                                                                    // the four-letter text "null", so intentCode is
                                                                                    // never null after this line. That value matches
                                                                                    // neither "Splash" nor "launcher", so navigateNext
                                                                                    // then only finishes.
                                                                                    mainActivity.intentCode = String.valueOf(stringExtra);
                                                                                    Log.d("CheckIng", "intentCode" + stringExtra);
                                                                                    ((TextView) mainActivity.getBinding().continueButton).setOnClickListener(new ViewClickNoOp());
                                                                                    String str = mainActivity.intentCode;
                                                                                    // Since intentCode was just assigned from
                                                                                    // String.valueOf, this branch always runs and the
                                                                                    // else below never does.
                                                                                    if (str != null) {
                                                                                        str.equals("Splash");
                                                                                        // The back handler is registered together with this
                                                                                        // activity as its lifecycle owner, so it is tied to
                                                                                        // this screen's lifetime. It is added only after
                                                                                        // intentCode has been set.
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
        // This is reached only when one of the required views was absent. In that case binding
        // stays unset, no content view is set and no listeners are attached.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * This throws when called before onCreate has built the binding, or after onCreate bailed out
     * on a missing view. Callers must not reach it in either state.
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
