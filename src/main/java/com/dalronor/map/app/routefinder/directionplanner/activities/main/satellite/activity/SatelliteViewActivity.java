/*
 * Inflates the satellite map screen, checks that every required view exists, binds them, starts
 * loading a Google map, and loads a top and a bottom banner from the remote config. The order of
 * calls matters. onCreate sets binding and asks for the map. onMapReady then stores map and builds
 * screenshotHelper and mapHelper. onRequestPermissionsResult reads binding, map and
 * screenshotHelper, so it depends on both earlier steps. Request code 101 leads to a screenshot or
 * a denial snackbar, and request code 123 reruns map setup once the map exists.
 */
package com.dalronor.map.app.routefinder.directionplanner.activities.main.satellite.activity;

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

import com.admobads.data.RemoteModel;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.material.card.MaterialCardView;
import com.dalronor.map.app.routefinder.directionplanner.ads.MyApp;
import com.dalronor.map.app.routefinder.directionplanner.ads.remote.ConfigDataModel;
import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;

import unnamed.ActivitySatelliteBinding;
import unnamed.AdBannerHelper;
import kotlin.LazyKt;
import unnamed.ActivityLayoutBinding;
import unnamed.AnchorPosition;
import unnamed.BackPressHandler;
import unnamed.MapBaseActivity;
import unnamed.LazyInitializer;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ItemClickListener;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import unnamed.ResultHandler;
import unnamed.SnackbarHelper;
import unnamed.PanelBinding;
import androidx.fragment.app.Fragment;
import unnamed.TextChangeListener;
import unnamed.ToolbarBinding;
import unnamed.ViewClickListener;
import androidx.viewbinding.ViewBindings;
import unnamed.WindowInsetsHelper;

public final class SatelliteViewActivity extends MapBaseActivity implements OnMapReadyCallback {
   /**
    * Set only at the end of onCreate, after every required view has been found. The other methods
    * check it and throw an uninitialized-property exception naming "binding" if it is still null.
    */
   public ActivitySatelliteBinding binding;
   public boolean mapReady;
   public final String maxRows = "6";
   public final String username = "YOUR_AUTH_TOKEN";
   /**
    * Built in onMapReady from the map, the root layout, the loading bar and the screenShot view.
    * It stays null until the map is ready, and the granted branch for request 101 throws if it is
    * read before then.
    */
   public ActivityLayoutBinding screenshotHelper;
   /**
    * Built in onMapReady from this activity and the same map instance.
    */
   public ResultHandler mapHelper;
   /**
    * Assigned only in onMapReady. Until then the permission handler treats a null value as "map
    * not ready yet".
    */
   public GoogleMap map;

   public SatelliteViewActivity() {
      LazyKt.lazy(new LazyInitializer((byte) 14));
   }

   /**
    * Stores the map before calling setupMap, because the helpers built afterwards read the field,
    * not the parameter. Both helpers share the root layout taken from binding.
    */
   @Override
   public final void onMapReady(GoogleMap map) {
      this.map = map;
      // A null binding here means onCreate did not finish binding. The explicit throw after the
      // call only satisfies the compiler, since the call itself always throws.
      if (this.binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ConstraintLayout root = (ConstraintLayout) this.binding.root;
      this.setupMap(map, root);
      // Reads the field just assigned. It is null only if the map callback delivered null, and
      // then the code fails with a message naming "map".
      GoogleMap currentMap = this.map;
      if (currentMap == null) {
         Intrinsics.throwUninitializedPropertyAccessException("map");
         throw null;
      }
      this.screenshotHelper = new ActivityLayoutBinding(this, currentMap, root,
              (ProgressBar) this.binding.loading, (ImageView) this.binding.screenShot);
      this.mapHelper = new ResultHandler(this, currentMap);
   }

   /**
    * All lookups sit inside nested labelled blocks. A failed lookup breaks out to the throw that
    * matches its block, and success returns before either throw.
    */
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      View view = this.getLayoutInflater().inflate(R.layout.activity_satellite_view, null, false);
      // Views are bound one by one; the first missing one is reported by its resource name.
      int missingId = R.id.addressLayout;
      // Each lookup first stores its id in missingId, so a failed break reports that id's resource name.
      // Keep the assignment before its lookup when reordering or adding views.
      checkViews:
      {
         if (ViewBindings.findChildViewById(view, R.id.addressLayout) == null) {
            break checkViews;
         }
         missingId = R.id.constraintLayout2;
         if (ViewBindings.findChildViewById(view, R.id.constraintLayout2) == null) {
            break checkViews;
         }
         missingId = R.id.currentLocation;
         ImageView currentLocation = (ImageView) ViewBindings.findChildViewById(view, R.id.currentLocation);
         if (currentLocation == null) {
            break checkViews;
         }
         missingId = R.id.destinationBtn;
         if (ViewBindings.findChildViewById(view, R.id.destinationBtn) == null) {
            break checkViews;
         }
         missingId = R.id.flAdContainerBottom;
         FrameLayout flAdContainerBottom = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flAdContainerBottom);
         if (flAdContainerBottom == null) {
            break checkViews;
         }
         missingId = R.id.flAdContainerTop;
         FrameLayout flAdContainerTop = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flAdContainerTop);
         if (flAdContainerTop == null) {
            break checkViews;
         }
         missingId = R.id.loading;
         ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(view, R.id.loading);
         if (loading == null) {
            break checkViews;
         }
         // The inflated view itself is the root. The cast assumes the layout's top element is a
         // ConstraintLayout and throws ClassCastException otherwise.
         ConstraintLayout root = (ConstraintLayout) view;
         missingId = R.id.mapMode;
         ImageView mapMode = (ImageView) ViewBindings.findChildViewById(view, R.id.mapMode);
         if (mapMode == null) {
            break checkViews;
         }
         missingId = R.id.mapTypes;
         ImageView mapTypes = (ImageView) ViewBindings.findChildViewById(view, R.id.mapTypes);
         if (mapTypes == null) {
            break checkViews;
         }
         missingId = R.id.mapTypesLayout;
         View mapTypesView = ViewBindings.findChildViewById(view, R.id.mapTypesLayout);
         if (mapTypesView == null) {
            break checkViews;
         }
         // The map-type children live inside mapTypesLayout and use their own id holder missingMapTypeId. Their
         // failure message is built from mapTypesView's resources.
         int missingMapTypeId = R.id.defaultMap;
         checkMapTypes:
         {
            // No assignment comes before this lookup because missingMapTypeId already starts at
            // defaultMap's id.
            ConstraintLayout defaultMap = (ConstraintLayout) ViewBindings.findChildViewById(mapTypesView, R.id.defaultMap);
            if (defaultMap == null) {
               break checkMapTypes;
            }
            missingMapTypeId = R.id.defaultMapIcon;
            if (ViewBindings.findChildViewById(mapTypesView, R.id.defaultMapIcon) == null) {
               break checkMapTypes;
            }
            missingMapTypeId = R.id.defaultMapText;
            if (ViewBindings.findChildViewById(mapTypesView, R.id.defaultMapText) == null) {
               break checkMapTypes;
            }
            missingMapTypeId = R.id.satellite;
            ConstraintLayout satellite = (ConstraintLayout) ViewBindings.findChildViewById(mapTypesView, R.id.satellite);
            if (satellite == null) {
               break checkMapTypes;
            }
            missingMapTypeId = R.id.satelliteIcon;
            if (ViewBindings.findChildViewById(mapTypesView, R.id.satelliteIcon) == null) {
               break checkMapTypes;
            }
            missingMapTypeId = R.id.satelliteText;
            if (ViewBindings.findChildViewById(mapTypesView, R.id.satelliteText) == null) {
               break checkMapTypes;
            }
            missingMapTypeId = R.id.terrain;
            ConstraintLayout terrain = (ConstraintLayout) ViewBindings.findChildViewById(mapTypesView, R.id.terrain);
            if (terrain == null) {
               break checkMapTypes;
            }
            missingMapTypeId = R.id.terrainIcon;
            if (ViewBindings.findChildViewById(mapTypesView, R.id.terrainIcon) == null) {
               break checkMapTypes;
            }
            ConstraintLayout mapTypesRoot = (ConstraintLayout) mapTypesView;
            // Built only once all eight map-type children are found. A missing one skips past this
            // to the message that uses missingMapTypeId.
            PanelBinding mapTypesLayout = new PanelBinding(mapTypesRoot, defaultMap, satellite,
                    terrain, (byte) 7, false);
            // From here, failures break the outer block again, so they report through missingId, not missingMapTypeId.
            missingId = R.id.mcLibAdBottom;
            MaterialCardView mcLibAdBottom = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.mcLibAdBottom);
            if (mcLibAdBottom == null) {
               break checkViews;
            }
            missingId = R.id.mcLibAdTop;
            MaterialCardView mcLibAdTop = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.mcLibAdTop);
            if (mcLibAdTop == null) {
               break checkViews;
            }
            missingId = R.id.satelliteViewMap;
            if (ViewBindings.findChildViewById(view, R.id.satelliteViewMap) == null) {
               break checkViews;
            }
            missingId = R.id.screenShot;
            ImageView screenShot = (ImageView) ViewBindings.findChildViewById(view, R.id.screenShot);
            if (screenShot == null) {
               break checkViews;
            }
            missingId = R.id.searchPlaces;
            AutoCompleteTextView searchPlaces = (AutoCompleteTextView) ViewBindings.findChildViewById(view, R.id.searchPlaces);
            if (searchPlaces == null) {
               break checkViews;
            }
            missingId = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbarView == null) {
               break checkViews;
            }
            // Only the toolbar's own view is checked here. Its title text and back button are
            // reached later through the ToolbarBinding built from it.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            missingId = R.id.zoomIn;
            ImageView zoomIn = (ImageView) ViewBindings.findChildViewById(view, R.id.zoomIn);
            if (zoomIn == null) {
               break checkViews;
            }
            missingId = R.id.zoomOut;
            ImageView zoomOut = (ImageView) ViewBindings.findChildViewById(view, R.id.zoomOut);
            if (zoomOut == null) {
               break checkViews;
            }
            // addressLayout, constraintLayout2, destinationBtn and satelliteViewMap must exist but
            // are not stored. The binding holds only the views the rest of the screen uses.
            this.binding = new ActivitySatelliteBinding(root, currentLocation, flAdContainerBottom, flAdContainerTop,
                    loading, mapMode, mapTypes, mapTypesLayout, mcLibAdBottom, mcLibAdTop, screenShot,
                    searchPlaces, toolbar, zoomIn, zoomOut);
            // The layout must be the content view before the map fragment it declares can be found
            // by id below.
            this.setContentView(root);
            WindowInsetsHelper.applyInsets(this, (ConstraintLayout) this.binding.root,
                    (MaterialCardView) this.binding.mcLibAdBottom);
            Fragment fragment = this.getSupportFragmentManager().findFragmentById(R.id.satelliteViewMap);
            // The cast sits outside the try, so a fragment of another type throws out of onCreate.
            // A null fragment reaches getMapAsync, and the resulting exception is caught and
            // logged. In that case onMapReady never runs, and map and screenshotHelper stay null.
            SupportMapFragment mapFragment = (SupportMapFragment) fragment;
            try {
               mapFragment.getMapAsync(this);
            } catch (Exception e) {
               Log.e("myTag", "Error retrieving map: " + e.getMessage());
            }
            // The config may not be loaded yet. Both the config and its top ad model can be null,
            // and either case leaves id null. This id is used only in the log line below.
            ConfigDataModel config = MyApp.configDataModel;
            RemoteModel satelliteViewScreenTop;
            String id;
            if (config != null && (satelliteViewScreenTop = config.getSatelliteViewScreenTop()) != null) {
               id = satelliteViewScreenTop.getId();
            } else {
               id = null;
            }
            Log.e("config", "initLibAd: " + id);
            // The top banner uses the top card and container, black background and stroke, and a
            // TOP anchor.
            AdBannerHelper topAd = new AdBannerHelper(this, (MaterialCardView) this.binding.mcLibAdTop,
                    (FrameLayout) this.binding.flAdContainerTop);
            topAd.backgroundColor = R.color.black;
            topAd.strokeColor = R.color.black;
            topAd.anchorPosition = AnchorPosition.TOP;
            ConfigDataModel topConfig = MyApp.configDataModel;
            // Reads the static config again instead of reusing config. A missing config passes
            // null as the ad model to loadAd.
            AdBannerHelper.loadAd(topAd, topConfig != null ? topConfig.getSatelliteViewScreenTop() : null);
            // The bottom banner mirrors the top one with the bottom card and container, a BOTTOM
            // anchor and the config's bottom model. The same card was given to WindowInsetsHelper
            // above.
            AdBannerHelper bottomAd = new AdBannerHelper(this, (MaterialCardView) this.binding.mcLibAdBottom,
                    (FrameLayout) this.binding.flAdContainerBottom);
            bottomAd.backgroundColor = R.color.black;
            bottomAd.strokeColor = R.color.black;
            bottomAd.anchorPosition = AnchorPosition.BOTTOM;
            ConfigDataModel bottomConfig = MyApp.configDataModel;
            // After the banners, each view is given a listener built from this activity and a byte
            // tag. The ViewClickListener tags 0 to 9 appear once each. The search field gets an
            // item listener and a text watcher with their own tags.
            AdBannerHelper.loadAd(bottomAd, bottomConfig != null ? bottomConfig.getSatelliteViewScreenBottom() : null);
            ((TextView) ((ToolbarBinding) this.binding.toolbar).titleText).setText(this.getString(R.string.satellite_view));
            ((ImageView) ((ToolbarBinding) this.binding.toolbar).backButton).setOnClickListener(new ViewClickListener(this, (byte) 2));
            ((ImageView) this.binding.zoomIn).setOnClickListener(new ViewClickListener(this, (byte) 3));
            ((ImageView) this.binding.zoomOut).setOnClickListener(new ViewClickListener(this, (byte) 4));
            ((ImageView) this.binding.currentLocation).setOnClickListener(new ViewClickListener(this, (byte) 5));
            ((ImageView) this.binding.screenShot).setOnClickListener(new ViewClickListener(this, (byte) 6));
            ((ImageView) this.binding.mapTypes).setOnClickListener(new ViewClickListener(this, (byte) 7));
            ((ConstraintLayout) ((PanelBinding) this.binding.mapTypesLayout).defaultMap).setOnClickListener(new ViewClickListener(this, (byte) 8));
            ((ConstraintLayout) ((PanelBinding) this.binding.mapTypesLayout).satellite).setOnClickListener(new ViewClickListener(this, (byte) 9));
            ((ConstraintLayout) ((PanelBinding) this.binding.mapTypesLayout).terrain).setOnClickListener(new ViewClickListener(this, (byte) 0));
            ((ImageView) this.binding.mapMode).setOnClickListener(new ViewClickListener(this, (byte) 1));
            ((AutoCompleteTextView) this.binding.searchPlaces).setOnItemClickListener(new ItemClickListener(this, (byte) 2));
            ((AutoCompleteTextView) this.binding.searchPlaces).addTextChangedListener(new TextChangeListener(this, (byte) 4));
            // Registered with this activity as lifecycle owner, so the dispatcher runs the handler
            // only while the activity is active and drops it when the activity is destroyed.
            this.getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, (byte) 10));
            // Returning here skips both throws below, which are reached only through a break.
            return;
         }
         // Reached only when one of the map-type children is missing. The message takes the
         // resource name of missingMapTypeId from mapTypesView's resources.
         throw new NullPointerException("Missing required view with ID: ".concat(mapTypesView.getResources().getResourceName(missingMapTypeId)));
      }
      // Reached from any break of the outer block. For example, if zoomOut is absent, missingId
      // holds R.id.zoomOut and its resource name is reported.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }

   /**
    * Handles only two request codes and ignores all others. Code 101 takes a screenshot when
    * granted and shows a snackbar when refused. Code 123 reruns map setup when granted and the map
    * is already set.
    */
   @Override
   public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      // Codes other than 101 fall into this branch, and anything other than 123 returns at once.
      if (requestCode != 101) {
         // An empty grantResults, as when the request is cancelled, counts as not granted. A denied
         // location request returns silently, with no message.
         if (requestCode != 123 || grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            return;
         }
         // A grant arriving before the map is ready is left to onMapReady, which runs setupMap.
         GoogleMap currentMap = this.map;
         if (currentMap == null) {
            return;
         }
         // Reached only with a granted 123 result and a ready map. The map is set up again on the
         // same root used in onMapReady.
         if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ConstraintLayout root = (ConstraintLayout) this.binding.root;
         this.setupMap(currentMap, root);
         return;
      }
      // An empty result array, as when the request is interrupted, counts as a denial just like
      // PERMISSION_DENIED. For example, {PERMISSION_DENIED} shows the permission_denied text over
      // the root layout.
      if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
         if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ConstraintLayout root = (ConstraintLayout) this.binding.root;
         String message = this.getString(R.string.permission_denied);
         SnackbarHelper.show(root, message);
         return;
      }
      // A granted 101 result such as {PERMISSION_GRANTED} reaches here. If it arrives before
      // onMapReady has built the helper, this throws with the name "screenshotHelper".
      ActivityLayoutBinding helper = this.screenshotHelper;
      if (helper == null) {
         Intrinsics.throwUninitializedPropertyAccessException("screenshotHelper");
         throw null;
      }
      helper.takeScreenshot();
   }

   /**
    * Only logs the callback with the base class's logTag. The location passed in is not read.
    */
   @Override
   public final void onLocationChanged(Location location) {
      Log.d(this.logTag, "onLocationChanged: ");
   }

}
