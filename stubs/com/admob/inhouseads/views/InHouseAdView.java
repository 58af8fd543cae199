// Stand-in for com.admob.inhouseads.views.InHouseAdView (the in-house ads library's toolbar icon
// ad): a clickable container holding the content frame, which holds the skeleton and the icon.
package com.admob.inhouseads.views;

import aglibs.loading.skeleton.layout.SkeletonConstraintLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class InHouseAdView extends FrameLayout {
    public final FrameLayout adContainer;
    public final FrameLayout adContentView;
    public final SkeletonConstraintLayout skeletonLayout;
    public final ImageView appIconView;

    public InHouseAdView(Context context) {
        this(context, null);
    }

    public InHouseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        adContainer = new FrameLayout(context);
        adContainer.setClickable(true);
        adContentView = new FrameLayout(context);
        skeletonLayout = new SkeletonConstraintLayout(context);
        appIconView = new ImageView(context);
        appIconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        int match = ViewGroup.LayoutParams.MATCH_PARENT;
        adContentView.addView(skeletonLayout, new LayoutParams(match, match));
        adContentView.addView(appIconView, new LayoutParams(match, match));
        adContainer.addView(adContentView, new LayoutParams(match, match));
        addView(adContainer, new LayoutParams(match, match));
    }
}
