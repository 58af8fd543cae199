/*
 * Sets up a driving-route screen: onCreate inflates the layout, binds its views into a
 * DrivingRouteBinding or throws naming the first missing view, shows the layout, requests the map
 * asynchronously, loads two banners from MyApp.configDataModel and attaches listeners to the
 * toolbar, zoom, location, destination and search views. Every later step reads the binding field,
 * so onCreate has to finish binding before anything else uses it. When the map fragment calls
 * back, onMapReady stores the map, runs the inherited setupMap on the root layout and builds the
 * ResultHandler. A permission result whose first entry is granted runs setupMap again, but only
 * once the map field is set.
 */
package com.dalronor.map.app.routefinder.directionplanner.activities.main.driving.activity;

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

import kotlin.LazyKt;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.maps.OnMapReadyCallback;
import unnamed.BackPressHandler;
import unnamed.DrivingRouteBinding;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ToolbarBinding;
import com.google.android.gms.maps.GoogleMap;
import unnamed.AnchorPosition;
import unnamed.WindowInsetsHelper;
import unnamed.LazyInitializer;
import unnamed.MapBaseActivity;
import unnamed.ResultHandler;
import androidx.fragment.app.Fragment;
import unnamed.AdBannerHelper;
import unnamed.ActionClickListener;
import unnamed.ItemClickListener;
import unnamed.TextChangeListener;

/**
 * Driving-route screen. It binds its views by hand, loads a top and a bottom banner from the
 * remote config, and sets up the map once it is ready. The map and mapHelper are assigned
 * only in onMapReady, so they stay unset until the map fragment calls back.
 */
public final class DrivingRouteActivity extends MapBaseActivity
        implements OnMapReadyCallback
{
    /**
     * Set once in onCreate, after every required view has been found. Each later read checks it
     * for null and throws the Kotlin uninitialized-property exception naming "binding" instead of
     * failing on a plain null dereference.
     */
    public DrivingRouteBinding binding;
    public ResultHandler mapHelper;
    /**
     * onRequestPermissionsResult reads this field to tell whether the map is ready: null means
     * onMapReady has not run yet.
     */
    public GoogleMap map;
    public final String maxRows = "6";
    public final String username = "jordan123";

    public DrivingRouteActivity() {
        LazyKt.lazy(new LazyInitializer((byte) 3));
    }


    /**
     * Called by the map fragment after getMapAsync. The map is stored before mapHelper is
     * built, and mapHelper is created only here, so it stays null if the map never becomes
     * ready.
     */
    @Override
    public final void onMapReady(GoogleMap mapInstance) {
        this.map = mapInstance;
        DrivingRouteBinding currentBinding = this.binding;
        // onCreate sets binding before it calls getMapAsync, so this check passes in the normal
        // order. throwUninitializedPropertyAccessException always throws, so the following throw
        // null is never reached and only ends the branch.
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        RelativeLayout root = (RelativeLayout) currentBinding.root;
        // Calling getClass() here serves as a null check: it throws NullPointerException if root
        // is null, before setupMap receives it.
        root.getClass();
        this.setupMap(mapInstance, root);
        // Re-reads the field that was just assigned, so this check fails only if the framework
        // passed a null map.
        GoogleMap currentMap = this.map;
        if (currentMap == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }

        this.mapHelper = new ResultHandler(this, currentMap);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached, so nothing is shown until setContentView is
        // called with the bound root below.
        View rootView = this.getLayoutInflater().inflate(R.layout.activity_driving_route, null, false);

        RelativeLayout rootLayout;
        int missingId;
        // Binds all required views; on the first missing one, reports its id and stops.
        while (true) {
            // addressLayout and constraintSearchlay, like drivingRouteMap further down, only have
            // to exist. None of the three is passed to the binding, and the same variable is
            // reused for the first two lookups.
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.addressLayout);
            if (constraintLayout != null) {
                constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraintSearchlay);
                if (constraintLayout != null) {
                    ImageView currentLocation = (ImageView) ViewBindings.findChildViewById(rootView, R.id.currentLocation);
                    if (currentLocation != null) {
                        TextView destinationBtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.destinationBtn);
                        if (destinationBtn != null) {
                            FragmentContainerView mapContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.drivingRouteMap);
                            if (mapContainer != null) {
                                FrameLayout adContainerBottom = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flAdContainerBottom);
                                if (adContainerBottom != null) {
                                    FrameLayout adContainerTop = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flAdContainerTop);
                                    if (adContainerTop != null) {
                                        // Assigned before the remaining lookups. The cast assumes
                                        // the layout's root element is a RelativeLayout and throws
                                        // ClassCastException otherwise.
                                        rootLayout = (RelativeLayout) rootView;
                                        MaterialCardView adCardBottom = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.mcLibAdBottom);
                                        if (adCardBottom != null) {
                                            // From here on the id is assigned before each lookup,
                                            // so a null result drops out of the nested checks with
                                            // the right id already set for the message.
                                            missingId = R.id.mcLibAdTop;
                                            MaterialCardView adCardTop = (MaterialCardView) ViewBindings.findChildViewById(rootView, missingId);
                                            if (adCardTop != null) {
                                                missingId = R.id.searchPlaces;
                                                AutoCompleteTextView searchPlaces = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, missingId);
                                                if (searchPlaces != null) {
                                                    missingId = R.id.toolbar;
                                                    View toolbarView = ViewBindings.findChildViewById(rootView, missingId);
                                                    if (toolbarView != null) {
                                                        // The included toolbar is wrapped in its own
                                                        // binding. Its child lookups happen inside bind, not
                                                        // in this chain.
                                                        ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                                                        missingId = R.id.zoomIn;
                                                        ImageView zoomIn = (ImageView) ViewBindings.findChildViewById(rootView, missingId);
                                                        if (zoomIn != null) {
                                                            missingId = R.id.zoomOut;
                                                            ImageView zoomOut = (ImageView) ViewBindings.findChildViewById(rootView, missingId);
                                                            if (zoomOut != null) {
                                                                // The argument order has to match
                                                                // DrivingRouteBinding's constructor. Later code
                                                                // reads these as root, currentLocation,
                                                                // destinationBtn, the bottom and top ad frames and
                                                                // cards, searchPlaces, toolbar, zoomIn and zoomOut.
                                                                this.binding = new DrivingRouteBinding(rootLayout, currentLocation, destinationBtn, adContainerBottom, adContainerTop, adCardBottom, adCardTop, searchPlaces, toolbar, zoomIn, zoomOut);
                                                                break;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            missingId = R.id.mcLibAdBottom;
                                        }
                                    } else {
                                        // Example: if flAdContainerTop is absent, this branch
                                        // records its id, every enclosing if then completes, and
                                        // the throw below puts the resource name for
                                        // flAdContainerTop into the message. The views found
                                        // before it are discarded.
                                        missingId = R.id.flAdContainerTop;
                                    }
                                } else {
                                    missingId = R.id.flAdContainerBottom;
                                }
                            } else {
                                missingId = R.id.drivingRouteMap;
                            }
                        } else {
                            missingId = R.id.destinationBtn;
                        }
                    } else {
                        missingId = R.id.currentLocation;
                    }
                } else {
                    missingId = R.id.constraintSearchlay;
                }
            } else {
                missingId = R.id.addressLayout;
            }

            // The loop never repeats: success breaks out and failure throws here.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        }

        // Runs only after the loop has broken out with a complete binding, so the shown layout is
        // always the fully bound one.
        this.setContentView(rootLayout);
        DrivingRouteBinding rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The same getClass() null check guards root before it is passed to the insets helper.
        RelativeLayout root = (RelativeLayout) rootBinding.root;
        root.getClass();
        DrivingRouteBinding insetsBinding = this.binding;
        if (insetsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        WindowInsetsHelper.applyInsets(this, root, (MaterialCardView) insetsBinding.bottomAdCard);
        // The map fragment is looked up by the container id inside the inflated layout. getClass()
        // throws NullPointerException if no fragment is there, and the cast throws
        // ClassCastException if it is not a SupportMapFragment.
        Fragment fragment = this.getSupportFragmentManager().findFragmentById(R.id.drivingRouteMap);
        fragment.getClass();
        SupportMapFragment mapFragment = (SupportMapFragment) fragment;

        // A failure here is only logged. onMapReady then never runs, so map and mapHelper stay
        // unset.
        try {
            mapFragment.getMapAsync(this);
        } catch (Exception e) {
            Log.e("myTag", "Error retrieving map: " + e.getMessage());
        }

        // The top banner id is resolved only for the log line below. It is null when either the
        // config or its driving-route top entry is missing.
        ConfigDataModel config = MyApp.configDataModel;
        String topAdId;
        if (config != null) {
            RemoteModel topModel = config.getDrivingRouteScreenTop();
            if (topModel != null) {
                topAdId = topModel.getId();
            } else {
                topAdId = null;
            }
        } else {
            topAdId = null;
        }

        Log.e("config", "initLibAd: " + topAdId);
        DrivingRouteBinding topBinding = this.binding;
        if (topBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        MaterialCardView topAdCard = (MaterialCardView) topBinding.topAdCard;
        if (topBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        FrameLayout topAdFrame = (FrameLayout) topBinding.topAdFrame;
        // The top and bottom banners are built the same way and differ only in card, frame, anchor
        // position and config entry. Background and stroke colour are both set to black.
        AdBannerHelper topAd = new AdBannerHelper(this, topAdCard, topAdFrame);
        topAd.backgroundColor = R.color.black;
        topAd.strokeColor = R.color.black;
        topAd.anchorPosition = AnchorPosition.TOP;
        // Re-reads the static config instead of reusing the earlier local. When the config is
        // null, loadAd receives null as the model.
        ConfigDataModel topConfig = MyApp.configDataModel;
        RemoteModel topAdModel;
        if (topConfig != null) {
            topAdModel = topConfig.getDrivingRouteScreenTop();
        } else {
            topAdModel = null;
        }

        AdBannerHelper.loadAd(topAd, topAdModel);
        DrivingRouteBinding bottomBinding = this.binding;
        if (bottomBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        MaterialCardView bottomAdCard = (MaterialCardView) bottomBinding.bottomAdCard;
        if (bottomBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        FrameLayout bottomAdFrame = (FrameLayout) bottomBinding.bottomAdFrame;
        AdBannerHelper bottomAd = new AdBannerHelper(this, bottomAdCard, bottomAdFrame);
        bottomAd.backgroundColor = R.color.black;
        bottomAd.strokeColor = R.color.black;
        bottomAd.anchorPosition = AnchorPosition.BOTTOM;
        // Same lookup as for the top banner, but it takes the driving-route bottom entry, or null
        // when there is no config.
        ConfigDataModel bottomConfig = MyApp.configDataModel;
        RemoteModel bottomAdModel;
        if (bottomConfig != null) {
            bottomAdModel = bottomConfig.getDrivingRouteScreenBottom();
        } else {
            bottomAdModel = null;
        }

        AdBannerHelper.loadAd(bottomAd, bottomAdModel);
        // These repeated reads of binding re-check the field each time. They cannot fail at this
        // point because binding was set above, but they keep the same throw-on-uninitialized
        // pattern.
        DrivingRouteBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        TextView textView = (TextView) ((ToolbarBinding) current.toolbar).titleText;
        textView.setText(this.getString(R.string.driving_route));
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ImageView imageView = (ImageView) ((ToolbarBinding) current.toolbar).backButton;
        // Each ActionClickListener takes the activity and a byte selector. Selectors 0 through 5
        // are used across the click targets that follow.
        imageView.setOnClickListener(new ActionClickListener(this, (byte) 0));
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        imageView = (ImageView) ((ToolbarBinding) current.toolbar).backButton;
        imageView.setOnClickListener(new ActionClickListener(this, (byte) 1));
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        imageView = (ImageView) current.zoomIn;
        imageView.setOnClickListener(new ActionClickListener(this, (byte) 2));
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        imageView = (ImageView) current.zoomOut;
        imageView.setOnClickListener(new ActionClickListener(this, (byte) 3));
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        imageView = (ImageView) current.currentLocation;
        imageView.setOnClickListener(new ActionClickListener(this, (byte) 4));
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        textView = (TextView) current.destinationBtn;
        textView.setOnClickListener(new ActionClickListener(this, (byte) 5));
        // The search field gets both an item-click listener and a text-change watcher, each
        // created with this activity and selector 0.
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((AutoCompleteTextView) current.searchPlaces).setOnItemClickListener(new ItemClickListener(this, (byte) 0));
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((AutoCompleteTextView) current.searchPlaces).addTextChangedListener(new TextChangeListener(this, (byte) 0));
        // Because the callback is registered with this activity as its lifecycle owner, the
        // dispatcher removes it when the activity is destroyed.
        this.getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, (byte) 1));
    }


    @Override
    public final void onLocationChanged(Location location) {
        // logTag comes from MapBaseActivity. The new location is not used, only logged.
        Log.d(logTag, "onLocationChanged: ");
    }


    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Calling getClass() on both arrays makes a null argument throw NullPointerException
        // before super runs.
        permissions.getClass();
        grantResults.getClass();
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The grant array can be empty, for example when the permission request is interrupted. In
        // that case nothing is done.
        if (grantResults.length == 0) {
            return;
        }
        // Only the first permission of the request is checked.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // A grant that arrives before the map is ready is left to onMapReady, which runs setupMap.
            GoogleMap currentMap = this.map;
            if (currentMap == null) {
                return;
            }

            DrivingRouteBinding currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            RelativeLayout root = (RelativeLayout) currentBinding.root;
            root.getClass();
            // This is the same setupMap call that onMapReady makes, so after a grant it can run a
            // second time on the same map and root.
            this.setupMap(currentMap, root);
        }
    }
}
