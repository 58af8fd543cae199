package com.dalronor.map.app.routefinder.directionplanner.activities.main.traffic.activity;

import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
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

import unnamed.AdBannerHelper;
import unnamed.ActivityLayoutBinding;
import kotlin.LazyKt;
import unnamed.AnchorPosition;
import unnamed.BackPressHandler;
import unnamed.MapBaseActivity;
import unnamed.LazyInitializer;
import unnamed.LiveTrafficClickListener;
import androidx.fragment.app.Fragment;
import unnamed.ItemClickListener;
import unnamed.LiveTrafficBinding;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ResultHandler;
import unnamed.SnackbarHelper;
import unnamed.TextChangeListener;
import unnamed.ToolbarBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.WindowInsetsHelper;

/**
 * Screen showing a map with live traffic, a place search field, zoom, location, traffic and
 * screenshot buttons, plus top and bottom banner ads. The map-dependent helpers exist only after
 * onMapReady has run, so anything that reads them earlier ends in throwUninitializedProperty.
 */
public final class LiveTrafficActivity
extends MapBaseActivity
implements OnMapReadyCallback {

    public static final int INITIAL_STATE = 0;
    public GoogleMap map;
    public LiveTrafficBinding binding;
    public boolean isReady;
    public ActivityLayoutBinding screenshotHelper;
    public ResultHandler trafficLayerHelper;
    public final String maxRows = "6";
    public final String username = "YOUR_ACCESS_KEY";

    public LiveTrafficActivity() {
        LazyKt.lazy(new LazyInitializer((byte) 10));
    }

    /**
     * Stores the map, enables the location layer and builds the screenshot and traffic helpers,
     * all of which need the map instance.
     */
    @Override
    public final void onMapReady(GoogleMap googleMap) {
        // Assigned first, so the map checks below always pass here; the helpers below are built
        // from this same instance.
        this.map = googleMap;

        // Throws if onCreate did not finish building the binding. If throwUninitializedProperty
        // ever returns, the throw null after it raises a NullPointerException, so the branch never
        // falls through. The same pattern repeats throughout the file.
        LiveTrafficBinding liveTrafficBinding = this.binding;
        if (liveTrafficBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout liveTrafficMap = liveTrafficBinding.root;
        setupMap(googleMap, liveTrafficMap);

        GoogleMap mapInstance = this.map;
        if (mapInstance == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        LiveTrafficBinding liveTrafficBinding2 = this.binding;
        if (liveTrafficBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout liveTrafficMap2 = liveTrafficBinding2.root;
        LiveTrafficBinding liveTrafficBinding3 = this.binding;
        if (liveTrafficBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ProgressBar loading = (ProgressBar) liveTrafficBinding3.loading;
        LiveTrafficBinding liveTrafficBinding4 = this.binding;
        if (liveTrafficBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView screenShot = liveTrafficBinding4.screenShot;
        // Until this runs, a granted 101 permission result cannot take a screenshot and ends in
        // throwUninitializedProperty("screenshotHelper").
        this.screenshotHelper = new ActivityLayoutBinding(this, mapInstance, liveTrafficMap2, loading, screenShot);
        GoogleMap mapInstance2 = this.map;
        if (mapInstance2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        this.trafficLayerHelper = new ResultHandler(this, mapInstance2);
    }

    /**
     * Binds the layout by hand, hooks up the map fragment, shows the two banners and wires every
     * control. If any required view is missing, it reports that view and does no further setup.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R.layout.activity_live_traffic, null, false);
        // i always holds the ID being looked up, so when a lookup returns null, the report at the
        // bottom names that exact view. Each step reassigns i before its lookup to keep this true.
        int i = com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R.id.addressLayout;
        // addressLayout, destinationBtn, edit and liveTrafficMap must exist but are not kept in
        // the binding; removing them from the layout still aborts setup.
        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R.id.addressLayout)) != null) {
            i = com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R.id.currentLocation;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R.id.currentLocation);
            if (imageView != null) {
                i = com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R.id.destinationBtn;
                if (((ImageView) ViewBindings.findChildViewById(inflate, com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R.id.destinationBtn)) != null) {
                    i = com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R.id.edit;
                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R.id.edit)) != null) {
                        i = com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R.id.flAdContainerBottom;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R.id.flAdContainerBottom);
                        if (frameLayout != null) {
                            i = com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R.id.flAdContainerTop;
                            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R.id.flAdContainerTop);
                            if (frameLayout2 != null) {
                                i = com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R.id.liveTrafficMap;
                                if (((FragmentContainerView) ViewBindings.findChildViewById(inflate, com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R.id.liveTrafficMap)) != null) {
                                    i = com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R.id.loading;
                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R.id.loading);
                                    if (progressBar != null) {
                                        // Assumes the inflated root is a ConstraintLayout; any
                                        // other root type throws ClassCastException here.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                        i = com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R.id.mcLibAdBottom;
                                        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R.id.mcLibAdBottom);
                                        if (materialCardView != null) {
                                            i = com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R.id.mcLibAdTop;
                                            MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(inflate, com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R.id.mcLibAdTop);
                                            if (materialCardView2 != null) {
                                                i = com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R.id.screenShot;
                                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R.id.screenShot);
                                                if (imageView2 != null) {
                                                    i = com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R.id.searchPlaces;
                                                    AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) ViewBindings.findChildViewById(inflate, com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R.id.searchPlaces);
                                                    if (autoCompleteTextView != null) {
                                                        i = com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R.id.toolbar;
                                                        View c = ViewBindings.findChildViewById(inflate, com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R.id.toolbar);
                                                        if (c != null) {
                                                            ToolbarBinding d = ToolbarBinding.bind(c);
                                                            i = com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R.id.trafficLights;
                                                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R.id.trafficLights);
                                                            if (imageView3 != null) {
                                                                i = com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R.id.zoomIn;
                                                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R.id.zoomIn);
                                                                if (imageView4 != null) {
                                                                    i = com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R.id.zoomOut;
                                                                    ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R.id.zoomOut);
                                                                    if (imageView5 != null) {
                                                                        // Reached only when every required view was found.
                                                                        // The binding is created exactly once, on this path.
                                                                        this.binding = new LiveTrafficBinding(constraintLayout, imageView, frameLayout, frameLayout2, progressBar, materialCardView, materialCardView2, imageView2, autoCompleteTextView, d, imageView3, imageView4, imageView5);
                                                                        // The content view is set only on the success path.
                                                                        // When a view is missing, the activity shows no
                                                                        // layout.
                                                                        setContentView(constraintLayout);
                                                                        LiveTrafficBinding liveTrafficBinding5 = this.binding;
                                                                        // Always non-null here, because it was assigned two
                                                                        // lines above.
                                                                        if (liveTrafficBinding5 != null) {
                                                                            WindowInsetsHelper.applyInsets(this, liveTrafficBinding5.root, liveTrafficBinding5.mcLibAdBottom);
                                                                            // If the fragment is absent, the cast yields null
                                                                            // and the call below throws NullPointerException,
                                                                            // which the catch turns into a log line.
                                                                            Fragment A = getSupportFragmentManager().findFragmentById(com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R.id.liveTrafficMap);
                                                                            SupportMapFragment supportFragment = (SupportMapFragment) A;
                                                                            // Any exception from this call is only logged. Ad
                                                                            // setup and listener wiring below continue either
                                                                            // way.
                                                                            try {
                                                                                supportFragment.getMapAsync(this);
                                                                            } catch (Exception e) {
                                                                                Log.e("myTag", "Error retrieving map: " + e.getMessage());
                                                                            }
                                                                            // configData may still be null, for example before
                                                                            // remote config has loaded. The ID is only logged,
                                                                            // and null is logged as "null".
                                                                            ConfigDataModel configDataModel = MyApp.configDataModel;
                                                                            RemoteModel liveTrafficScreenTop;
                                                                            String id;
                                                                            if (configDataModel != null && (liveTrafficScreenTop = configDataModel.getLiveTrafficScreenTop()) != null) {
                                                                                id = liveTrafficScreenTop.getId();
                                                                            } else {
                                                                                id = null;
                                                                            }
                                                                            Log.e("config", "initLibAd: " + id);
                                                                            LiveTrafficBinding liveTrafficBinding6 = this.binding;
                                                                            if (liveTrafficBinding6 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            MaterialCardView materialCardView3 = liveTrafficBinding6.mcLibAdTop;
                                                                            FrameLayout frameLayout3 = liveTrafficBinding6.flAdContainerTop;
                                                                            // The top banner is anchored TOP with black card and
                                                                            // container colours. It gets null when there is no
                                                                            // config.
                                                                            AdBannerHelper adBannerHelper = new AdBannerHelper(this, materialCardView3, frameLayout3);
                                                                            adBannerHelper.backgroundColor = com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R.color.black;
                                                                            adBannerHelper.strokeColor = com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R.color.black;
                                                                            adBannerHelper.anchorPosition = AnchorPosition.TOP;
                                                                            ConfigDataModel configDataModel2 = MyApp.configDataModel;
                                                                            AdBannerHelper.loadAd(adBannerHelper, configDataModel2 == null ? null : configDataModel2.getLiveTrafficScreenTop());

                                                                            LiveTrafficBinding liveTrafficBinding8 = this.binding;
                                                                            if (liveTrafficBinding8 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            MaterialCardView materialCardView4 = liveTrafficBinding8.mcLibAdBottom;
                                                                            FrameLayout frameLayout4 = liveTrafficBinding8.flAdContainerBottom;
                                                                            // Same as the top banner, but it uses the bottom
                                                                            // slot, the bottom config entry and the BOTTOM
                                                                            // anchor. Keep the slot and the anchor paired.
                                                                            AdBannerHelper adBannerHelper2 = new AdBannerHelper(this, materialCardView4, frameLayout4);
                                                                            adBannerHelper2.backgroundColor = com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R.color.black;
                                                                            adBannerHelper2.strokeColor = com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R.color.black;

                                                                            adBannerHelper2.anchorPosition = AnchorPosition.BOTTOM;
                                                                            ConfigDataModel configDataModel3 = MyApp.configDataModel;
                                                                            AdBannerHelper.loadAd(adBannerHelper2, configDataModel3 == null ? null : configDataModel3.getLiveTrafficScreenBottom());

                                                                            LiveTrafficBinding liveTrafficBinding10 = this.binding;
                                                                            if (liveTrafficBinding10 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            ((TextView) liveTrafficBinding10.toolbar.titleText).setText(getString(com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R.string.live_traffic));
                                                                            LiveTrafficBinding liveTrafficBinding11 = this.binding;
                                                                            if (liveTrafficBinding11 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            ((ImageView) liveTrafficBinding11.toolbar.backButton).setOnClickListener(new LiveTrafficClickListener(this, (byte) 0));
                                                                            LiveTrafficBinding liveTrafficBinding12 = this.binding;
                                                                            if (liveTrafficBinding12 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            liveTrafficBinding12.trafficLights.setOnClickListener(new LiveTrafficClickListener(this, (byte) 1));
                                                                            LiveTrafficBinding liveTrafficBinding13 = this.binding;
                                                                            if (liveTrafficBinding13 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            ((ImageView) liveTrafficBinding13.zoomIn).setOnClickListener(new LiveTrafficClickListener(this, (byte) 2));
                                                                            LiveTrafficBinding liveTrafficBinding14 = this.binding;
                                                                            if (liveTrafficBinding14 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            ((ImageView) liveTrafficBinding14.zoomOut).setOnClickListener(new LiveTrafficClickListener(this, (byte) 3));

                                                                            LiveTrafficBinding liveTrafficBinding15 = this.binding;
                                                                            if (liveTrafficBinding15 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            liveTrafficBinding15.currentLocation.setOnClickListener(new LiveTrafficClickListener(this, (byte) 4));
                                                                            LiveTrafficBinding liveTrafficBinding16 = this.binding;
                                                                            if (liveTrafficBinding16 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            liveTrafficBinding16.screenShot.setOnClickListener(new LiveTrafficClickListener(this, (byte) 5));

                                                                            LiveTrafficBinding liveTrafficBinding17 = this.binding;
                                                                            if (liveTrafficBinding17 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            // Picking a suggestion and editing the text are
                                                                            // handled by separate listeners on the same field.
                                                                            liveTrafficBinding17.searchPlaces.setOnItemClickListener(new ItemClickListener(this, (byte) 1));
                                                                            LiveTrafficBinding liveTrafficBinding18 = this.binding;
                                                                            if (liveTrafficBinding18 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            liveTrafficBinding18.searchPlaces.addTextChangedListener(new TextChangeListener(this, (byte) 2));
                                                                            // The back-press handler is added last, once every
                                                                            // other control is wired.
                                                                            getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, (byte) 5));
                                                                            return;
                                                                        }
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Location updates are only logged here and do not move the map.
     */
    @Override
    public final void onLocationChanged(Location location) {
        Log.d(logTag, "onLocationChanged: ");
    }

    /**
     * Handles two request codes and ignores all others. An empty results array, which Android
     * delivers when a request is interrupted, counts as not granted.
     */
    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // 123 enables location on the map, 101 takes the screenshot
        if (i != 101) {
            // Index 0 equal to 0 is PackageManager.PERMISSION_GRANTED. A denied result for 123 is
            // ignored without feedback. A grant that arrives before onMapReady is left to it.
            if (i == 123 && iArr.length != 0 && iArr[0] == 0) {
                GoogleMap mapInstance = this.map;
                if (mapInstance == null) {
                    return;
                }
                LiveTrafficBinding liveTrafficBinding = this.binding;
                if (liveTrafficBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout constraintLayout = liveTrafficBinding.root;
                setupMap(mapInstance, constraintLayout);
                return;
            }
            return;
        }
        // For 101, a denial or an empty result shows a snackbar on the root view instead of taking
        // a screenshot.
        if (iArr.length == 0 || iArr[0] != 0) {
            LiveTrafficBinding liveTrafficBinding2 = this.binding;
            if (liveTrafficBinding2 != null) {
                ConstraintLayout constraintLayout2 = liveTrafficBinding2.root;
                String string = getString(com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R.string.permission_denied);
                SnackbarHelper.show(constraintLayout2, string);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Set only in onMapReady, so a grant that arrives before the map is ready throws here.
        ActivityLayoutBinding activityLayoutBinding = this.screenshotHelper;
        if (activityLayoutBinding != null) {
            activityLayoutBinding.takeScreenshot();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("screenshotHelper");
            throw null;
        }
    }
}
