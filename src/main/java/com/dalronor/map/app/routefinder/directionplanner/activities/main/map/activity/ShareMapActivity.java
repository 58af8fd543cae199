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
import unnamed.AdConfigLoader;
import unnamed.AnchorPosition;
import unnamed.BackPressHandler;
import unnamed.BaseActivity2;
import unnamed.ByteConfig;
import unnamed.ClickHandler;
import unnamed.ErrorLogger;
import unnamed.LateinitGuard;
import unnamed.MapInstance;
import unnamed.OnMapReadyListener;
import unnamed.RatingBinding;
import unnamed.SnackbarHelper;
import unnamed.SupportFragment;
import unnamed.ToolbarBinding;
import unnamed.ViewFinder;
import unnamed.WindowInsetsHelper;

/**
 * Share screen with a map fragment, a screenshot button, and banner ad slots at the top and
 * bottom. The map-dependent parts are created only after the map becomes ready.
 */
public final class ShareMapActivity extends BaseActivity2 implements OnMapReadyListener {
    public static final int DEFAULT_INT = 0;
    public RatingBinding binding;
    public ActivityLayoutBinding screenshotHelper;
    public MapInstance map;

    public ShareMapActivity() {
        ByteConfig config = new ByteConfig((byte) 18);
        // Constructed for its side effects; the instance is not kept.
        new AdConfigLoader(config);
    }

    /**
     * Stores the map before anything reads this.map. screenshotHelper is created only here, so
     * request code 101 in onRequestPermissionsResult relies on the map having loaded first.
     */
    @Override
    public final void onMapReady(MapInstance map) {
        this.map = map;
        RatingBinding ratingBinding = this.binding;
        // Every read of binding, map and screenshotHelper in this class goes through this same
        // LateinitGuard check, which names the property that is still null.
        if (ratingBinding == null) {
            LateinitGuard.throwUninitializedProperty("binding");
            ratingBinding = null;
        }
        setupMap(map, (ConstraintLayout) ratingBinding.root);
        MapInstance map2 = this.map;
        if (map2 == null) {
            LateinitGuard.throwUninitializedProperty("map");
            map2 = null;
        }
        RatingBinding ratingBinding2 = this.binding;
        if (ratingBinding2 == null) {
            LateinitGuard.throwUninitializedProperty("binding");
            ratingBinding2 = null;
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) ratingBinding2.root;
        RatingBinding ratingBinding3 = this.binding;
        if (ratingBinding3 == null) {
            LateinitGuard.throwUninitializedProperty("binding");
            ratingBinding3 = null;
        }
        ProgressBar progressBar = (ProgressBar) ratingBinding3.loading;
        RatingBinding ratingBinding4 = this.binding;
        if (ratingBinding4 == null) {
            LateinitGuard.throwUninitializedProperty("binding");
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
        if ((ConstraintLayout) ViewFinder.findChild(R.id.addressLayout, view) != null) {
            missingId = R.id.flAdContainerBottom;
            FrameLayout adContainerBottom = (FrameLayout) ViewFinder.findChild(R.id.flAdContainerBottom, view);
            if (adContainerBottom != null) {
                missingId = R.id.flAdContainerTop;
                FrameLayout adContainerTop = (FrameLayout) ViewFinder.findChild(R.id.flAdContainerTop, view);
                if (adContainerTop != null) {
                    missingId = R.id.loading;
                    ProgressBar loading = (ProgressBar) ViewFinder.findChild(R.id.loading, view);
                    if (loading != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        missingId = R.id.mcLibAdBottom;
                        MaterialCardView libAdBottom = (MaterialCardView) ViewFinder.findChild(R.id.mcLibAdBottom, view);
                        if (libAdBottom != null) {
                            missingId = R.id.mcLibAdTop;
                            MaterialCardView libAdTop = (MaterialCardView) ViewFinder.findChild(R.id.mcLibAdTop, view);
                            if (libAdTop != null) {
                                missingId = R.id.screenShot;
                                ImageView screenShot = (ImageView) ViewFinder.findChild(R.id.screenShot, view);
                                if (screenShot != null) {
                                    missingId = R.id.shareMap;
                                    if ((FragmentContainerView) ViewFinder.findChild(R.id.shareMap, view) != null) {
                                        View toolbarView = ViewFinder.findChild(R.id.toolbar, view);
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
                                                LateinitGuard.throwUninitializedProperty("binding");
                                                ratingBinding2 = null;
                                            }
                                            WindowInsetsHelper.apply(this, (ConstraintLayout) ratingBinding2.root, null);

                                            SupportFragment shareMap = fragmentManager().findById(R.id.shareMap);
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

                                            // MyApp.c may be null. The id is then logged as null,
                                            // and both loadAd calls below receive null configs.
                                            ConfigDataModel configDataModel = MyApp.c;
                                            String libAdTopId = null;
                                            RemoteModel shareMapScreenTop = configDataModel != null ? configDataModel.getShareMapScreenTop() : null;
                                            if (shareMapScreenTop != null) {
                                                libAdTopId = shareMapScreenTop.getId();
                                            }
                                            Log.e("config", "initLibAd: " + libAdTopId);


                                            RatingBinding ratingBinding3 = this.binding;
                                            if (ratingBinding3 == null) {
                                                LateinitGuard.throwUninitializedProperty("binding");
                                                ratingBinding3 = null;
                                            }
                                            // Top and bottom banners are set up the same way. They
                                            // differ only in their card and container views, their
                                            // anchor and their config entry, getShareMapScreenTop
                                            // versus getShareMapScreenBottom.
                                            AdBannerHelper companion = new AdBannerHelper(this, (MaterialCardView) ratingBinding3.libAdTop, (FrameLayout) ratingBinding3.adContainerTop);
                                            companion.strokeColor = R.color.black;
                                            companion.backgroundColor = R.color.black;
                                            companion.anchor = AnchorPosition.TOP;
                                            ConfigDataModel configDataModel2 = MyApp.c;
                                            AdBannerHelper.loadAd(companion, configDataModel2 != null ? configDataModel2.getShareMapScreenTop() : null);


                                            RatingBinding ratingBinding4 = this.binding;
                                            if (ratingBinding4 == null) {
                                                LateinitGuard.throwUninitializedProperty("binding");
                                                ratingBinding4 = null;
                                            }
                                            AdBannerHelper companion2 = new AdBannerHelper(this, (MaterialCardView) ratingBinding4.libAdBottom, (FrameLayout) ratingBinding4.adContainerBottom);
                                            companion2.strokeColor = R.color.black;
                                            companion2.backgroundColor = R.color.black;
                                            companion2.anchor = AnchorPosition.BOTTOM;
                                            ConfigDataModel configDataModel3 = MyApp.c;
                                            AdBannerHelper.loadAd(companion2, configDataModel3 != null ? configDataModel3.getShareMapScreenBottom() : null);

                                            RatingBinding ratingBinding5 = this.binding;
                                            if (ratingBinding5 == null) {
                                                LateinitGuard.throwUninitializedProperty("binding");
                                                ratingBinding5 = null;
                                            }
                                            Object obj = ratingBinding5.toolbar;
                                            ((TextView) ((ToolbarBinding) obj).title).setText(getString(R.string.share_map));


                                            RatingBinding ratingBinding7 = this.binding;
                                            if (ratingBinding7 == null) {
                                                LateinitGuard.throwUninitializedProperty("binding");
                                                ratingBinding7 = null;
                                            }
                                            ImageView backButton = (ImageView) ((ToolbarBinding) ratingBinding7.toolbar).backButton;
                                            // Both toolbar back and screenshot clicks use
                                            // ClickHandler, told apart by the byte argument.
                                            backButton.setOnClickListener(new ClickHandler(this, (byte) 0));
                                            RatingBinding ratingBinding8 = this.binding;
                                            if (ratingBinding8 == null) {
                                                LateinitGuard.throwUninitializedProperty("binding");
                                                ratingBinding8 = null;
                                            }
                                            ((ImageView) ratingBinding8.screenShot).setOnClickListener(new ClickHandler(this, (byte) 1));

                                            backPressDispatcher().register(new BackPressHandler(this, (byte) 13), this);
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
        ErrorLogger.report("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }


    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        // getClass() calls force a NullPointerException on null arrays before any result is read.
        strArr.getClass();
        iArr.getClass();
        super.onRequestPermissionsResult(i, strArr, iArr);
        RatingBinding ratingBinding = null;
        MapInstance map = null;
        ActivityLayoutBinding screenshotHelper2 = null;
        RatingBinding ratingBinding2 = null;
        if (i == 101) {
            // An empty result array is treated as a denial, the same as a first result that is not
            // PERMISSION_GRANTED (0). Either way the snackbar is shown and no screenshot is taken.
            if (iArr.length == 0 || iArr[0] != 0) {
                RatingBinding ratingBinding3 = this.binding;
                if (ratingBinding3 == null) {
                    LateinitGuard.throwUninitializedProperty("binding");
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
                LateinitGuard.throwUninitializedProperty("screenshotHelper");
            } else {
                screenshotHelper2 = activityLayoutBinding;
            }
            screenshotHelper2.takeScreenshot();
        } else if (i == 123 && iArr.length != 0 && iArr[0] == 0) {
            MapInstance map2 = this.map;
            if (map2 == null) {
                LateinitGuard.throwUninitializedProperty("map");
            } else {
                map = map2;
            }
            RatingBinding ratingBinding4 = this.binding;
            if (ratingBinding4 == null) {
                LateinitGuard.throwUninitializedProperty("binding");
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
        Log.d(TAG, "onLocationChanged: ");
    }

}
