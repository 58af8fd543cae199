/*
 * Acts as a Kotlin one-argument callback for PremiumActivity, with its behaviour fixed by the kind
 * byte. Kind 0 takes a Boolean. True opens the next screen. False logs an analytics event, turns
 * off app-open ads and starts the in-house ad flow. That flow either runs a PremiumAction at once,
 * or shows a full-screen loading dialog and, 1.2 seconds later on the main thread, hands the
 * chosen ad model to AdLoadingRunnable. Any other kind logs its String argument as an analytics
 * event, and a kind-1 instance is passed to AdLoadingRunnable for that purpose. The ad flow shares
 * static state with InHouseAdHelper (isAdShowing, adViewRef, loadingDialog) and with
 * AppOpenManager.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.admob.inhouseads.data.InHouseModel;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.premium.activity.PremiumActivity;
import com.dalronor.map.app.routefinder.directionplanner.ads.MyApp;
import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;

import androidx.core.view.WindowInsetsControllerCompat;

import java.lang.ref.SoftReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PremiumAdCallback implements Function1 {
    /**
     * 0 selects the Boolean gate branch of invoke; every other value selects event logging.
     */
    public final byte kind;
    /**
     * Used as the Context for analytics and the dialog, as the Window source, and as the target
     * passed to the ad helpers.
     */
    public final PremiumActivity activity;

    public PremiumAdCallback(PremiumActivity premiumActivity, byte kind) {
        this.kind = kind;
        this.activity = premiumActivity;
    }

    @Override
    public final Object invoke(Object value) {
        // Every path returns Kotlin's Unit singleton, which is what a Function1 that produces
        // nothing must return.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // value must be a non-null Boolean, or the cast or the unboxing throws.
                boolean gatePassed = ((Boolean) value).booleanValue();
                // Passing the gate skips all analytics and ad work.
                if (gatePassed) {
                    activity.openNextScreen();
                } else {
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                    String name = "SIBF_condition_reached";
                    // Logging failures are printed and swallowed, so the ad flow below still runs.
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("item_name", name);
                        firebaseAnalytics.logEvent(name, bundle);
                        Log.d("callFrom", "analytics: " + name);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The flag is cleared here and is not restored anywhere in this method.
                    AppOpenManager.appOpenEnabled = false;
                    InHouseModel appModel = MyApp.inHouseModel;
                    // This fallback is used when the app supplies no model, or one whose
                    // destination URL is empty.
                    InHouseModel fallbackModel = new InHouseModel(true, "SP1", "https://play.google.com/store/apps/details?id=com.timestampcamera.location.geotagphoto&referrer=utm_source%3DProject-GTP2%26utm_medium%3DProject-GTP2-SI%26utm_campaign%3DProject-GTP2-SI", "https://play-lh.googleusercontent.com/JXNOT-pQ0kwGFtGjMbPoPpK7DUhPE05vIAUT_8Vm57hKjuVMGfPvEqUGy-TnxYr9_xEj=w240-h480-rw", "GPS Camera: Geotag Photo App", "Turn Every Photo into a Location Memory Instantly", "Add GPS location stamps", "Track photo locations", 0L, "left", false, null, 3072, null);
                    PremiumAction premiumAction = new PremiumAction(activity, (byte) 1);
                    PremiumAdCallback premiumAdCallback = new PremiumAdCallback(activity, (byte) 1);
                    // The chosen model goes into a mutable box because AdLoadingRunnable receives
                    // the box, not the model itself.
                    Ref.ObjectRef modelRef = new Ref.ObjectRef();
                    modelRef.element = appModel;
                    // For example, a null app model, or one whose destination is "", is replaced
                    // by the fallback; any other app model is kept.
                    if (appModel == null || Intrinsics.areEqual(appModel.getDestination_url(), "")) {
                        modelRef.element = fallbackModel;
                    }
                    InHouseModel model = (InHouseModel) modelRef.element;
                    // model is never null at this point: it is either the non-null fallback or a
                    // non-null app model.
                    boolean skipAd = false;
                    if (model != null && !model.getUse_splash_back_fill()) {
                        skipAd = true;
                    }
                    // A model that turns off splash back-fill runs the premium action without
                    // showing any ad.
                    if (skipAd) {
                        premiumAction.invoke();
                    } else {
                        if (Intrinsics.areEqual(model != null ? model.getDestination_url() : null, "")) {
                            premiumAction.invoke();
                        } else if (!InHouseAdHelper.isAdShowing) {
                            InHouseAdHelper.isAdShowing = true;
                            String adType = model != null ? model.getAd_type() : null;
                            // A null ad type leaves adView null; the soft reference below then
                            // holds null, and the close button is still requested with it.
                            View adView = adType != null ? InHouseAdHelper.createAdView(adType, activity) : null;
                            // Held softly: until AdLoadingRunnable puts it on the screen nothing else holds the view.
                            InHouseAdHelper.adViewRef = new SoftReference(adView);
                            String crossPosition = model != null ? model.getCross_position() : null;
                            if (crossPosition != null) {
                                // model is non-null here because crossPosition was read
                                // from it.
                                InHouseAdHelper.addCloseButton(adView, crossPosition, model.getCross_timer());
                            }
                            // The view starts fully transparent.
                            if (adView != null) {
                                adView.setAlpha(0.0f);
                            }
                            // A NoSuchMethodError from an older platform is printed and ignored.
                            try {
                                Window window = activity.getWindow();
                                activity.getWindow().getDecorView();
                                new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(true);
                            } catch (NoSuchMethodError e) {
                                e.printStackTrace();
                            }
                            // The dialog is stored in a static field so code outside this method
                            // can reach it. Each later step re-reads that field and null-checks
                            // it.
                            Dialog dialog = new Dialog(activity);
                            InHouseAdHelper.loadingDialog = dialog;
                            dialog.setContentView(R.layout.iha_inter_ad_loading_dialog);
                            Dialog dialog2 = InHouseAdHelper.loadingDialog;
                            if (dialog2 != null) {
                                Window window2 = dialog2.getWindow();
                                if (window2 != null) {
                                    // The loading dialog covers the whole window.
                                    window2.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                }
                            }
                            Dialog dialog3 = InHouseAdHelper.loadingDialog;
                            if (dialog3 != null) {
                                Window window3 = dialog3.getWindow();
                                if (window3 != null) {
                                    // A transparent window background lets the dialog layout set
                                    // the whole look.
                                    window3.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                }
                            }
                            Dialog dialog4 = InHouseAdHelper.loadingDialog;
                            if (dialog4 != null) {
                                // Back presses and touches outside the dialog do not dismiss it.
                                dialog4.setCancelable(false);
                            }
                            Dialog dialog5 = InHouseAdHelper.loadingDialog;
                            if (dialog5 != null) {
                                dialog5.show();
                            }
                            // After 1200 ms on the main thread, the runnable receives the kind-1
                            // logging callback, the model box, the activity and the premium
                            // action.
                            new Handler(Looper.getMainLooper()).postDelayed(new AdLoadingRunnable(premiumAdCallback, modelRef, activity, premiumAction, (byte) 1), 1200L);
                        }
                    }
                }
                return unit;
            default:
                // Here value must be a String; anything else throws ClassCastException.
                String name = (String) value;
                // The argument is both the event name and its item_name parameter: for "x", event
                // "x" is logged with item_name "x". Failures are printed and swallowed.
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this.activity);
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("item_name", name);
                    firebaseAnalytics.logEvent(name, bundle);
                    Log.d("callFrom", "analytics: " + name);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return unit;
        }
    }
}
