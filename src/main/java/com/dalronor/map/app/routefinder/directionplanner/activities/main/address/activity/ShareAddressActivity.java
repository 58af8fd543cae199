/*
 * Shows a map screen for sharing an address, with a search box, zoom and location buttons, copy
 * and share actions, and two banner ads. onCreate inflates the layout, checks each required child
 * view in a fixed order and wraps them in a LiveTrafficBinding. It then requests the map
 * asynchronously, loads both banners from the remote config and attaches the click, text and
 * back-press listeners. When the map arrives, onMapReady stores it, runs setupMap, shows the
 * current address and creates a ResultHandler. A granted permission result runs setupMap again,
 * but only once the map exists. The map callback and the permission handler both rely on the
 * binding set earlier in onCreate.
 */
package com.dalronor.map.app.routefinder.directionplanner.activities.main.address.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.admobads.data.RemoteModel;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.material.card.MaterialCardView;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.shared.room.SharedAddressDatabase;
import com.dalronor.map.app.routefinder.directionplanner.ads.MyApp;
import com.dalronor.map.app.routefinder.directionplanner.ads.remote.ConfigDataModel;
import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;

import kotlin.jvm.internal.Intrinsics;
import unnamed.AddressEntry;
import unnamed.AnchorPosition;
import unnamed.AdBannerHelper;
import unnamed.BackPressHandler;
import unnamed.MapBaseActivity;
import unnamed.ClickActionListener;
import unnamed.ItemClickListener;
import unnamed.LiveTrafficBinding;
import unnamed.ResultHandler;
import unnamed.ShareAddressClickListener;
import unnamed.SnackbarHelper;
import unnamed.TextChangeListener;
import unnamed.ToolbarBinding;
import unnamed.WindowInsetsHelper;

/**
 * Implements OnMapReadyCallback so that onCreate can pass the activity itself to getMapAsync; the
 * map then comes back through onMapReady.
 */
public final class ShareAddressActivity extends MapBaseActivity implements OnMapReadyCallback {
    public AddressEntry sharedEntry;
    /**
     * Assigned once in onCreate, and only after every required view lookup succeeds. Each method
     * re-reads this field and, if it is unset, throws the Kotlin
     * UninitializedPropertyAccessException naming "binding"; the throw null after each of those
     * calls is never reached.
     */
    public LiveTrafficBinding viewBinding;
    public final String maxRows = "6";
    public final String username = "YOUR_SECRET_KEY";
    /**
     * Unset until onMapReady runs. If getMapAsync fails in onCreate, it stays unset, and any code
     * path that reads it, other than a permission result, ends in an exception.
     */
    public GoogleMap googleMap;
    /**
     * Stays null until onMapReady builds it from the ready map, and a new one replaces the old on
     * each onMapReady call.
     */
    public ResultHandler mapHelper;

    /**
     * Runs after the map is ready; in onCreate, viewBinding is assigned before getMapAsync is
     * called, so the binding checks here pass in normal flow.
     */
    @Override
    public final void onMapReady(GoogleMap map) {
        // Stored first because the reads below, and the null check in onRequestPermissionsResult,
        // go through the field rather than the parameter.
        this.googleMap = map;
        LiveTrafficBinding binding = this.viewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout root = binding.root;
        // Dereferences root so a null root fails here with a NullPointerException instead of
        // inside setupMap.
        root.getClass();
        setupMap(map, root);
        // Re-reads the field instead of reusing map; the check throws only if the field is null at
        // this point.
        GoogleMap mapInstance = this.googleMap;
        if (mapInstance == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        LiveTrafficBinding addressBinding = this.viewBinding;
        if (addressBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Runs after setupMap and needs both the stored map and the address text view from
        // the binding.
        SnackbarHelper.showAddress(this, mapInstance, addressBinding.currentAddressText, true, false);
        // Another read of the field, so the ResultHandler gets whatever map the field holds after
        // setupMap and showAddress have run.
        GoogleMap currentMap = this.googleMap;
        if (currentMap == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        // Built last, once the map has been set up and the address shown, and holds the activity
        // together with the ready map.
        this.mapHelper = new ResultHandler(this, currentMap);
    }

    /**
     * The whole screen is wired here, and every step after the binding is built needs viewBinding
     * to be set; a missing view ends in the throw at the bottom rather than a partly built screen.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and without attaching; setContentView attaches the root once
        // every lookup has passed.
        View rootView = getLayoutInflater().inflate(R.layout.activity_share_address, null, false);
        // missingId always holds the id of the view being looked up, so if a lookup fails the report names
        // the first missing view. Keep each assignment just before its own lookup.
        int missingId = R.id.addressLayout;
        // findChildViewById searches the root's descendants by id. addressLayout,
        // constraintLayout, copyImage, shareAddressMap and shareImage are only checked for
        // presence and are not kept in the binding.
        if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.addressLayout)) != null) {
            missingId = R.id.constraintLayout;
            if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraintLayout)) != null) {
                missingId = R.id.copyAddress;
                ConstraintLayout copyAddress = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.copyAddress);
                if (copyAddress != null) {
                    missingId = R.id.copyImage;
                    if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.copyImage)) != null) {
                        missingId = R.id.currentAddressText;
                        TextView currentAddressText = (TextView) ViewBindings.findChildViewById(rootView, R.id.currentAddressText);
                        if (currentAddressText != null) {
                            missingId = R.id.currentLocation;
                            ImageView currentLocation = (ImageView) ViewBindings.findChildViewById(rootView, R.id.currentLocation);
                            if (currentLocation != null) {
                                missingId = R.id.flAdContainerBottom;
                                FrameLayout adContainerBottom = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flAdContainerBottom);
                                if (adContainerBottom != null) {
                                    missingId = R.id.flAdContainerTop;
                                    FrameLayout adContainerTop = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flAdContainerTop);
                                    if (adContainerTop != null) {
                                        // The layout's root must itself be a ConstraintLayout, or
                                        // this cast throws ClassCastException; the cast is reached
                                        // only after the first eight lookups succeed.
                                        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                        missingId = R.id.mcLibAdBottom;
                                        MaterialCardView adCardBottom = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.mcLibAdBottom);
                                        if (adCardBottom != null) {
                                            missingId = R.id.mcLibAdTop;
                                            MaterialCardView adCardTop = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.mcLibAdTop);
                                            if (adCardTop != null) {
                                                missingId = R.id.searchPlaces;
                                                AutoCompleteTextView searchPlaces = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, R.id.searchPlaces);
                                                if (searchPlaces != null) {
                                                    missingId = R.id.shareAddress;
                                                    ConstraintLayout shareAddress = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.shareAddress);
                                                    if (shareAddress != null) {
                                                        missingId = R.id.shareAddressMap;
                                                        if (((FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.shareAddressMap)) != null) {
                                                            missingId = R.id.shareImage;
                                                            if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.shareImage)) != null) {
                                                                missingId = R.id.toolbar;
                                                                // The toolbar is an included layout, so the found
                                                                // view is bound into its own ToolbarBinding, which
                                                                // becomes the binding's toolbar field used later for
                                                                // titleText and backButton.
                                                                View toolbarView = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                                if (toolbarView != null) {
                                                                    ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                                                                    missingId = R.id.zoomIn;
                                                                    ImageView zoomIn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.zoomIn);
                                                                    if (zoomIn != null) {
                                                                        missingId = R.id.zoomOut;
                                                                        ImageView zoomOut = (ImageView) ViewBindings.findChildViewById(rootView, R.id.zoomOut);
                                                                        if (zoomOut != null) {
                                                                            // Thirteen arguments, in the constructor's order;
                                                                            // the fields read later (root, copyAddress,
                                                                            // currentAddressText, currentLocation,
                                                                            // flAdContainerBottom, flAdContainerTop,
                                                                            // mcLibAdBottom, mcLibAdTop, searchPlaces,
                                                                            // shareAddress, toolbar, zoomIn, zoomOut) depend on
                                                                            // this order.
                                                                            LiveTrafficBinding newBinding = new LiveTrafficBinding(rootLayout, copyAddress, currentAddressText, currentLocation, adContainerBottom, adContainerTop, adCardBottom, adCardTop, searchPlaces, shareAddress, toolbarBinding, zoomIn, zoomOut);
                                                                            this.viewBinding = newBinding;
                                                                            // The content view is set before the map fragment is
                                                                            // looked up and before listeners are attached.
                                                                            setContentView(rootLayout);
                                                                            LiveTrafficBinding binding = this.viewBinding;
                                                                            if (binding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            ConstraintLayout root = binding.root;
                                                                            // Turns a null root into a NullPointerException
                                                                            // here, before it reaches applyInsets.
                                                                            root.getClass();
                                                                            LiveTrafficBinding insetsBinding = this.viewBinding;
                                                                            if (insetsBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            // Gets the root view and the bottom ad card, so
                                                                            // inset handling can take both the whole screen and
                                                                            // the bottom banner into account.
                                                                            WindowInsetsHelper.applyInsets(this, root, insetsBinding.mcLibAdBottom);
                                                                            // findFragmentById returns null if no fragment with
                                                                            // the shareAddressMap id is attached; the getClass
                                                                            // call below turns that into a NullPointerException,
                                                                            // and the cast throws ClassCastException if the
                                                                            // fragment is some other type.
                                                                            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.shareAddressMap);
                                                                            fragment.getClass();
                                                                            SupportMapFragment supportMapFragment = (SupportMapFragment) fragment;
                                                                            // A failure here is only logged, and the rest of
                                                                            // onCreate still runs, so the ads and listeners are
                                                                            // set up even without a map.
                                                                            try {
                                                                                supportMapFragment.getMapAsync(this);
                                                                            } catch (Exception e) {
                                                                                Log.e("myTag", "Error retrieving map: " + e.getMessage());
                                                                            }
                                                                            // MyApp.configDataModel is a static field that may
                                                                            // be null; the null-safe chain then logs "initLibAd:
                                                                            // null" rather than failing. This value is only
                                                                            // logged: each banner below reads the config again.
                                                                            ConfigDataModel config = MyApp.configDataModel;
                                                                            RemoteModel shareAddressScreenTop = config != null ? config.getShareAddressScreenTop() : null;
                                                                            Log.e("config", "initLibAd: " + (shareAddressScreenTop != null ? shareAddressScreenTop.getId() : null));
                                                                            LiveTrafficBinding topBinding = this.viewBinding;
                                                                            if (topBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            // Each banner helper gets the activity, its
                                                                            // MaterialCardView and the FrameLayout the ad goes
                                                                            // into; the top banner uses mcLibAdTop and
                                                                            // flAdContainerTop.
                                                                            AdBannerHelper topBanner = new AdBannerHelper(this, topBinding.mcLibAdTop, topBinding.flAdContainerTop);
                                                                            // These are color resource ids from R.color, not
                                                                            // packed ARGB values, and both banners get the same
                                                                            // black background and stroke.
                                                                            topBanner.backgroundColor = R.color.black;
                                                                            topBanner.strokeColor = R.color.black;
                                                                            // The anchor tells the helper which edge the banner
                                                                            // belongs to: TOP here, BOTTOM for the second
                                                                            // banner.
                                                                            topBanner.anchorPosition = AnchorPosition.TOP;
                                                                            ConfigDataModel topConfig = MyApp.configDataModel;
                                                                            // Gets null when the config is missing; the helper
                                                                            // decides what a null model means. The top banner
                                                                            // reads getShareAddressScreenTop and the bottom one
                                                                            // getShareAddressScreenBottom.
                                                                            AdBannerHelper.loadAd(topBanner, topConfig != null ? topConfig.getShareAddressScreenTop() : null);
                                                                            LiveTrafficBinding bottomBinding = this.viewBinding;
                                                                            if (bottomBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            AdBannerHelper bottomBanner = new AdBannerHelper(this, bottomBinding.mcLibAdBottom, bottomBinding.flAdContainerBottom);
                                                                            bottomBanner.backgroundColor = R.color.black;
                                                                            bottomBanner.strokeColor = R.color.black;
                                                                            bottomBanner.anchorPosition = AnchorPosition.BOTTOM;
                                                                            ConfigDataModel bottomConfig = MyApp.configDataModel;
                                                                            AdBannerHelper.loadAd(bottomBanner, bottomConfig != null ? bottomConfig.getShareAddressScreenBottom() : null);
                                                                            // Fetched once through the companion's getDatabase
                                                                            // and handed only to the shareAddress listener
                                                                            // below.
                                                                            SharedAddressDatabase database = SharedAddressDatabase.Companion.getDatabase(this);
                                                                            // Sets the toolbar title from the share_address
                                                                            // string resource and then attaches the back button
                                                                            // listener.
                                                                            LiveTrafficBinding titleBinding = this.viewBinding;
                                                                            if (titleBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            ((TextView) titleBinding.toolbar.titleText).setText(getString(R.string.share_address));
                                                                            LiveTrafficBinding firstBackBinding = this.viewBinding;
                                                                            if (firstBackBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            ((ImageView) firstBackBinding.toolbar.backButton).setOnClickListener(new ShareAddressClickListener(this, (byte) 0));
                                                                            LiveTrafficBinding backBinding = this.viewBinding;
                                                                            if (backBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            ((ImageView) backBinding.toolbar.backButton).setOnClickListener(new ShareAddressClickListener(this, (byte) 1));
                                                                            LiveTrafficBinding zoomInBinding = this.viewBinding;
                                                                            if (zoomInBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            // The ShareAddressClickListener instances differ
                                                                            // only in the byte tag: 2 for zoomIn, 3 for zoomOut,
                                                                            // 4 for currentLocation, 5 for copyAddress. Each one
                                                                            // gets the activity, and the listener class decides
                                                                            // what a tag does.
                                                                            zoomInBinding.zoomIn.setOnClickListener(new ShareAddressClickListener(this, (byte) 2));
                                                                            LiveTrafficBinding zoomOutBinding = this.viewBinding;
                                                                            if (zoomOutBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            zoomOutBinding.zoomOut.setOnClickListener(new ShareAddressClickListener(this, (byte) 3));
                                                                            LiveTrafficBinding locationBinding = this.viewBinding;
                                                                            if (locationBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            locationBinding.currentLocation.setOnClickListener(new ShareAddressClickListener(this, (byte) 4));
                                                                            LiveTrafficBinding copyBinding = this.viewBinding;
                                                                            if (copyBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            // The copy action gets no database; only the share
                                                                            // action below does.
                                                                            copyBinding.copyAddress.setOnClickListener(new ShareAddressClickListener(this, (byte) 5));
                                                                            LiveTrafficBinding shareBinding = this.viewBinding;
                                                                            if (shareBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            // The share action is a ClickActionListener that
                                                                            // holds the activity, the database and tag 1.
                                                                            shareBinding.shareAddress.setOnClickListener(new ClickActionListener(this, database, (byte) 1));
                                                                            LiveTrafficBinding suggestionBinding = this.viewBinding;
                                                                            if (suggestionBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            // A suggestion tap and a text change get separate
                                                                            // listeners, both holding the activity, with tags 3
                                                                            // and 5 in their own classes.
                                                                            suggestionBinding.searchPlaces.setOnItemClickListener(new ItemClickListener(this, (byte) 3));
                                                                            LiveTrafficBinding searchBinding = this.viewBinding;
                                                                            if (searchBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            searchBinding.searchPlaces.addTextChangedListener(new TextChangeListener(this, (byte) 5));
                                                                            // Registered with the activity as LifecycleOwner, so
                                                                            // the dispatcher removes the callback when the
                                                                            // activity is destroyed; BackPressHandler gets tag
                                                                            // 12.
                                                                            getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, (byte) 12));
                                                                            // Leaving here skips the throw below, which every
                                                                            // failed lookup reaches by falling out of the nested
                                                                            // ifs.
                                                                            return;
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
        }
        // getResourceName gives the full name of the id held in missingId; for example, if only
        // zoomOut is absent, missingId was last set to R.id.zoomOut and the message names that id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    /**
     * Re-runs map setup after a permission grant, but only once the map is stored.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Null-checks the two arrays declared @NonNull, failing with a NullPointerException if
        // either is null.
        permissions.getClass();
        grantResults.getClass();
        // The base class handles the result before the early returns, so it runs even for an empty
        // result.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array means the request was cancelled, so there is no first entry
        // to check.
        if (grantResults.length == 0) {
            return;
        }
        // Only the first result is checked, and requestCode is not examined.
        // A denial is ignored without feedback.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // A grant that comes back before onMapReady is left to it: onMapReady runs setupMap.
            GoogleMap mapInstance = this.googleMap;
            if (mapInstance == null) {
                return;
            }
            // A non-null map means onMapReady has run, and the binding was set before the map was
            // requested, so this check passes in normal flow.
            LiveTrafficBinding binding = this.viewBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ConstraintLayout root = binding.root;
            root.getClass();
            // setupMap runs again with the same map and root. For example, a grant that arrives
            // after the map is ready makes this the second setupMap call, after the one in
            // onMapReady.
            setupMap(mapInstance, root);
            return;
        }
    }
}
