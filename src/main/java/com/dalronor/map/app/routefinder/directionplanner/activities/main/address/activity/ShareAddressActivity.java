package com.dalronor.map.app.routefinder.directionplanner.activities.main.address.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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
 * Screen that shows a map with the current address, a place search box, copy and share actions and
 * two ad banners. The map arrives later through onMapReady, so every field tied to it stays unset
 * until that callback runs.
 */
public final class ShareAddressActivity extends MapBaseActivity implements OnMapReadyCallback {
    public static final int $stable = 0;
    /**
     * Never assigned or read in this class.
     */
    public AddressEntry searchHelper;
    /**
     * Set once in onCreate after every required view is found; read through null checks that end
     * in an exception if it was never set.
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
     * Built only in onMapReady, because it needs the map instance.
     */
    public ResultHandler mapHelper;

    @Override
    public final void onMapReady(GoogleMap map) {
        this.googleMap = map;
        LiveTrafficBinding binding = this.viewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout root = binding.root;
        // Dereferences root so a null root fails here with a NullPointerException instead of
        // inside enableMyLocation.
        root.getClass();
        setupMap(map, root);
        GoogleMap mapInstance = this.googleMap;
        if (mapInstance == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        LiveTrafficBinding binding1 = this.viewBinding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Runs after enableMyLocation and needs both the stored map and the address text view from
        // the binding.
        SnackbarHelper.showAddress(this, mapInstance, (TextView) binding1.currentAddressText, true, false);
        GoogleMap mapInstance1 = this.googleMap;
        if (mapInstance1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        // Created last, once the map is known to be set; it is replaced each time the map is
        // delivered.
        this.mapHelper = new ResultHandler(this, mapInstance1);
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        // Call super first so the base activity is set up before views are inflated.
        super.onCreate(bundle);
        // A null parent with attachToRoot false returns the layout root itself, which later
        // becomes the content view.
        View inflate = getLayoutInflater().inflate(R.layout.activity_share_address, (ViewGroup) null, false);
        // i always holds the id of the view being looked up, so if a lookup fails the report names
        // the first missing view. Keep each assignment just before its own lookup.
        int i = R.id.addressLayout;
        // Some views, such as this one, copyImage, shareAddressMap and shareImage, are only
        // checked for presence and not kept. The layout must still contain them or the screen is
        // never set up.
        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.addressLayout)) != null) {
            i = R.id.constraintLayout;
            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.constraintLayout)) != null) {
                i = R.id.copyAddress;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.copyAddress);
                if (constraintLayout != null) {
                    i = R.id.copyImage;
                    if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.copyImage)) != null) {
                        i = R.id.currentAddressText;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.currentAddressText);
                        if (textView != null) {
                            i = R.id.currentLocation;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.currentLocation);
                            if (imageView != null) {
                                i = R.id.flAdContainerBottom;
                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.flAdContainerBottom);
                                if (frameLayout != null) {
                                    i = R.id.flAdContainerTop;
                                    FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.flAdContainerTop);
                                    if (frameLayout2 != null) {
                                        // The inflated view is itself the root, so it is cast
                                        // directly rather than looked up.
                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                                        i = R.id.mcLibAdBottom;
                                        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.mcLibAdBottom);
                                        if (materialCardView != null) {
                                            i = R.id.mcLibAdTop;
                                            MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.mcLibAdTop);
                                            if (materialCardView2 != null) {
                                                i = R.id.searchPlaces;
                                                AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) ViewBindings.findChildViewById(inflate, R.id.searchPlaces);
                                                if (autoCompleteTextView != null) {
                                                    i = R.id.shareAddress;
                                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.shareAddress);
                                                    if (constraintLayout3 != null) {
                                                        i = R.id.shareAddressMap;
                                                        if (((FragmentContainerView) ViewBindings.findChildViewById(inflate, R.id.shareAddressMap)) != null) {
                                                            i = R.id.shareImage;
                                                            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.shareImage)) != null) {
                                                                i = R.id.toolbar;
                                                                View toolbarView = ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                                                if (toolbarView != null) {
                                                                    // The toolbar is an included layout, so it gets its
                                                                    // own nested binding.
                                                                    ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                                                                    i = R.id.zoomIn;
                                                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.zoomIn);
                                                                    if (imageView2 != null) {
                                                                        i = R.id.zoomOut;
                                                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.zoomOut);
                                                                        if (imageView3 != null) {
                                                                            LiveTrafficBinding liveTrafficBinding = new LiveTrafficBinding(constraintLayout2, constraintLayout, textView, imageView, frameLayout, frameLayout2, materialCardView, materialCardView2, autoCompleteTextView, constraintLayout3, toolbarBinding, imageView2, imageView3);
                                                                            // Store the binding before setContentView so that
                                                                            // every later read of the field passes its null
                                                                            // check.
                                                                            this.viewBinding = liveTrafficBinding;
                                                                            setContentView(constraintLayout2);
                                                                            LiveTrafficBinding binding = this.viewBinding;
                                                                            if (binding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            ConstraintLayout root = binding.root;
                                                                            root.getClass();
                                                                            LiveTrafficBinding binding1 = this.viewBinding;
                                                                            if (binding1 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            // Runs after setContentView, so the root is already
                                                                            // attached when insets are applied. The bottom ad
                                                                            // card is passed in as well.
                                                                            WindowInsetsHelper.applyInsets(this, root, binding1.mcLibAdBottom);
                                                                            // Must come after setContentView, because the map
                                                                            // fragment comes from the inflated layout. A missing
                                                                            // fragment fails at getClass.
                                                                            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.shareAddressMap);
                                                                            fragment.getClass();
                                                                            // The layout must host a SupportMapFragment in this
                                                                            // container, or this cast throws ClassCastException.
                                                                            SupportMapFragment supportMapFragment = (SupportMapFragment) fragment;
                                                                            // A failure here is only logged and setup continues.
                                                                            // The screen then works without a map, and
                                                                            // onMapReady never runs.
                                                                            try {
                                                                                supportMapFragment.getMapAsync(this);
                                                                            } catch (Exception e) {
                                                                                Log.e("myTag", "Error retrieving map: " + e.getMessage());
                                                                            }
                                                                            // The remote config may not be loaded yet, so each
                                                                            // read of it is null-guarded. In that case the ad id
                                                                            // is logged as null and null is passed to the
                                                                            // loader.
                                                                            ConfigDataModel configDataModel = MyApp.configDataModel;
                                                                            RemoteModel shareAddressScreenTop = configDataModel != null ? configDataModel.getShareAddressScreenTop() : null;
                                                                            Log.e("config", "initLibAd: " + (shareAddressScreenTop != null ? shareAddressScreenTop.getId() : null));
                                                                            LiveTrafficBinding binding2 = this.viewBinding;
                                                                            if (binding2 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            // The top and bottom banners share the same colours
                                                                            // and differ only in their containers, their anchor
                                                                            // and which config entry they load.
                                                                            AdBannerHelper adBannerHelper = new AdBannerHelper(this, binding2.mcLibAdTop, binding2.flAdContainerTop);
                                                                            adBannerHelper.backgroundColor = R.color.black;
                                                                            adBannerHelper.strokeColor = R.color.black;
                                                                            adBannerHelper.anchorPosition = AnchorPosition.TOP;
                                                                            ConfigDataModel configDataModel2 = MyApp.configDataModel;
                                                                            AdBannerHelper.loadAd(adBannerHelper, configDataModel2 != null ? configDataModel2.getShareAddressScreenTop() : null);
                                                                            LiveTrafficBinding binding3 = this.viewBinding;
                                                                            if (binding3 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            AdBannerHelper adBannerHelper2 = new AdBannerHelper(this, binding3.mcLibAdBottom, binding3.flAdContainerBottom);
                                                                            adBannerHelper2.backgroundColor = R.color.black;
                                                                            adBannerHelper2.strokeColor = R.color.black;
                                                                            adBannerHelper2.anchorPosition = AnchorPosition.BOTTOM;
                                                                            ConfigDataModel configDataModel3 = MyApp.configDataModel;
                                                                            AdBannerHelper.loadAd(adBannerHelper2, configDataModel3 != null ? configDataModel3.getShareAddressScreenBottom() : null);
                                                                            // One database instance is fetched here and passed
                                                                            // to the share action's listener.
                                                                            SharedAddressDatabase database = SharedAddressDatabase.Companion.getDatabase(this);
                                                                            LiveTrafficBinding binding4 = this.viewBinding;
                                                                            if (binding4 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            ((TextView) binding4.toolbar.titleText).setText(getString(R.string.share_address));
                                                                            LiveTrafficBinding binding5 = this.viewBinding;
                                                                            if (binding5 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            ((ImageView) binding5.toolbar.backButton).setOnClickListener(new ShareAddressClickListener(this, (byte) 0));
                                                                            LiveTrafficBinding binding6 = this.viewBinding;
                                                                            if (binding6 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            ((ImageView) binding6.toolbar.backButton).setOnClickListener(new ShareAddressClickListener(this, (byte) 1));
                                                                            LiveTrafficBinding binding7 = this.viewBinding;
                                                                            if (binding7 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            binding7.zoomIn.setOnClickListener(new ShareAddressClickListener(this, (byte) 2));
                                                                            LiveTrafficBinding binding8 = this.viewBinding;
                                                                            if (binding8 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            binding8.zoomOut.setOnClickListener(new ShareAddressClickListener(this, (byte) 3));
                                                                            LiveTrafficBinding binding9 = this.viewBinding;
                                                                            if (binding9 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            binding9.currentLocation.setOnClickListener(new ShareAddressClickListener(this, (byte) 4));
                                                                            LiveTrafficBinding binding10 = this.viewBinding;
                                                                            if (binding10 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            ((ConstraintLayout) binding10.copyAddress).setOnClickListener(new ShareAddressClickListener(this, (byte) 5));
                                                                            LiveTrafficBinding binding11 = this.viewBinding;
                                                                            if (binding11 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            ((ConstraintLayout) binding11.shareAddress).setOnClickListener(new ClickActionListener(this, database, (byte) 1));
                                                                            LiveTrafficBinding binding12 = this.viewBinding;
                                                                            if (binding12 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            // Choosing a suggestion and typing in the search box
                                                                            // are handled by separate listeners on the same
                                                                            // field.
                                                                            binding12.searchPlaces.setOnItemClickListener(new ItemClickListener(this, (byte) 3));
                                                                            LiveTrafficBinding binding13 = this.viewBinding;
                                                                            if (binding13 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            binding13.searchPlaces.addTextChangedListener(new TextChangeListener(this, (byte) 5));
                                                                            // The handler is registered with this activity as
                                                                            // its owner, so its lifetime follows the activity's
                                                                            // lifecycle.
                                                                            getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, (byte) 12));
                                                                            // This is the only successful exit. Falling out of
                                                                            // the nested checks means a view was missing.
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
        // Reached only when a required view lookup returned null. In that case setContentView was
        // never called and no listeners were attached.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Fails fast on null arrays, in keeping with the NonNull annotations.
        permissions.getClass();
        grantResults.getClass();
        // Call super first so fragments and the base class still see the result.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result means the permission request was interrupted, so nothing is enabled.
        if (grantResults.length == 0) {
            return;
        }
        // Only the first result is checked, and requestCode is not examined. A value of 0 is
        // PackageManager.PERMISSION_GRANTED. A denial is ignored without feedback.
        if (grantResults[0] == 0) {
            // A grant that comes back before onMapReady is left to it: onMapReady runs setupMap.
            GoogleMap mapInstance = this.googleMap;
            if (mapInstance == null) {
                return;
            }
            LiveTrafficBinding binding = this.viewBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ConstraintLayout root = binding.root;
            root.getClass();
            setupMap(mapInstance, root);
            return;
        }
    }
}
