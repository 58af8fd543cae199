/*
 * Builds the route finder screen: it inflates a layout, checks that each required child view
 * exists, fills a HowToUseBinding, and then attaches ads, the toolbar and input listeners.
 * onCreate asks the map fragment for its map asynchronously, and onMapReady then stores the
 * GoogleMap, runs setupMap, shows an address in the starting-destination field and creates the
 * ResultHandler. The shared state is filled in a fixed order: binding in onCreate, then googleMap
 * and mapHelper in onMapReady. When a permission is granted, onRequestPermissionsResult reruns
 * setupMap, but only once the map is already stored.
 */
package com.dalronor.map.app.routefinder.directionplanner.activities.main.finder.activity;

import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import kotlin.LazyKt;
import unnamed.AnchorPosition;
import unnamed.BackPressHandler;
import unnamed.MapBaseActivity;
import unnamed.LazyInitializer;
import unnamed.RouteFinderClickListener;
import unnamed.HowToUseBinding;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import unnamed.ResultHandler;
import unnamed.SnackbarHelper;
import unnamed.TextChangeListener;
import unnamed.ToolbarBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.WindowInsetsHelper;

/**
 * Implementing OnMapReadyCallback lets this activity pass itself to getMapAsync, so onMapReady is
 * where the map first becomes available.
 */
public final class RouteFinderActivity extends MapBaseActivity implements OnMapReadyCallback {
    public final String username;
    /**
     * Set once in onCreate, after every required view has been found; each later read null-checks
     * it and throws UninitializedPropertyAccessException naming "binding" if it is absent.
     */
    public HowToUseBinding binding;
    /**
     * Stays null until onMapReady; onRequestPermissionsResult relies on that null to tell whether
     * the map has arrived yet.
     */
    public GoogleMap googleMap;
    public ResultHandler mapHelper;
    public final String maxRows;

    public RouteFinderActivity() {
        maxRows = "6";
        username = "ACCESS_TOKEN_PLACEHOLDER";
        LazyKt.lazy(new LazyInitializer((byte) 13));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated without a parent and only becomes the content view once all
        // required children have been found.
        View rootView = getLayoutInflater().inflate(R.layout.activity_route_finder, null, false);
        // missingId always holds the ID of the view being looked up next, so when a lookup returns null
        // the chain falls through to the error at the end with missingId naming that first missing view.
        int missingId = R.id.addressLayout;
        // addressLayout, routeFinderMap and routeLayout are only checked for presence; none of
        // them is stored in the binding.
        if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.addressLayout)) != null) {
            missingId = R.id.currentLocation;
            ImageView currentLocation = (ImageView) ViewBindings.findChildViewById(rootView, R.id.currentLocation);
            if (currentLocation != null) {
                missingId = R.id.findRoute;
                TextView findRoute = (TextView) ViewBindings.findChildViewById(rootView, R.id.findRoute);
                if (findRoute != null) {
                    missingId = R.id.flAdContainerBottom;
                    FrameLayout adContainerBottom = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flAdContainerBottom);
                    if (adContainerBottom != null) {
                        missingId = R.id.flAdContainerTop;
                        FrameLayout adContainerTop = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flAdContainerTop);
                        if (adContainerTop != null) {
                            // The cast requires the layout's root to be a RelativeLayout; it runs
                            // only after the first five lookups have succeeded.
                            RelativeLayout root = (RelativeLayout) rootView;
                            missingId = R.id.mcLibAdBottom;
                            MaterialCardView libAdBottom = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.mcLibAdBottom);
                            if (libAdBottom != null) {
                                missingId = R.id.mcLibAdTop;
                                MaterialCardView libAdTop = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.mcLibAdTop);
                                if (libAdTop != null) {
                                    missingId = R.id.routeFinderMap;
                                    if (((FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.routeFinderMap)) != null) {
                                        missingId = R.id.routeLayout;
                                        if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.routeLayout)) != null) {
                                            missingId = R.id.searchPlaces;
                                            AutoCompleteTextView searchPlaces = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, R.id.searchPlaces);
                                            if (searchPlaces != null) {
                                                missingId = R.id.startingDestination;
                                                AutoCompleteTextView startingDestination = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, R.id.startingDestination);
                                                if (startingDestination != null) {
                                                    missingId = R.id.toolbar;
                                                    View toolbarView = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                    if (toolbarView != null) {
                                                        // The binding is built only after every lookup has
                                                        // succeeded, so it is never left partly filled.
                                                        HowToUseBinding binding = new HowToUseBinding();
                                                        binding.root = root;
                                                        binding.currentLocation = currentLocation;
                                                        binding.findRoute = findRoute;
                                                        binding.flAdContainerBottom = adContainerBottom;
                                                        binding.flAdContainerTop = adContainerTop;
                                                        binding.mcLibAdBottom = libAdBottom;
                                                        binding.mcLibAdTop = libAdTop;
                                                        binding.searchPlaces = searchPlaces;
                                                        binding.startingDestination = startingDestination;
                                                        // The toolbar is an included layout with its own
                                                        // binding, whose titleText and backButton are used
                                                        // further down.
                                                        binding.toolbar = ToolbarBinding.bind(toolbarView);
                                                        this.binding = binding;
                                                        setContentView(root);
                                                        HowToUseBinding rootBinding = this.binding;
                                                        // binding was assigned just above, so this check
                                                        // passes here;
                                                        // throwUninitializedPropertyAccessException always
                                                        // throws, and the following throw null only
                                                        // satisfies Java's reachability rules.
                                                        if (rootBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        RelativeLayout rootLayout = (RelativeLayout) rootBinding.root;
                                                        HowToUseBinding insetsBinding = this.binding;
                                                        if (insetsBinding != null) {
                                                            WindowInsetsHelper.applyInsets(this, rootLayout, (MaterialCardView) insetsBinding.mcLibAdBottom);
                                                            // If the map fragment is absent, mapFragment is null
                                                            // and the call throws; that is caught and logged, so
                                                            // onCreate still wires the ads and listeners, but
                                                            // onMapReady never runs and googleMap and
                                                            // mapHelper stay null.
                                                            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.routeFinderMap);
                                                            try {
                                                                mapFragment.getMapAsync(this);
                                                            } catch (Exception ex) {
                                                                // Only the exception message is logged, not the
                                                                // stack trace, and execution carries on with the ad
                                                                // setup.
                                                                Log.e("myTag", "Error retrieving map: " + ex.getMessage());
                                                            }
                                                            // Each step is null-guarded, so a missing config or
                                                            // missing top model logs "initLibAd: null" instead
                                                            // of throwing.
                                                            ConfigDataModel config = MyApp.configDataModel;
                                                            RemoteModel screenTop = config != null ? config.getRouteFinderScreenTop() : null;
                                                            String remoteModelId = screenTop != null ? screenTop.getId() : null;
                                                            Log.e("config", "initLibAd: " + remoteModelId);
                                                            HowToUseBinding topCardBinding = this.binding;
                                                            if (topCardBinding == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            MaterialCardView topCard = (MaterialCardView) topCardBinding.mcLibAdTop;
                                                            HowToUseBinding topContainerBinding = this.binding;
                                                            if (topContainerBinding != null) {
                                                                FrameLayout topAdFrame = (FrameLayout) topContainerBinding.flAdContainerTop;
                                                                // The top banner pairs the top card with the top
                                                                // frame, uses black for both background and stroke,
                                                                // and is anchored at TOP.
                                                                AdBannerHelper topBanner = new AdBannerHelper(this, topCard, topAdFrame);
                                                                topBanner.backgroundColor = R.color.black;
                                                                topBanner.strokeColor = R.color.black;
                                                                topBanner.anchorPosition = AnchorPosition.TOP;
                                                                // The static config is read again here rather than
                                                                // reusing screenTop, so loadAd receives whatever
                                                                // model the config holds at this moment, which may
                                                                // be null.
                                                                ConfigDataModel topConfig = MyApp.configDataModel;
                                                                RemoteModel topModel = topConfig != null ? topConfig.getRouteFinderScreenTop() : null;
                                                                AdBannerHelper.loadAd(topBanner, topModel);
                                                                HowToUseBinding bottomCardBinding = this.binding;
                                                                if (bottomCardBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                MaterialCardView bottomCard = (MaterialCardView) bottomCardBinding.mcLibAdBottom;
                                                                HowToUseBinding bottomContainerBinding = this.binding;
                                                                if (bottomContainerBinding != null) {
                                                                    FrameLayout bottomAdFrame = (FrameLayout) bottomContainerBinding.flAdContainerBottom;
                                                                    // This mirrors the top banner with the bottom card
                                                                    // and frame, BOTTOM anchoring, and the model from
                                                                    // getRouteFinderScreenBottom.
                                                                    AdBannerHelper bottomBanner = new AdBannerHelper(this, bottomCard, bottomAdFrame);
                                                                    bottomBanner.backgroundColor = R.color.black;
                                                                    bottomBanner.strokeColor = R.color.black;
                                                                    bottomBanner.anchorPosition = AnchorPosition.BOTTOM;
                                                                    ConfigDataModel bottomConfig = MyApp.configDataModel;
                                                                    RemoteModel screenBottom = bottomConfig != null ? bottomConfig.getRouteFinderScreenBottom() : null;
                                                                    AdBannerHelper.loadAd(bottomBanner, screenBottom);
                                                                    HowToUseBinding titleBinding = this.binding;
                                                                    if (titleBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    TextView tvToolbarTitle = (TextView) ((ToolbarBinding) titleBinding.toolbar).titleText;
                                                                    // The title comes from a string resource, so it
                                                                    // follows the device locale.
                                                                    tvToolbarTitle.setText(getString(R.string.route_finder));
                                                                    HowToUseBinding backBinding = this.binding;
                                                                    if (backBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((ImageView) ((ToolbarBinding) backBinding.toolbar).backButton).setOnClickListener(new RouteFinderClickListener(this, (byte) 0));
                                                                    HowToUseBinding findRouteBinding = this.binding;
                                                                    if (findRouteBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((TextView) findRouteBinding.findRoute).setOnClickListener(new RouteFinderClickListener(this, (byte) 1));
                                                                    HowToUseBinding locationBinding = this.binding;
                                                                    if (locationBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((ImageView) locationBinding.currentLocation).setOnClickListener(new RouteFinderClickListener(this, (byte) 2));
                                                                    HowToUseBinding searchBinding = this.binding;
                                                                    if (searchBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((AutoCompleteTextView) searchBinding.searchPlaces).addTextChangedListener(new TextChangeListener(this, (byte) 3));
                                                                    // Because the callback is registered with this
                                                                    // activity as the LifecycleOwner, it is active only
                                                                    // while the activity is started and is removed when
                                                                    // the activity is destroyed.
                                                                    getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, (byte) 9));
                                                                    // The successful path returns here, which is what
                                                                    // keeps it from reaching the missing-view exception
                                                                    // at the end of the method.
                                                                    return;
                                                                }
                                                            } else {
                                                                // Reachable only if binding were null at this point,
                                                                // which cannot happen right after the assignment
                                                                // above.
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            // This is the same guard for the insets step;
                                                            // binding has already been set, so this branch does
                                                            // not run in normal flow.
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
        // Reached only when some required view was absent, since every successful path returns or
        // throws first; getResourceName(missingId) turns the ID left in missingId into a readable name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        // The map is stored before anything else so that the null checks below, and
        // onRequestPermissionsResult, see it.
        this.googleMap = googleMap;
        HowToUseBinding rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RelativeLayout rootLayout = (RelativeLayout) rootBinding.root;
        // setupMap receives the map and the root layout; onRequestPermissionsResult repeats this
        // same call once a permission is granted.
        setupMap(googleMap, rootLayout);
        GoogleMap mapInstance = this.googleMap;
        // googleMap was just set from the callback's parameter, so this guard passes unless
        // setupMap cleared the field.
        if (mapInstance == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        HowToUseBinding autocompleteBinding = this.binding;
        if (autocompleteBinding != null) {
            // The address is written into startingDestination after setupMap has run, and before
            // mapHelper exists.
            SnackbarHelper.showAddress(this, mapInstance, (AutoCompleteTextView) autocompleteBinding.startingDestination, true, true);
            GoogleMap mapInstance2 = this.googleMap;
            if (mapInstance2 != null) {
                // mapHelper exists only after the map is ready; code that runs earlier sees
                // it as null.
                this.mapHelper = new ResultHandler(this, mapInstance2);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("map");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onLocationChanged(Location location) {
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The superclass is given the result first, so its own handling runs whatever this method
        // then decides.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array carries no decision, so nothing is done and grantResults[0]
        // is never read out of range.
        if (grantResults.length == 0) {
            return;
        }
        // Only the first result is checked, and requestCode is ignored.
        // If the grant arrives before onMapReady has stored the
        // map, it is left to onMapReady, which runs setupMap.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // If the map is still null, the method falls through and returns without acting.
            GoogleMap map = this.googleMap;
            if (map != null) {
                HowToUseBinding rootBinding = this.binding;
                if (rootBinding != null) {
                    RelativeLayout rootLayout = (RelativeLayout) rootBinding.root;
                    setupMap(map, rootLayout);
                    return;
                } else {
                    // binding is set in onCreate before any permission result can matter, so this
                    // branch only runs if the field was cleared.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }
}
