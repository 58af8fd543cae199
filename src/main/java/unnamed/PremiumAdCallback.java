package unnamed;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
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

/**
 * Two callbacks in one class: kind 0 takes a Boolean result, any other kind takes a String and
 * logs it as an analytics event.
 */
public final class PremiumAdCallback implements Function1 {
    public final byte kind;
    public final PremiumActivity activity;

    public PremiumAdCallback(PremiumActivity premiumActivity, byte kind) {
        this.kind = kind;
        this.activity = premiumActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // obj must be a non-null Boolean, or the cast or the unboxing throws.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                PremiumActivity premiumActivity = this.activity;
                int i = PremiumActivity.DEFAULT_STATE;
                // True goes straight to the next screen; false logs an event and tries an in-house
                // interstitial first.
                if (booleanValue) {
                    premiumActivity.openNextScreen();
                } else {
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(premiumActivity);
                    String name = "SIBF_condition_reached";
                    // Analytics failures are printed and swallowed, so they never stop the ad
                    // flow.
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("item_name", name);
                        firebaseAnalytics.logEvent(name, bundle);
                        Log.d("callFrom", "analytics: " + name);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    AppOpenManager.appOpenEnabled = false;
                    InHouseModel inHouseModel = MyApp.inHouseModel;
                    // Built-in fallback model, used when the app has no model or its destination
                    // URL is empty.
                    InHouseModel inHouseModel2 = new InHouseModel(true, "SP1", "https://play.google.com/store/apps/details?id=com.timestampcamera.location.geotagphoto&referrer=utm_source%3DProject-GTP2%26utm_medium%3DProject-GTP2-SI%26utm_campaign%3DProject-GTP2-SI", "https://play-lh.googleusercontent.com/JXNOT-pQ0kwGFtGjMbPoPpK7DUhPE05vIAUT_8Vm57hKjuVMGfPvEqUGy-TnxYr9_xEj=w240-h480-rw", "GPS Camera: Geotag Photo App", "Turn Every Photo into a Location Memory Instantly", "Add GPS location stamps", "Track photo locations", 0L, "left", false, null, 3072, null);
                    PremiumAction premiumAction = new PremiumAction(premiumActivity, (byte) 1);
                    // Kind 1 takes String events, so the ad flow can log through the default
                    // branch.
                    PremiumAdCallback premiumAdCallback = new PremiumAdCallback(premiumActivity, (byte) 1);
                    Ref.ObjectRef modelRef = new Ref.ObjectRef();
                    modelRef.element = inHouseModel;
                    if (inHouseModel == null || Intrinsics.areEqual(inHouseModel.getDestination_url(), "")) {
                        modelRef.element = inHouseModel2;
                    }
                    InHouseModel inHouseModel3 = (InHouseModel) modelRef.element;
                    boolean z = false;
                    // A model that opts out of splash back-fill skips the ad and runs the action
                    // at once.
                    if (inHouseModel3 != null && !inHouseModel3.getUse_splash_back_fill()) {
                        z = true;
                    }
                    if (z) {
                        premiumAction.invoke();
                    } else {
                        InHouseModel inHouseModel4 = (InHouseModel) modelRef.element;
                        // An empty destination URL also skips the ad.
                        if (Intrinsics.areEqual(inHouseModel4 != null ? inHouseModel4.getDestination_url() : null, "")) {
                            premiumAction.invoke();
                        } else if (!InHouseAdHelper.isAdShowing) {
                            InHouseAdHelper.isAdShowing = true;
                            InHouseModel inHouseModel5 = (InHouseModel) modelRef.element;
                            String ad_type = inHouseModel5 != null ? inHouseModel5.getAd_type() : null;
                            View adView = ad_type != null ? InHouseAdHelper.createAdView(ad_type, premiumActivity) : null;
                            // Held softly: until AdLoadingRunnable puts it on the screen nothing else holds the view.
                            InHouseAdHelper.adViewRef = new SoftReference(adView);
                            InHouseModel inHouseModel6 = (InHouseModel) modelRef.element;
                            String cross_position = inHouseModel6 != null ? inHouseModel6.getCross_position() : null;
                            if (cross_position != null) {
                                // modelRef.element is non-null here because cross_position was read
                                // from it.
                                InHouseAdHelper.addCloseButton(adView, cross_position, ((InHouseModel) modelRef.element).getCross_timer());
                            }
                            if (adView != null) {
                                adView.setAlpha(0.0f);
                            }
                            // The insets controller is chosen by API level; a NoSuchMethodError
                            // from an older platform is printed and ignored.
                            try {
                                Window window = premiumActivity.getWindow();
                                premiumActivity.getWindow().getDecorView();
                                new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(true);
                            } catch (NoSuchMethodError e) {
                                e.printStackTrace();
                            }
                            Dialog dialog = new Dialog(premiumActivity);
                            InHouseAdHelper.loadingDialog = dialog;
                            dialog.setContentView(R.layout.iha_inter_ad_loading_dialog);
                            Dialog dialog2 = InHouseAdHelper.loadingDialog;
                            if (dialog2 != null) {
                                Window window2 = dialog2.getWindow();
                                if (window2 != null) {
                                    // -1 is MATCH_PARENT, so the loading dialog covers the whole
                                    // window.
                                    window2.setLayout(-1, -1);
                                }
                            }
                            Dialog dialog3 = InHouseAdHelper.loadingDialog;
                            if (dialog3 != null) {
                                Window window3 = dialog3.getWindow();
                                if (window3 != null) {
                                    window3.setBackgroundDrawable(new ColorDrawable(0));
                                }
                            }
                            Dialog dialog4 = InHouseAdHelper.loadingDialog;
                            if (dialog4 != null) {
                                // Not cancelable, so back cannot dismiss it before the delayed
                                // task runs.
                                dialog4.setCancelable(false);
                            }
                            Dialog dialog5 = InHouseAdHelper.loadingDialog;
                            if (dialog5 != null) {
                                dialog5.show();
                            }
                            // After 1200 ms on the main thread the runnable takes over with the
                            // model, the action and the logging callback.
                            new Handler(Looper.getMainLooper()).postDelayed(new AdLoadingRunnable(premiumAdCallback, modelRef, premiumActivity, premiumAction, (byte) 1), 1200L);
                        }
                    }
                }
                return unit;
            default:
                // Here obj must be a String; anything else throws ClassCastException.
                String str = (String) obj;
                int i2 = PremiumActivity.DEFAULT_STATE;
                FirebaseAnalytics firebaseAnalytics2 = FirebaseAnalytics.getInstance(this.activity);
                String name2 = str;
                try {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("item_name", name2);
                    firebaseAnalytics2.logEvent(name2, bundle2);
                    Log.d("callFrom", "analytics: " + name2);
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                return unit;
        }
    }
}
