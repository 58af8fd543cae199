/*
 * Handles the splash screen's consent information update and the consent form's dismissal, calling
 * proceed on every ending path so the splash never waits.
 */
package unnamed;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.splash.activity.SplashActivity;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * The splash screen's consent steps (kind 12): after the consent update the form shows if it is
 * required; either way, and also when the update fails, the splash proceeds.
 */
public final class ActivityCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener, UserMessagingPlatform.OnConsentFormDismissedListener {
    public final SplashActivity activity;
    public final byte kind;

    public ActivityCallback(SplashActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        // Passes itself as the dismissal listener, so proceed runs from onConsentFormDismissed;
        // the library calls it at once when no form is required.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this.activity, this);
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        // The error is ignored and the splash goes on, as it does after a normal dismissal.
        this.activity.proceed();
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        this.activity.proceed();
    }
}
