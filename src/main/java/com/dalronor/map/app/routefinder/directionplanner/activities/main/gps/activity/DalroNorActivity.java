package com.dalronor.map.app.routefinder.directionplanner.activities.main.gps.activity;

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

/**
 * Map screen with a start field, a search field, a destination button, a current-location button,
 * a back button and two banner slots. Anything that needs the map waits for onMapReady.
 */
public final class DalroNorActivity extends MapBaseActivity implements OnMapReadyCallback {
    public HowToUseBinding binding;
    public GoogleMap googleMap;
    public ResultHandler directionsHelper;
    public static final int DEFAULT_STATE = 0;
    public final String maxRows = "6";
    public final String username = "YOUR_SECRET_KEY";
    public DalroNorActivity() {
        LazyInitializer lazyInitializer = new LazyInitializer((byte) 0x0006);
        kotlin.Lazy localeStoreLazy = LazyKt.lazy(lazyInitializer);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.activity_gps_navigation, null, false);

        // i holds the id of the view being looked up, so a failed lookup falls through to the
        // error with that exact view's name. The binding is built only when every lookup in
        // the chain returns non-null.
        int i = R.id.addressLayout;
        // addressLayout, dalroNorMap and routeLayout are only checked for presence and are
        // not stored in the binding.
        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.addressLayout)) != null) {

            i = R.id.back;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.back);
            if (imageView != null) {

                i = R.id.currentLocation;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.currentLocation);
                if (imageView2 != null) {

                    i = R.id.destinationBtn;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.destinationBtn);
                    if (textView != null) {

                        i = R.id.flAdContainerBottom;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.flAdContainerBottom);
                        if (frameLayout != null) {

                            i = R.id.flAdContainerTop;
                            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.flAdContainerTop);
                            if (frameLayout2 != null) {

                                i = R.id.dalroNorMap;
                                if (((FragmentContainerView) ViewBindings.findChildViewById(inflate, R.id.dalroNorMap)) != null) {

                                    // The layout's root must be a ConstraintLayout, otherwise this
                                    // cast throws ClassCastException.
                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;

                                    i = R.id.mcLibAdBottom;
                                    MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.mcLibAdBottom);
                                    if (materialCardView != null) {

                                        i = R.id.mcLibAdTop;
                                        MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.mcLibAdTop);
                                        if (materialCardView2 != null) {

                                            i = R.id.routeLayout;
                                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.routeLayout)) != null) {

                                                i = R.id.searchPlaces;
                                                AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) ViewBindings.findChildViewById(inflate, R.id.searchPlaces);
                                                if (autoCompleteTextView != null) {

                                                    i = R.id.startingDestination;
                                                    AutoCompleteTextView autoCompleteTextView2 = (AutoCompleteTextView) ViewBindings.findChildViewById(inflate, R.id.startingDestination);
                                                    if (autoCompleteTextView2 != null) {

                                                        HowToUseBinding newBinding = new HowToUseBinding();
                                                        newBinding.root = constraintLayout;
                                                        newBinding.back = imageView;
                                                        newBinding.currentLocation = imageView2;
                                                        newBinding.destinationBtn = textView;
                                                        newBinding.flAdContainerBottom = frameLayout;
                                                        newBinding.flAdContainerTop = frameLayout2;
                                                        newBinding.mcLibAdBottom = materialCardView;
                                                        newBinding.mcLibAdTop = materialCardView2;
                                                        newBinding.searchPlaces = autoCompleteTextView;
                                                        newBinding.startingDestination = autoCompleteTextView2;
                                                        this.binding = newBinding;

                                                        // The content view is set before the fragment lookup
                                                        // because the map fragment is declared inside this
                                                        // layout.
                                                        setContentView(constraintLayout);
                                                        ConstraintLayout root = (ConstraintLayout) this.binding.root;
                                                        WindowInsetsHelper.applyInsets(this, root, (MaterialCardView) this.binding.mcLibAdBottom);
                                                        Fragment A = getSupportFragmentManager().findFragmentById(R.id.dalroNorMap);
                                                        // getClass() throws NullPointerException here if no
                                                        // fragment sits at dalroNorMap. The next line
                                                        // then requires that fragment to be a
                                                        // SupportMapFragment.
                                                        A.getClass();
                                                        SupportMapFragment supportMapFragment = (SupportMapFragment) A;
                                                        // A failure here is only logged. In that case
                                                        // onMapReady never runs, so googleMap and
                                                        // directionsHelper stay null.
                                                        try {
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
                                                        Log.e("config", "initLibAd: " + id);
                                                        // The top slot pairs card h with frame g, and the
                                                        // bottom slot pairs card e with frame b. Each pair
                                                        // must match its anchorPosition.
                                                        AdBannerHelper adManager1 = new AdBannerHelper(this, (MaterialCardView) binding.mcLibAdTop, (FrameLayout) binding.flAdContainerTop);

                                                        adManager1.backgroundColor = R.color.black;
                                                        adManager1.strokeColor =R.color.black;
                                                        adManager1.anchorPosition = AnchorPosition.TOP;
                                                        ConfigDataModel topConfig = MyApp.configDataModel;
                                                        AdBannerHelper.loadAd(adManager1, topConfig != null ? topConfig.getGpsNavScreenTop() : null);

                                                        AdBannerHelper adManager2 = new AdBannerHelper(this, (MaterialCardView) binding.mcLibAdBottom, (FrameLayout) binding.flAdContainerBottom);
                                                        adManager2.backgroundColor = R.color.black;
                                                        adManager2.strokeColor =R.color.black;
                                                        adManager2.anchorPosition = AnchorPosition.BOTTOM;
                                                        ConfigDataModel bottomConfig = MyApp.configDataModel;
                                                        AdBannerHelper.loadAd(adManager2, bottomConfig != null ? bottomConfig.getGpsNavScreenBottom() : null);


                                                        // The byte tag is the only thing that tells these
                                                        // three ViewClickListener instances apart here: 0
                                                        // for back, 1 for destination, 2 for current
                                                        // location.
                                                        HowToUseBinding howToUseBinding = this.binding;
                                                        ((ImageView) howToUseBinding.back).setOnClickListener(new ViewClickListener(this, (byte) 0));

                                                        HowToUseBinding howToUseBinding2 = this.binding;
                                                        ((TextView) howToUseBinding2.destinationBtn).setOnClickListener(new ViewClickListener(this, (byte) 1));

                                                        HowToUseBinding howToUseBinding3 = this.binding;
                                                        ((ImageView) howToUseBinding3.currentLocation).setOnClickListener(new ViewClickListener(this, (byte) 2));

                                                        HowToUseBinding howToUseBinding4 = this.binding;

                                                        AutoCompleteTextView searchPlaces = (AutoCompleteTextView) howToUseBinding4.searchPlaces;


                                                        searchPlaces.addTextChangedListener(new TextChangeListener(this, (byte) 1));
                                                        BackPressHandler backPressToDashboard = new BackPressHandler(this, (byte) 3);
                                                        getOnBackPressedDispatcher().addCallback(this, backPressToDashboard);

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
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        // The map is stored first so the check below and onRequestPermissionsResult can reach it.
        this.googleMap = map;
        ConstraintLayout constraintLayout = (ConstraintLayout) this.binding.root;
        constraintLayout.getClass();
        setupMap(map, constraintLayout);

        GoogleMap currentMap = this.googleMap;

        // This only fails if the map passed in was null. throw null then raises
        // NullPointerException whatever the check does.
        if (currentMap == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }

        HowToUseBinding  howToUseBinding = this.binding;
        AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) howToUseBinding.startingDestination;
        SnackbarHelper.showAddress(this, currentMap, autoCompleteTextView, true, true);
        // directionsHelper exists only once the map is ready and is null before that.
        this.directionsHelper = new ResultHandler(this, this.googleMap);
    }

    @Override
    public final void onLocationChanged(Location location) {
        Log.d(logTag,"onLocationChanged: ");
    }


    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // These getClass() calls throw NullPointerException on a null array before the superclass
        // is called.
        permissions.getClass();
        grantResults.getClass();
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result, as when the request is interrupted, is ignored.
        if (grantResults.length == 0) {
            return;
        }
        // 0 is PackageManager.PERMISSION_GRANTED. Only the first result is checked, so any further
        // permissions in the same request are not looked at.
        if (grantResults[0] == 0) {
            GoogleMap map = this.googleMap;
            // A grant that arrives before onMapReady is left to it: onMapReady runs setupMap.
            if (map != null) {
                HowToUseBinding howToUseBinding = this.binding;
                ConstraintLayout constraintLayout = (ConstraintLayout) howToUseBinding.root;
                constraintLayout.getClass();

                setupMap(map, constraintLayout);
            }
        }
    }
}
