// Stand-in for com.google.android.gms.ads.preload.PreloadCallbackV2 (Google Mobile Ads SDK 24.4+).
package com.google.android.gms.ads.preload;

import com.google.android.gms.ads.AdError;

public abstract class PreloadCallbackV2 {
    public void onAdFailedToPreload(String preloadId, AdError adError) {
    }
}
