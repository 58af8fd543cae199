package unnamed;

import aglibs.loading.skeleton.layout.SkeletonConstraintLayout;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.admob.inhouseads.views.InHouseAdView;

public final class AdLoadCallback implements LoadCallback {

    public final InHouseAdView adView;

    public AdLoadCallback(InHouseAdView adView) {
        this.adView = adView;
    }

    @Override
    public final void onAdReady(Object ad) {
        // Throws ClassCastException if the loaded ad is not a Drawable.
        Drawable drawable = (Drawable) ad;
        int fadeDuration = InHouseAdView.L;
        SkeletonConstraintLayout shimmerLayout = adView.K;
        shimmerLayout.f();
        // Hides the skeleton so the image view takes its place in the layout.
        shimmerLayout.setVisibility(View.GONE);
        ImageView imageView = adView.I;
        imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAdFallback(AdError error) {
        // A failed load leaves the slot in the same state as a successful one: skeleton hidden and
        // image view shown.
        int fadeDuration = InHouseAdView.L;
        SkeletonConstraintLayout shimmerLayout = adView.K;
        shimmerLayout.f();
        shimmerLayout.setVisibility(View.GONE);
        ImageView imageView = adView.I;
        imageView.setVisibility(View.VISIBLE);
        // placeholder image shown when loading fails
        imageView.setImageResource(2131231062);
    }
}
