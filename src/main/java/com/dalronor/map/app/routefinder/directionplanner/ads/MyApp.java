/*
 * Sets up process-wide state when the application starts. It stores itself in appContext, builds
 * the LocaleStore preferences and singleton that the screens read, then starts a remote config
 * fetch whose completion and failure both go to MultiRoleCallback kind 6. The static fields are
 * shared by all screens and stay at their Java defaults (null, false, 0) until something assigns
 * them.
 */
package com.dalronor.map.app.routefinder.directionplanner.ads;

import android.app.Application;

import com.admob.inhouseads.data.InHouseModel;
import com.admob.inhouseads.data.ToolbarHouseAdModel;
import com.admobads.data.InterAdModel;
import com.dalronor.map.app.routefinder.directionplanner.ads.remote.ConfigDataModel;
import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import unnamed.PreferencesHelper;
import unnamed.LocaleStore;
import unnamed.MultiRoleCallback;

/**
 * The application: holds the shared preferences helper and the values that the remote config
 * fills (MultiRoleCallback kind 6), which the screens read.
 */
public final class MyApp extends Application {
    public static MyApp appContext;
    public static LocaleStore prefHelper;
    public static ConfigDataModel configDataModel;
    public static InterAdModel interAdModel;
    public static InHouseModel inHouseModel;
    public static ToolbarHouseAdModel toolbarHouseAd;
    public static boolean isInterstitialInitialized;
    public static boolean iapBackNavigationControl;
    public static boolean languageBackNavigationControl;
    public static long htuBackNavigationControl;
    public static long htuScreensControl;
    public static boolean onboardingScreensAdControl;

    /**
     * Used when the remote config gives no usable model: every placement has an empty id.
     */
    public static void applyDefaultConfig() {
        // Replaces the reference, so code that kept the previous model keeps reading the previous
        // values.
        configDataModel = new ConfigDataModel();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        // Runs before the fetch, so LocaleStore.prefs exists before any callback or activity reads
        // it; LocalizeActivity rebuilds it only when instance is null.
        LocaleStore.prefs = PreferencesHelper.preferences(this, R.string.app_name, getApplicationContext(), 0);
        LocaleStore.instance = new LocaleStore();
        prefHelper = LocaleStore.instance;
        // A failed Task notifies both completion and failure listeners, so on failure a
        // MultiRoleCallback kind 6 runs twice, once through each.
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
                .addOnCompleteListener(new MultiRoleCallback((byte) 6))
                .addOnFailureListener(new MultiRoleCallback((byte) 6));
    }
}
