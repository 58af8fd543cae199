// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAdPreloader (Google Mobile Ads
// SDK 24.4+): a started preload reports "no fill" to its callback; no ad is ever buffered.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.StandIn;
import com.google.android.gms.ads.preload.PreloadCallbackV2;
import com.google.android.gms.ads.preload.PreloadConfiguration;

public final class InterstitialAdPreloader {
    public static boolean start(String preloadId, PreloadConfiguration configuration, PreloadCallbackV2 callback) {
        return StandIn.failPreload(preloadId, configuration, callback);
    }
}
