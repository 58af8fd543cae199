// Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads SDK): a banner view whose
// every load reports "no fill" to its listener; it never shows an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        if (adUnitId == null || adSize == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        final AdListener listener = adListener;
        if (listener != null) {
            LoadAdError.post(() -> listener.onAdFailedToLoad(LoadAdError.noFill()));
        }
    }
}
