// Stand-in for com.google.android.gms.ads.MobileAds (Google Mobile Ads SDK): initialisation only.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private static boolean initialized;

    public static void initialize(Context context) {
        context.getApplicationContext();
        initialized = true;
    }

    /** Whether initialize ran in this process (the preloader refuses to start before it). */
    static boolean isInitialized() {
        return initialized;
    }
}
