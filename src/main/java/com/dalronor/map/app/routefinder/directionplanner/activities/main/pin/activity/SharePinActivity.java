/*
 * Shows a map with an address text, copy, share and current-location buttons, and a top and a
 * bottom ad banner, locked to portrait. onCreate inflates the layout and looks up thirteen child
 * views in order, keeping nine of them plus the root in the binding, and throws naming the first
 * one missing. It then asks the map fragment for its map asynchronously, loads both banners from
 * the remote config and wires the click listeners. onMapReady stores the map, runs setupMap and
 * writes the address for the map into the text view. A permission grant that arrives after the map
 * is stored runs setupMap again. The binding must be assigned in onCreate before any other method
 * reads it.
 */
package com.dalronor.map.app.routefinder.directionplanner.activities.main.pin.activity;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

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

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.AddressEntry;
import unnamed.BackPressHandler;
import unnamed.HowToUseBinding;
import unnamed.ToolbarBinding;
import unnamed.AnchorPosition;
import unnamed.WindowInsetsHelper;
import unnamed.MapBaseActivity;
import unnamed.SnackbarHelper;
import unnamed.AdBannerHelper;
import unnamed.ClickActionListener;
import unnamed.PinClickListener;
import unnamed.LazyInitializer;

public final class SharePinActivity extends MapBaseActivity implements OnMapReadyCallback {
    /**
     * Assigned once in onCreate after every required view is found. Each later read throws if it
     * is still unset.
     */
    public HowToUseBinding binding;
    public AddressEntry sharedEntry;
    /**
     * Null until onMapReady runs; onRequestPermissionsResult uses the null value to skip setupMap.
     */
    public GoogleMap map;
    public SharePinActivity() {
        LazyKt.lazy(new LazyInitializer((byte) 19));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Portrait is requested before the layout is inflated.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        View root = getLayoutInflater().inflate(R.layout.activity_share_pin, null, false);
        // id of the first required view that is missing from the layout
        int missingId = R.id.addressLayout;
        // Views are checked in a fixed order, with missingId moved before each lookup. For
        // example, if every view up to shareAddress exists but shareImage does not, the throw
        // names shareImage. addressLayout, copyImage, shareImage and sharePinMap are only checked
        // for presence and not kept.
        if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.addressLayout) != null) {
            missingId = R.id.copyAddress;
            ConstraintLayout copyAddress = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.copyAddress);
            if (copyAddress != null) {
                missingId = R.id.copyImage;
                if ((ImageView) ViewBindings.findChildViewById(root, R.id.copyImage) != null) {
                    missingId = R.id.currentAddressText;
                    TextView currentAddressText = (TextView) ViewBindings.findChildViewById(root, R.id.currentAddressText);
                    if (currentAddressText != null) {
                        missingId = R.id.currentLocation;
                        ImageView currentLocation = (ImageView) ViewBindings.findChildViewById(root, R.id.currentLocation);
                        if (currentLocation != null) {
                            missingId = R.id.flAdContainerBottom;
                            FrameLayout adContainerBottom = (FrameLayout) ViewBindings.findChildViewById(root, R.id.flAdContainerBottom);
                            if (adContainerBottom != null) {
                                missingId = R.id.flAdContainerTop;
                                FrameLayout adContainerTop = (FrameLayout) ViewBindings.findChildViewById(root, R.id.flAdContainerTop);
                                if (adContainerTop != null) {
                                    // The inflated root is cast to ConstraintLayout, so the
                                    // layout's top element must be one.
                                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                                    missingId = R.id.mcLibAdBottom;
                                    MaterialCardView adCardBottom = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.mcLibAdBottom);
                                    if (adCardBottom != null) {
                                        missingId = R.id.mcLibAdTop;
                                        MaterialCardView adCardTop = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.mcLibAdTop);
                                        if (adCardTop != null) {
                                            missingId = R.id.shareAddress;
                                            ConstraintLayout shareAddress = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.shareAddress);
                                            if (shareAddress != null) {
                                                missingId = R.id.shareImage;
                                                if ((ImageView) ViewBindings.findChildViewById(root, R.id.shareImage) != null) {
                                                    missingId = R.id.sharePinMap;
                                                    if ((FragmentContainerView) ViewBindings.findChildViewById(root, R.id.sharePinMap) != null) {
                                                        missingId = R.id.toolbar;
                                                        View toolbarView = ViewBindings.findChildViewById(root, R.id.toolbar);
                                                        if (toolbarView != null) {
                                                            // The toolbar is a nested layout bound separately;
                                                            // its title and back button are used further down.
                                                            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                                                            HowToUseBinding newBinding = new HowToUseBinding();
                                                            newBinding.root = rootLayout;
                                                            newBinding.copyAddress = copyAddress;
                                                            newBinding.currentAddressText = currentAddressText;
                                                            newBinding.currentLocation = currentLocation;
                                                            newBinding.adContainerBottom = adContainerBottom;
                                                            newBinding.adContainerTop = adContainerTop;
                                                            newBinding.adCardBottom = adCardBottom;
                                                            newBinding.adCardTop = adCardTop;
                                                            newBinding.shareAddress = shareAddress;
                                                            newBinding.toolbar = toolbarBinding;
                                                            binding = newBinding;
                                                            // The content is set before the insets are applied
                                                            // and before the map fragment is looked up through
                                                            // the fragment manager.
                                                            setContentView(rootLayout);

                                                            HowToUseBinding binding2 = this.binding;
                                                            if (binding2 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            // Insets are applied to the root with no extra view
                                                            // passed as the third argument.
                                                            WindowInsetsHelper.applyInsets(this, (ConstraintLayout) binding2.root, null);

                                                            Fragment supportFragment =
                                                                    getSupportFragmentManager().findFragmentById(R.id.sharePinMap);
                                                            // If no fragment has this id, mapFragment is null
                                                            // and getMapAsync throws inside the try. The error
                                                            // is only logged, map stays null, and onMapReady
                                                            // never runs.
                                                            final SupportMapFragment mapFragment = (SupportMapFragment) supportFragment;
                                                            try {
                                                                // The callback is this activity; onMapReady receives
                                                                // the map later.
                                                                mapFragment.getMapAsync(this);
                                                            } catch (Exception e) {
                                                                Log.e("myTag", "Error retrieving map: " + e.getMessage());
                                                            }

                                                            ConfigDataModel config = MyApp.configDataModel;
                                                            RemoteModel topModel;
                                                            String id;
                                                            // The id is used only for the log line below. It is
                                                            // null when the config or its top entry is absent.
                                                            if (config != null && (topModel = config.getSharePinScreenTop()) != null) {
                                                                id = topModel.getId();
                                                            } else {
                                                                id = null;
                                                            }
                                                            Log.e("config", "initLibAd: " + id);

                                                            HowToUseBinding binding3 = this.binding;
                                                            if (binding3 == null) {Intrinsics.throwUninitializedPropertyAccessException("binding");throw null;}
                                                            MaterialCardView topCard = (MaterialCardView) binding3.adCardTop;
                                                            FrameLayout topContainer = (FrameLayout) binding3.adContainerTop;
                                                            // The top banner gets black background and stroke
                                                            // colours and the TOP anchor. It is then loaded with
                                                            // the top entry, or null when there is no config.
                                                            AdBannerHelper topHelper = new AdBannerHelper(this, topCard, topContainer);
                                                            topHelper.backgroundColor = R.color.black;
                                                            topHelper.strokeColor = R.color.black;
                                                            topHelper.anchorPosition = AnchorPosition.TOP;
                                                            ConfigDataModel topConfig = MyApp.configDataModel;
                                                            AdBannerHelper.loadAd(topHelper, topConfig != null ? topConfig.getSharePinScreenTop() : null);

                                                            HowToUseBinding binding4 = this.binding;
                                                            if (binding4 == null) {Intrinsics.throwUninitializedPropertyAccessException("binding");throw null;}
                                                            MaterialCardView bottomCard = (MaterialCardView) binding4.adCardBottom;
                                                            FrameLayout bottomContainer = (FrameLayout) binding4.adContainerBottom;
                                                            // Same setup as the top banner, but with the bottom
                                                            // card, container, anchor and config entry.
                                                            AdBannerHelper bottomHelper = new AdBannerHelper(this, bottomCard, bottomContainer);
                                                            bottomHelper.backgroundColor = R.color.black;
                                                            bottomHelper.strokeColor = R.color.black;
                                                            bottomHelper.anchorPosition = AnchorPosition.BOTTOM;
                                                            ConfigDataModel bottomConfig = MyApp.configDataModel;
                                                            AdBannerHelper.loadAd(bottomHelper, bottomConfig != null ? bottomConfig.getSharePinScreenBottom() : null);

                                                            // The database instance is handed only to the share
                                                            // button's listener.
                                                            SharedAddressDatabase database = SharedAddressDatabase.Companion.getDatabase(SharePinActivity.this);

                                                            HowToUseBinding binding5 = this.binding;
                                                            if (binding5 == null) {Intrinsics.throwUninitializedPropertyAccessException("binding");throw null;}
                                                            // The shared toolbar's title is set to this screen's
                                                            // label.
                                                            TextView titleText = (TextView) ((ToolbarBinding) binding5.toolbar).titleText;
                                                            titleText.setText(getString(R.string.share_pin));
                                                            HowToUseBinding binding6 = this.binding;
                                                            if (binding6 == null) {Intrinsics.throwUninitializedPropertyAccessException("binding");throw null;}
                                                            ImageView backButton = (ImageView) ((ToolbarBinding) binding6.toolbar).backButton;
                                                            // The back, current-location and copy views share
                                                            // one listener class, told apart by the codes 0, 1
                                                            // and 2 and given this activity.
                                                            backButton.setOnClickListener(new PinClickListener(this, (byte) 0));
                                                            HowToUseBinding binding7 = this.binding;
                                                            if (binding7 == null) {Intrinsics.throwUninitializedPropertyAccessException("binding");throw null;}
                                                            ImageView currentLocationButton = (ImageView) binding7.currentLocation;
                                                            currentLocationButton.setOnClickListener(new PinClickListener(this, (byte) 1));
                                                            HowToUseBinding binding8 = this.binding;
                                                            if (binding8 == null) {Intrinsics.throwUninitializedPropertyAccessException("binding");throw null;}
                                                            ConstraintLayout copyButton = (ConstraintLayout) binding8.copyAddress;
                                                            copyButton.setOnClickListener(new PinClickListener(this, (byte) 2));
                                                            HowToUseBinding binding9 = this.binding;
                                                            if (binding9 == null) {Intrinsics.throwUninitializedPropertyAccessException("binding");throw null;}
                                                            ConstraintLayout shareButton = (ConstraintLayout) binding9.shareAddress;
                                                            // Sharing uses a different listener class, which
                                                            // also receives the database.
                                                            shareButton.setOnClickListener(new ClickActionListener(this, database, (byte) 2));

                                                            // Back presses go to BackPressHandler with this
                                                            // activity, tied to this activity's lifecycle.
                                                            getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, (byte) 14));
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
        // Reached only when one of the thirteen lookups returned null; missingId then holds that
        // view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onMapReady(GoogleMap mapInstance) {
        // The map is stored before setupMap runs, so a permission result from then on finds it
        // set.
        this.map = mapInstance;
        HowToUseBinding binding = this.binding;
        if (binding == null) {Intrinsics.throwUninitializedPropertyAccessException("binding");throw null;}
        ConstraintLayout root = (ConstraintLayout) binding.root;
        setupMap(mapInstance, root);
        // Read back from the field just assigned; the throwing branch is only reached if it were
        // unset.
        GoogleMap currentMap = this.map;
        if (currentMap == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        HowToUseBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The address for the map is written into currentAddressText, with both boolean options
        // passed as false.
        SnackbarHelper.showAddress(this, currentMap, (TextView) binding2.currentAddressText, false, false);
    }

    /**
     * Portrait is requested again whenever a landscape configuration arrives.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Every configuration change is logged; the second log and the portrait request happen
        // only for landscape.
        Log.e("orientation", "change: ");
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Log.e("orientation", "onConfigurationChanged: ");
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array occurs when the permission request is interrupted, so nothing is
        // done.
        if (grantResults.length == 0) {
            return;
        }
        // Only the first result is read and requestCode is ignored, so a grant from any request
        // reruns setupMap. Before onMapReady has run, the grant is left to onMapReady, which runs
        // setupMap.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            GoogleMap mapInstance = this.map;
            if (mapInstance == null) {
                return;
            }
            HowToUseBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ConstraintLayout root = (ConstraintLayout) binding.root;
            setupMap(mapInstance, root);
        }
    }

    @Override
    public final void onLocationChanged(Location location) {
        // Location updates are only logged; neither the map nor the address text is updated here.
        // logTag is inherited from the base activity.
        Log.d(logTag, "onLocationChanged: ");
    }
}
