/*
 * Runs the app's main dashboard screen. onCreate inflates the layout, requires every expected view
 * and builds a DashboardBinding. It then wires the toolbar, a toolbar house ad, a once-per-process
 * interstitial schedule from MyApp.interAdModel, three banner slots, a first-launch rating dialog
 * or later topic subscriptions, an analytics event, the notification permission request, the
 * twelve dashboard cards and a back-press callback. handlePendingAction later carries out the
 * action named in pendingAction: opening settings, opening the card in clickedItem after a
 * connectivity check, or exiting on a quick second back press. It reads binding and
 * dashboardItems, which onCreate sets, so it must not run before onCreate completes.
 */
package com.dalronor.map.app.routefinder.directionplanner.activities.main.dashboard.activity;

import aglibs.loading.skeleton.layout.SkeletonConstraintLayout;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.admob.inhouseads.data.ToolbarHouseAdModel;
import com.admob.inhouseads.views.InHouseAdView;
import com.admobads.data.InterAdModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.util.Preconditions;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAdPreloader;
import com.google.android.gms.ads.preload.PreloadConfiguration;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.premium.activity.PremiumActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.settings.activity.SettingsActivity;
import com.dalronor.map.app.routefinder.directionplanner.ads.MyApp;
import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import unnamed.DashboardClickListener;
import unnamed.PreloadStatusCallback;
import unnamed.ResultCallback;
import unnamed.DashboardBinding;
import unnamed.DialogCallback;
import unnamed.LocaleStore;
import unnamed.MultiRoleCallback;
import unnamed.BackPressHandler;
import unnamed.DashboardItem;
import unnamed.AnchorPosition;
import unnamed.DialogManager;
import unnamed.HouseAdEventLogger;
import unnamed.WindowInsetsHelper;
import unnamed.ActivityNavigator;
import unnamed.AppHelpers;
import unnamed.LazyInitializer;
import unnamed.SnackbarHelper;
import unnamed.AdBannerHelper;
import unnamed.ApiInterstitialManager;
import unnamed.AdAndShareClickListener;
import unnamed.RatingDialogHelper;
import unnamed.AdLoadCallback;
import unnamed.AppActions;

/**
 * State lives in public fields. The DashboardClickListener, ResultCallback, BackPressHandler,
 * MultiRoleCallback and HouseAdEventLogger instances are all constructed with this activity, so
 * each holds a reference through which public fields such as pendingAction and clickedItem can be
 * reached. onCreate builds the screen and its wiring, handlePendingAction performs a requested
 * action afterwards, and onRequestPermissionsResult receives the notification permission answer.
 */
public final class DashboardActivity extends AppCompatActivity {
    /**
     * Static, so one value is shared by every instance of this activity in the process and
     * outlives a recreated dashboard; as a static boolean it starts as false until some code
     * assigns it.
     */
    public static boolean adLoaded;
    /**
     * Null from construction until onCreate assigns it, which happens only after every view lookup
     * has succeeded. Each read in this class copies it to a local and, if that is null, throws
     * UninitializedPropertyAccessException through Intrinsics. If handlePendingAction reaches a
     * snackbar before onCreate has made that assignment, it fails with that exception rather than
     * a plain NullPointerException.
     */
    public DashboardBinding binding;
    /**
     * Raw ArrayList holding the twelve DashboardItem objects that onCreate builds, in itemArray
     * order. handlePendingAction turns clickedItem into an index with indexOf and uses that index
     * directly in AppHelpers.screenClasses, so the order of this list and the order of that array
     * must agree: swapping two items here would make their cards open each other's screens. The
     * field is null until onCreate reaches the list-building step.
     */
    public ArrayList dashboardItems;
    /**
     * Time of the previous back press in System.currentTimeMillis units. It starts at 0, so on the
     * first press 0 + 1200 is far below the current clock, the exit test fails and the toast is
     * shown. handlePendingAction overwrites it on every OnBackPressed call, whether or not the
     * activity then finishes.
     */
    public long lastBackPressTime;
    /**
     * Kotlin Lazy whose value is built by LazyInitializer with tag 1. Nothing is created at
     * construction. The first getValue call creates the value and later calls return the same one.
     * In this class that first call is in onCreate, where the value is cast to RatingDialogHelper
     * and attached to the activity; a value of any other type would throw ClassCastException
     * there.
     */
    public final Lazy lazyRatingHelper;
    /**
     * Kotlin Lazy for the LocaleStore returned by getPrefs. It is created by LazyInitializer with
     * tag 2 on the first getPrefs call. LazyKt.lazy without a mode argument uses synchronized
     * initialization, so even concurrent first calls produce one shared instance, and every later
     * call returns that same object.
     */
    public final Lazy lazyPrefs;
    /**
     * Request code for the notification permission. onCreate passes it to
     * ActivityCompat.requestPermissions, and onRequestPermissionsResult compares the incoming code
     * with it. The short widens to int in both places, and 1001 lies well inside the short range,
     * so the two values match exactly.
     */
    public final short notificationPermissionRequestCode;
    /**
     * Launcher for PremiumActivity, registered in the constructor with the StartActivityForResult
     * contract. Registration has to happen before the activity reaches the STARTED state, which is
     * why it is done during construction and not in a click handler. Results of launches made
     * through it, such as the one in handlePendingAction, are delivered to ResultCallback with tag
     * 0.
     */
    public final ActivityResultLauncher<Intent> premiumLauncher;
    /**
     * Name of the action handlePendingAction performs: settings, onItemClick or OnBackPressed. It
     * starts as the empty string, which matches none of the cases, so calling handlePendingAction
     * before this field is set does nothing. A switch on a null String throws
     * NullPointerException, so this field must never hold null.
     */
    public String pendingAction;
    /**
     * The dashboard item that an "onItemClick" action opens; handlePendingAction reads it.
     */
    public DashboardItem clickedItem;

    /**
     * Runs before the activity has a window or a usable context. It therefore only declares the
     * two lazies, which build nothing yet, sets plain values and registers the activity-result
     * contracts, the one kind of setup that has to happen this early.
     */
    public DashboardActivity() {
        this.lazyRatingHelper = LazyKt.lazy(new LazyInitializer((byte) 1));
        this.lazyPrefs = LazyKt.lazy(new LazyInitializer((byte) 2));
        this.notificationPermissionRequestCode = 1001;
        this.premiumLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ResultCallback(this, (byte) 0));
        this.pendingAction = "";
        // Registers the RequestPermission contract with ResultCallback tag 1. This is also done
        // during construction, so the registration comes before the STARTED state, as the
        // activity-result API requires.
        registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                new ResultCallback(this, (byte) 1));
    }

    /**
     * Returns the LocaleStore held by lazyPrefs, creating it on the first call and returning the
     * same instance afterwards. The cast throws ClassCastException if the lazy holds another type.
     * Callers here chain getClass onto the result, which forces that creation and throws
     * NullPointerException if the value is null. They then use LocaleStore's static members, such
     * as isPremium and prefs.
     */
    public final LocaleStore getPrefs() {
        return (LocaleStore) this.lazyPrefs.getValue();
    }

    /**
     * Performs the action named by pendingAction. Each case ends with break, so at most one case
     * runs per call. It relies on onCreate having set binding, for the snackbars, and
     * dashboardItems, for card positions; the onItemClick case also needs clickedItem. No case
     * clears pendingAction, so calling this method twice repeats the same action.
     */
    public final void handlePendingAction() {
        // A String switch compares with equals, so the values must match exactly, including case:
        // OnBackPressed starts with a capital O, while onItemClick starts with a lowercase o. Any
        // other value, including the initial empty string, matches no case, and the method returns
        // without any effect.
        switch (pendingAction) {
            case "settings":
                // Starts SettingsActivity with a new explicit Intent and no extras. startActivity
                // does not wait for a result and this activity is not finished, so the dashboard
                // stays below the settings screen and reappears when that screen closes.
                startActivity(new Intent(this, SettingsActivity.class));
                break;
            case "onItemClick":
                // The literal connectivity is the value of Context.CONNECTIVITY_SERVICE. The
                // getClass call on the next line throws NullPointerException if the service is
                // unavailable, so the cast and the network queries after it never see null.
                Object systemService = getSystemService("connectivity");
                systemService.getClass();
                ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
                // getActiveNetwork returns null when the device has no default network. The if
                // then fails, the whole online block is skipped and control reaches the
                // check-internet snackbar further down, so airplane mode and similar states are
                // reported as offline.
                Network activeNetwork = connectivityManager.getActiveNetwork();
                if (activeNetwork != null) {
                    // getNetworkCapabilities returns null for a network the system no longer
                    // knows, which can happen if it disconnects between the two calls. The null
                    // test in the next expression sends that case down the offline path as well.
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                    // A network with only another transport, such as Ethernet, counts as offline
                    // here and gets the snackbar.
                    boolean onCellularOrWifi = networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI));
                    if (onCellularOrWifi) {
                        // Cards are told apart by display name, compared with the same string
                        // resource onCreate used to build the items. While online, a tapped
                        // offline map or live weather card takes its own branch and never reaches
                        // the position lookup. clickedItem must be set before this case runs; if
                        // it is null, reading its name throws NullPointerException.
                        if (Intrinsics.areEqual(clickedItem.name, getString(R.string.offline_map))) {
                            getPrefs().getClass();
                            if (LocaleStore.isPremium()) {
                                // Premium users go straight to the maps app. Everyone else is sent
                                // to PremiumActivity through premiumLauncher, which was created in
                                // the constructor with ResultCallback tag 0.
                                AppActions.openMapsApp(this);
                            } else {
                                getPrefs().getClass();
                                // The SharedPreferences comes from LocaleStore's static prefs
                                // field, and getClass on the next line throws NullPointerException
                                // if that field is still null. setLauncherPremiumPos is read with
                                // a default of 0, so a missing key is handled like any value other
                                // than 2.
                                SharedPreferences sharedPreferences = LocaleStore.prefs;
                                sharedPreferences.getClass();
                                Intent premiumIntent;
                                if (sharedPreferences.getInt("setLauncherPremiumPos", 0) == 2) {
                                    premiumIntent = new Intent(this, PremiumActivity.class);
                                    premiumIntent.putExtra("key_premium", "walk_from_main_premium");
                                    premiumIntent.putExtra("From", "launcher");
                                } else {
                                    premiumIntent = new Intent(this, PremiumActivity.class);
                                    premiumIntent.putExtra("key_premium", "walk_from_main_premium");
                                    premiumIntent.putExtra("From", "launcher");
                                }
                                // Launched through premiumLauncher instead of startActivity, so
                                // PremiumActivity's result is delivered to ResultCallback tag 0.
                                // The null second argument means no launch options. The intent
                                // carries key_premium set to walk_from_main_premium and From set
                                // to launcher.
                                premiumLauncher.launch(premiumIntent, null);
                            }
                        } else if (Intrinsics.areEqual(clickedItem.name, getString(R.string.live_weather))) {
                            // Live weather starts no activity: an online tap only shows a snackbar
                            // anchored on the binding root. An offline tap on this card still gets
                            // the check-internet snackbar, because the connectivity test runs
                            // before any name comparison.
                            DashboardBinding binding = this.binding;
                            if (binding == null) {
                                // The Intrinsics call always throws, so the throw null that
                                // follows is never reached; it only marks the branch as ending.
                                // The same pair guards every read of binding and dashboardItems in
                                // this class.
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ConstraintLayout root = binding.root;
                            root.getClass();
                            SnackbarHelper.show(root, "Coming Soon");
                        } else {
                            ArrayList list = dashboardItems;
                            if (list == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mList");
                                throw null;
                            }
                            // indexOf uses equals, so unless DashboardItem overrides it, only the
                            // very object stored in dashboardItems is found. Example: if
                            // clickedItem is the route finder item built in onCreate, indexOf
                            // returns 2, and the activity class in AppHelpers.screenClasses[2] is
                            // started.
                            int position = list.indexOf(clickedItem);
                            // A result of -1 means clickedItem is not in dashboardItems. Nothing
                            // happens then, not even a snackbar, because the break below still
                            // leaves the switch.
                            if (position != -1) {
                                // AppHelpers.screenClasses is indexed by list position, so it
                                // needs an entry at every position a listed item can reach, in the
                                // same order as itemArray in onCreate. A position past its end
                                // throws ArrayIndexOutOfBoundsException. The started activity sits
                                // above the dashboard, which is not finished.
                                startActivity(new Intent(this, AppHelpers.screenClasses[position]));
                            }
                        }
                        // This break is reached only on the online path, after one of the three
                        // branches above. With no active network, null capabilities or neither
                        // transport, control passes over it and reaches the offline snackbar.
                        break;
                    }
                }
                // Offline path: shows the localized check-internet message as a snackbar on the
                // binding root. It runs for every onItemClick while offline, whichever card was
                // tapped, the offline map card included.
                DashboardBinding binding2 = this.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout root = binding2.root;
                root.getClass();
                String message = getString(R.string.check_internet_connection);
                message.getClass();
                SnackbarHelper.show(root, message);
                // Without this break, the offline path would fall through into the OnBackPressed
                // case and could finish the activity or show the back-press toast.
                break;
            case "OnBackPressed":
                // Exiting takes two presses less than 1200 ms apart. Example: a press at 10,000 ms
                // stores 10,000. A press at 10,800 tests 11,200 > 10,800, which is true, so the
                // activity finishes. If the second press came at 11,500 instead, 11,200 > 11,500
                // would be false, the toast would show and the window would restart from 11,500.
                if (lastBackPressTime + 1200 > System.currentTimeMillis()) {
                    // finish closes this activity, and finishAffinity then finishes it together
                    // with the activities below it in the current task that share its affinity, so
                    // the app's stack closes instead of revealing an earlier screen.
                    finish();
                    finishAffinity();
                } else {
                    // The toast text comes from the label_back_press_again resource and uses the
                    // short duration. The activity stays open.
                    Toast.makeText(this, getResources().getString(R.string.label_back_press_again), Toast.LENGTH_SHORT).show();
                }
                // Stored after both branches, so every press, including one that only shows the
                // toast, starts a fresh 1200 ms window. On the exit path the stored value no
                // longer matters, because the activity is finishing.
                lastBackPressTime = System.currentTimeMillis();
                break;
        }
    }

    /**
     * Builds the screen in a fixed order. All views are looked up first, and the binding is
     * created only if every one exists; otherwise the NullPointerException at the end is thrown
     * and setContentView never runs. Next come the toolbar, the house ad, the interstitial setup,
     * the banners, launch-dependent dialogs and subscriptions, analytics, the permission request
     * and the dashboard list. The card click listeners are attached only after dashboardItems is
     * filled, and the back-press callback is added last.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, so AppCompatActivity can install its delegate and restore
        // saved state before this method inflates views or calls setContentView.
        super.onCreate(savedInstanceState);
        // Inflated with a null parent and attachToRoot false, so the inflater does not apply
        // layout_ attributes from the root element. The root is later given to setContentView,
        // which supplies its own layout parameters. Nothing is shown until all lookups have
        // passed.
        View view = getLayoutInflater().inflate(R.layout.activity_dashboard, null, false);
        // Each lookup below first stores its id in viewId. The failure call at the end of onCreate uses
        // viewId to name the first missing view, so every new lookup needs its own viewId assignment placed
        // before it.
        int viewId = R.id.constraintScreensItems;
        // Each cast names the view class the layout is expected to declare for that id. A view of
        // an incompatible class makes the cast throw ClassCastException on that line, which is a
        // different failure from the missing-view NullPointerException at the end of the method.
        ConstraintLayout constraintScreensItems = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintScreensItems);
        if (constraintScreensItems != null) {
            viewId = R.id.cvDrivingRoute;
            MaterialCardView cvDrivingRoute = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cvDrivingRoute);
            if (cvDrivingRoute != null) {
                viewId = R.id.cvDalroNor;
                MaterialCardView cvDalroNor = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cvDalroNor);
                if (cvDalroNor != null) {
                    viewId = R.id.cvLiveTraffic;
                    MaterialCardView cvLiveTraffic = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cvLiveTraffic);
                    if (cvLiveTraffic != null) {
                        viewId = R.id.cvLiveWeather;
                        MaterialCardView cvLiveWeather = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cvLiveWeather);
                        if (cvLiveWeather != null) {
                            viewId = R.id.cvOfflineMap;
                            MaterialCardView cvOfflineMap = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cvOfflineMap);
                            if (cvOfflineMap != null) {
                                viewId = R.id.cvRouteFinder;
                                MaterialCardView cvRouteFinder = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cvRouteFinder);
                                if (cvRouteFinder != null) {
                                    viewId = R.id.cvSatelliteView;
                                    MaterialCardView cvSatelliteView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cvSatelliteView);
                                    if (cvSatelliteView != null) {
                                        viewId = R.id.cvShareAddress;
                                        MaterialCardView cvShareAddress = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cvShareAddress);
                                        if (cvShareAddress != null) {
                                            viewId = R.id.cvShareLocation;
                                            MaterialCardView cvShareLocation = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cvShareLocation);
                                            if (cvShareLocation != null) {
                                                viewId = R.id.cvShareMap;
                                                // cvShareMap is cast to CardView, while the other
                                                // cards are cast to MaterialCardView.
                                                // MaterialCardView extends CardView, so this lookup
                                                // accepts either class in the layout.
                                                CardView cvShareMap = (CardView) ViewBindings.findChildViewById(view, R.id.cvShareMap);
                                                if (cvShareMap != null) {
                                                    viewId = R.id.cvSharePin;
                                                    MaterialCardView cvSharePin = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cvSharePin);
                                                    if (cvSharePin != null) {
                                                        viewId = R.id.cvStreeView;
                                                        MaterialCardView cvStreeView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cvStreeView);
                                                        if (cvStreeView != null) {
                                                            viewId = R.id.dashboardItemImage;
                                                            ImageView dashboardItemImage = (ImageView) ViewBindings.findChildViewById(view, R.id.dashboardItemImage);
                                                            if (dashboardItemImage != null) {
                                                                viewId = R.id.dashboardItemText;
                                                                TextView dashboardItemText = (TextView) ViewBindings.findChildViewById(view, R.id.dashboardItemText);
                                                                if (dashboardItemText != null) {
                                                                    viewId = R.id.flAdContainerBottom;
                                                                    FrameLayout flAdContainerBottom = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flAdContainerBottom);
                                                                    if (flAdContainerBottom != null) {
                                                                        viewId = R.id.flAdContainerMiddle;
                                                                        FrameLayout flAdContainerMiddle = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flAdContainerMiddle);
                                                                        if (flAdContainerMiddle != null) {
                                                                            viewId = R.id.flAdContainerTop;
                                                                            FrameLayout flAdContainerTop = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flAdContainerTop);
                                                                            if (flAdContainerTop != null) {
                                                                                viewId = R.id.flow1;
                                                                                // The four Flow helpers must exist even though none
                                                                                // of them is passed to DashboardBinding. If any of
                                                                                // them is removed from the layout, onCreate throws
                                                                                // with that helper's resource name.
                                                                                Flow flow1 = (Flow) ViewBindings.findChildViewById(view, R.id.flow1);
                                                                                if (flow1 != null) {
                                                                                    viewId = R.id.flow2;
                                                                                    Flow flow2 = (Flow) ViewBindings.findChildViewById(view, R.id.flow2);
                                                                                    if (flow2 != null) {
                                                                                        viewId = R.id.flow3;
                                                                                        Flow flow3 = (Flow) ViewBindings.findChildViewById(view, R.id.flow3);
                                                                                        if (flow3 != null) {
                                                                                            viewId = R.id.flow4;
                                                                                            Flow flow4 = (Flow) ViewBindings.findChildViewById(view, R.id.flow4);
                                                                                            if (flow4 != null) {
                                                                                                viewId = R.id.houseAdHolder;
                                                                                                // InHouseAdView is the house-ad widget in the
                                                                                                // toolbar. Besides being stored in the binding, it
                                                                                                // has its skeletonLayout, appIconView, adContainer
                                                                                                // and adContentView fields read directly later in
                                                                                                // onCreate. Those fields must already be set when
                                                                                                // this method runs, or the setVisibility calls on
                                                                                                // them throw NullPointerException.
                                                                                                InHouseAdView houseAdHolder = (InHouseAdView) ViewBindings.findChildViewById(view, R.id.houseAdHolder);
                                                                                                if (houseAdHolder != null) {
                                                                                                    viewId = R.id.ivCvOffline;
                                                                                                    ImageView ivCvOffline = (ImageView) ViewBindings.findChildViewById(view, R.id.ivCvOffline);
                                                                                                    if (ivCvOffline != null) {
                                                                                                        viewId = R.id.ivGpsNav;
                                                                                                        ImageView ivGpsNav = (ImageView) ViewBindings.findChildViewById(view, R.id.ivGpsNav);
                                                                                                        if (ivGpsNav != null) {
                                                                                                            viewId = R.id.ivLiveTraffic;
                                                                                                            ImageView ivLiveTraffic = (ImageView) ViewBindings.findChildViewById(view, R.id.ivLiveTraffic);
                                                                                                            if (ivLiveTraffic != null) {
                                                                                                                viewId = R.id.ivLiveWeather;
                                                                                                                ImageView ivLiveWeather = (ImageView) ViewBindings.findChildViewById(view, R.id.ivLiveWeather);
                                                                                                                if (ivLiveWeather != null) {
                                                                                                                    viewId = R.id.ivRouteFinder;
                                                                                                                    ImageView ivRouteFinder = (ImageView) ViewBindings.findChildViewById(view, R.id.ivRouteFinder);
                                                                                                                    if (ivRouteFinder != null) {
                                                                                                                        viewId = R.id.ivSatelliteView;
                                                                                                                        ImageView ivSatelliteView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivSatelliteView);
                                                                                                                        if (ivSatelliteView != null) {
                                                                                                                            viewId = R.id.ivShareAddress;
                                                                                                                            ImageView ivShareAddress = (ImageView) ViewBindings.findChildViewById(view, R.id.ivShareAddress);
                                                                                                                            if (ivShareAddress != null) {
                                                                                                                                viewId = R.id.ivShareLocation;
                                                                                                                                ImageView ivShareLocation = (ImageView) ViewBindings.findChildViewById(view, R.id.ivShareLocation);
                                                                                                                                if (ivShareLocation != null) {
                                                                                                                                    viewId = R.id.ivShareMap;
                                                                                                                                    ImageView ivShareMap = (ImageView) ViewBindings.findChildViewById(view, R.id.ivShareMap);
                                                                                                                                    if (ivShareMap != null) {
                                                                                                                                        viewId = R.id.ivSharePin;
                                                                                                                                        ImageView ivSharePin = (ImageView) ViewBindings.findChildViewById(view, R.id.ivSharePin);
                                                                                                                                        if (ivSharePin != null) {
                                                                                                                                            viewId = R.id.ivStreeView;
                                                                                                                                            ImageView ivStreeView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivStreeView);
                                                                                                                                            if (ivStreeView != null) {
                                                                                                                                                // The inflated view is itself the root, so it is
                                                                                                                                                // cast instead of looked up. If the layout's root
                                                                                                                                                // element were not a ConstraintLayout, this cast
                                                                                                                                                // would throw ClassCastException after all the
                                                                                                                                                // earlier lookups had already succeeded.
                                                                                                                                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                                                                                                viewId = R.id.mcLibAdBottom;
                                                                                                                                                MaterialCardView mcLibAdBottom = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.mcLibAdBottom);
                                                                                                                                                if (mcLibAdBottom != null) {
                                                                                                                                                    viewId = R.id.mcLibAdMiddle;
                                                                                                                                                    MaterialCardView mcLibAdMiddle = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.mcLibAdMiddle);
                                                                                                                                                    if (mcLibAdMiddle != null) {
                                                                                                                                                        viewId = R.id.mcLibAdTop;
                                                                                                                                                        MaterialCardView mcLibAdTop = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.mcLibAdTop);
                                                                                                                                                        if (mcLibAdTop != null) {
                                                                                                                                                            viewId = R.id.toolbar;
                                                                                                                                                            ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                                                                                                                            if (toolbar != null) {
                                                                                                                                                                viewId = R.id.toolbarBack;
                                                                                                                                                                ImageView toolbarBack = (ImageView) ViewBindings.findChildViewById(view, R.id.toolbarBack);
                                                                                                                                                                if (toolbarBack != null) {
                                                                                                                                                                    viewId = R.id.toolbarPremium;
                                                                                                                                                                    ImageView toolbarPremium = (ImageView) ViewBindings.findChildViewById(view, R.id.toolbarPremium);
                                                                                                                                                                    if (toolbarPremium != null) {
                                                                                                                                                                        viewId = R.id.toolbarTitle;
                                                                                                                                                                        TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(view, R.id.toolbarTitle);
                                                                                                                                                                        if (toolbarTitle != null) {
                                                                                                                                                                            viewId = R.id.tvGpsNav;
                                                                                                                                                                            TextView tvGpsNav = (TextView) ViewBindings.findChildViewById(view, R.id.tvGpsNav);
                                                                                                                                                                            if (tvGpsNav != null) {
                                                                                                                                                                                viewId = R.id.tvLiveTraffic;
                                                                                                                                                                                TextView tvLiveTraffic = (TextView) ViewBindings.findChildViewById(view, R.id.tvLiveTraffic);
                                                                                                                                                                                if (tvLiveTraffic != null) {
                                                                                                                                                                                    viewId = R.id.tvLiveWeather;
                                                                                                                                                                                    TextView tvLiveWeather = (TextView) ViewBindings.findChildViewById(view, R.id.tvLiveWeather);
                                                                                                                                                                                    if (tvLiveWeather != null) {
                                                                                                                                                                                        viewId = R.id.tvOffline;
                                                                                                                                                                                        TextView tvOffline = (TextView) ViewBindings.findChildViewById(view, R.id.tvOffline);
                                                                                                                                                                                        if (tvOffline != null) {
                                                                                                                                                                                            viewId = R.id.tvRouteFinder;
                                                                                                                                                                                            TextView tvRouteFinder = (TextView) ViewBindings.findChildViewById(view, R.id.tvRouteFinder);
                                                                                                                                                                                            if (tvRouteFinder != null) {
                                                                                                                                                                                                viewId = R.id.tvSatelliteView;
                                                                                                                                                                                                TextView tvSatelliteView = (TextView) ViewBindings.findChildViewById(view, R.id.tvSatelliteView);
                                                                                                                                                                                                if (tvSatelliteView != null) {
                                                                                                                                                                                                    viewId = R.id.tvShareAddress;
                                                                                                                                                                                                    TextView tvShareAddress = (TextView) ViewBindings.findChildViewById(view, R.id.tvShareAddress);
                                                                                                                                                                                                    if (tvShareAddress != null) {
                                                                                                                                                                                                        viewId = R.id.tvShareLocation;
                                                                                                                                                                                                        TextView tvShareLocation = (TextView) ViewBindings.findChildViewById(view, R.id.tvShareLocation);
                                                                                                                                                                                                        if (tvShareLocation != null) {
                                                                                                                                                                                                            viewId = R.id.tvShareMap;
                                                                                                                                                                                                            TextView tvShareMap = (TextView) ViewBindings.findChildViewById(view, R.id.tvShareMap);
                                                                                                                                                                                                            if (tvShareMap != null) {
                                                                                                                                                                                                                viewId = R.id.tvSharePin;
                                                                                                                                                                                                                TextView tvSharePin = (TextView) ViewBindings.findChildViewById(view, R.id.tvSharePin);
                                                                                                                                                                                                                if (tvSharePin != null) {
                                                                                                                                                                                                                    viewId = R.id.tvStreeView;
                                                                                                                                                                                                                    TextView tvStreeView = (TextView) ViewBindings.findChildViewById(view, R.id.tvStreeView);
                                                                                                                                                                                                                    if (tvStreeView != null) {
                                                                                                                                                                                                                        // DashboardBinding receives 22 views: the root, the
                                                                                                                                                                                                                        // twelve cards, the three ad frames, the house-ad
                                                                                                                                                                                                                        // holder, the three ad cards and the two toolbar
                                                                                                                                                                                                                        // icons. The other looked-up views, such as
                                                                                                                                                                                                                        // constraintScreensItems, the Flow helpers, the
                                                                                                                                                                                                                        // icons, the labels, toolbar and toolbarTitle, are
                                                                                                                                                                                                                        // only checked for presence, so removing any of them
                                                                                                                                                                                                                        // from the layout still aborts onCreate.
                                                                                                                                                                                                                        this.binding = new DashboardBinding(rootLayout, cvDrivingRoute, cvDalroNor, cvLiveTraffic, cvLiveWeather, cvOfflineMap, cvRouteFinder, cvSatelliteView, cvShareAddress, cvShareLocation, cvShareMap, cvSharePin, cvStreeView, flAdContainerBottom, flAdContainerMiddle, flAdContainerTop, houseAdHolder, mcLibAdBottom, mcLibAdMiddle, mcLibAdTop, toolbarBack, toolbarPremium);
                                                                                                                                                                                                                        // setContentView runs only on this success path,
                                                                                                                                                                                                                        // after the binding is built, so a layout that is
                                                                                                                                                                                                                        // missing a view is never shown half-wired.
                                                                                                                                                                                                                        setContentView(rootLayout);

                                                                                                                                                                                                                        // This check and the later checks of this.binding
                                                                                                                                                                                                                        // cannot fail inside onCreate, because the field was
                                                                                                                                                                                                                        // assigned just above and nothing in between sets it
                                                                                                                                                                                                                        // back to null.
                                                                                                                                                                                                                        DashboardBinding binding1 = this.binding;
                                                                                                                                                                                                                        if (binding1 == null) {
                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                        }

                                                                                                                                                                                                                        ConstraintLayout root = binding1.root;
                                                                                                                                                                                                                        root.getClass();
                                                                                                                                                                                                                        WindowInsetsHelper.applyInsets(this, root, null);

                                                                                                                                                                                                                        DashboardBinding binding2 = this.binding;
                                                                                                                                                                                                                        if (binding2 == null) {
                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                        }

                                                                                                                                                                                                                        // The toolbarBack slot shows the drawer_option
                                                                                                                                                                                                                        // drawable. Its clicks are handled by
                                                                                                                                                                                                                        // DashboardClickListener tag 4, attached a few lines
                                                                                                                                                                                                                        // below.
                                                                                                                                                                                                                        binding2.toolbarBack.setImageResource(R.drawable.drawer_option);

                                                                                                                                                                                                                        getPrefs().getClass();
                                                                                                                                                                                                                        // Premium status is read once here. Premium users
                                                                                                                                                                                                                        // get toolbarPremium set to GONE, so it takes no
                                                                                                                                                                                                                        // space in the toolbar. All other users see it, and
                                                                                                                                                                                                                        // its clicks go to DashboardClickListener tag 5.
                                                                                                                                                                                                                        boolean b = LocaleStore.isPremium();

                                                                                                                                                                                                                        DashboardBinding binding3 = this.binding;
                                                                                                                                                                                                                        if (!b) {
                                                                                                                                                                                                                            if (binding3 == null) {
                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                            binding3.toolbarPremium.setVisibility(View.VISIBLE);
                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                            if (binding3 == null) {
                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                            binding3.toolbarPremium.setVisibility(View.GONE);
                                                                                                                                                                                                                        }

                                                                                                                                                                                                                        DashboardBinding binding4 = this.binding;
                                                                                                                                                                                                                        if (binding4 == null) {
                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                        // Every DashboardClickListener in this class is
                                                                                                                                                                                                                        // created with a distinct tag. The fourteen tags 0
                                                                                                                                                                                                                        // through 13 are each used once: 4 and 5 on the
                                                                                                                                                                                                                        // toolbar icons, and the rest on the twelve cards
                                                                                                                                                                                                                        // further down.
                                                                                                                                                                                                                        binding4.toolbarBack.setOnClickListener(new DashboardClickListener(this, (byte) 4));

                                                                                                                                                                                                                        DashboardBinding binding5 = this.binding;
                                                                                                                                                                                                                        if (binding5 == null) {
                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                        binding5.toolbarPremium.setOnClickListener(new DashboardClickListener(this, (byte) 5));

                                                                                                                                                                                                                        DashboardBinding binding6 = this.binding;
                                                                                                                                                                                                                        if (binding6 == null) {
                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                        }

                                                                                                                                                                                                                        // House-ad setup. The model comes from the static
                                                                                                                                                                                                                        // MyApp.toolbarHouseAd, with fallbackHouseAd used in
                                                                                                                                                                                                                        // its place when needed. Depending on that model,
                                                                                                                                                                                                                        // the ad container is hidden, shown with a skeleton
                                                                                                                                                                                                                        // while the icon loads, or shown with the
                                                                                                                                                                                                                        // ic_house_ad_placeholder drawable when there is no
                                                                                                                                                                                                                        // icon URL.
                                                                                                                                                                                                                        InHouseAdView houseAdView = binding6.houseAdHolder;

                                                                                                                                                                                                                        // Both views are read from the widget's fields;
                                                                                                                                                                                                                        // setVisibility on either one throws
                                                                                                                                                                                                                        // NullPointerException if the widget has not set it.
                                                                                                                                                                                                                        SkeletonConstraintLayout skeletonConstraintLayout = houseAdView.skeletonLayout;
                                                                                                                                                                                                                        ImageView ivAppIcon = houseAdView.appIconView;
                                                                                                                                                                                                                        ToolbarHouseAdModel savedHouseAd = MyApp.toolbarHouseAd;

                                                                                                                                                                                                                        // Fallback house ad used when no remote one is configured
                                                                                                                                                                                                                        ToolbarHouseAdModel fallbackHouseAd = new ToolbarHouseAdModel(true, "GTP1", "https://play.google.com/store/apps/details?id=com.example.houseapp&referrer=utm_source%3DProject-GTP2%26utm_medium%3DProject-GTP2-TB%26utm_campaign%3DProject-GTP2-TB", "https://play-lh.googleusercontent.com/JXNOT-pQ0kwGFtGjMbPoPpK7DUhPE05vIAUT_8Vm57hKjuVMGfPvEqUGy-TnxYr9_xEj=w240-h480-rw");
                                                                                                                                                                                                                        // A single HouseAdEventLogger with tag 2 logs the
                                                                                                                                                                                                                        // icon event below and is also handed to the click
                                                                                                                                                                                                                        // listener, so both use the same logger instance.
                                                                                                                                                                                                                        HouseAdEventLogger eventLogger = new HouseAdEventLogger(this, (byte) 2);
                                                                                                                                                                                                                        // adContainer is the view that is hidden or shown
                                                                                                                                                                                                                        // for the whole house ad, and it is the view the
                                                                                                                                                                                                                        // click listener is attached to.
                                                                                                                                                                                                                        View homeScreenAdLayout = houseAdView.adContainer;

                                                                                                                                                                                                                        // Ref.ObjectRef is a mutable box with one field. The
                                                                                                                                                                                                                        // chosen model is stored in it, and the same box is
                                                                                                                                                                                                                        // given to AdAndShareClickListener, so the listener
                                                                                                                                                                                                                        // reads whatever model the box holds at click time.
                                                                                                                                                                                                                        // After this method, that is the model chosen here
                                                                                                                                                                                                                        // unless other code replaces it.
                                                                                                                                                                                                                        Ref.ObjectRef houseAdRef = new Ref.ObjectRef();
                                                                                                                                                                                                                        houseAdRef.element = savedHouseAd;

                                                                                                                                                                                                                        // This empty string is stored as
                                                                                                                                                                                                                        // navigator.loadingType for every loading type other
                                                                                                                                                                                                                        // than manual, in the interstitial setup further
                                                                                                                                                                                                                        // down.
                                                                                                                                                                                                                        String defaultLoadingType = "";
                                                                                                                                                                                                                        // The fallback replaces a missing saved ad, or one
                                                                                                                                                                                                                        // whose destination_url equals the empty string. A
                                                                                                                                                                                                                        // null destination_url does not equal it, so such an
                                                                                                                                                                                                                        // ad is kept. Example: a saved ad with a non-empty
                                                                                                                                                                                                                        // URL and an empty app_icon is kept, and later shows
                                                                                                                                                                                                                        // the ic_house_ad_placeholder drawable.
                                                                                                                                                                                                                        if (savedHouseAd == null || Intrinsics.areEqual(savedHouseAd.getDestination_url(), "")) {
                                                                                                                                                                                                                            houseAdRef.element = fallbackHouseAd;
                                                                                                                                                                                                                        }

                                                                                                                                                                                                                        ToolbarHouseAdModel currentHouseAd = (ToolbarHouseAdModel) houseAdRef.element;
                                                                                                                                                                                                                        // At this point element is either the saved ad or
                                                                                                                                                                                                                        // fallbackHouseAd, and both are non-null. The whole
                                                                                                                                                                                                                        // container is hidden only when the chosen model's
                                                                                                                                                                                                                        // show_house_ad is false. In that case no event is
                                                                                                                                                                                                                        // logged and no click listener is attached.
                                                                                                                                                                                                                        if (currentHouseAd != null && !currentHouseAd.getShow_house_ad()) {
                                                                                                                                                                                                                            homeScreenAdLayout.setVisibility(View.GONE);
                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                            ToolbarHouseAdModel shownHouseAd = (ToolbarHouseAdModel) houseAdRef.element;
                                                                                                                                                                                                                            // One event is logged for each onCreate that shows
                                                                                                                                                                                                                            // the ad. It is named by the destination app
                                                                                                                                                                                                                            // followed by _icon, so a destination_app of abc
                                                                                                                                                                                                                            // gives abc_icon. Java string concatenation turns a
                                                                                                                                                                                                                            // null destination_app into null_icon.
                                                                                                                                                                                                                            eventLogger.logEvent((shownHouseAd != null ? shownHouseAd.getDestination_app() : null) + "_icon");
                                                                                                                                                                                                                            homeScreenAdLayout.setVisibility(View.VISIBLE);
                                                                                                                                                                                                                            // While the icon loads, the content and skeleton are
                                                                                                                                                                                                                            // VISIBLE. The icon is INVISIBLE, so it
                                                                                                                                                                                                                            // keeps its space in the layout. AdLoadCallback is
                                                                                                                                                                                                                            // given the ad view for the load outcome.
                                                                                                                                                                                                                            houseAdView.adContentView.setVisibility(View.VISIBLE);
                                                                                                                                                                                                                            skeletonConstraintLayout.setVisibility(View.VISIBLE);
                                                                                                                                                                                                                            ivAppIcon.setVisibility(View.INVISIBLE);

                                                                                                                                                                                                                            ToolbarHouseAdModel iconHouseAd = (ToolbarHouseAdModel) houseAdRef.element;
                                                                                                                                                                                                                            String appIcon;
                                                                                                                                                                                                                            // The icon is fetched only when app_icon is non-null
                                                                                                                                                                                                                            // and non-empty; the assignment inside the condition
                                                                                                                                                                                                                            // keeps the value for the length test. In every
                                                                                                                                                                                                                            // other case the else branch shows the
                                                                                                                                                                                                                            // ic_house_ad_placeholder drawable at once.
                                                                                                                                                                                                                            if (iconHouseAd != null && (appIcon = iconHouseAd.getApp_icon()) != null && appIcon.length() > 0) {
                                                                                                                                                                                                                                Context context = houseAdView.getContext();
                                                                                                                                                                                                                                // Preconditions.checkNotNull throws
                                                                                                                                                                                                                                // NullPointerException with this message if the view
                                                                                                                                                                                                                                // has no context, before Glide is asked for a
                                                                                                                                                                                                                                // RequestManager.
                                                                                                                                                                                                                                Preconditions.checkNotNull(context, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");

                                                                                                                                                                                                                                RequestManager requestManager = Glide.with(context);
                                                                                                                                                                                                                                String iconUrl = ((ToolbarHouseAdModel) houseAdRef.element).getApp_icon();
                                                                                                                                                                                                                                requestManager.getClass();
                                                                                                                                                                                                                                // The load is asynchronous: into returns at once,
                                                                                                                                                                                                                                // and the image arrives later. Until then, the
                                                                                                                                                                                                                                // skeleton and the INVISIBLE icon keep the state set
                                                                                                                                                                                                                                // above.
                                                                                                                                                                                                                                requestManager
                                                                                                                                                                                                                                        .load(iconUrl).listener(new AdLoadCallback(houseAdView)).into(ivAppIcon);
                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                // The skeleton is stopped before it is set to GONE
                                                                                                                                                                                                                                // and the icon becomes VISIBLE right away
                                                                                                                                                                                                                                // because nothing is loading.
                                                                                                                                                                                                                                skeletonConstraintLayout.stopLoading();
                                                                                                                                                                                                                                skeletonConstraintLayout.setVisibility(View.GONE);
                                                                                                                                                                                                                                ivAppIcon.setVisibility(View.VISIBLE);

                                                                                                                                                                                                                                // The ic_house_ad_placeholder drawable fills the
                                                                                                                                                                                                                                // icon when the model has no icon URL, so the
                                                                                                                                                                                                                                // visible ad still shows an image.
                                                                                                                                                                                                                                ivAppIcon.setImageResource(R.drawable.ic_house_ad_placeholder);
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                            // Attached only on the shown path; a hidden
                                                                                                                                                                                                                            // container gets no listener.
                                                                                                                                                                                                                            // AdAndShareClickListener with tag 0 receives the
                                                                                                                                                                                                                            // logger, the ad view and the Ref box that holds the
                                                                                                                                                                                                                            // chosen model.
                                                                                                                                                                                                                            homeScreenAdLayout.setOnClickListener(new AdAndShareClickListener(eventLogger, houseAdView, houseAdRef, (byte) 0));
                                                                                                                                                                                                                        }

                                                                                                                                                                                                                        // A labeled block, so the API path can leave all
                                                                                                                                                                                                                        // interstitial setup with break interstitialSetup
                                                                                                                                                                                                                        // when both of its values are 0. Execution then
                                                                                                                                                                                                                        // continues straight on to the banner setup below.
                                                                                                                                                                                                                        interstitialSetup:
                                                                                                                                                                                                                        {
                                                                                                                                                                                                                            // MyApp.isInterstitialInitialized is static, so
                                                                                                                                                                                                                            // while it stays true this block is skipped for the
                                                                                                                                                                                                                            // rest of the process, even for a recreated
                                                                                                                                                                                                                            // dashboard. It is set before interAdModel is
                                                                                                                                                                                                                            // checked, so a first pass that finds no model also
                                                                                                                                                                                                                            // counts as done and is not repeated.
                                                                                                                                                                                                                            if (!MyApp.isInterstitialInitialized) {
                                                                                                                                                                                                                                MyApp.isInterstitialInitialized = true;

                                                                                                                                                                                                                                // interAdModel is a static model on MyApp. When it
                                                                                                                                                                                                                                // is null, the rest of the setup, including
                                                                                                                                                                                                                                // MobileAds.initialize, is skipped.
                                                                                                                                                                                                                                InterAdModel interAdModel = MyApp.interAdModel;
                                                                                                                                                                                                                                if (interAdModel != null) {
                                                                                                                                                                                                                                    // ActivityNavigator is shared through its
                                                                                                                                                                                                                                    // companion's getInstance. Its own isInitialized
                                                                                                                                                                                                                                    // flag adds a second once-only guard around the
                                                                                                                                                                                                                                    // scheduling fields below, independent of MyApp's
                                                                                                                                                                                                                                    // flag.
                                                                                                                                                                                                                                    ActivityNavigator navigator = ActivityNavigator.companion.getInstance();

                                                                                                                                                                                                                                    // The interstitial ad unit id comes from the
                                                                                                                                                                                                                                    // admob_interstitial_id resource and is used by both
                                                                                                                                                                                                                                    // the manual path and the API path.
                                                                                                                                                                                                                                    String interstitialAdUnitId = getString(R.string.admob_interstitial_id);
                                                                                                                                                                                                                                    interstitialAdUnitId.getClass();
                                                                                                                                                                                                                                    // MobileAds.initialize is called with this activity
                                                                                                                                                                                                                                    // whenever a model is present, before either path
                                                                                                                                                                                                                                    // loads or preloads an ad.
                                                                                                                                                                                                                                    MobileAds.initialize(this);
                                                                                                                                                                                                                                    // The navigator's flag is set before its
                                                                                                                                                                                                                                    // configuration. A later pass that finds the
                                                                                                                                                                                                                                    // navigator already initialized therefore only
                                                                                                                                                                                                                                    // repeats MobileAds.initialize and configures
                                                                                                                                                                                                                                    // nothing.
                                                                                                                                                                                                                                    if (!navigator.isInitialized) {
                                                                                                                                                                                                                                        navigator.isInitialized = true;
                                                                                                                                                                                                                                        Log.d("AdmobInterstitialAd_", "Inside  " + interAdModel.getLoading_type());

                                                                                                                                                                                                                                        String loadingType = interAdModel.getLoading_type();
                                                                                                                                                                                                                                        // Only the exact value manual is stored as is; any
                                                                                                                                                                                                                                        // other loading type, including null, stores the
                                                                                                                                                                                                                                        // empty defaultLoadingType. Intrinsics.areEqual
                                                                                                                                                                                                                                        // accepts null, so a null loading type does not
                                                                                                                                                                                                                                        // throw here.
                                                                                                                                                                                                                                        navigator.loadingType = Intrinsics.areEqual(loadingType, "manual") ? "manual" : defaultLoadingType;

                                                                                                                                                                                                                                        // Manual mode configures the ActivityNavigator
                                                                                                                                                                                                                                        // schedule itself and loads through
                                                                                                                                                                                                                                        // navigator.loadAd. Every other loading type goes to
                                                                                                                                                                                                                                        // ApiInterstitialManager and the SDK preloader in
                                                                                                                                                                                                                                        // the else branch.
                                                                                                                                                                                                                                        if (Intrinsics.areEqual(interAdModel.getLoading_type(), "manual")) {
                                                                                                                                                                                                                                            // In manual mode, only inter_type timer uses the
                                                                                                                                                                                                                                            // seconds fields. Any other value, including null,
                                                                                                                                                                                                                                            // uses the counter fields.
                                                                                                                                                                                                                                            if (Intrinsics.areEqual(interAdModel.getInter_type(), "timer")) {
                                                                                                                                                                                                                                                long interStartAfterSeconds = interAdModel.getInter_start_after_seconds();
                                                                                                                                                                                                                                                long interStartLoadBeforeSeconds = interAdModel.getInter_start_load_before_seconds();
                                                                                                                                                                                                                                                long interGapAfterSeconds = interAdModel.getInter_gap_after_seconds();
                                                                                                                                                                                                                                                long interGapLoadBeforeSeconds = interAdModel.getInter_gap_load_before_seconds();
                                                                                                                                                                                                                                                navigator.interType = "timer";
                                                                                                                                                                                                                                                navigator.adUnitId = interstitialAdUnitId;
                                                                                                                                                                                                                                                // Seconds become milliseconds, stored both in the
                                                                                                                                                                                                                                                // navigator and in locals for the tests below.
                                                                                                                                                                                                                                                // Example: start 30 and gap 60 give a
                                                                                                                                                                                                                                                // startAfterMillis of 30,000 and a gapAfterMillis of
                                                                                                                                                                                                                                                // 60,000; the two load-before values convert the
                                                                                                                                                                                                                                                // same way.
                                                                                                                                                                                                                                                long startAfterMillis = navigator.startAfterMillis = interStartAfterSeconds * 1000L;
                                                                                                                                                                                                                                                navigator.startLoadBeforeMillis = interStartLoadBeforeSeconds * 1000L;
                                                                                                                                                                                                                                                long gapAfterMillis = interGapAfterSeconds * 1000L;
                                                                                                                                                                                                                                                navigator.gapAfterMillis = gapAfterMillis;
                                                                                                                                                                                                                                                long gapLoadBeforeMillis = navigator.gapLoadBeforeMillis = 1000L * interGapLoadBeforeSeconds;
                                                                                                                                                                                                                                                // When both delays are 0, the navigator is disabled
                                                                                                                                                                                                                                                // and startTimer is skipped, so no timed
                                                                                                                                                                                                                                                // interstitial is scheduled from here and startTime
                                                                                                                                                                                                                                                // is left untouched.
                                                                                                                                                                                                                                                if (startAfterMillis == 0L && gapAfterMillis == 0L) {
                                                                                                                                                                                                                                                    navigator.isEnabled = false;
                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                    // No start delay: the first ad follows the gap timing
                                                                                                                                                                                                                                                    if (startAfterMillis == 0L && gapAfterMillis > 0L) {
                                                                                                                                                                                                                                                        // Example: start 0, gap 45 and gap load-before 5 set
                                                                                                                                                                                                                                                        // startAfterMillis to 45,000 and
                                                                                                                                                                                                                                                        // startLoadBeforeMillis to 5,000, so the first ad
                                                                                                                                                                                                                                                        // uses the same timing as every later gap.
                                                                                                                                                                                                                                                        navigator.startAfterMillis = gapAfterMillis;
                                                                                                                                                                                                                                                        navigator.startLoadBeforeMillis = gapLoadBeforeMillis;
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                    navigator.isEnabled = true;
                                                                                                                                                                                                                                                    // startTime is taken just before startTimer, so all
                                                                                                                                                                                                                                                    // delays count from this moment in onCreate.
                                                                                                                                                                                                                                                    // hasShownAd is cleared before the timer is started
                                                                                                                                                                                                                                                    // with this activity.
                                                                                                                                                                                                                                                    navigator.startTime = System.currentTimeMillis();
                                                                                                                                                                                                                                                    navigator.hasShownAd = false;
                                                                                                                                                                                                                                                    navigator.startTimer(this);
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                // Counter mode, for every inter_type other than
                                                                                                                                                                                                                                                // timer. The raw values are stored first, and then a
                                                                                                                                                                                                                                                // zero start is replaced by the gap: start 0 with
                                                                                                                                                                                                                                                // gap 3 stores a counterStart of 3.
                                                                                                                                                                                                                                                int interCounterStart = interAdModel.getInter_counter_start();
                                                                                                                                                                                                                                                int interCounterGap = interAdModel.getInter_counter_gap();
                                                                                                                                                                                                                                                navigator.counterStart = interCounterStart;
                                                                                                                                                                                                                                                navigator.counterGap = interCounterGap;
                                                                                                                                                                                                                                                navigator.adUnitId = interstitialAdUnitId;
                                                                                                                                                                                                                                                if (interCounterStart == 0) {
                                                                                                                                                                                                                                                    navigator.counterStart = interCounterGap;
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                // These tests use the local interCounterStart, not
                                                                                                                                                                                                                                                // the replaced navigator.counterStart, so a zero
                                                                                                                                                                                                                                                // start with a non-zero gap always reaches the last
                                                                                                                                                                                                                                                // branch.
                                                                                                                                                                                                                                                if (interCounterStart == 0 && interCounterGap == 0) {
                                                                                                                                                                                                                                                    Log.d("AdmobInterstitialAd_", "Both are 0");
                                                                                                                                                                                                                                                    navigator.isEnabled = false;
                                                                                                                                                                                                                                                } else if (interCounterStart != 0 && interCounterStart <= 2) {
                                                                                                                                                                                                                                                    Log.d("AdmobInterstitialAd_", "inter_counter_start = " + interCounterStart);
                                                                                                                                                                                                                                                    navigator.isEnabled = true;
                                                                                                                                                                                                                                                    navigator.loadAd(this, interstitialAdUnitId);
                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                    Log.d("AdmobInterstitialAd_", "inter_counter_gap = " + interCounterGap);
                                                                                                                                                                                                                                                    navigator.isEnabled = true;
                                                                                                                                                                                                                                                    if (interCounterGap != 0 && interCounterGap <= 2) {
                                                                                                                                                                                                                                                        navigator.loadAd(this, interstitialAdUnitId);
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        } else {

                                                                                                                                                                                                                                            // Non-manual loading: schedule values go to the
                                                                                                                                                                                                                                            // ApiInterstitialManager singleton, and ads are
                                                                                                                                                                                                                                            // buffered by the Mobile Ads interstitial preloader
                                                                                                                                                                                                                                            // instead of by navigator.loadAd.
                                                                                                                                                                                                                                            Log.d("AdmobInterstitialAd_", "API onStart");

                                                                                                                                                                                                                                            // interType is copied from the model before the
                                                                                                                                                                                                                                            // timer test, so it is set even when the labeled
                                                                                                                                                                                                                                            // block is left early.
                                                                                                                                                                                                                                            ApiInterstitialManager apiManager = ApiInterstitialManager.companion.getInstance();
                                                                                                                                                                                                                                            apiManager.interType = interAdModel.getInter_type();

                                                                                                                                                                                                                                            if (Intrinsics.areEqual(interAdModel.getInter_type(), "timer")) {
                                                                                                                                                                                                                                                // Timer mode: the clock starts now and the elapsed
                                                                                                                                                                                                                                                // state is reset. The manager is enabled when either
                                                                                                                                                                                                                                                // delay is non-zero. With both at 0, the status
                                                                                                                                                                                                                                                // message is set and the labeled block is left
                                                                                                                                                                                                                                                // before adUnitId is assigned or a preload is
                                                                                                                                                                                                                                                // started.
                                                                                                                                                                                                                                                apiManager.startTime = System.currentTimeMillis();
                                                                                                                                                                                                                                                apiManager.hasTimerElapsed = false;
                                                                                                                                                                                                                                                apiManager.elapsedMillis = 0L;
                                                                                                                                                                                                                                                apiManager.isEnabled = interAdModel.getInter_start_after_seconds() != 0L || interAdModel.getInter_gap_after_seconds() != 0L;
                                                                                                                                                                                                                                                if (apiManager.isEnabled) {
                                                                                                                                                                                                                                                    // Only the two delays are converted here: this path
                                                                                                                                                                                                                                                    // has no load-before values, and a zero start is not
                                                                                                                                                                                                                                                    // replaced by the gap. Example: start 0 and gap 60
                                                                                                                                                                                                                                                    // store 0 and 60,000.
                                                                                                                                                                                                                                                    apiManager.startAfterMillis = interAdModel.getInter_start_after_seconds() * 1000L;
                                                                                                                                                                                                                                                    apiManager.gapAfterMillis = interAdModel.getInter_gap_after_seconds() * 1000L;
                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                    apiManager.statusMessage = "Both Inside Counters are 0";
                                                                                                                                                                                                                                                    Log.d("AdmobInterstitialAd_", "Ad loading disabled: both counters are 0");
                                                                                                                                                                                                                                                    break interstitialSetup;
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                // Every inter_type other than timer, null included,
                                                                                                                                                                                                                                                // uses the counters. The manager is enabled when
                                                                                                                                                                                                                                                // either of them is non-zero.
                                                                                                                                                                                                                                                apiManager.isEnabled = interAdModel.getInter_counter_start() != 0 || interAdModel.getInter_counter_gap() != 0;
                                                                                                                                                                                                                                                if (apiManager.isEnabled) {
                                                                                                                                                                                                                                                    apiManager.counterStart = interAdModel.getInter_counter_start();
                                                                                                                                                                                                                                                    apiManager.counterGap = interAdModel.getInter_counter_gap();
                                                                                                                                                                                                                                                    // currentCounter takes counterStart when it is
                                                                                                                                                                                                                                                    // non-zero, and counterGap otherwise. Examples:
                                                                                                                                                                                                                                                    // start 0 and gap 4 give 4; start 3 and gap 4 give
                                                                                                                                                                                                                                                    // 3. The trailing 0 is not reached here, because
                                                                                                                                                                                                                                                    // isEnabled already requires one of the two to be
                                                                                                                                                                                                                                                    // non-zero.
                                                                                                                                                                                                                                                    apiManager.currentCounter = apiManager.counterStart != 0 ? apiManager.counterStart : (apiManager.counterGap != 0 ? apiManager.counterGap : 0);
                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                    Log.d("AdmobInterstitialAd_", "Ad loading disabled: both counters are 0");
                                                                                                                                                                                                                                                    apiManager.statusMessage = "Both Inside Counters are 0";
                                                                                                                                                                                                                                                    break interstitialSetup;
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                            // Assigned only after both disabled exits have been
                                                                                                                                                                                                                                            // passed. The preload below reads the id back from
                                                                                                                                                                                                                                            // the manager.
                                                                                                                                                                                                                                            apiManager.adUnitId = interstitialAdUnitId;
                                                                                                                                                                                                                                            ActivityNavigator.Companion navigatorCompanion2 = ActivityNavigator.companion;
                                                                                                                                                                                                                                            ActivityNavigator navigator2 = navigatorCompanion2.getInstance();
                                                                                                                                                                                                                                            // Purchase status is read from the ActivityNavigator
                                                                                                                                                                                                                                            // singleton, not from LocaleStore. A purchased user
                                                                                                                                                                                                                                            // gets the Premium User status message and no
                                                                                                                                                                                                                                            // preload is started; the enabled flag and the
                                                                                                                                                                                                                                            // schedule values set above stay as they are.
                                                                                                                                                                                                                                            if (navigator2.isPurchased) {
                                                                                                                                                                                                                                                Log.d("AdmobInterstitialAd_", "Inside Purchased");

                                                                                                                                                                                                                                                apiManager.statusMessage = "Premium User";
                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                Log.d("AdmobInterstitialAd_", "Inside  " + interAdModel);

                                                                                                                                                                                                                                                Log.d("AdmobInterstitialAd_", "Inside ID  " + interAdModel.getInter_type());
                                                                                                                                                                                                                                                Log.d("AdmobInterstitialAd_", "Inside ID  " + apiManager.adUnitId);

                                                                                                                                                                                                                                                // The preload configuration is keyed by the same ad
                                                                                                                                                                                                                                                // unit id that the manager stores.
                                                                                                                                                                                                                                                PreloadConfiguration preloadConfig = new PreloadConfiguration.Builder(apiManager.adUnitId)
                                                                                                                                                                                                                                                        // The requested buffer is 2 ads. The SDK can still
                                                                                                                                                                                                                                                        // raise or lower it to its own limits.
                                                                                                                                                                                                                                                        .setBufferSize(2).build();
                                                                                                                                                                                                                                                Log.d("AdmobInterstitialAd_", "Inside Config  " + preloadConfig);
                                                                                                                                                                                                                                                // Tag 1 selects the PreloadStatusCallback behaviour
                                                                                                                                                                                                                                                // bound to apiManager. It receives the preload
                                                                                                                                                                                                                                                // outcome from the preloader.
                                                                                                                                                                                                                                                PreloadStatusCallback preloadCallback = new PreloadStatusCallback(apiManager, (byte) 1);
                                                                                                                                                                                                                                                // A preloader refused before MobileAds.initialize() is
                                                                                                                                                                                                                                                // only logged, and onCreate goes on without an
                                                                                                                                                                                                                                                // interstitial buffer.
                                                                                                                                                                                                                                                InterstitialAdPreloader.start(apiManager.adUnitId, preloadConfig, preloadCallback);
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }

                                                                                                                                                                                                                        // showAd only feeds the log line below. Each banner
                                                                                                                                                                                                                        // takes its own config entry, or null, whatever
                                                                                                                                                                                                                        // showAd is.
                                                                                                                                                                                                                        boolean showAd = MyApp.configDataModel != null && MyApp.configDataModel.getHomeScreenBottom() != null;

                                                                                                                                                                                                                        // Log.e prints the bottom slot's id, or null when
                                                                                                                                                                                                                        // the config or its bottom entry is missing; the
                                                                                                                                                                                                                        // ternary keeps getId from being called on a null
                                                                                                                                                                                                                        // entry.
                                                                                                                                                                                                                        Log.e("config", "initLibAd: " + (showAd ? MyApp.configDataModel.getHomeScreenBottom().getId() : null));

                                                                                                                                                                                                                        final DashboardBinding adBinding = this.binding;
                                                                                                                                                                                                                        if (adBinding == null) {
                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                        // adBinding and adBinding1 hold the same binding
                                                                                                                                                                                                                        // object. The top banner takes its card from one and
                                                                                                                                                                                                                        // its frame from the other.
                                                                                                                                                                                                                        DashboardBinding adBinding1 = this.binding;
                                                                                                                                                                                                                        if (adBinding1 == null) {
                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                        }

                                                                                                                                                                                                                        // Each AdBannerHelper pairs one MaterialCardView
                                                                                                                                                                                                                        // with the FrameLayout it fills. Colors and anchor
                                                                                                                                                                                                                        // are assigned as fields after construction and
                                                                                                                                                                                                                        // before loadAd is called for that helper.
                                                                                                                                                                                                                        final AdBannerHelper topBanner = new AdBannerHelper(this, adBinding1.mcLibAdTop, adBinding.flAdContainerTop);
                                                                                                                                                                                                                        topBanner.backgroundColor = R.color.black;
                                                                                                                                                                                                                        topBanner.strokeColor = R.color.black;
                                                                                                                                                                                                                        // Only the top banner anchors TOP. The middle and
                                                                                                                                                                                                                        // bottom banners share the BOTTOM value held in
                                                                                                                                                                                                                        // bottomAnchor.
                                                                                                                                                                                                                        topBanner.anchorPosition = AnchorPosition.TOP;

                                                                                                                                                                                                                        // With a null MyApp.configDataModel the slot config
                                                                                                                                                                                                                        // is null. Otherwise each slot reads its own entry:
                                                                                                                                                                                                                        // getHomeScreenTop here, and getHomeScreenMid and
                                                                                                                                                                                                                        // getHomeScreenBottom for the other two.
                                                                                                                                                                                                                        AdBannerHelper.loadAd(topBanner, MyApp.configDataModel == null ? null : MyApp.configDataModel.getHomeScreenTop());
                                                                                                                                                                                                                        DashboardBinding adBinding2 = this.binding;
                                                                                                                                                                                                                        if (adBinding2 == null) {
                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                        }

                                                                                                                                                                                                                        DashboardBinding adBinding3 = this.binding;

                                                                                                                                                                                                                        if (adBinding3 == null) {
                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                        final AdBannerHelper middleBanner = new AdBannerHelper(this, adBinding2.mcLibAdMiddle, adBinding3.flAdContainerMiddle);
                                                                                                                                                                                                                        middleBanner.backgroundColor = R.color.black;
                                                                                                                                                                                                                        middleBanner.strokeColor = R.color.black;
                                                                                                                                                                                                                        AnchorPosition bottomAnchor = AnchorPosition.BOTTOM;
                                                                                                                                                                                                                        middleBanner.anchorPosition = bottomAnchor;

                                                                                                                                                                                                                        AdBannerHelper.loadAd(middleBanner, MyApp.configDataModel == null ? null : MyApp.configDataModel.getHomeScreenMid());
                                                                                                                                                                                                                        DashboardBinding bannerBinding = this.binding;
                                                                                                                                                                                                                        if (bannerBinding == null) {
                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                        }

                                                                                                                                                                                                                        final AdBannerHelper bottomBanner = new AdBannerHelper(this, bannerBinding.mcLibAdBottom, bannerBinding.flAdContainerBottom);
                                                                                                                                                                                                                        bottomBanner.backgroundColor = R.color.black;
                                                                                                                                                                                                                        bottomBanner.strokeColor = R.color.black;
                                                                                                                                                                                                                        bottomBanner.anchorPosition = bottomAnchor;

                                                                                                                                                                                                                        // This is the last of the three banners. Right after
                                                                                                                                                                                                                        // it, the rating-helper lazy is read for the first
                                                                                                                                                                                                                        // time, which creates the helper, and the helper is
                                                                                                                                                                                                                        // attached to this activity.
                                                                                                                                                                                                                        AdBannerHelper.loadAd(bottomBanner, MyApp.configDataModel == null ? null : MyApp.configDataModel.getHomeScreenBottom());
                                                                                                                                                                                                                        ((RatingDialogHelper) this.lazyRatingHelper.getValue()).attach(this);

                                                                                                                                                                                                                        getPrefs().getClass();

                                                                                                                                                                                                                        // isFirstTimeUser defaults to true when the key is
                                                                                                                                                                                                                        // absent, so a fresh install, or one whose
                                                                                                                                                                                                                        // preferences were cleared, takes the first-launch
                                                                                                                                                                                                                        // branch.
                                                                                                                                                                                                                        SharedPreferences sharedPreferences = LocaleStore.prefs;
                                                                                                                                                                                                                        sharedPreferences.getClass();

                                                                                                                                                                                                                        boolean isFirstTimeUser = sharedPreferences.getBoolean("isFirstTimeUser", true);

                                                                                                                                                                                                                        if (isFirstTimeUser) {
                                                                                                                                                                                                                            getPrefs().getClass();
                                                                                                                                                                                                                            // onFirstLaunch runs before the premium test, so it
                                                                                                                                                                                                                            // runs for premium and non-premium users alike.
                                                                                                                                                                                                                            LocaleStore.onFirstLaunch();

                                                                                                                                                                                                                            getPrefs().getClass();
                                                                                                                                                                                                                            if (!LocaleStore.isPremium()) {
                                                                                                                                                                                                                                getPrefs().getClass();

                                                                                                                                                                                                                                SharedPreferences preferences = LocaleStore.prefs;
                                                                                                                                                                                                                                preferences.getClass();

                                                                                                                                                                                                                                // getRatingDialog picks the first-launch dialog for
                                                                                                                                                                                                                                // non-premium users: 1 shows DialogManager with
                                                                                                                                                                                                                                // DialogCallback tag 3, and 2 shows it with tag 4. A
                                                                                                                                                                                                                                // value of 0, which is the default for a missing
                                                                                                                                                                                                                                // key, or any other value shows no dialog.
                                                                                                                                                                                                                                int ratingDialogChoice = preferences.getInt("getRatingDialog", 0);

                                                                                                                                                                                                                                switch (ratingDialogChoice) {
                                                                                                                                                                                                                                    case 1:
                                                                                                                                                                                                                                        DialogManager.show(this, new DialogCallback((byte) 3));
                                                                                                                                                                                                                                        break;
                                                                                                                                                                                                                                    case 2:
                                                                                                                                                                                                                                        DialogManager.show(this, new DialogCallback((byte) 4));
                                                                                                                                                                                                                                        break;
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                            // Runs on every launch except the first.
                                                                                                                                                                                                                            // POST_NOTIFICATIONS exists from API 33. Below API 33
                                                                                                                                                                                                                            // only the unconditional call further down runs.
                                                                                                                                                                                                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                                                                                                                                                                                                                // On API 33 and later with the permission granted,
                                                                                                                                                                                                                                // this call subscribes with MultiRoleCallback tag
                                                                                                                                                                                                                                // 24, and the unconditional call below subscribes
                                                                                                                                                                                                                                // again with tag 23. Two subscribe requests for the
                                                                                                                                                                                                                                // same topic are therefore made. Without the
                                                                                                                                                                                                                                // permission, only the rationale result is logged.
                                                                                                                                                                                                                                if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
                                                                                                                                                                                                                                    String fcmTopic = getString(R.string.fcm_topic);
                                                                                                                                                                                                                                    FirebaseMessaging.getInstance().subscribeToTopic(fcmTopic).addOnCompleteListener(new MultiRoleCallback(this, (byte) 24));
                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                    // shouldShowRequestPermissionRationale returns true
                                                                                                                                                                                                                                    // when the user has denied the permission before
                                                                                                                                                                                                                                    // without choosing not to be asked again. Here it
                                                                                                                                                                                                                                    // only chooses the log text.
                                                                                                                                                                                                                                    boolean postNotificationRationale = shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS");
                                                                                                                                                                                                                                    Log.d("permission", postNotificationRationale ? "else if rationale: " : "else: ");
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }

                                                                                                                                                                                                                            // Runs on every launch except the first, on all API
                                                                                                                                                                                                                            // levels, with MultiRoleCallback tag 23. The
                                                                                                                                                                                                                            // first-launch branch makes no topic subscription.
                                                                                                                                                                                                                            String fcmTopic2 = getString(R.string.fcm_topic);
                                                                                                                                                                                                                            FirebaseMessaging.getInstance()
                                                                                                                                                                                                                                    .subscribeToTopic(fcmTopic2)
                                                                                                                                                                                                                                    .addOnCompleteListener(new MultiRoleCallback(this, (byte) 23));
                                                                                                                                                                                                                        }

                                                                                                                                                                                                                        // The event name comes from the event_home_oncreate
                                                                                                                                                                                                                        // resource and is also sent as the item_name
                                                                                                                                                                                                                        // parameter of the same event.
                                                                                                                                                                                                                        String homeEventName = getResources().getString(R.string.event_home_oncreate);
                                                                                                                                                                                                                        homeEventName.getClass();
                                                                                                                                                                                                                        // FirebaseAnalytics.getInstance is outside the try,
                                                                                                                                                                                                                        // so only a failure while building the bundle or
                                                                                                                                                                                                                        // logging the event is caught. That failure prints
                                                                                                                                                                                                                        // its stack trace, and onCreate continues.
                                                                                                                                                                                                                        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
                                                                                                                                                                                                                        try {
                                                                                                                                                                                                                            Bundle bundle = new Bundle();
                                                                                                                                                                                                                            bundle.putString("item_name", homeEventName);

                                                                                                                                                                                                                            firebaseAnalytics.logEvent(homeEventName, bundle);
                                                                                                                                                                                                                            Log.d("callFrom", "analytics: ".concat(homeEventName));

                                                                                                                                                                                                                        } catch (Exception e) {
                                                                                                                                                                                                                            e.printStackTrace();
                                                                                                                                                                                                                        }

                                                                                                                                                                                                                        // Checked on every launch, first or not. On API 33
                                                                                                                                                                                                                        // and later without the permission, the system
                                                                                                                                                                                                                        // dialog is requested with code 1001, and the answer
                                                                                                                                                                                                                        // arrives in onRequestPermissionsResult after this
                                                                                                                                                                                                                        // method returns.
                                                                                                                                                                                                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                                                                                                                                                                                                                                ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                                                                                                                                                                                                                            ActivityCompat.requestPermissions(this, new String[]{"android.permission.POST_NOTIFICATIONS"}, this.notificationPermissionRequestCode);
                                                                                                                                                                                                                        }

                                                                                                                                                                                                                        // The list is assigned to dashboardItems before it
                                                                                                                                                                                                                        // is filled. The field and the local are the same
                                                                                                                                                                                                                        // list, so the addAll below fills the field.
                                                                                                                                                                                                                        ArrayList dashboardScreensList = new ArrayList();
                                                                                                                                                                                                                        this.dashboardItems = dashboardScreensList;

                                                                                                                                                                                                                        // The array order is each card's position: 0 driving
                                                                                                                                                                                                                        // route, 1 GPS navigation, 2 route finder, 3 share
                                                                                                                                                                                                                        // address, 4 share map, 5 share pin, 6 offline map,
                                                                                                                                                                                                                        // 7 live traffic, 8 street view, 9 satellite view,
                                                                                                                                                                                                                        // 10 live weather, 11 shared location.
                                                                                                                                                                                                                        // handlePendingAction uses these positions as
                                                                                                                                                                                                                        // indexes into AppHelpers.screenClasses.
                                                                                                                                                                                                                        DashboardItem[] itemArray = new DashboardItem[12];

                                                                                                                                                                                                                        String drivingRouteName = getString(R.string.driving_route);
                                                                                                                                                                                                                        drivingRouteName.getClass();
                                                                                                                                                                                                                        // Each DashboardItem holds an icon drawable, a
                                                                                                                                                                                                                        // background drawable and the localized name.
                                                                                                                                                                                                                        // handlePendingAction compares that name with string
                                                                                                                                                                                                                        // resources to pick out the offline map and live
                                                                                                                                                                                                                        // weather cards.
                                                                                                                                                                                                                        DashboardItem dashboardItem1 = new DashboardItem(
                                                                                                                                                                                                                                R.drawable.driving,
                                                                                                                                                                                                                                R.drawable.driving_route_background,
                                                                                                                                                                                                                                drivingRouteName
                                                                                                                                                                                                                        );

                                                                                                                                                                                                                        String gpsNavigationName = getString(R.string.gps_navigation);
                                                                                                                                                                                                                        gpsNavigationName.getClass();
                                                                                                                                                                                                                        DashboardItem dashboardItem2 = new DashboardItem(
                                                                                                                                                                                                                                R.drawable.gps,
                                                                                                                                                                                                                                R.drawable.gps_navigation_background,
                                                                                                                                                                                                                                gpsNavigationName
                                                                                                                                                                                                                        );

                                                                                                                                                                                                                        String routeFinderName = getString(R.string.route_finder);
                                                                                                                                                                                                                        routeFinderName.getClass();
                                                                                                                                                                                                                        DashboardItem dashboardItem3 = new DashboardItem(
                                                                                                                                                                                                                                R.drawable.route_finder,
                                                                                                                                                                                                                                R.drawable.route_finder_background,
                                                                                                                                                                                                                                routeFinderName
                                                                                                                                                                                                                        );

                                                                                                                                                                                                                        String shareAddressName = getString(R.string.share_address);
                                                                                                                                                                                                                        shareAddressName.getClass();
                                                                                                                                                                                                                        DashboardItem dashboardItem4 = new DashboardItem(
                                                                                                                                                                                                                                R.drawable.share_address,
                                                                                                                                                                                                                                R.drawable.share_address_background,
                                                                                                                                                                                                                                shareAddressName
                                                                                                                                                                                                                        );

                                                                                                                                                                                                                        String shareMapName = getString(R.string.share_map);
                                                                                                                                                                                                                        shareMapName.getClass();
                                                                                                                                                                                                                        DashboardItem dashboardItem5 = new DashboardItem(
                                                                                                                                                                                                                                R.drawable.share_map,
                                                                                                                                                                                                                                R.drawable.share_map_background,
                                                                                                                                                                                                                                shareMapName
                                                                                                                                                                                                                        );

                                                                                                                                                                                                                        String sharePinName = getString(R.string.share_pin);
                                                                                                                                                                                                                        sharePinName.getClass();
                                                                                                                                                                                                                        DashboardItem dashboardItem6 = new DashboardItem(
                                                                                                                                                                                                                                R.drawable.share_pin,
                                                                                                                                                                                                                                R.drawable.share_pin_background,
                                                                                                                                                                                                                                sharePinName
                                                                                                                                                                                                                        );

                                                                                                                                                                                                                        // The offline map name must stay
                                                                                                                                                                                                                        // R.string.offline_map, because handlePendingAction
                                                                                                                                                                                                                        // matches that resource to apply the premium check
                                                                                                                                                                                                                        // instead of a screen lookup.
                                                                                                                                                                                                                        String offlineMapName = getString(R.string.offline_map);
                                                                                                                                                                                                                        offlineMapName.getClass();
                                                                                                                                                                                                                        DashboardItem dashboardItem7 = new DashboardItem(
                                                                                                                                                                                                                                R.drawable.offline_map,
                                                                                                                                                                                                                                R.drawable.offline_map_background,
                                                                                                                                                                                                                                offlineMapName
                                                                                                                                                                                                                        );

                                                                                                                                                                                                                        String liveTrafficName = getString(R.string.live_traffic);
                                                                                                                                                                                                                        liveTrafficName.getClass();
                                                                                                                                                                                                                        DashboardItem dashboardItem8 = new DashboardItem(
                                                                                                                                                                                                                                R.drawable.live_traffic,
                                                                                                                                                                                                                                R.drawable.live_traffic_background,
                                                                                                                                                                                                                                liveTrafficName
                                                                                                                                                                                                                        );

                                                                                                                                                                                                                        String streetViewName = getString(R.string.street_view);
                                                                                                                                                                                                                        streetViewName.getClass();
                                                                                                                                                                                                                        DashboardItem dashboardItem9 = new DashboardItem(
                                                                                                                                                                                                                                R.drawable.street_view,
                                                                                                                                                                                                                                R.drawable.street_view_background,
                                                                                                                                                                                                                                streetViewName
                                                                                                                                                                                                                        );

                                                                                                                                                                                                                        String satelliteViewName = getString(R.string.satellite_view);
                                                                                                                                                                                                                        satelliteViewName.getClass();
                                                                                                                                                                                                                        DashboardItem dashboardItem10 = new DashboardItem(
                                                                                                                                                                                                                                R.drawable.satellite_view,
                                                                                                                                                                                                                                R.drawable.satellite_view_background,
                                                                                                                                                                                                                                satelliteViewName
                                                                                                                                                                                                                        );

                                                                                                                                                                                                                        // handlePendingAction matches the live weather name
                                                                                                                                                                                                                        // against R.string.live_weather and shows a snackbar
                                                                                                                                                                                                                        // for it instead of starting a screen.
                                                                                                                                                                                                                        String liveWeatherName = getString(R.string.live_weather);
                                                                                                                                                                                                                        liveWeatherName.getClass();
                                                                                                                                                                                                                        DashboardItem dashboardItem11 = new DashboardItem(
                                                                                                                                                                                                                                R.drawable.live_weather,
                                                                                                                                                                                                                                R.drawable.live_weather_background,
                                                                                                                                                                                                                                liveWeatherName
                                                                                                                                                                                                                        );

                                                                                                                                                                                                                        String sharedLocationName = getString(R.string.shared_location);
                                                                                                                                                                                                                        sharedLocationName.getClass();
                                                                                                                                                                                                                        DashboardItem dashboardItem12 = new DashboardItem(
                                                                                                                                                                                                                                R.drawable.shared_location,
                                                                                                                                                                                                                                R.drawable.shared_location_background,
                                                                                                                                                                                                                                sharedLocationName
                                                                                                                                                                                                                        );

                                                                                                                                                                                                                        itemArray[0] = dashboardItem1;
                                                                                                                                                                                                                        itemArray[1] = dashboardItem2;
                                                                                                                                                                                                                        itemArray[2] = dashboardItem3;
                                                                                                                                                                                                                        itemArray[3] = dashboardItem4;
                                                                                                                                                                                                                        itemArray[4] = dashboardItem5;
                                                                                                                                                                                                                        itemArray[5] = dashboardItem6;
                                                                                                                                                                                                                        itemArray[6] = dashboardItem7;
                                                                                                                                                                                                                        itemArray[7] = dashboardItem8;
                                                                                                                                                                                                                        itemArray[8] = dashboardItem9;
                                                                                                                                                                                                                        itemArray[9] = dashboardItem10;
                                                                                                                                                                                                                        itemArray[10] = dashboardItem11;
                                                                                                                                                                                                                        itemArray[11] = dashboardItem12;

                                                                                                                                                                                                                        // Arrays.asList gives a fixed-size view of
                                                                                                                                                                                                                        // itemArray. addAll copies its twelve references
                                                                                                                                                                                                                        // into the ArrayList, so dashboardItems stays
                                                                                                                                                                                                                        // resizable and changes to it do not write through
                                                                                                                                                                                                                        // to the array.
                                                                                                                                                                                                                        List dashboardList = Arrays.asList(itemArray);
                                                                                                                                                                                                                        dashboardList.getClass();

                                                                                                                                                                                                                        dashboardScreensList.addAll(dashboardList);

                                                                                                                                                                                                                        DashboardBinding itemsBinding = this.binding;
                                                                                                                                                                                                                        if (itemsBinding == null) {
                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                        }

                                                                                                                                                                                                                        // Card listeners are attached only now, after
                                                                                                                                                                                                                        // dashboardItems is filled. The tags do not follow
                                                                                                                                                                                                                        // card order: offline map 0, live traffic 1, street
                                                                                                                                                                                                                        // view 2, satellite view 3, driving route 6, live
                                                                                                                                                                                                                        // weather 7, share location 8, cvDalroNor 9, route
                                                                                                                                                                                                                        // finder 10, share address 11, share map 12, share
                                                                                                                                                                                                                        // pin 13.
                                                                                                                                                                                                                        itemsBinding.cvDrivingRoute.setOnClickListener(new DashboardClickListener(this, (byte) 6));
                                                                                                                                                                                                                        itemsBinding.cvDalroNor.setOnClickListener(new DashboardClickListener(this, (byte) 9));
                                                                                                                                                                                                                        itemsBinding.cvRouteFinder.setOnClickListener(new DashboardClickListener(this, (byte) 10));
                                                                                                                                                                                                                        itemsBinding.cvShareAddress.setOnClickListener(new DashboardClickListener(this, (byte) 11));
                                                                                                                                                                                                                        itemsBinding.cvShareMap.setOnClickListener(new DashboardClickListener(this, (byte) 12));
                                                                                                                                                                                                                        itemsBinding.cvSharePin.setOnClickListener(new DashboardClickListener(this, (byte) 13));
                                                                                                                                                                                                                        itemsBinding.cvOfflineMap.setOnClickListener(new DashboardClickListener(this, (byte) 0));
                                                                                                                                                                                                                        itemsBinding.cvLiveTraffic.setOnClickListener(new DashboardClickListener(this, (byte) 1));
                                                                                                                                                                                                                        itemsBinding.cvStreeView.setOnClickListener(new DashboardClickListener(this, (byte) 2));
                                                                                                                                                                                                                        itemsBinding.cvSatelliteView.setOnClickListener(new DashboardClickListener(this, (byte) 3));
                                                                                                                                                                                                                        itemsBinding.cvLiveWeather.setOnClickListener(new DashboardClickListener(this, (byte) 7));
                                                                                                                                                                                                                        itemsBinding.cvShareLocation.setOnClickListener(new DashboardClickListener(this, (byte) 8));

                                                                                                                                                                                                                        // Added with this activity as the lifecycle owner,
                                                                                                                                                                                                                        // so the dispatcher removes the callback when the
                                                                                                                                                                                                                        // activity is destroyed. While the callback is
                                                                                                                                                                                                                        // enabled, the system back action goes to
                                                                                                                                                                                                                        // BackPressHandler tag 0 instead of the default
                                                                                                                                                                                                                        // finish.
                                                                                                                                                                                                                        getOnBackPressedDispatcher().addCallback(
                                                                                                                                                                                                                                this,
                                                                                                                                                                                                                                new BackPressHandler(this, (byte) 0));
                                                                                                                                                                                                                        // Returning here skips the throw below, which is
                                                                                                                                                                                                                        // reached only when the lookup chain is left early.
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
        }
        // Reached only when one of the view lookups above returned null. At that point viewId still
        // holds the id that was being looked up, so the message names the first missing view: if
        // tvShareMap is absent, viewId is R.id.tvShareMap and its resource name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    /**
     * Receives the answer to the ActivityCompat.requestPermissions call in onCreate. The getClass
     * calls throw NullPointerException on null arrays before super is called.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                                 String[] permissions,
                                                 int[] grantResults) {
        permissions.getClass();
        grantResults.getClass();
        // super runs for every request code, so results for other codes still reach
        // AppCompatActivity's own handling before the code check.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any other request code ends here, after super; only 1001 reaches the checks below.
        if (requestCode == this.notificationPermissionRequestCode) {
            // An empty grantResults means the request was interrupted, for example cancelled, and
            // carries no answer, so the method returns.
            if (grantResults.length == 0) {
                return;
            }
            // grantResults[0] is the answer for POST_NOTIFICATIONS, the only permission in that
            // request: either PERMISSION_GRANTED or PERMISSION_DENIED.
            int firstResult = grantResults[0];
        }
    }
}
