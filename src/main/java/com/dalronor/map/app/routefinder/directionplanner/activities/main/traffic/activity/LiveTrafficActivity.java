/*
 * Sets up a live traffic map screen: onCreate inflates the layout, checks that every required view
 * exists, builds the binding, loads a top and a bottom banner from the remote config, wires the
 * listeners and asks the map fragment for its map. When the map arrives, onMapReady stores it,
 * passes it to setupMap and builds the screenshot and map helpers around it. Permission results
 * come back through onRequestPermissionsResult, which reuses that state. The order matters:
 * binding is set in onCreate, and map and screenshotHelper are set in onMapReady. A read before
 * its assignment throws Kotlin's uninitialized-property exception naming the field.
 */
package com.dalronor.map.app.routefinder.directionplanner.activities.main.traffic.activity;

import android.content.pm.PackageManager;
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
import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;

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
 * Registers itself with getMapAsync as the OnMapReadyCallback, so onMapReady runs on this
 * instance. setupMap, logTag and the permission callbacks come from MapBaseActivity.
 */
public final class LiveTrafficActivity
extends MapBaseActivity
implements OnMapReadyCallback {

    /**
     * Null until onMapReady runs. The location-permission branch reads it and returns early when
     * it is still null instead of throwing.
     */
    public GoogleMap map;
    /**
     * Assigned once in onCreate, after every view lookup has succeeded. Each later read is
     * checked, and a null value throws the uninitialized-property exception naming "binding".
     */
    public LiveTrafficBinding binding;
    public boolean isReady;
    /**
     * Built in onMapReady. A granted screenshot permission result that arrives before the map is
     * ready finds this null and throws.
     */
    public ActivityLayoutBinding screenshotHelper;
    /**
     * Created in onMapReady alongside screenshotHelper, from the same map instance.
     */
    public ResultHandler mapHelper;
    public final String maxRows = "6";
    public final String username = "YOUR_ACCESS_KEY";

    public LiveTrafficActivity() {
        LazyKt.lazy(new LazyInitializer((byte) 10));
    }

    /**
     * Stores the map, enables the location layer and builds the screenshot and map helpers,
     * all of which need the map instance.
     */
    @Override
    public final void onMapReady(GoogleMap googleMap) {
        // Stored before anything else, so the re-reads of this.map below and in the permission
        // handler see it. Those null checks cannot fire here because the field was just assigned.
        this.map = googleMap;

        // Non-null in practice: onCreate assigns binding before it calls getMapAsync, so this
        // callback cannot arrive before the binding exists.
        LiveTrafficBinding rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout root = rootBinding.root;
        // Same call the location-permission branch makes on a grant, with the map and the root
        // layout as arguments.
        setupMap(googleMap, root);

        GoogleMap mapInstance = this.map;
        if (mapInstance == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        LiveTrafficBinding screenshotRootBinding = this.binding;
        if (screenshotRootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout screenshotRoot = screenshotRootBinding.root;
        LiveTrafficBinding loadingBinding = this.binding;
        if (loadingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ProgressBar loading = loadingBinding.loading;
        LiveTrafficBinding screenShotBinding = this.binding;
        if (screenShotBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView screenShot = screenShotBinding.screenShot;
        // The helper gets the activity, the map, the root layout, the loading progress bar and the
        // screenShot image view. Each of these comes from the binding or the map stored above.
        this.screenshotHelper = new ActivityLayoutBinding(this, mapInstance, screenshotRoot, loading, screenShot);
        GoogleMap currentMap = this.map;
        if (currentMap == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        // Built last, from the same map as the screenshot helper.
        this.mapHelper = new ResultHandler(this, currentMap);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before the layout is inflated and setContentView is called.
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attachToRoot false, so the view is detached until
        // setContentView below.
        View rootView = getLayoutInflater().inflate(R.layout.activity_live_traffic, null, false);
        // missingId always holds the ID being looked up, so when a lookup returns null, the report at the
        // bottom names that exact view. Each step reassigns missingId before its lookup to keep this true.
        int missingId = R.id.addressLayout;
        // addressLayout, destinationBtn, edit and liveTrafficMap are only checked for presence and
        // are not kept in the binding. The map fragment is found later through the fragment
        // manager by the same ID.
        if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.addressLayout)) != null) {
            missingId = R.id.currentLocation;
            ImageView currentLocation = (ImageView) ViewBindings.findChildViewById(rootView, R.id.currentLocation);
            if (currentLocation != null) {
                missingId = R.id.destinationBtn;
                if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.destinationBtn)) != null) {
                    missingId = R.id.edit;
                    if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.edit)) != null) {
                        missingId = R.id.flAdContainerBottom;
                        FrameLayout adContainerBottom = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flAdContainerBottom);
                        if (adContainerBottom != null) {
                            missingId = R.id.flAdContainerTop;
                            FrameLayout adContainerTop = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flAdContainerTop);
                            if (adContainerTop != null) {
                                missingId = R.id.liveTrafficMap;
                                if (((FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.liveTrafficMap)) != null) {
                                    missingId = R.id.loading;
                                    ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.loading);
                                    if (loading != null) {
                                        // The layout's root element must be a ConstraintLayout, or
                                        // this cast throws ClassCastException before the remaining
                                        // lookups run.
                                        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                        missingId = R.id.mcLibAdBottom;
                                        MaterialCardView adCardBottom = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.mcLibAdBottom);
                                        if (adCardBottom != null) {
                                            missingId = R.id.mcLibAdTop;
                                            MaterialCardView adCardTop = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.mcLibAdTop);
                                            if (adCardTop != null) {
                                                missingId = R.id.screenShot;
                                                ImageView screenShot = (ImageView) ViewBindings.findChildViewById(rootView, R.id.screenShot);
                                                if (screenShot != null) {
                                                    missingId = R.id.searchPlaces;
                                                    AutoCompleteTextView searchPlaces = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, R.id.searchPlaces);
                                                    if (searchPlaces != null) {
                                                        missingId = R.id.toolbar;
                                                        View toolbarView = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                        if (toolbarView != null) {
                                                            // The toolbar is bound as its own nested binding
                                                            // from the found view. titleText and backButton are
                                                            // later reached through it, not through rootView.
                                                            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                                                            missingId = R.id.trafficLights;
                                                            ImageView trafficLights = (ImageView) ViewBindings.findChildViewById(rootView, R.id.trafficLights);
                                                            if (trafficLights != null) {
                                                                missingId = R.id.zoomIn;
                                                                ImageView zoomIn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.zoomIn);
                                                                if (zoomIn != null) {
                                                                    missingId = R.id.zoomOut;
                                                                    ImageView zoomOut = (ImageView) ViewBindings.findChildViewById(rootView, R.id.zoomOut);
                                                                    if (zoomOut != null) {
                                                                        // Thirteen positional arguments. Their order must
                                                                        // match the LiveTrafficBinding constructor, because
                                                                        // several share a type (ImageView, FrameLayout,
                                                                        // MaterialCardView) and a swap would still compile.
                                                                        this.binding = new LiveTrafficBinding(rootLayout, currentLocation, adContainerBottom, adContainerTop, loading, adCardBottom, adCardTop, screenShot, searchPlaces, toolbar, trafficLights, zoomIn, zoomOut);
                                                                        // The view is shown and binding is set before the
                                                                        // map is requested below. That ordering is what lets
                                                                        // onMapReady rely on binding.
                                                                        setContentView(rootLayout);
                                                                        LiveTrafficBinding insetsBinding = this.binding;
                                                                        // Always true here, since binding was assigned two
                                                                        // statements earlier. The throw after this block is
                                                                        // only the fallback for the null case.
                                                                        if (insetsBinding != null) {
                                                                            // Insets are applied to the root and to the bottom
                                                                            // ad card.
                                                                            WindowInsetsHelper.applyInsets(this, insetsBinding.root, insetsBinding.mcLibAdBottom);
                                                                            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.liveTrafficMap);
                                                                            // If findFragmentById returns null, the getMapAsync
                                                                            // call on null throws inside the try and is only
                                                                            // logged. map then stays null, so onMapReady never
                                                                            // runs and a location grant returns early.
                                                                            SupportMapFragment supportFragment = (SupportMapFragment) fragment;
                                                                            try {
                                                                                // getMapAsync returns at once and calls onMapReady
                                                                                // later with the map.
                                                                                supportFragment.getMapAsync(this);
                                                                            } catch (Exception e) {
                                                                                Log.e("myTag", "Error retrieving map: " + e.getMessage());
                                                                            }
                                                                            // Reads the static config held on MyApp. Either the
                                                                            // config or its top entry can be null, and then id
                                                                            // is null and the log line ends in "null".
                                                                            ConfigDataModel config = MyApp.configDataModel;
                                                                            RemoteModel liveTrafficScreenTop;
                                                                            String id;
                                                                            if (config != null && (liveTrafficScreenTop = config.getLiveTrafficScreenTop()) != null) {
                                                                                id = liveTrafficScreenTop.getId();
                                                                            } else {
                                                                                id = null;
                                                                            }
                                                                            // Logs at error level under the tag "config" for the
                                                                            // top ad's ID only. The bottom ad's entry is not
                                                                            // logged.
                                                                            Log.e("config", "initLibAd: " + id);
                                                                            LiveTrafficBinding topBinding = this.binding;
                                                                            if (topBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            MaterialCardView topAdCard = topBinding.mcLibAdTop;
                                                                            FrameLayout topAdFrame = topBinding.flAdContainerTop;
                                                                            // The top banner wraps the top card and frame, with
                                                                            // black background and stroke and anchor TOP.
                                                                            AdBannerHelper topBanner = new AdBannerHelper(this, topAdCard, topAdFrame);
                                                                            topBanner.backgroundColor = R.color.black;
                                                                            topBanner.strokeColor = R.color.black;
                                                                            topBanner.anchorPosition = AnchorPosition.TOP;
                                                                            ConfigDataModel topConfig = MyApp.configDataModel;
                                                                            // The static config is read again here rather than
                                                                            // reusing config, so loadAd gets whatever the field
                                                                            // holds now. A null config passes a null entry.
                                                                            AdBannerHelper.loadAd(topBanner, topConfig == null ? null : topConfig.getLiveTrafficScreenTop());

                                                                            LiveTrafficBinding bottomBinding = this.binding;
                                                                            if (bottomBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            MaterialCardView bottomAdCard = bottomBinding.mcLibAdBottom;
                                                                            FrameLayout bottomAdFrame = bottomBinding.flAdContainerBottom;
                                                                            // Mirrors the top banner with the bottom card and
                                                                            // frame and the same black colours.
                                                                            AdBannerHelper bottomBanner = new AdBannerHelper(this, bottomAdCard, bottomAdFrame);
                                                                            bottomBanner.backgroundColor = R.color.black;
                                                                            bottomBanner.strokeColor = R.color.black;

                                                                            // Anchored to BOTTOM and loaded from the bottom
                                                                            // entry, so the two banners differ only in views,
                                                                            // anchor and config entry.
                                                                            bottomBanner.anchorPosition = AnchorPosition.BOTTOM;
                                                                            ConfigDataModel bottomConfig = MyApp.configDataModel;
                                                                            AdBannerHelper.loadAd(bottomBanner, bottomConfig == null ? null : bottomConfig.getLiveTrafficScreenBottom());

                                                                            LiveTrafficBinding titleBinding = this.binding;
                                                                            if (titleBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            ((TextView) titleBinding.toolbar.titleText).setText(getString(R.string.live_traffic));
                                                                            // One LiveTrafficClickListener class serves six
                                                                            // views: back, traffic lights, zoom in, zoom out,
                                                                            // current location and screenshot. The byte passed
                                                                            // (0 to 5) is what tells them apart, so each value
                                                                            // must stay paired with its view.
                                                                            LiveTrafficBinding backBinding = this.binding;
                                                                            if (backBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            ((ImageView) backBinding.toolbar.backButton).setOnClickListener(new LiveTrafficClickListener(this, (byte) 0));
                                                                            LiveTrafficBinding trafficBinding = this.binding;
                                                                            if (trafficBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            trafficBinding.trafficLights.setOnClickListener(new LiveTrafficClickListener(this, (byte) 1));
                                                                            LiveTrafficBinding zoomInBinding = this.binding;
                                                                            if (zoomInBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            zoomInBinding.zoomIn.setOnClickListener(new LiveTrafficClickListener(this, (byte) 2));
                                                                            LiveTrafficBinding zoomOutBinding = this.binding;
                                                                            if (zoomOutBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            zoomOutBinding.zoomOut.setOnClickListener(new LiveTrafficClickListener(this, (byte) 3));

                                                                            LiveTrafficBinding locationBinding = this.binding;
                                                                            if (locationBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            locationBinding.currentLocation.setOnClickListener(new LiveTrafficClickListener(this, (byte) 4));
                                                                            LiveTrafficBinding screenShotBinding = this.binding;
                                                                            if (screenShotBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            screenShotBinding.screenShot.setOnClickListener(new LiveTrafficClickListener(this, (byte) 5));

                                                                            LiveTrafficBinding suggestionBinding = this.binding;
                                                                            if (suggestionBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            // Suggestion taps on the search box go to
                                                                            // ItemClickListener, and typed text goes to
                                                                            // TextChangeListener. Each gets this activity and
                                                                            // its own byte code.
                                                                            suggestionBinding.searchPlaces.setOnItemClickListener(new ItemClickListener(this, (byte) 1));
                                                                            LiveTrafficBinding searchBinding = this.binding;
                                                                            if (searchBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            searchBinding.searchPlaces.addTextChangedListener(new TextChangeListener(this, (byte) 2));
                                                                            // Registered with the activity as lifecycle owner,
                                                                            // so the dispatcher drops the callback when the
                                                                            // activity is destroyed.
                                                                            getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, (byte) 5));
                                                                            // Returning here is the only way to skip the
                                                                            // missing-view exception at the end of the method.
                                                                            return;
                                                                        }
                                                                        // Reached only if binding were null right after its
                                                                        // assignment, which the code above rules out.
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
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    /**
     * The location argument is ignored. Updates are only logged under the tag inherited from
     * MapBaseActivity.
     */
    @Override
    public final void onLocationChanged(Location location) {
        Log.d(logTag, "onLocationChanged: ");
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The superclass is notified first, whatever the request code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 123 enables location on the map, 101 takes the screenshot
        if (requestCode != 101) {
            // A denied result for 123 is
            // ignored without feedback. A grant that arrives before onMapReady is left to it.
            if (requestCode == 123 && grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The read is checked without throwing, so a grant that arrives while map is null
                // ends quietly.
                GoogleMap mapInstance = this.map;
                if (mapInstance == null) {
                    return;
                }
                // On a grant with a ready map, setupMap runs again with the same arguments as in
                // onMapReady.
                LiveTrafficBinding rootBinding = this.binding;
                if (rootBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout root = rootBinding.root;
                setupMap(mapInstance, root);
                return;
            }
            // Results for 123 that are denied or empty, and any code other than 101 or 123, end
            // here without action.
            return;
        }
        // An empty result array counts as a denial, the same as an explicit refusal, and both show
        // the permission-denied snackbar on the root layout.
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            LiveTrafficBinding rootBinding = this.binding;
            if (rootBinding != null) {
                ConstraintLayout root = rootBinding.root;
                SnackbarHelper.show(root, getString(R.string.permission_denied));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A granted screenshot result needs onMapReady to have built this helper. Before that, the
        // else branch throws.
        ActivityLayoutBinding screenshotHelper = this.screenshotHelper;
        if (screenshotHelper != null) {
            screenshotHelper.takeScreenshot();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("screenshotHelper");
            throw null;
        }
    }
}
