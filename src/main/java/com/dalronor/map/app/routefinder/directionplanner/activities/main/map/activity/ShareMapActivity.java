/*
 * Inflates the share-map layout, checks that each required child view exists, and builds a
 * RatingBinding that every later method reads through the binding field. onCreate then asks the
 * map fragment for its map asynchronously. onMapReady stores the map, passes it to setupMap, and
 * keeps an ActivityLayoutBinding made from the map, root, progress bar and screenshot image in
 * screenshotHelper. onCreate also loads top and bottom banners from the share-map slots of
 * MyApp.configDataModel, sets the toolbar title, and wires the back button, the screenshot image
 * and back presses to handlers. onRequestPermissionsResult uses code 101 to take a screenshot or
 * show a denial snackbar, and code 123 to rerun setupMap on a map that is already ready.
 */
package com.dalronor.map.app.routefinder.directionplanner.activities.main.map.activity;

import android.content.pm.PackageManager;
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

public final class ShareMapActivity extends MapBaseActivity implements OnMapReadyCallback {
    /**
     * Set only in onCreate, and only after every required child view has been found; each later
     * read depends on onCreate having finished first.
     */
    public RatingBinding binding;
    /**
     * Created in onMapReady, so it exists only once the map is ready; code 101 in
     * onRequestPermissionsResult calls takeScreenshot on it.
     */
    public ActivityLayoutBinding screenshotHelper;
    /**
     * Assigned in onMapReady; a code 123 grant returns early while it is still null.
     */
    public GoogleMap map;

    public ShareMapActivity() {
        // Constructed for its side effects; the instance is not kept.
        LazyKt.lazy(new LazyInitializer((byte) 18));
    }

    /**
     * Invoked by the map fragment after the getMapAsync(this) call in onCreate. The map is stored
     * before anything else, so setupMap and the new screenshot helper both use this same instance.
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
        // setupMap is given the map and the root view; onRequestPermissionsResult repeats the same
        // call after a code 123 grant.
        setupMap(map, ratingBinding.root);
        GoogleMap currentMap = this.map;
        if (currentMap == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            currentMap = null;
        }
        RatingBinding ratingBinding2 = this.binding;
        if (ratingBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            ratingBinding2 = null;
        }
        ConstraintLayout root = ratingBinding2.root;
        RatingBinding ratingBinding3 = this.binding;
        if (ratingBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            ratingBinding3 = null;
        }
        ProgressBar loading = ratingBinding3.loading;
        RatingBinding ratingBinding4 = this.binding;
        if (ratingBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            ratingBinding4 = null;
        }
        ImageView screenShot = ratingBinding4.screenShot;
        // Each call replaces the previous helper. The map, root, progress bar and screenshot image
        // are all handed to it here, so a later screenshot request works on the views and map of
        // this screen.
        screenshotHelper = new ActivityLayoutBinding(this, currentMap, root, loading, screenShot);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent and attachToRoot false, so nothing is shown until
        // setContentView below attaches the root.
        View view = getLayoutInflater().inflate(R.layout.activity_share_map, null, false);
        // Id of the first required child that could not be found
        int missingId = R.id.addressLayout;
        // Each nested check looks up one required child, and missingId is moved to that child's id
        // just before the lookup. A failed lookup therefore leaves behind the id of the view that
        // was absent. For example, if addressLayout and both ad containers are found but loading
        // is not, missingId ends as R.id.loading and the final throw names it. addressLayout and
        // shareMap are only checked for presence and are not kept in the binding.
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
                        // The root cast is reached only after the earlier lookups succeed, and it
                        // expects the inflated root to be a ConstraintLayout.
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
                                        // The toolbar is the last check. Its id is set after this
                                        // block instead of before the lookup, with the same effect
                                        // on the error message.
                                        View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
                                        if (toolbarView != null) {
                                            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                                            this.binding = new RatingBinding(root, adContainerBottom, adContainerTop, loading,
                                                    libAdBottom, libAdTop, screenShot, toolbar);
                                            // The root is attached before insets are applied and
                                            // before any listener or banner uses the bound views.
                                            setContentView(root);
                                            RatingBinding ratingBinding2 = this.binding;
                                            if (ratingBinding2 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                ratingBinding2 = null;
                                            }
                                            WindowInsetsHelper.applyInsets(this, ratingBinding2.root, null);

                                            Fragment shareMap = getSupportFragmentManager().findFragmentById(R.id.shareMap);
                                            SupportMapFragment mapFragment = (SupportMapFragment) shareMap;
                                            // getClass() only forces a null check, so a missing
                                            // fragment fails here before getMapAsync is reached.
                                            mapFragment.getClass();
                                            try {

                                                // Only exceptions thrown by this call are caught and
                                                // logged, so onCreate still goes on to set up the
                                                // banners, title and listeners.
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
                                            // The logged id comes from the top slot only, and it
                                            // is null when either the config or its top slot is
                                            // absent.
                                            Log.e("config", "initLibAd: " + libAdTopId);


                                            RatingBinding ratingBinding3 = this.binding;
                                            if (ratingBinding3 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                ratingBinding3 = null;
                                            }
                                            // Each banner is given one card and frame container
                                            // pair from the binding; the top banner uses
                                            // mcLibAdTop with flAdContainerTop.
                                            AdBannerHelper topBanner = new AdBannerHelper(this, ratingBinding3.mcLibAdTop, ratingBinding3.flAdContainerTop);
                                            // Both fields receive the color resource id
                                            // R.color.black, an int id and not a resolved ARGB
                                            // value.
                                            topBanner.strokeColor = R.color.black;
                                            topBanner.backgroundColor = R.color.black;
                                            topBanner.anchorPosition = AnchorPosition.TOP;
                                            // The config is read again for each banner instead of
                                            // reusing the local above, so a null config passes
                                            // null straight to loadAd.
                                            ConfigDataModel topConfig = MyApp.configDataModel;
                                            AdBannerHelper.loadAd(topBanner, topConfig != null ? topConfig.getShareMapScreenTop() : null);


                                            RatingBinding ratingBinding4 = this.binding;
                                            if (ratingBinding4 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                ratingBinding4 = null;
                                            }
                                            // Mirrors the top banner, using the bottom card and
                                            // container, the BOTTOM anchor and the
                                            // getShareMapScreenBottom slot.
                                            AdBannerHelper bottomBanner = new AdBannerHelper(this, ratingBinding4.mcLibAdBottom, ratingBinding4.flAdContainerBottom);
                                            bottomBanner.strokeColor = R.color.black;
                                            bottomBanner.backgroundColor = R.color.black;
                                            bottomBanner.anchorPosition = AnchorPosition.BOTTOM;
                                            ConfigDataModel bottomConfig = MyApp.configDataModel;
                                            AdBannerHelper.loadAd(bottomBanner, bottomConfig != null ? bottomConfig.getShareMapScreenBottom() : null);

                                            RatingBinding ratingBinding5 = this.binding;
                                            if (ratingBinding5 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                ratingBinding5 = null;
                                            }
                                            ((TextView) ratingBinding5.toolbar.titleText).setText(getString(R.string.share_map));


                                            RatingBinding ratingBinding7 = this.binding;
                                            if (ratingBinding7 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                ratingBinding7 = null;
                                            }
                                            ImageView backButton = (ImageView) ratingBinding7.toolbar.backButton;
                                            // The back button and the screenshot image get
                                            // ClickHandler instances that differ only in their
                                            // byte argument: 0 here and 1 for the image.
                                            backButton.setOnClickListener(new ClickHandler(this, (byte) 0));
                                            RatingBinding ratingBinding8 = this.binding;
                                            if (ratingBinding8 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                ratingBinding8 = null;
                                            }
                                            ratingBinding8.screenShot.setOnClickListener(new ClickHandler(this, (byte) 1));

                                            // Registered with this activity as the lifecycle
                                            // owner, so the dispatcher removes the callback once
                                            // the activity is destroyed.
                                            getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, (byte) 13));
                                            // Successful setup returns here. Reaching the throw
                                            // below means one of the nested lookups failed.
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
        // getResourceName turns the numeric id into its full resource name, such as a
        // package-qualified id/loading, for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }


    /**
     * Only request codes 101 and 123 are handled here; any other code just reaches the superclass.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // These calls only force null checks on both arrays before they are read.
        permissions.getClass();
        grantResults.getClass();
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        RatingBinding ratingBinding = null;
        GoogleMap readyMap = null;
        ActivityLayoutBinding helper = null;
        RatingBinding ratingBinding2 = null;
        if (requestCode == 101) {
            // An empty grantResults, which Android delivers when the request is interrupted,
            // counts as a denial, and so does any first entry other than PERMISSION_GRANTED. Only
            // the first entry is checked: with results {GRANTED, DENIED}, the screenshot still
            // runs.
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                RatingBinding ratingBinding3 = this.binding;
                if (ratingBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    ratingBinding2 = ratingBinding3;
                }
                ConstraintLayout root = ratingBinding2.root;
                root.getClass();
                String message = getString(R.string.permission_denied);
                message.getClass();
                SnackbarHelper.show(root, message);
                return;
            }
            // On a grant, the screenshot goes through the helper made in onMapReady, so this path
            // relies on the map having become ready first.
            ActivityLayoutBinding currentHelper = this.screenshotHelper;
            if (currentHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("screenshotHelper");
            } else {
                helper = currentHelper;
            }
            helper.takeScreenshot();
        } else if (requestCode == 123 && grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            GoogleMap currentMap = this.map;
            if (currentMap == null) {
                // Before onMapReady the grant is left to it: onMapReady runs setupMap.
                return;
            } else {
                readyMap = currentMap;
            }
            RatingBinding ratingBinding4 = this.binding;
            if (ratingBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                ratingBinding = ratingBinding4;
            }
            ConstraintLayout root = ratingBinding.root;
            root.getClass();
            // Repeats the setupMap call from onMapReady, now after the grant, using the same map
            // and root.
            setupMap(readyMap, root);
        }
    }

    /**
     * Only logs that an update arrived. The location itself is neither read nor stored here.
     */
    @Override
    public final void onLocationChanged(Location location) {
        Log.d(logTag, "onLocationChanged: ");
    }

}
