// Stand-in for Google's User Messaging Platform (consent). By default consent is not required: an
// update request completes at once with NOT_REQUIRED and no form shows. A test may say that the
// user is where consent is required (setConsentRequired); then the consent form, when asked for,
// is completed at once and the status becomes OBTAINED.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    private static final class Info implements ConsentInformation {
        /**
         * Held in memory only, so each process starts at UNKNOWN, while the real platform keeps
         * the consent status on the device across launches.
         */
        int status = ConsentStatus.UNKNOWN;

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            if (!consentRequired) {
                status = ConsentStatus.NOT_REQUIRED;
            } else if (status != ConsentStatus.OBTAINED) {
                status = ConsentStatus.REQUIRED;
            }
            onSuccess.onConsentInfoUpdateSuccess();
        }

        @Override
        public int getConsentStatus() {
            return status;
        }
    }

    private static Info info;
    private static boolean consentRequired;
    private static int privacyOptionsFormShows;

    /** For tests: the user is (or is not) where consent is required. */
    public static void setConsentRequired(boolean required) {
        consentRequired = required;
    }

    /** How often the privacy options form was shown. */
    public static int getPrivacyOptionsFormShows() {
        return privacyOptionsFormShows;
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (info == null) {
            info = new Info();
        }
        return info;
    }

    /** Shows the consent form only when consent is required; the user completes it at once. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, OnConsentFormDismissedListener listener) {
        Info current = (Info) getConsentInformation(activity);
        if (current.status == ConsentInformation.ConsentStatus.REQUIRED) {
            current.status = ConsentInformation.ConsentStatus.OBTAINED;
        }
        listener.onConsentFormDismissed(null);
    }

    /** The privacy options form: there is nothing to change here, so it is dismissed at once. */
    public static void showPrivacyOptionsForm(Activity activity, OnConsentFormDismissedListener listener) {
        privacyOptionsFormShows++;
        listener.onConsentFormDismissed(null);
    }
}
