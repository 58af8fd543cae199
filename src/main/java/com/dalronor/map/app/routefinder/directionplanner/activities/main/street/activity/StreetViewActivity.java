/*
 * The activity shows a map with the address of its current view, a button to open street view, and
 * a place search field, with ad banners above and below. onCreate must run first: it inflates the
 * layout, checks every required view, and stores them in binding, which every later method reads.
 * Each read of binding or map goes through Intrinsics and throws when the field is still null.
 * onCreate asks the map fragment for its GoogleMap, and onMapReady later stores it in map, passes
 * it to setupMap, shows the address and builds mapController from it. A permission grant runs
 * setupMap again once a map exists.
 */
package com.dalronor.map.app.routefinder.directionplanner.activities.main.street.activity;

import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.admobads.data.RemoteModel;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.material.card.MaterialCardView;
import com.dalronor.map.app.routefinder.directionplanner.ads.MyApp;
import com.dalronor.map.app.routefinder.directionplanner.ads.remote.ConfigDataModel;
import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;

import kotlin.LazyKt;
import androidx.viewbinding.ViewBindings;
import unnamed.ClickHandler;
import com.google.android.gms.maps.OnMapReadyCallback;
import unnamed.BackPressHandler;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ToolbarBinding;
import com.google.android.gms.maps.GoogleMap;
import unnamed.AnchorPosition;
import unnamed.WindowInsetsHelper;
import unnamed.LazyInitializer;
import unnamed.MapBaseActivity;
import unnamed.SnackbarHelper;
import unnamed.ResultHandler;
import androidx.fragment.app.Fragment;
import unnamed.AdBannerHelper;
import unnamed.ItemClickListener;
import unnamed.TextChangeListener;
import unnamed.StreetViewBinding;

/**
 * Implements OnMapReadyCallback so that onCreate can pass this activity to getMapAsync and receive
 * the map in onMapReady.
 */
public final class StreetViewActivity extends MapBaseActivity implements OnMapReadyCallback {

    /**
     * Null until onCreate finds every required view. After that it holds the root layout, the
     * text, ad, button and search views, and the toolbar binding; the map container is checked but
     * not stored.
     */
    public StreetViewBinding binding;

    /**
     * Built in onMapReady from the stored map, so it stays null until the map has arrived.
     */
    public ResultHandler mapController;

    /**
     * Null until onMapReady. onRequestPermissionsResult uses that null to tell whether the map has
     * arrived yet.
     */
    public GoogleMap map;

    /**
     * Fixed strings assigned once in the constructor; maxRows holds the number six as text.
     */
    public final String maxRows;
    public final String username;


    public StreetViewActivity() {
        maxRows = "6";
        username = "demo123";
        LazyKt.lazy(new LazyInitializer((byte) 24));
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        this.map = googleMap;
        StreetViewBinding streetViewBinding = this.binding;
        // Assigned only from storedMap. The else branch throws, so ResultHandler is never built
        // with a null map.
        GoogleMap controllerMap = null;
        if (streetViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Gets the same map and root layout that onRequestPermissionsResult passes after a grant.
        setupMap(googleMap, (ConstraintLayout) streetViewBinding.rootLayout);
        GoogleMap currentMap = this.map;
        if (currentMap == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        StreetViewBinding streetViewBinding2 = this.binding;
        if (streetViewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Shows the address for the current map in currentAddressText. The two flags are passed as
        // true and false.
        SnackbarHelper.showAddress(this, currentMap, (TextView) streetViewBinding2.currentAddressText, true, false);
        GoogleMap storedMap = this.map;
        if (storedMap != null) {
            controllerMap = storedMap;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        // Built last, after setupMap and the address call have already used the map.
        this.mapController = new ResultHandler(this, controllerMap);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent. The root view itself is the ConstraintLayout used as
        // rootLayout, so it needs no lookup and never updates missingId.
        View view = getLayoutInflater().inflate(R.layout.activity_street_view, null, false);
        // missingId always holds the id being looked up. When a lookup returns null, the nested ifs fall
        // through to the report at the end, naming that first missing view.
        int missingId = R.id.addressLayout;
        // findChildViewById searches the inflated tree below view for the id and returns null when
        // it is absent.
        ConstraintLayout addressLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.addressLayout);
        if (addressLayout != null) {
            missingId = R.id.currentAddressText;
            TextView currentAddressText = (TextView) ViewBindings.findChildViewById(view, R.id.currentAddressText);
            if (currentAddressText != null) {
                missingId = R.id.flAdContainerBottom;
                FrameLayout flAdContainerBottom = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flAdContainerBottom);
                if (flAdContainerBottom != null) {
                    missingId = R.id.flAdContainerTop;
                    FrameLayout flAdContainerTop = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flAdContainerTop);
                    if (flAdContainerTop != null) {
                        // The root view is cast without a lookup, so missingId still names
                        // flAdContainerTop at this point.
                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                        missingId = R.id.mcLibAdBottom;
                        MaterialCardView mcLibAdBottom = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.mcLibAdBottom);
                        if (mcLibAdBottom != null) {
                            missingId = R.id.mcLibAdTop;
                            MaterialCardView mcLibAdTop = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.mcLibAdTop);
                            if (mcLibAdTop != null) {
                                missingId = R.id.openStreetView;
                                ConstraintLayout openStreetView = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.openStreetView);
                                if (openStreetView != null) {
                                    missingId = R.id.searchPlaces;
                                    AutoCompleteTextView searchPlaces = (AutoCompleteTextView) ViewBindings.findChildViewById(view, R.id.searchPlaces);
                                    if (searchPlaces != null) {
                                        missingId = R.id.streetViewMap;
                                        FragmentContainerView streetViewMap = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.streetViewMap);
                                        if (streetViewMap != null) {
                                            missingId = R.id.toolbar;
                                            View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
                                            if (toolbarView != null) {
                                                // Wraps the included toolbar view. Its titleText and
                                                // backButton fields are used near the end of
                                                // onCreate.
                                                ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                                                // The order of arguments must match the
                                                // StreetViewBinding constructor. streetViewMap has
                                                // been checked above but is not passed; the fragment
                                                // inside it is reached through the fragment manager
                                                // instead.
                                                this.binding = new StreetViewBinding(rootLayout, currentAddressText, flAdContainerBottom, flAdContainerTop, mcLibAdBottom, mcLibAdTop, openStreetView, searchPlaces, toolbar);
                                                setContentView(rootLayout);
                                                StreetViewBinding streetViewBinding = this.binding;
                                                if (streetViewBinding != null) {
                                                    // Insets go to the root layout and to the bottom ad
                                                    // card, after setContentView has attached the root.
                                                    WindowInsetsHelper.applyInsets(this, (ConstraintLayout) streetViewBinding.rootLayout, (MaterialCardView) streetViewBinding.mcLibAdBottom);
                                                    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.streetViewMap);
                                                    // A fragment of another type throws
                                                    // ClassCastException here, outside the try. A null
                                                    // result passes the cast and then fails on
                                                    // getMapAsync inside the try.
                                                    SupportMapFragment mapFragment = (SupportMapFragment) fragment;
                                                    // If the call fails, the error is logged under
                                                    // "myTag" and onCreate goes on with no map request.
                                                    // map and mapController then stay null, and
                                                    // onMapReady is not invoked from here.
                                                    try {
                                                        mapFragment.getMapAsync(this);
                                                    } catch (Exception e) {
                                                        Log.e("myTag", "Error retrieving map: " + e.getMessage());
                                                    }
                                                    // The banner id is read only for the log line. It is
                                                    // null when MyApp.configDataModel is unset or has no top
                                                    // entry.
                                                    ConfigDataModel configuration = MyApp.configDataModel;
                                                    RemoteModel streetViewScreenTop;
                                                    String id;
                                                    // The top entry is assigned inside the condition, so
                                                    // getStreetViewScreenTop is called only when the
                                                    // configuration exists. For example, a configuration
                                                    // whose top entry is null logs "initLibAd: null".
                                                    if (configuration != null
                                                            && (streetViewScreenTop = configuration.getStreetViewScreenTop()) != null) {
                                                        id = streetViewScreenTop.getId();
                                                    } else {
                                                        id = null;
                                                    }
                                                    Log.e("config", "initLibAd: " + id);
                                                    StreetViewBinding streetViewBinding2 = this.binding;
                                                    if (streetViewBinding2 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    // The top banner uses the top card and top frame
                                                    // container.
                                                    AdBannerHelper topBanner = new AdBannerHelper(this, (MaterialCardView) streetViewBinding2.mcLibAdTop, (FrameLayout) streetViewBinding2.flAdContainerTop);
                                                    // Both colors are resource ids, not resolved color
                                                    // values, and both are set to black.
                                                    topBanner.backgroundColor = R.color.black;
                                                    topBanner.strokeColor = R.color.black;
                                                    topBanner.anchorPosition = AnchorPosition.TOP;
                                                    ConfigDataModel topConfiguration = MyApp.configDataModel;
                                                    // Passes null when MyApp.configDataModel has not been set.
                                                    AdBannerHelper.loadAd(topBanner, topConfiguration != null ? topConfiguration.getStreetViewScreenTop() : null);
                                                    StreetViewBinding streetViewBinding3 = this.binding;
                                                    if (streetViewBinding3 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    // The bottom banner mirrors the top one with the
                                                    // bottom views, BOTTOM anchoring and the bottom
                                                    // configuration entry. It also receives null when no
                                                    // configuration is set.
                                                    AdBannerHelper bottomBanner = new AdBannerHelper(this, (MaterialCardView) streetViewBinding3.mcLibAdBottom, (FrameLayout) streetViewBinding3.flAdContainerBottom);
                                                    bottomBanner.backgroundColor = R.color.black;
                                                    bottomBanner.strokeColor = R.color.black;
                                                    bottomBanner.anchorPosition = AnchorPosition.BOTTOM;
                                                    ConfigDataModel bottomConfiguration = MyApp.configDataModel;
                                                    AdBannerHelper.loadAd(bottomBanner, bottomConfiguration != null ? bottomConfiguration.getStreetViewScreenBottom() : null);
                                                    // Sets the toolbar title from the street_view string
                                                    // resource.
                                                    StreetViewBinding streetViewBinding4 = this.binding;
                                                    if (streetViewBinding4 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((TextView) ((ToolbarBinding) streetViewBinding4.toolbar).titleText).setText(getString(R.string.street_view));
                                                    // A ClickHandler built with this activity is
                                                    // attached to the toolbar back button.
                                                    StreetViewBinding streetViewBinding5 = this.binding;
                                                    if (streetViewBinding5 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((ImageView) ((ToolbarBinding) streetViewBinding5.toolbar).backButton).setOnClickListener(new ClickHandler(this, (byte) 0));
                                                    // The open street view layout gets a second
                                                    // ClickHandler, built with a different byte argument
                                                    // from the back button's.
                                                    StreetViewBinding streetViewBinding6 = this.binding;
                                                    if (streetViewBinding6 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((ConstraintLayout) streetViewBinding6.openStreetView).setOnClickListener(new ClickHandler(this, (byte) 1));
                                                    // The search field gets both an item click listener
                                                    // and a text change listener, each built with this
                                                    // activity.
                                                    StreetViewBinding streetViewBinding7 = this.binding;
                                                    if (streetViewBinding7 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((AutoCompleteTextView) streetViewBinding7.searchPlaces).setOnItemClickListener(new ItemClickListener(this, (byte) 4));
                                                    StreetViewBinding streetViewBinding8 = this.binding;
                                                    if (streetViewBinding8 != null) {
                                                        ((AutoCompleteTextView) streetViewBinding8.searchPlaces).addTextChangedListener(new TextChangeListener(this, (byte) 6));
                                                        // The callback is registered with this activity as
                                                        // lifecycle owner, so the dispatcher drops it when
                                                        // the activity is destroyed.
                                                        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, (byte) 16));
                                                        // Returns here on success, so the missing-view
                                                        // exception below only follows a failed lookup.
                                                        return;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                // This branch is taken only if binding is null just
                                                // after the assignment above.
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
        // Reached only when a required view is missing. It names the resource held in missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Android delivers an empty array when a permission request is interrupted. Nothing is
        // done in that case.
        if (grantResults.length == 0) {
            return;
        }
        // Only the first result counts.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // A grant that arrives before onMapReady is left to it: onMapReady runs setupMap.
            GoogleMap mapInstance = this.map;
            // When the map already exists, binding was set in onCreate before the map request, so
            // the else branch only runs if binding was never set.
            if (mapInstance != null) {
                StreetViewBinding streetViewBinding = this.binding;
                if (streetViewBinding != null) {
                    setupMap(mapInstance, (ConstraintLayout) streetViewBinding.rootLayout);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }

    @Override
    public final void onLocationChanged(Location location) {
        Log.d(logTag, "onLocationChanged: ");
    }
}
