/*
 * Exercises the premium offer screen, whose path is chosen by the key_premium extra:
 * "walk_from_splash_premium" or "walk_from_main_premium". From the splash, buying, the cross and
 * back all lead on to LocalizeActivity or DashboardActivity, passing through an in-house ad when
 * MyApp.inHouseModel is set. From the dashboard they simply finish. Purchase and ad state live in
 * statics (isPurchased, MyApp flags, InHouseAdHelper.isAdShowing), so they are reset around every
 * test. The looper is idled for explicit durations because the cross and the ad steps run on
 * delayed main-thread messages.
 */
package com.dalronor.map.app.routefinder.directionplanner.activities.main.premium.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.admob.inhouseads.data.InHouseModel;
import com.android.billingclient.api.BillingClient;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.dashboard.activity.DashboardActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.localization.activity.LocalizeActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.splash.activity.SplashActivity;
import com.dalronor.map.app.routefinder.directionplanner.ads.MyApp;
import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import unnamed.ActivityNavigator;
import unnamed.InHouseAdHelper;
import unnamed.LocaleStore;
import unnamed.PremiumTestSupport;

@RunWith(RobolectricTestRunner.class)
public class PremiumActivityTest {

    @Before
    public void freshPrefs() {
        // These statics outlive a single test, so each test starts as not purchased and with no ad
        // showing.
        ActivityNavigator.companion.getInstance().isPurchased = false;
        InHouseAdHelper.isAdShowing = false;
    }

    @After
    public void defaultFlags() {
        // iapBackNavigationControl is set true by the returning-user test and cleared here, so
        // later tests see the default.
        ActivityNavigator.companion.getInstance().isPurchased = false;
        MyApp.iapBackNavigationControl = false;
    }

    /** An in-house ad without a picture to fetch: the back-fill shown when no interstitial loaded. */
    private static void houseAd() {
        // Assigned straight to the static MyApp.inHouseModel, so it stays in place until another
        // test replaces it.
        MyApp.inHouseModel = new InHouseModel(true, "Test", "https://example.com/app", "", "Test app",
                "A test", "one", "two", 0L, "left", true, "full_screen");
    }

    private static PremiumActivity open(String keyPremium) {
        Intent intent = new Intent(MyApp.appContext, PremiumActivity.class).putExtra("key_premium", keyPremium);
        // setup() runs create through resume; idling the main looper afterwards runs whatever the
        // activity posted during start-up.
        PremiumActivity activity = Robolectric.buildActivity(PremiumActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String next(PremiumActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Returns null when nothing was started, so tests can assert that a step did not navigate.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void subscribeStaysUnpaidUntilTheStoreCompletesThePurchase() {
        PremiumActivity a = open("walk_from_splash_premium");
        assertEquals("Start Now", a.getBinding().btnSub.getText().toString());

        a.getBinding().btnSub.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A click alone neither grants premium, finishes the screen nor navigates, because the
        // store purchase is still pending.
        assertFalse(LocaleStore.isPremium());
        assertFalse(a.isFinishing());
        assertNull(next(a));

        // Asserted true, which shows the earlier click left a purchase pending; only completing it
        // flips isPremium and moves on.
        assertTrue(BillingClient.completePendingPurchase());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(LocaleStore.isPremium());
        assertEquals(LocalizeActivity.class.getName(), next(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void crossShowsAndLeadsOnToTheLanguageScreenAfterTheInHouseAd() {
        PremiumActivity a = open("walk_from_splash_premium");
        houseAd();
        // Ten seconds of looper time passes the delay before the cross appears; the ad model is
        // set first so it is ready when the cross is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(View.VISIBLE, a.getBinding().crossBtn.getVisibility());

        a.getBinding().crossBtn.performClick();
        // After 1.5 s nothing has started yet: navigation waits until the in-house ad is closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(next(a));
        ((View) InHouseAdHelper.adViewRef.get()).findViewById(R.id.ihaClose).performClick();
        // Once the ad's ihaClose button is clicked and a second passes, the screen starts
        // LocalizeActivity and finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(LocalizeActivity.class.getName(), next(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void aReturningUserLeavesTheOfferForTheDashboardOnBack() {
        LocaleStore.onFirstLaunch();
        PremiumActivity a = open("walk_from_splash_premium");
        // With LocaleStore.onFirstLaunch already called and iapBackNavigationControl false, the
        // first back starts nothing.
        a.getOnBackPressedDispatcher().onBackPressed();
        assertNull(next(a));
        MyApp.iapBackNavigationControl = true;
        houseAd();
        a.getOnBackPressedDispatcher().onBackPressed();
        // With the flag set and an ad ready, the second back still starts nothing within 1.5 s;
        // only the third back, a second later, reaches DashboardActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(next(a));
        a.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(DashboardActivity.class.getName(), next(a));
    }

    @Test
    public void fromTheDashboardBackClosesTheOffer() {
        PremiumActivity a = open("walk_from_main_premium");
        a.getOnBackPressedDispatcher().onBackPressed();
        // From the dashboard, back finishes the offer without starting another screen.
        assertTrue(a.isFinishing());
        assertNull(next(a));
    }

    @Test
    public void fromTheDashboardTheCrossClosesTheOffer() {
        PremiumActivity a = open("walk_from_main_premium");
        // The cross is only clickable once shown, so the same 10 s wait as on the splash path
        // comes first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        a.getBinding().crossBtn.performClick();
        assertTrue(a.isFinishing());
        assertNull(next(a));
    }

    @Test
    public void aPremiumUserSkipsTheOffer() {
        PremiumTestSupport.buyPremium();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // After 4600 ms the splash hand-off has fired, and a premium user goes straight to
        // LocalizeActivity instead of PremiumActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4600));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LocalizeActivity.class.getName(), next.getComponent().getClassName());
    }
}
