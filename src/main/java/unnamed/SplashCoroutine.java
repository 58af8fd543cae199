/*
 * Coroutine body started from a launch: it initialises the Mobile Ads SDK for the activity and
 * returns Unit, finishing in one step without suspending.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The splash screen's start-up work for a user who is not premium: the ads SDK is initialised
 * while the splash shows.
 */
public final class SplashCoroutine implements Function2<Object, Continuation<? super Unit>, Object> {
    public final Activity activity;

    public SplashCoroutine(Activity activity, Continuation<? super Unit> continuation) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Continuation<? super Unit> continuation) {
        // The one-argument initialize starts the SDK without a completion listener.
        MobileAds.initialize(this.activity);
        return Unit.INSTANCE;
    }
}
