/*
 * Drives one ad slot: load() moves to the main thread, and show() decides whether the card is
 * hidden or filled. A missing model, a null or empty id, or premium status hides the card at once.
 * Otherwise the card takes any configured colours and becomes visible, and a fresh AdView replaces
 * whatever the frame held. The ad listener then either reveals the frame or clears it and hides
 * the card again, so the card stays visible only while loading or with a loaded ad.
 */
package unnamed;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.admobads.data.RemoteModel;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.material.card.MaterialCardView;

/**
 * One ad slot of a screen: the card shows in its colours while the ad for the slot's remote id
 * loads into the frame; a premium user, a slot without an id, or a failed load hides the card.
 * Callers may be on a worker thread (Shared locations): the view work runs on the main thread.
 */
public final class AdBannerHelper {
    public final Activity activity;
    public final MaterialCardView card;
    public final FrameLayout container;
    /** Colour resource of the card while loading. */
    public int backgroundColor;
    /** Colour resource of the card's stroke. */
    public int strokeColor;
    /**
     * Read only by the failure log line here; BOTTOM unless a caller sets it.
     */
    public AnchorPosition anchorPosition = AnchorPosition.BOTTOM;

    public AdBannerHelper(Activity activity, MaterialCardView card, FrameLayout container) {
        this.activity = activity;
        this.card = card;
        this.container = container;
    }

    /**
     * Static entry for callers that hold only a helper; it always asks for BANNER.
     */
    public static void loadAd(AdBannerHelper helper, RemoteModel model) {
        helper.load(model, AdType.BANNER);
    }

    public void load(RemoteModel model, AdType type) {
        // runOnUiThread runs show at once when already on the main thread and posts it otherwise,
        // so views are only touched there.
        activity.runOnUiThread(() -> show(model, type));
    }

    private void show(RemoteModel model, AdType type) {
        String id = model != null ? model.getId() : null;
        if (LocaleStore.isPremium() || id == null || id.isEmpty()) {
            card.setVisibility(View.GONE);
            return;
        }
        // Zero means no resource was set, so the card keeps the colours its layout gave it.
        if (backgroundColor != 0) {
            card.setCardBackgroundColor(ContextCompat.getColor(activity, backgroundColor));
        }
        if (strokeColor != 0) {
            card.setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(activity, strokeColor)));
        }
        // The card turns visible before the load starts, while the frame's visibility changes only
        // when the ad arrives.
        card.setVisibility(View.VISIBLE);
        AdView adView = new AdView(activity);
        adView.setAdUnitId(id);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // type and anchorPosition only tag the message, e.g. "BANNER BOTTOM failed: ...".
                Log.d("AdBannerHelper", type + " " + anchorPosition + " failed: " + error.getMessage());
                container.removeAllViews();
                card.setVisibility(View.GONE);
            }
        });
        // Clearing first keeps one AdView per frame when show runs again for the same slot.
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
