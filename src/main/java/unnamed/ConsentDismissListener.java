/*
 * Callback for the consent form closing; a null formError means it closed normally and nothing is
 * logged.
 */
package unnamed;

import android.util.Log;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/** The end of Settings' privacy options form: an error, if any, is logged. */
public final class ConsentDismissListener implements UserMessagingPlatform.OnConsentFormDismissedListener {
    @Override
    public final void onConsentFormDismissed(FormError formError) {
        if (formError != null) {
            Log.w("tagConsent", "privacy options: " + formError.getMessage());
        }
    }
}
