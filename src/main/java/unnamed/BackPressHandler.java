/*
 * Routes the system back press for many screens through one callback: the constructor stores the
 * host activity and a kind byte, and handleOnBackPressed switches on that byte, casts the stored
 * host to the matching activity type and runs that screen's back behaviour. Most kinds pass the
 * activity and a follow-up task to ActivityNavigator.checkPremium on the shared navigator
 * instance. The how-to-use, language, premium and trial screens instead read static control values
 * on MyApp and preferences in LocaleStore. These decide whether to page forward, open the
 * dashboard, save a language, dismiss or show an ad, or exit. The kind passed in must match the
 * host's class, since each branch casts without checking.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.viewpager2.widget.ViewPager2;

import com.admob.inhouseads.data.InHouseModel;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.address.activity.ShareAddressActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.dashboard.activity.DashboardActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.driving.activity.DrivingRouteActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.finder.activity.RouteFinderActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.gps.activity.DalroNorActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.localization.activity.LocalizeActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.map.activity.ShareMapActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.onboard.activity.HowToUseActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.pin.activity.SharePinActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.premium.activity.PremiumActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.premium.activity.PremiumActivityTrial;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.satellite.activity.SatelliteViewActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.settings.activity.SettingsActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.shared.activity.SharedLocationActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.street.activity.StreetViewActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.traffic.activity.LiveTrafficActivity;
import com.dalronor.map.app.routefinder.directionplanner.ads.MyApp;
import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;

import java.lang.ref.Reference;
import kotlin.jvm.internal.Intrinsics;
import java.util.Locale;

public final class BackPressHandler extends OnBackPressedCallback {
   /**
    * Selects the branch in handleOnBackPressed; values 0, 1 and 3 to 15 have their own case, and
    * every other value, 2 and negative bytes included, falls to the default StreetViewActivity
    * branch.
    */
   public final byte kind;
   /**
    * Held as Object so one callback class can serve every screen; each case casts it back to its
    * own activity type, so a kind that does not match the host throws ClassCastException on the
    * first back press.
    */
   public final Object target;

   public BackPressHandler(ComponentActivity host, byte kind) {
      // Passing true creates the callback enabled, so it handles back presses as soon as it is
      // registered rather than waiting to be switched on.
      super(true);
      this.kind = kind;
      this.target = host;
   }

   @Override
   public final void handleOnBackPressed() {
      // Companion accessor for the shared navigator; each premium-gated branch calls getInstance
      // on it instead of holding a navigator of its own.
      ActivityNavigator.Companion adHelper = ActivityNavigator.companion;
      switch (kind) {
         case 0: {
            DashboardActivity activity = (DashboardActivity)target;
            // The dashboard handles its own back press: the marker string is stored first so
            // handlePendingAction knows which action it is running.
            activity.pendingAction = "OnBackPressed";
            activity.handlePendingAction();
            break;
         }
         case 1: {
            DrivingRouteActivity activity = (DrivingRouteActivity)target;
            // checkPremium receives the screen plus a follow-up task; the byte given to
            // ActivityAction picks that task's behaviour, 2 for the driving and settings screens
            // and 1 for most others.
            ActivityNavigator.checkPremium(adHelper.getInstance(), activity, new ActivityAction(activity, (byte)2));
            break;
         }
         case 3: {
            DalroNorActivity activity = (DalroNorActivity)target;
            ActivityNavigator.checkPremium(adHelper.getInstance(), activity, new ActivityAction(activity, (byte)1));
            break;
         }
         case 4: {
            HowToUseActivity activity = (HowToUseActivity)target;
            // On the premium path the screen defers to the navigator check; otherwise
            // MyApp.htuBackNavigationControl decides: 0 opens the dashboard, 1 pages through the
            // tutorial, 2 does nothing so the press is simply consumed, and any other value
            // finishes the activity.
            if (activity.premium) {
               ActivityNavigator.checkPremium(adHelper.getInstance(), activity, new HowToUseTask(activity, (byte)1));
            } else {
               long mode = MyApp.htuBackNavigationControl;
               if (mode == 0L) {
                  activity.openDashboard();
               } else if (mode == 1L) {
                  // Back moves the pager forward here: htuScreensControl 1 opens the dashboard at
                  // once, 2 advances page 0 to page 1 and then opens it, and any other value
                  // advances until page 2. Example with value 3: presses on pages 0, 1 and 2 lead
                  // to page 1, page 2, then the dashboard.
                  long pageMode = MyApp.htuScreensControl;
                  if (pageMode == 1L) {
                     activity.openDashboard();
                  } else if (pageMode == 2L) {
                     if (((ViewPager2)activity.getBinding().viewPager).getCurrentItem() < 1) {
                        ViewPager2 pager = (ViewPager2)activity.getBinding().viewPager;
                        pager.setCurrentItem(pager.getCurrentItem() + 1);
                     } else {
                        activity.openDashboard();
                     }
                  } else if (((ViewPager2)activity.getBinding().viewPager).getCurrentItem() < 2) {
                     ViewPager2 pager = (ViewPager2)activity.getBinding().viewPager;
                     pager.setCurrentItem(pager.getCurrentItem() + 1);
                  } else {
                     activity.openDashboard();
                  }
               } else if (mode != 2L) {
                  activity.finish();
               }
            }
            break;
         }
         case 5: {
            LiveTrafficActivity activity = (LiveTrafficActivity)target;
            ActivityNavigator.checkPremium(adHelper.getInstance(), activity, new ActivityAction(activity, (byte)1));
            break;
         }
         case 6: {
            LocalizeActivity activity = (LocalizeActivity)target;
            // A language screen opened from the premium entry point leaves through the navigator
            // check; otherwise MyApp.languageBackNavigationControl chooses between a
            // press-twice-to-exit flow and saving the chosen language.
            if (Intrinsics.areEqual(activity.intentCode, "walk_from_main_premium")) {
               ActivityNavigator.checkPremium(adHelper.getInstance(), activity, new ActivityAction(activity, (byte)8));
            } else if (MyApp.languageBackNavigationControl) {
               Log.e(activity.tag, "onBackPressed: double");
               // Whenever the count is not 1 the press shows the toast, increments the count and
               // posts LocalizeDelayedTask to run 2000 ms later; a press while the count is
               // exactly 1 closes every activity in the task and ends the process.
               if (activity.backPressCount != 1) {
                  CharSequence message = activity.getResources().getString(R.string.press_back_again);
                  // getClass serves only as a null check, throwing NullPointerException if the
                  // string lookup returned null.
                  message.getClass();
                  Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                  ++activity.backPressCount;
                  (new Handler(Looper.getMainLooper())).postDelayed(new LocalizeDelayedTask(activity, (byte)8), 2000L);
               } else {
                  activity.finishAffinity();
                  // Ends the process after finishAffinity; the throw that follows only marks this
                  // branch as one that never completes normally.
                  System.exit(0);
                  throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
               }
            } else {
               // prefHelper is a lateinit property; it must be set before use
               if (activity.prefHelper == null) {
                  // Only verifies that prefHelper was set; the language itself is stored through
                  // LocaleStore's static method and preferences.
                  Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                  throw null;
               }

               String language = activity.selectedLanguage;
               // Throws NullPointerException here if no language was selected, before anything is
               // saved.
               language.getClass();
               // The language is saved before the position, then saved again below alongside the
               // locale switch whenever it is non-null.
               LocaleStore.saveLanguage(language);
               if (activity.prefHelper == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                  throw null;
               }

               int position = activity.selectedPosition;
               SharedPreferences prefs = LocaleStore.prefs;
               // Guards the static LocaleStore.prefs, which must be initialised before this
               // screen's back press; apply then queues the write without blocking the press.
               prefs.getClass();
               prefs.edit().putInt("setLanguagePos", position).apply();
               String currentLanguage = activity.selectedLanguage;
               if (currentLanguage != null) {
                  if (activity.prefHelper == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
                     throw null;
                  }

                  LocaleStore.saveLanguage(currentLanguage);
                  // Sets both the JVM default locale and the activity's resource configuration, so
                  // strings read from these resources afterwards come in the new language.
                  Locale locale = new Locale(currentLanguage);
                  Locale.setDefault(locale);
                  Resources resources = activity.getResources();
                  Configuration configuration = resources.getConfiguration();
                  configuration.setLocale(locale);
                  resources.updateConfiguration(configuration, resources.getDisplayMetrics());
               }

               // On first launch the tutorial opens on top of this screen. Later launches open the
               // dashboard with NEW_TASK and CLEAR_TOP, clearing anything above an existing
               // dashboard instance, and this screen then finishes.
               if (activity.isFirstLaunch) {
                  activity.startActivity(new Intent(activity, HowToUseActivity.class));
               } else {
                  Intent intent = new Intent(activity, DashboardActivity.class);
                  intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                  activity.startActivity(intent);
                  activity.finish();
               }
            }
            break;
         }
         case 7: {
            PremiumActivity activity = (PremiumActivity)target;
            String intentCode = activity.intentCode;
            // intentCode is lateinit; reading it unset throws instead of carrying on with null.
            if (intentCode == null) {
               Intrinsics.throwUninitializedPropertyAccessException("intentCode");
               throw null;
            }

            // From the premium entry point the navigator check runs with PremiumTask mode 2;
            // otherwise MyApp.iapBackNavigationControl chooses between the interstitial flow below
            // and only dismissing a showing in-house ad.
            if (intentCode.equals("walk_from_main_premium")) {
               ActivityNavigator.checkPremium(adHelper.getInstance(), activity, new PremiumTask(activity, (byte)2));
            } else if (MyApp.iapBackNavigationControl) {
               Log.e("TAGSplash", "handleOnBackPressedtrue: ");
               // When an in-house ad is showing and its model allows back press, the press logs a
               // SIBF_backpress analytics event and animates the ad view away with PremiumTask
               // mode 3. If the reference or its view is gone, nothing more happens.
               if (InHouseAdHelper.isAdShowing) {
                  Log.e("TAGSplash", "ShowingInhouseAd: ");
                  InHouseModel model = MyApp.inHouseModel;
                  if (model != null && model.getBackpress()) {
                     Log.e("TAGSplash", "BackPressTrue: ");
                     FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
                     // Analytics failures are caught and printed so they cannot stop the ad
                     // dismissal that follows.
                     try {
                        Bundle bundle = new Bundle();
                        bundle.putString("item_name", "SIBF_backpress");
                        analytics.logEvent("SIBF_backpress", bundle);
                        Log.d("callFrom", "analytics: SIBF_backpress");
                     } catch (Exception exception) {
                        exception.printStackTrace();
                     }

                     PremiumTask task = new PremiumTask(activity, (byte)3);
                     Reference adViewRef = InHouseAdHelper.adViewRef;
                     if (adViewRef != null) {
                        View adView = (View)adViewRef.get();
                        if (adView != null) {
                           ViewGroup decorView = (ViewGroup)activity.getWindow().getDecorView();
                           // slide the in-house ad out before running the task
                           adView.animate().translationY(adView.getHeight()).alpha(0.0F).setDuration(300L)
                                 .withEndAction(new ViewRemovalAction(decorView, adView, task, (byte)8)).start();
                        }
                     }
                  }
               } else {
                  // With no in-house ad the navigator decides: a purchased user gets
                  // onResult(true) at once, a missing interstitial gets onResult(false), and
                  // otherwise the interstitial is shown after a loading view.
                  ActivityNavigator manager = adHelper.getInstance();
                  PremiumAdCallback onResult = new PremiumAdCallback(activity, (byte)0);
                  StatusReporter onError = new StatusReporter((byte)1);
                  if (manager.isPurchased) {
                     onError.invoke("Premium User");
                     onResult.invoke(Boolean.TRUE);
                  } else if (manager.interstitialAd == null) {
                     onResult.invoke(Boolean.FALSE);
                     onError.invoke(manager.statusMessage);
                  } else {
                     // The pending event, the static app-open and full-screen flags and
                     // adInProgress are all set before the loading view is created. The host,
                     // loading view and countdown runnable are kept on the navigator, and
                     // AdCountdown runs on its handler 1500 ms after posting.
                     onError.invoke(manager.statusMessage);
                     InterstitialAdEvent dismissCallback = new InterstitialAdEvent(manager, onResult, onError, (byte)0);
                     manager.pendingAdEvent = dismissCallback;
                     AppOpenManager.appOpenEnabled = false;
                     SdkState.fullScreenAdShowing = true;
                     manager.adInProgress = true;
                     manager.prepare(activity);
                     View loadingView = manager.createLoadingView(activity);
                     manager.hostActivity = activity;
                     manager.loadingView = loadingView;
                     AdCountdown showRunnable = new AdCountdown(manager, activity, loadingView, onResult, dismissCallback, (byte)0);
                     manager.countdownRunnable = showRunnable;
                     manager.handler.postDelayed(showRunnable, 1500L);
                  }
               }
            } else if (InHouseAdHelper.isAdShowing) {
               Log.e("TAGSplash", "handleOnBackPressedfalse: ");
               InHouseModel model = MyApp.inHouseModel;
               if (model != null && model.getBackpress()) {
                  Log.e("TAGSplash", "BackPressTrue: ");
                  FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
                  try {
                     Bundle bundle = new Bundle();
                     bundle.putString("item_name", "SIBF_backpress");
                     analytics.logEvent("SIBF_backpress", bundle);
                     Log.d("callFrom", "analytics: SIBF_backpress");
                  } catch (Exception exception) {
                     exception.printStackTrace();
                  }

                  PremiumTask task = new PremiumTask(activity, (byte)4);
                  Reference adViewRef = InHouseAdHelper.adViewRef;
                  if (adViewRef != null) {
                     View adView = (View)adViewRef.get();
                     if (adView != null) {
                        ViewGroup decorView = (ViewGroup)activity.getWindow().getDecorView();
                        adView.animate().translationY(adView.getHeight()).alpha(0.0F).setDuration(300L)
                              .withEndAction(new ViewRemovalAction(decorView, adView, task, (byte)8)).start();
                     }
                  }
               }
            }
            break;
         }
         case 8: {
            PremiumActivityTrial trial = (PremiumActivityTrial)target;
            // The trial screen leaves only when the stored setPremiumBackControl flag is true;
            // when the key is absent it reads false and back presses do nothing.
            if (trial.prefHelper == null) {
               Intrinsics.throwUninitializedPropertyAccessException("prefHelper");
               throw null;
            }

            SharedPreferences prefs = LocaleStore.prefs;
            if (prefs.getBoolean("setPremiumBackControl", false)) {
               trial.navigateNext();
            }
            break;
         }
         case 9: {
            RouteFinderActivity activity = (RouteFinderActivity)target;
            ActivityNavigator.checkPremium(adHelper.getInstance(), activity, new ActivityAction(activity, (byte)1));
            break;
         }
         case 10: {
            SatelliteViewActivity activity = (SatelliteViewActivity)target;
            ActivityNavigator.checkPremium(adHelper.getInstance(), activity, new ActivityAction(activity, (byte)1));
            break;
         }
         case 11: {
            SettingsActivity activity = (SettingsActivity)target;
            ActivityNavigator.checkPremium(adHelper.getInstance(), activity, new ActivityAction(activity, (byte)2));
            break;
         }
         case 12: {
            ShareAddressActivity activity = (ShareAddressActivity)target;
            ActivityNavigator.checkPremium(adHelper.getInstance(), activity, new ActivityAction(activity, (byte)1));
            break;
         }
         case 13: {
            ShareMapActivity activity = (ShareMapActivity)target;
            ActivityNavigator.checkPremium(adHelper.getInstance(), activity, new ActivityAction(activity, (byte)1));
            break;
         }
         case 14: {
            SharePinActivity activity = (SharePinActivity)target;
            ActivityNavigator.checkPremium(adHelper.getInstance(), activity, new ActivityAction(activity, (byte)1));
            break;
         }
         case 15: {
            SharedLocationActivity activity = (SharedLocationActivity)target;
            ActivityNavigator.checkPremium(adHelper.getInstance(), activity, new ActivityAction(activity, (byte)1));
            break;
         }
         // Reached by kind 2, by values above 15 and by negative values as well as by the street
         // view screen, so the host must be a StreetViewActivity for any of them.
         default: {
            StreetViewActivity activity = (StreetViewActivity)target;
            ActivityNavigator.checkPremium(adHelper.getInstance(), activity, new ActivityAction(activity, (byte)1));
         }
      }

   }
}
