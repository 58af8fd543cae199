// Part of the Google Mobile Ads SDK stand-in (not an SDK class): the one place that answers every
// load and preload with "no fill", later on the main thread, as the SDK answers an unfilled request.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.preload.PreloadCallbackV2;
import com.google.android.gms.ads.preload.PreloadConfiguration;

public final class StandIn {
    private StandIn() {
    }

    public static <T> void failLoad(Context context, String adUnitId, AdLoadCallback<T> callback) {
        context.getClass();
        if (adUnitId == null || adUnitId.isEmpty()) {
            LoadAdError.post(() -> callback.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit ID.", "com.google.android.gms.ads")));
            return;
        }
        LoadAdError.post(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }

    public static boolean failPreload(String preloadId, PreloadConfiguration configuration, PreloadCallbackV2 callback) {
        if (!MobileAds.isInitialized()) {
            Log.e("Ads", "Failed to get a preloader. Call MobileAds.initialize() prior to calling preload APIs.");
            return false;
        }
        if (preloadId == null || configuration == null) {
            return false;
        }
        if (callback != null) {
            LoadAdError.post(() -> callback.onAdFailedToPreload(preloadId, LoadAdError.noFill()));
        }
        return true;
    }
}
