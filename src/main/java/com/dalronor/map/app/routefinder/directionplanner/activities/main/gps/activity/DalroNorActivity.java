/*
 * Builds a map screen with a place search field, two banner ad slots and a map, then shows an
 * address on the map once it is ready. onCreate inflates the layout, checks each required view in
 * a fixed order and puts them into a binding. It then sets the content view, asks the map fragment
 * for its map and loads the top and bottom banners from the remote config. It also attaches the
 * click, text and back-press handlers. onMapReady and onRequestPermissionsResult both read
 * binding.root and pass it to setupMap, so both need onCreate to have finished first. The map
 * stored by onMapReady is also how the permission callback tells whether the map is ready yet.
 */
package com.dalronor.map.app.routefinder.directionplanner.activities.main.gps.activity;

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
import unnamed.AdBannerHelper;
import unnamed.AnchorPosition;
import unnamed.BackPressHandler;
import unnamed.MapBaseActivity;
import unnamed.LazyInitializer;
import unnamed.HowToUseBinding;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import unnamed.ResultHandler;
import unnamed.SnackbarHelper;
import androidx.fragment.app.Fragment;
import unnamed.TextChangeListener;
import unnamed.ViewClickListener;
import androidx.viewbinding.ViewBindings;
import unnamed.WindowInsetsHelper;
import kotlin.jvm.internal.Intrinsics;

public final class DalroNorActivity extends MapBaseActivity implements OnMapReadyCallback {
    /**
     * Assigned only at the end of a successful lookup chain in onCreate. The map and permission
     * callbacks read binding.root, so they depend on that assignment having happened.
     */
    public HowToUseBinding binding;
    /**
     * Stays null until onMapReady runs. onRequestPermissionsResult treats null as "map not ready
     * yet" and skips setupMap.
     */
    public GoogleMap googleMap;
    public ResultHandler mapHelper;
    public final String maxRows = "6";
    public final String username = "YOUR_SECRET_KEY";
    public DalroNorActivity() {
        LazyKt.lazy(new LazyInitializer((byte) 6));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The base class is set up first, before the layout is inflated or the fragment manager is
        // queried.
        super.onCreate(savedInstanceState);
        // With a null parent and attachToRoot false, the inflated root comes back on its own. That
        // is why it can be cast to ConstraintLayout below and later passed to setContentView.
        View rootView = getLayoutInflater().inflate(R.layout.activity_gps_navigation, null, false);

        // missingId holds the id of the view being looked up, so a failed lookup falls through to the
        // error with that exact view's name. The binding is built only when every lookup in
        // the chain returns non-null.
        int missingId = R.id.addressLayout;
        // addressLayout, dalroNorMap and routeLayout are only checked for presence and are
        // not stored in the binding.
        if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.addressLayout)) != null) {

            missingId = R.id.back;
            ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back);
            if (back != null) {

                missingId = R.id.currentLocation;
                ImageView currentLocation = (ImageView) ViewBindings.findChildViewById(rootView, R.id.currentLocation);
                if (currentLocation != null) {

                    missingId = R.id.destinationBtn;
                    TextView destinationBtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.destinationBtn);
                    if (destinationBtn != null) {

                        missingId = R.id.flAdContainerBottom;
                        FrameLayout adContainerBottom = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flAdContainerBottom);
                        if (adContainerBottom != null) {

                            missingId = R.id.flAdContainerTop;
                            FrameLayout adContainerTop = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flAdContainerTop);
                            if (adContainerTop != null) {

                                missingId = R.id.dalroNorMap;
                                if (((FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.dalroNorMap)) != null) {

                                    // The layout's top-level view must be a ConstraintLayout, or
                                    // this cast throws ClassCastException. The cast happens only
                                    // after the map container check has passed.
                                    ConstraintLayout rootLayout = (ConstraintLayout) rootView;

                                    missingId = R.id.mcLibAdBottom;
                                    MaterialCardView adCardBottom = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.mcLibAdBottom);
                                    if (adCardBottom != null) {

                                        missingId = R.id.mcLibAdTop;
                                        MaterialCardView adCardTop = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.mcLibAdTop);
                                        if (adCardTop != null) {

                                            missingId = R.id.routeLayout;
                                            if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.routeLayout)) != null) {

                                                missingId = R.id.searchPlaces;
                                                AutoCompleteTextView searchPlaces = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, R.id.searchPlaces);
                                                if (searchPlaces != null) {

                                                    missingId = R.id.startingDestination;
                                                    AutoCompleteTextView startingDestination = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, R.id.startingDestination);
                                                    if (startingDestination != null) {

                                                        // The binding is filled from the local variables
                                                        // already checked above, so none of its stored
                                                        // fields is null. The three views that were only
                                                        // checked for presence are not included.
                                                        HowToUseBinding newBinding = new HowToUseBinding();
                                                        newBinding.root = rootLayout;
                                                        newBinding.back = back;
                                                        newBinding.currentLocation = currentLocation;
                                                        newBinding.destinationBtn = destinationBtn;
                                                        newBinding.flAdContainerBottom = adContainerBottom;
                                                        newBinding.flAdContainerTop = adContainerTop;
                                                        newBinding.mcLibAdBottom = adCardBottom;
                                                        newBinding.mcLibAdTop = adCardTop;
                                                        newBinding.searchPlaces = searchPlaces;
                                                        newBinding.startingDestination = startingDestination;
                                                        this.binding = newBinding;

                                                        // setContentView runs only after this.binding is
                                                        // set. Any later callback that reads the binding
                                                        // therefore finds it filled.
                                                        setContentView(rootLayout);
                                                        ConstraintLayout root = (ConstraintLayout) this.binding.root;
                                                        // The inset helper receives the root view and the
                                                        // bottom ad card. No other view is passed to it.
                                                        WindowInsetsHelper.applyInsets(this, root, (MaterialCardView) this.binding.mcLibAdBottom);
                                                        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.dalroNorMap);
                                                        // getClass() throws NullPointerException here if no
                                                        // fragment sits at dalroNorMap. The next line
                                                        // then requires that fragment to be a
                                                        // SupportMapFragment.
                                                        fragment.getClass();
                                                        SupportMapFragment supportMapFragment = (SupportMapFragment) fragment;
                                                        // A failure here is only logged. In that case
                                                        // onMapReady never runs, so googleMap and
                                                        // mapHelper stay null.
                                                        try {
                                                            // The map is delivered later through onMapReady on
                                                            // this activity. By then binding is already
                                                            // assigned, which onMapReady needs for binding.root
                                                            // and binding.startingDestination.
                                                            supportMapFragment.getMapAsync(this);
                                                        } catch (Exception e) {
                                                            Log.e("myTag", "Error retrieving map: " + e.getMessage());
                                                        }


                                                        // MyApp.configDataModel may be null. Each read is
                                                        // null-guarded, and a null RemoteModel is passed to
                                                        // load as it is.
                                                        ConfigDataModel config = MyApp.configDataModel;
                                                        RemoteModel gpsNavScreenTop = config != null ? config.getGpsNavScreenTop() : null;
                                                        String id = gpsNavScreenTop != null ? gpsNavScreenTop.getId() : null;
                                                        // The log shows "initLibAd: null" when the config or
                                                        // its top model is missing. For example, with no
                                                        // config loaded, config is null, so gpsNavScreenTop
                                                        // and id are both null.
                                                        Log.e("config", "initLibAd: " + id);
                                                        // The top slot pairs card mcLibAdTop with frame flAdContainerTop, and the
                                                        // bottom slot pairs card mcLibAdBottom with frame flAdContainerBottom. Each pair
                                                        // must match its anchorPosition.
                                                        AdBannerHelper topBanner = new AdBannerHelper(this, (MaterialCardView) binding.mcLibAdTop, (FrameLayout) binding.flAdContainerTop);

                                                        // The colours and the anchor are set on the helper
                                                        // before loadAd receives it.
                                                        topBanner.backgroundColor = R.color.black;
                                                        topBanner.strokeColor =R.color.black;
                                                        topBanner.anchorPosition = AnchorPosition.TOP;
                                                        ConfigDataModel topConfig = MyApp.configDataModel;
                                                        // The config is read again from MyApp here instead
                                                        // of reusing config. A null config gives loadAd a
                                                        // null model, as noted above.
                                                        AdBannerHelper.loadAd(topBanner, topConfig != null ? topConfig.getGpsNavScreenTop() : null);

                                                        // The bottom slot mirrors the top slot but takes its
                                                        // model from getGpsNavScreenBottom.
                                                        AdBannerHelper bottomBanner = new AdBannerHelper(this, (MaterialCardView) binding.mcLibAdBottom, (FrameLayout) binding.flAdContainerBottom);
                                                        bottomBanner.backgroundColor = R.color.black;
                                                        bottomBanner.strokeColor =R.color.black;
                                                        bottomBanner.anchorPosition = AnchorPosition.BOTTOM;
                                                        ConfigDataModel bottomConfig = MyApp.configDataModel;
                                                        // As with the top slot, a missing config passes null
                                                        // straight to loadAd.
                                                        AdBannerHelper.loadAd(bottomBanner, bottomConfig != null ? bottomConfig.getGpsNavScreenBottom() : null);


                                                        ((ImageView) binding.back).setOnClickListener(new ViewClickListener(this, (byte) 0));

                                                        ((TextView) binding.destinationBtn).setOnClickListener(new ViewClickListener(this, (byte) 1));

                                                        ((ImageView) binding.currentLocation).setOnClickListener(new ViewClickListener(this, (byte) 2));

                                                        ((AutoCompleteTextView) binding.searchPlaces).addTextChangedListener(new TextChangeListener(this, (byte) 1));
                                                        // Passing this as the lifecycle owner ties the
                                                        // callback to the activity's lifecycle, so the
                                                        // dispatcher removes it when the activity is
                                                        // destroyed.
                                                        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, (byte) 3));

                                                        // Returning here is the only way out of onCreate
                                                        // without reaching the missing-view throw below.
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
        // A required view is missing from the inflated layout
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        // The map is stored before setupMap runs. This lets the permission callback reuse it from
        // this point on.
        this.googleMap = map;
        ConstraintLayout root = (ConstraintLayout) this.binding.root;
        // getClass() throws NullPointerException if binding.root is null, before setupMap receives
        // it.
        root.getClass();
        setupMap(map, root);

        GoogleMap currentMap = this.googleMap;

        // This only fails if the map passed in was null. throw null then raises
        // NullPointerException whatever the check does.
        if (currentMap == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }

        // The address goes into startingDestination, the field in the route section, and not into
        // the search box.
        SnackbarHelper.showAddress(this, currentMap, (AutoCompleteTextView) binding.startingDestination, true, true);
        // mapHelper exists only once the map is ready and is null before that.
        this.mapHelper = new ResultHandler(this, this.googleMap);
    }

    @Override
    public final void onLocationChanged(Location location) {
        // Each location update is only logged. The Location value itself is not read.
        Log.d(logTag,"onLocationChanged: ");
    }


    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // These getClass() calls throw NullPointerException at once if either array is null,
        // before the base class sees them.
        permissions.getClass();
        grantResults.getClass();
        // The base class handles the result before this screen's own check.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Android delivers empty result arrays when a permission request is interrupted. In that
        // case nothing is done.
        if (grantResults.length == 0) {
            return;
        }
        // Only the first result is checked, so any further
        // permissions in the same request are not looked at.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            GoogleMap map = this.googleMap;
            // A grant that arrives before onMapReady is left to it: onMapReady runs setupMap.
            if (map != null) {
                // The root is read from the binding, which onCreate must already have assigned.
                ConstraintLayout root = (ConstraintLayout) binding.root;
                root.getClass();

                // If the grant comes after onMapReady, setupMap runs a second time on the same
                // map, now with the permission granted.
                setupMap(map, root);
            }
        }
    }
}
