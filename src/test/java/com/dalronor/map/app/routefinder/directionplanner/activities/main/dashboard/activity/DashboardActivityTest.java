/*
 * Robolectric tests drive the dashboard through its cards, toolbar, back button, first-launch
 * rating dialog, house-ad slot and notification-permission request, and read what it starts from
 * the activity's shadow. Every test builds a new activity through open(), which idles the main
 * looper and drops the intents already started, so only starts caused by a click are seen.
 * nextScreen and showsText turn started intents and on-screen text into plain values the asserts
 * can compare. The @Before method resets static ad and purchase fields that outlive one activity,
 * so a value left by an earlier test cannot change which path a click takes.
 */
package com.dalronor.map.app.routefinder.directionplanner.activities.main.dashboard.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.address.activity.ShareAddressActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.driving.activity.DrivingRouteActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.finder.activity.RouteFinderActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.gps.activity.DalroNorActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.map.activity.ShareMapActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.pin.activity.SharePinActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.premium.activity.PremiumActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.satellite.activity.SatelliteViewActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.settings.activity.SettingsActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.shared.activity.SharedLocationActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.street.activity.StreetViewActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.traffic.activity.LiveTrafficActivity;
import com.dalronor.map.app.routefinder.directionplanner.ads.MyApp;
import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ActivityNavigator;
import unnamed.DashboardItem;
import unnamed.LocaleStore;
import unnamed.MapsTestSupport;
import unnamed.PremiumTestSupport;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    @Before
    public void freshProcessState() {
        // The interstitial fields and DashboardActivity.adLoaded are static, so they survive from
        // one test to the next in the same process. Clearing them makes each card click take the
        // no-ad path that the first test expects.
        MyApp.isInterstitialInitialized = false;
        MyApp.interAdModel = null;
        DashboardActivity.adLoaded = false;
        // Resetting the purchase flag means the toolbar premium icon shows and the offline-map
        // card offers premium. The last test buys premium itself before it opens the dashboard.
        ActivityNavigator.companion.getInstance().isPurchased = false;
    }

    private static DashboardActivity open() {
        MapsTestSupport.clearSnackbars();
        // setup() takes the activity through create, start, resume and visible. By the time it
        // returns, onCreate has made its permission request, shown any rating dialog and started
        // the house-ad load.
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // Idling runs the tasks onCreate posted to the main looper before the screen is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        // Drop the notification-permission request onCreate makes, so the tests see what the user starts.
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    /**
     * Returns the class name of the next intent the activity started, or null if it started none.
     * Each call takes one intent off the shadow's queue, so two calls in a row see two different
     * starts.
     */
    private static String nextScreen(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Searches the view tree depth first for a TextView whose text equals the string and which
     * isShown, meaning it and all its ancestors are visible. A hidden copy of the text does not
     * count. contentEquals compares against the CharSequence, so spans in the text do not stop a
     * match.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void eachCardOpensItsScreenAtOnceWhenNoAdIsLoaded() {
        DashboardActivity a = open();
        // Pairs each card with the activity it must start. A card left out of this table is not
        // checked.
        Object[][] cards = {
                {a.binding.cvDrivingRoute, DrivingRouteActivity.class}, {a.binding.cvDalroNor, DalroNorActivity.class},
                {a.binding.cvRouteFinder, RouteFinderActivity.class}, {a.binding.cvShareAddress, ShareAddressActivity.class},
                {a.binding.cvShareMap, ShareMapActivity.class}, {a.binding.cvSharePin, SharePinActivity.class},
                {a.binding.cvLiveTraffic, LiveTrafficActivity.class}, {a.binding.cvStreeView, StreetViewActivity.class},
                {a.binding.cvSatelliteView, SatelliteViewActivity.class}, {a.binding.cvShareLocation, SharedLocationActivity.class}};
        for (Object[] card : cards) {
            // performClick returns true only when a click listener is attached, so a card with no
            // listener fails here.
            assertTrue(((View) card[0]).performClick());
            // This is checked after every click, so each card must start its own screen at once.
            // If a click started nothing, nextScreen returns null and the compare fails.
            assertEquals(((Class<?>) card[1]).getName(), nextScreen(a));
        }
    }

    @Test
    public void liveWeatherIsComingSoonAndOfflineMapOffersPremium() {
        DashboardActivity a = open();
        a.binding.cvLiveWeather.performClick();
        // Idling lets a Coming Soon message posted to the main looper appear before the tree is
        // searched.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(showsText(a.getWindow().getDecorView(), "Coming Soon"));
        assertNull(nextScreen(a));

        a.binding.cvOfflineMap.performClick();
        // The offline-map card starts premium for a result, and that result later comes back to
        // the dashboard. The key_premium value marks that the offer was opened from the main
        // screen.
        ShadowActivity.IntentForResult offer = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(PremiumActivity.class.getName(), offer.intent.getComponent().getClassName());
        assertEquals("walk_from_main_premium", offer.intent.getStringExtra("key_premium"));

        // Bought on the offer the card opened: the offer closes without opening a screen, and back on
        // the dashboard the premium icon goes and the offline maps open.
        shadowOf(a).clearNextStartedActivities();
        PremiumActivity bought = PremiumTestSupport.buyPremium(offer.intent);
        assertTrue(bought.isFinishing());
        assertNull(shadowOf(bought).getNextStartedActivity());
        // Hands the premium activity's result code and intent back to the dashboard as the answer
        // to the offer request. That answer is what hides the premium icon and opens the offline
        // maps.
        shadowOf(a).receiveResult(offer.intent, shadowOf(bought).getResultCode(), shadowOf(bought).getResultIntent());
        assertEquals(View.GONE, a.binding.toolbarPremium.getVisibility());
        // The offline maps open as a geo: URI intent, not as one of the app's own screens.
        assertTrue(shadowOf(a).getNextStartedActivity().getDataString().startsWith("geo:"));
    }

    @Test
    public void anItemClickOpensItsScreenOffersPremiumForOfflineMapsAndSaysComingSoonForWeather() {
        DashboardActivity a = open();
        // Sets the two fields handlePendingAction reads, so an item click runs without the list.
        // The indexes fix the order of dashboardItems: 0 is driving route, 10 is weather and 6 is
        // offline maps.
        a.pendingAction = "onItemClick";
        a.clickedItem = (DashboardItem) a.dashboardItems.get(0);
        a.handlePendingAction();
        assertEquals(DrivingRouteActivity.class.getName(), nextScreen(a));

        a.clickedItem = (DashboardItem) a.dashboardItems.get(10);
        // pendingAction is still onItemClick from above, so only the clicked item changes between
        // calls.
        a.handlePendingAction();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(showsText(a.getWindow().getDecorView(), "Coming Soon"));
        assertNull(nextScreen(a));

        a.clickedItem = (DashboardItem) a.dashboardItems.get(6);
        a.handlePendingAction();
        assertEquals(PremiumActivity.class.getName(), shadowOf(a).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void toolbarOffersPremiumToANonPremiumUserAndOpensSettings() {
        DashboardActivity a = open();
        assertEquals(View.VISIBLE, a.binding.toolbarPremium.getVisibility());
        a.binding.toolbarPremium.performClick();
        Intent premium = shadowOf(a).getNextStartedActivity();
        assertEquals(PremiumActivity.class.getName(), premium.getComponent().getClassName());
        assertEquals("walk_from_main_premium", premium.getStringExtra("key_premium"));

        a.binding.toolbarBack.performClick();
        assertEquals(SettingsActivity.class.getName(), nextScreen(a));
    }

    @Test
    public void backWarnsOnceThenASecondPressWithin1200msClosesTheApp() {
        DashboardActivity a = open();
        // Back goes through the dispatcher, so the activity's registered callback handles it
        // instead of the default finish.
        a.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(a.getString(R.string.label_back_press_again), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        a.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void aSecondBackAfterTheWindowOnlyWarnsAgain() {
        DashboardActivity a = open();
        a.getOnBackPressedDispatcher().onBackPressed();
        // Moves the first press 1300 ms into the past, beyond the 1200 ms window. The gap to the
        // second press is then about 1300 > 1200, so that press only warns again: two toasts, and
        // the activity stays open.
        a.lastBackPressTime -= 1300;
        a.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(a.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void firstLaunchRatingDialogSendsAHighRatingToTheStoreAndDismissesALowOne() {
        // With getRatingDialog at 1 and isFirstTimeUser still at its default of true, onCreate
        // shows the rating dialog.
        LocaleStore.prefs.edit().putInt("getRatingDialog", 1).commit();
        DashboardActivity a = open();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Five stars open the app's store page with ACTION_VIEW, close the dialog and clear the
        // first-time flag.
        dialog.findViewById(R.id.rateStar5).performClick();
        Intent store = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + a.getPackageName(), store.getDataString());
        assertFalse(dialog.isShowing());
        assertFalse(LocaleStore.prefs.getBoolean("isFirstTimeUser", true));

        // Setting the flag back to true makes a second dashboard take the first-launch branch
        // again. getRatingDialog is still 1 from above.
        LocaleStore.prefs.edit().putBoolean("isFirstTimeUser", true).commit();
        DashboardActivity again = open();
        Dialog second = ShadowDialog.getLatestDialog();
        // Two stars start nothing and only close the dialog.
        second.findViewById(R.id.rateStar2).performClick();
        assertNull(shadowOf(again).getNextStartedActivity());
        assertFalse(second.isShowing());
    }

    @Test
    public void houseAdIconLoadsAndOpensItsDestination() throws Exception {
        DashboardActivity a = open();
        assertEquals(View.VISIBLE, a.binding.houseAdHolder.adContainer.getVisibility());
        // Glide keeps its request target as a tag on the view, so a non-null tag proves that a
        // load into the icon began.
        assertNotNull(a.binding.houseAdHolder.appIconView.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        // The icon's host is out of reach here: the load fails and the placeholder takes the slot.
        for (int i = 0; i < 300 && a.binding.houseAdHolder.skeletonLayout.getVisibility() != View.GONE; i++) {
            // Polls at most 300 times with 10 ms sleeps, about 3 s in all. Glide finishes off the
            // main thread and posts back, and a single idle() would not wait for that.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(View.GONE, a.binding.houseAdHolder.skeletonLayout.getVisibility());
        assertEquals(View.VISIBLE, a.binding.houseAdHolder.appIconView.getVisibility());
        // Tapping the ad slot opens the advertised app's store page.
        a.binding.houseAdHolder.adContainer.performClick();
        Intent store = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/details?id=com.example.houseapp"));
    }

    @Test
    public void notificationPermissionIsRequestedWithCode1001() {
        DashboardActivity a = open();
        // This works because open() cleared only the started activities, not the permission
        // requests.
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        assertEquals(1001, request.requestCode);
        assertEquals("android.permission.POST_NOTIFICATIONS", request.requestedPermissions[0]);
    }

    @Test
    public void aUserWhoBoughtPremiumGetsNoOfferAndTheOfflineMaps() {
        // Premium is bought before open(), so the dashboard reads the purchase during onCreate.
        PremiumTestSupport.buyPremium();

        DashboardActivity a = open();
        assertEquals(View.GONE, a.binding.toolbarPremium.getVisibility());
        a.binding.cvOfflineMap.performClick();
        Intent maps = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        assertTrue(maps.getDataString().startsWith("geo:"));
        // For a premium user the other cards still open their screens as usual.
        a.binding.cvRouteFinder.performClick();
        assertEquals(RouteFinderActivity.class.getName(), nextScreen(a));
    }
}
