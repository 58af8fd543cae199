package com.dalronor.map.app.routefinder.directionplanner.activities.main.splash.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;

import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ActivityCallback;
import unnamed.ActivityRunnable;
import unnamed.AdConfigLoader;
import unnamed.BackCallback;
import unnamed.BaseActivity3;
import unnamed.ByteConfig;
import unnamed.CommonUtils;
import unnamed.ConsentInfo;
import unnamed.ErrorLogger;
import unnamed.InsetsCompat;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.InsetsControllerLegacy;
import unnamed.LifecycleScopes;
import unnamed.LocaleStore;
import unnamed.MultiRoleCallback;
import unnamed.RequestParams;
import unnamed.SimpleBinding;
import unnamed.SplashCoroutine;
import unnamed.StartupHelper;
import unnamed.SystemBarsHelper;
import unnamed.ViewFinder;
import unnamed.ViewStateCache;

/**
 * Launch screen that shows a splash view and later runs navigateRunnable on the main thread.
 */
public final class SplashActivity extends BaseActivity3 {
    public static final int $stable;
    public SimpleBinding binding;
    public ConsentInfo helper;
    public final AdConfigLoader prefs = new AdConfigLoader(new ByteConfig((byte) 21));
    /**
     * Delay in milliseconds before navigateRunnable runs; 4500 means 4.5 seconds. A short holds at
     * most 32767.
     */
    public short splashDelay = 4500;
    /**
     * Makes proceed act only once, even when it is called again.
     */
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final ActivityRunnable navigateRunnable = new ActivityRunnable(this, (byte) 19);
    public final Handler handler = new Handler(Looper.getMainLooper());

    static {
        $stable = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SystemBarsHelper.enable(this, null, 3);
        View inflate = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        int i = R.id.actionText;
        TextView textView = (TextView) ViewFinder.findChildViewById(R.id.actionText, inflate);
        if (textView != null) {
            i = R.id.appName;
            // appName, lottieAnimationView and tryAgain are only checked for presence; the binding
            // keeps just the root and actionText.
            if (((TextView) ViewFinder.findChildViewById(R.id.appName, inflate)) != null) {
                i = R.id.lottieAnimationView;
                if (((LottieAnimationView) ViewFinder.findChildViewById(R.id.lottieAnimationView, inflate)) != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    i = R.id.tryAgain;
                    if (((AppCompatButton) ViewFinder.findChildViewById(R.id.tryAgain, inflate)) != null) {
                        this.binding = new SimpleBinding(constraintLayout, textView, (byte) 1);
                        setContentView(constraintLayout);
                        View mainView = findViewById(R.id.main);
                        MultiRoleCallback insetsCallback = new MultiRoleCallback((byte) 29);
                        WeakHashMap viewCache = ViewStateCache.cache;
                        InsetsCompat.setInsetsListener(mainView, insetsCallback);
                        Window window = getWindow();
                        View decorView = getWindow().getDecorView();
                        (Build.VERSION.SDK_INT >= 35 ? new InsetsControllerApi35(window) : Build.VERSION.SDK_INT >= 30 ? new InsetsControllerApi30(window) : new InsetsControllerLegacy(window)).setLightBars(false);
                        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this);
                        instance.getClass();
                        // An analytics failure is printed and does not stop startup.
                        try {
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("item_name", "Splash_onCreate");
                            instance.a.e(bundle2, null, "Splash_onCreate", false);
                            Log.d("callFrom", "analytics: Splash_onCreate");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        backDispatcher().addCallback(new BackCallback((byte) 4, true), this);
                        return;
                    }
                }
            }
        }
        // Reached when any required view is missing; the error is reported instead of thrown, so
        // no content view is set.
        ErrorLogger.reportError("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public final void proceed() {
        // getAndSet returns the old value, so only the first call gets past this check.
        if (this.started.getAndSet(true)) {
            return;
        }
        try {
            ((LocaleStore) this.prefs.getValue()).getClass();
            // The coroutine starts only when LocaleStore.isEnabled() is false.
            if (!LocaleStore.isEnabled()) {
                CommonUtils.launch(LifecycleScopes.scopeOf(this), null, new SplashCoroutine(this, null), 3);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Navigation is posted even if the block above threw.
        this.handler.postDelayed(this.navigateRunnable, (long) this.splashDelay);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, not just the first.
        StartupHelper.start(this, new RequestParams(), new ActivityCallback(this, (byte) 12));
    }

    @Override
    public final void onDestroy() {
        Log.i("TAG132", "onDestroy: ");
        // Removes a pending navigation so it cannot fire after the activity is gone.
        this.handler.removeCallbacks(this.navigateRunnable);
        this.binding = null;
        super.onDestroy();
    }
}
