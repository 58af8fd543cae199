/*
 * Glide listener for an in-house ad's app icon: whichever way the image request ends, it stops the
 * skeleton shimmer, hides it and shows the icon view, and on failure it also sets a placeholder
 * drawable.
 */
package unnamed;

import aglibs.loading.skeleton.layout.SkeletonConstraintLayout;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.admob.inhouseads.views.InHouseAdView;
import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;

public final class AdLoadCallback implements RequestListener<Drawable> {

    /**
     * Ad view whose skeleton layout and icon view both callbacks toggle; it must be non-null when
     * Glide calls back.
     */
    public final InHouseAdView adView;

    public AdLoadCallback(InHouseAdView adView) {
        this.adView = adView;
    }

    @Override
    public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        SkeletonConstraintLayout shimmerLayout = adView.skeletonLayout;
        shimmerLayout.stopLoading();
        shimmerLayout.setVisibility(View.GONE);
        ImageView imageView = adView.appIconView;
        imageView.setVisibility(View.VISIBLE);
        // Returning false leaves Glide to deliver the drawable to its target as usual; the
        // listener only changes visibility.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
        SkeletonConstraintLayout shimmerLayout = adView.skeletonLayout;
        shimmerLayout.stopLoading();
        shimmerLayout.setVisibility(View.GONE);
        ImageView imageView = adView.appIconView;
        imageView.setVisibility(View.VISIBLE);
        // placeholder image shown when loading fails
        imageView.setImageResource(R.drawable.ic_house_ad_placeholder);
        // False lets Glide still pass the failure on to the target.
        return false;
    }
}
