/*
 * Shows the splash screen: it checks the required views, applies window insets, switches the
 * status-bar icons to light, logs a Splash_onCreate analytics event and installs a back-press
 * callback. Each onResume requests a fresh consent-information update from the User Messaging
 * Platform, with ActivityCallback serving as both the success and the failure listener. proceed()
 * does its work once per activity instance. It launches SplashCoroutine on the lifecycle scope
 * unless LocaleStore.isPremium() is true, then posts navigateRunnable to the main-thread handler
 * after splashDelay milliseconds. onDestroy removes that pending runnable and clears binding.
 */
package com.dalronor.map.app.routefinder.directionplanner.activities.main.splash.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.ActivityCallback;
import unnamed.ActivityRunnable;
import unnamed.BackPressCallback;
import unnamed.LazyInitializer;
import unnamed.LocaleStore;
import unnamed.MultiRoleCallback;
import unnamed.SplashBinding;
import unnamed.SplashCoroutine;

public final class SplashActivity extends AppCompatActivity {
    public SplashBinding binding;
    public ConsentInformation consentInformation;
    public final Lazy prefs = LazyKt.lazy(new LazyInitializer((byte) 21));
    /**
     * The delay is in milliseconds: 4500 here, so navigateRunnable is posted 4.5 seconds after
     * proceed(). As a short it cannot exceed 32767.
     */
    public short splashDelay = 4500;
    /**
     * Guards proceed() so that it acts only on the first call.
     */
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final ActivityRunnable navigateRunnable = new ActivityRunnable(this, (byte) 19);
    /**
     * Bound to the main looper, so navigateRunnable runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        int missingId = R.id.actionText;
        TextView actionText = (TextView) ViewBindings.findChildViewById(view, R.id.actionText);
        if (actionText != null) {
            missingId = R.id.appName;
            if (((TextView) ViewBindings.findChildViewById(view, R.id.appName)) != null) {
                missingId = R.id.lottieAnimationView;
                if (((LottieAnimationView) ViewBindings.findChildViewById(view, R.id.lottieAnimationView)) != null) {
                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                    missingId = R.id.tryAgain;
                    if (((AppCompatButton) ViewBindings.findChildViewById(view, R.id.tryAgain)) != null) {
                        // Only the root and actionText are kept in the binding. appName, the
                        // Lottie view and tryAgain are only checked for presence.
                        this.binding = new SplashBinding(rootLayout, actionText, (byte) 1);
                        setContentView(rootLayout);
                        View mainView = findViewById(R.id.main);
                        ViewCompat.setOnApplyWindowInsetsListener(mainView, new MultiRoleCallback((byte) 29));
                        Window window = getWindow();
                        View decorView = getWindow().getDecorView();
                        // Passing false to setAppearanceLightStatusBars makes the status-bar icons
                        // light-coloured, for a dark background.
                        new WindowInsetsControllerCompat(window, decorView).setAppearanceLightStatusBars(false);
                        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
                        analytics.getClass();
                        // Any exception while logging is caught and printed, so an analytics
                        // failure does not abort onCreate before the back callback is added.
                        try {
                            Bundle params = new Bundle();
                            params.putString("item_name", "Splash_onCreate");
                            analytics.logEvent("Splash_onCreate", params);
                            Log.d("callFrom", "analytics: Splash_onCreate");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback((byte) 4, true));
                        return;
                    }
                }
            }
        }
        // Reached when any required view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public final void proceed() {
        // getAndSet returns the previous value. The first call sees false, sets the flag and
        // continues; every later call sees true and returns immediately.
        if (this.started.getAndSet(true)) {
            return;
        }
        // Exceptions from the premium check or the launch are caught, so the delayed navigation
        // below is still scheduled.
        try {
            ((LocaleStore) this.prefs.getValue()).getClass();
            // The coroutine starts only when LocaleStore.isPremium() is false.
            if (!LocaleStore.isPremium()) {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashCoroutine(this, null));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Posted even when the coroutine was skipped or failed. With the default of 4500,
        // navigateRunnable runs 4500 ms after this call.
        this.handler.postDelayed(this.navigateRunnable, (long) this.splashDelay);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ActivityCallback consentCallback = new ActivityCallback(this, (byte) 12);
        // A new ConsentInformation is fetched and a new request is sent on every resume, replacing
        // the previous reference.
        this.consentInformation = UserMessagingPlatform.getConsentInformation(this);
        this.consentInformation.requestConsentInfoUpdate(this, new ConsentRequestParameters.Builder().build(), consentCallback, consentCallback);
    }

    @Override
    public final void onDestroy() {
        Log.i("TAG132", "onDestroy: ");
        // Removes the pending navigateRunnable so it cannot run after destruction, whether or not
        // proceed() ever posted it.
        this.handler.removeCallbacks(this.navigateRunnable);
        this.binding = null;
        super.onDestroy();
    }
}
