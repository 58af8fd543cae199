package com.dalronor.map.app.routefinder.directionplanner.activities.main.map.activity;

import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.admobads.data.RemoteModel;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.material.card.MaterialCardView;
import com.dalronor.map.app.routefinder.directionplanner.ads.MyApp;
import com.dalronor.map.app.routefinder.directionplanner.ads.remote.ConfigDataModel;
import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;

import unnamed.AdBannerHelper;
import unnamed.ActivityLayoutBinding;
import kotlin.LazyKt;
import unnamed.AnchorPosition;
import unnamed.BackPressHandler;
import unnamed.MapBaseActivity;
import unnamed.LazyInitializer;
import unnamed.ClickHandler;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import unnamed.RatingBinding;
import unnamed.SnackbarHelper;
import androidx.fragment.app.Fragment;
import unnamed.ToolbarBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.WindowInsetsHelper;

/**
 * Share screen with a map fragment, a screenshot button, and banner ad slots at the top and
 * bottom. The map-dependent parts are created only after the map becomes ready.
 */
public final class ShareMapActivity extends MapBaseActivity implements OnMapReadyCallback {
    public static final int DEFAULT_INT = 0;
    public RatingBinding binding;
    public ActivityLayoutBinding screenshotHelper;
    public GoogleMap map;

    public ShareMapActivity() {
        LazyInitializer config = new LazyInitializer((byte) 18);
        // Constructed for its side effects; the instance is not kept.
        LazyKt.lazy(config);
    }

    /**
     * Stores the map before anything reads this.map. screenshotHelper is created only here, so
     * request code 101 in onRequestPermissionsResult relies on the map having loaded first.
     */
    @Override
    public final void onMapReady(GoogleMap map) {
        this.map = map;
        RatingBinding ratingBinding = this.binding;
        // Every read of binding, map and screenshotHelper in this class goes through this same
        // uninitialized-property check, which names the property that is still null.
        if (ratingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            ratingBinding = null;
        }
        setupMap(map, (ConstraintLayout) ratingBinding.root);
        GoogleMap map2 = this.map;
        if (map2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            map2 = null;
        }
        RatingBinding ratingBinding2 = this.binding;
        if (ratingBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            ratingBinding2 = null;
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) ratingBinding2.root;
        RatingBinding ratingBinding3 = this.binding;
        if (ratingBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            ratingBinding3 = null;
        }
        ProgressBar progressBar = (ProgressBar) ratingBinding3.loading;
        RatingBinding ratingBinding4 = this.binding;
        if (ratingBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            ratingBinding4 = null;
        }
        Object obj = ratingBinding4.screenShot;
        // The helper takes the map, root, progress bar and preview image that are captured at this
        // point.
        screenshotHelper = new ActivityLayoutBinding(this, map2, constraintLayout, progressBar, (ImageView) obj);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent. The inflated root itself is the ConstraintLayout that becomes
        // the content view.
        View view = getLayoutInflater().inflate(R.layout.activity_share_map, null, false);
        // Id of the first required child that could not be found
        int missingId = R.id.addressLayout;
        // Each lookup first stores its id in missingId, so if it returns null the report at the
        // end names exactly that view. The toolbar is the exception: its id is stored only after
        // its lookup fails. addressLayout and shareMap are checked here but not kept in the
        // binding.
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.addressLayout) != null) {
            missingId = R.id.flAdContainerBottom;
            FrameLayout adContainerBottom = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flAdContainerBottom);
            if (adContainerBottom != null) {
                missingId = R.id.flAdContainerTop;
                FrameLayout adContainerTop = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flAdContainerTop);
                if (adContainerTop != null) {
                    missingId = R.id.loading;
                    ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(view, R.id.loading);
                    if (loading != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        missingId = R.id.mcLibAdBottom;
                        MaterialCardView libAdBottom = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.mcLibAdBottom);
                        if (libAdBottom != null) {
                            missingId = R.id.mcLibAdTop;
                            MaterialCardView libAdTop = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.mcLibAdTop);
                            if (libAdTop != null) {
                                missingId = R.id.screenShot;
                                ImageView screenShot = (ImageView) ViewBindings.findChildViewById(view, R.id.screenShot);
                                if (screenShot != null) {
                                    missingId = R.id.shareMap;
                                    if ((FragmentContainerView) ViewBindings.findChildViewById(view, R.id.shareMap) != null) {
                                        View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
                                        if (toolbarView != null) {
                                            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                                            // binding must be set before getMapAsync below,
                                            // because onMapReady reads it and fails through the
                                            // guard if it is still null.
                                            this.binding = new RatingBinding(root, adContainerBottom, adContainerTop, loading,
                                                    libAdBottom, libAdTop, screenShot, toolbar);
                                            setContentView(root);
                                            RatingBinding ratingBinding2 = this.binding;
                                            if (ratingBinding2 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                ratingBinding2 = null;
                                            }
                                            WindowInsetsHelper.applyInsets(this, (ConstraintLayout) ratingBinding2.root, null);

                                            Fragment shareMap = getSupportFragmentManager().findFragmentById(R.id.shareMap);
                                            SupportMapFragment mapFragment = (SupportMapFragment) shareMap;
                                            // getClass() acts as a null check here. A missing
                                            // fragment throws NullPointerException before
                                            // getMapAsync, outside the try block.
                                            mapFragment.getClass();
                                            try {

                                                // The map arrives later through onMapReady. If this
                                                // throws, the error is only logged and not retried,
                                                // so screenshotHelper and the map are never set.
                                                mapFragment.getMapAsync(this);

                                            } catch (Exception e) {
                                                Log.e("myTag", "Error retrieving map: " + e.getMessage());

                                            }

                                            // MyApp.configDataModel may be null. The id is then logged as null,
                                            // and both loadAd calls below receive null configs.
                                            ConfigDataModel configDataModel = MyApp.configDataModel;
                                            String libAdTopId = null;
                                            RemoteModel shareMapScreenTop = configDataModel != null ? configDataModel.getShareMapScreenTop() : null;
                                            if (shareMapScreenTop != null) {
                                                libAdTopId = shareMapScreenTop.getId();
                                            }
                                            Log.e("config", "initLibAd: " + libAdTopId);


                                            RatingBinding ratingBinding3 = this.binding;
                                            if (ratingBinding3 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                ratingBinding3 = null;
                                            }
                                            // Top and bottom banners are set up the same way. They
                                            // differ only in their card and container views, their
                                            // anchor and their config entry, getShareMapScreenTop
                                            // versus getShareMapScreenBottom.
                                            AdBannerHelper companion = new AdBannerHelper(this, (MaterialCardView) ratingBinding3.mcLibAdTop, (FrameLayout) ratingBinding3.flAdContainerTop);
                                            companion.strokeColor = R.color.black;
                                            companion.backgroundColor = R.color.black;
                                            companion.anchorPosition = AnchorPosition.TOP;
                                            ConfigDataModel configDataModel2 = MyApp.configDataModel;
                                            AdBannerHelper.loadAd(companion, configDataModel2 != null ? configDataModel2.getShareMapScreenTop() : null);


                                            RatingBinding ratingBinding4 = this.binding;
                                            if (ratingBinding4 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                ratingBinding4 = null;
                                            }
                                            AdBannerHelper companion2 = new AdBannerHelper(this, (MaterialCardView) ratingBinding4.mcLibAdBottom, (FrameLayout) ratingBinding4.flAdContainerBottom);
                                            companion2.strokeColor = R.color.black;
                                            companion2.backgroundColor = R.color.black;
                                            companion2.anchorPosition = AnchorPosition.BOTTOM;
                                            ConfigDataModel configDataModel3 = MyApp.configDataModel;
                                            AdBannerHelper.loadAd(companion2, configDataModel3 != null ? configDataModel3.getShareMapScreenBottom() : null);

                                            RatingBinding ratingBinding5 = this.binding;
                                            if (ratingBinding5 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                ratingBinding5 = null;
                                            }
                                            Object obj = ratingBinding5.toolbar;
                                            ((TextView) ((ToolbarBinding) obj).titleText).setText(getString(R.string.share_map));


                                            RatingBinding ratingBinding7 = this.binding;
                                            if (ratingBinding7 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                ratingBinding7 = null;
                                            }
                                            ImageView backButton = (ImageView) ((ToolbarBinding) ratingBinding7.toolbar).backButton;
                                            // Both toolbar back and screenshot clicks use
                                            // ClickHandler, told apart by the byte argument.
                                            backButton.setOnClickListener(new ClickHandler(this, (byte) 0));
                                            RatingBinding ratingBinding8 = this.binding;
                                            if (ratingBinding8 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                ratingBinding8 = null;
                                            }
                                            ((ImageView) ratingBinding8.screenShot).setOnClickListener(new ClickHandler(this, (byte) 1));

                                            getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, (byte) 13));
                                            return;
                                        }
                                        missingId = R.id.toolbar;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing. setContentView has not run, so nothing is
        // shown, and the map, ads and listeners are never set up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }


    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        // getClass() calls force a NullPointerException on null arrays before any result is read.
        strArr.getClass();
        iArr.getClass();
        super.onRequestPermissionsResult(i, strArr, iArr);
        RatingBinding ratingBinding = null;
        GoogleMap map = null;
        ActivityLayoutBinding screenshotHelper2 = null;
        RatingBinding ratingBinding2 = null;
        if (i == 101) {
            // An empty result array is treated as a denial, the same as a first result that is not
            // PERMISSION_GRANTED (0). Either way the snackbar is shown and no screenshot is taken.
            if (iArr.length == 0 || iArr[0] != 0) {
                RatingBinding ratingBinding3 = this.binding;
                if (ratingBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    ratingBinding2 = ratingBinding3;
                }
                ConstraintLayout relMain = (ConstraintLayout) ratingBinding2.root;
                relMain.getClass();
                String string = getString(R.string.permission_denied);
                string.getClass();
                SnackbarHelper.show(relMain, string);
                return;
            }
            // Set only in onMapReady. A grant that arrives before the map is ready reaches the
            // guard instead of taking a screenshot.
            ActivityLayoutBinding activityLayoutBinding = this.screenshotHelper;
            if (activityLayoutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screenshotHelper");
            } else {
                screenshotHelper2 = activityLayoutBinding;
            }
            screenshotHelper2.takeScreenshot();
        } else if (i == 123 && iArr.length != 0 && iArr[0] == 0) {
            GoogleMap map2 = this.map;
            if (map2 == null) {
                // Before onMapReady the grant is left to it: onMapReady runs setupMap.
                return;
            } else {
                map = map2;
            }
            RatingBinding ratingBinding4 = this.binding;
            if (ratingBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                ratingBinding = ratingBinding4;
            }
            ConstraintLayout constraintLayout = (ConstraintLayout) ratingBinding.root;
            constraintLayout.getClass();
            setupMap(map, constraintLayout);
        }
    }

    /**
     * Only logs. Location updates do not change the map or the views here.
     */
    @Override
    public final void onLocationChanged(Location location) {
        Log.d(logTag, "onLocationChanged: ");
    }

}
