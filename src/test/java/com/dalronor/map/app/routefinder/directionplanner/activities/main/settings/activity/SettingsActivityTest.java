/*
 * Covers the settings screen's rows through settingsBinding. Share, more apps, updates, privacy
 * and feedback each start an intent whose action and URI are checked. The premium and language
 * rows open PremiumActivity and LocalizeActivity tagged "walk_from_main_premium". Which of the
 * premium, manage-subscription and consent rows show depends on purchase and consent state. The
 * rate-us row opens a star dialog that leaves for the store only after a star is picked. Helpers
 * open the screen, click a row and return the next started intent, and search a view tree for
 * text.
 */
package com.dalronor.map.app.routefinder.directionplanner.activities.main.settings.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.localization.activity.LocalizeActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.premium.activity.PremiumActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.splash.activity.SplashActivity;
import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;
import com.google.android.ump.UserMessagingPlatform;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import unnamed.ActivityNavigator;
import unnamed.MapsTestSupport;
import unnamed.RatingDialogHelper;
import unnamed.PremiumTestSupport;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * Store page prefix; both the share text and the updates URI are this plus the package name.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";


    @Before
    public void freshPrefs() {
        // Cleared so that a purchase left by an earlier test does not hide the premium row.
        ActivityNavigator.companion.getInstance().isPurchased = false;
    }

    private static SettingsActivity open() {
        MapsTestSupport.clearSnackbars();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Intent click(SettingsActivity a, View row) {
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Each call consumes one started intent, so consecutive clicks see only their own; it
        // returns null if the click started nothing.
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Depth-first search for a TextView with exactly this text; contentEquals compares characters,
     * so styled text matches too.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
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
    public void rowsOpenOtherAppsWithTheCodesUris() {
        SettingsActivity a = open();
        String pkg = a.getPackageName();
        Intent chooser = click(a, a.settingsBinding.drawerShare);
        // The share row wraps an ACTION_SEND text intent in a chooser; the inner intent is read
        // back from EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(STORE + pkg, share.getStringExtra(Intent.EXTRA_TEXT));
        // The more-apps row uses the URI kept in the more_app string resource.
        assertEquals(a.getString(R.string.more_app), click(a, a.settingsBinding.drawerMoreApps).getDataString());
        assertEquals(STORE + pkg, click(a, a.settingsBinding.drawerUpdates).getDataString());
        assertEquals("https://privacy.example/policy/", click(a, a.settingsBinding.drawerPrivacy).getDataString());
        Intent mail = click(a, a.settingsBinding.drawerFeedback);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + a.getString(R.string.feedback_email), mail.getDataString());
    }

    @Test
    public void aNonPremiumUserIsOfferedPremiumAndTheLanguageRowOpensTheLanguageScreen() {
        SettingsActivity a = open();
        assertEquals(View.VISIBLE, a.settingsBinding.drawerPremium.getVisibility());
        assertEquals(View.GONE, a.settingsBinding.drawerManageSub.getVisibility());
        // The consent row stays hidden unless consent was required at start-up.
        assertEquals(View.GONE, a.settingsBinding.drawerConsent.getVisibility());
        Intent premium = click(a, a.settingsBinding.drawerPremium);
        assertEquals(PremiumActivity.class.getName(), premium.getComponent().getClassName());
        assertEquals("walk_from_main_premium", premium.getStringExtra("key_premium"));
        Intent language = click(a, a.settingsBinding.drawerLang);
        assertEquals(LocalizeActivity.class.getName(), language.getComponent().getClassName());
        assertEquals("walk_from_main_premium", language.getStringExtra("key_premium"));
    }

    @Test
    public void consentObtainedAtStartShowsTheConsentRowWhichOpensThePrivacyOptions() {
        // Consent must be required before SplashActivity runs, because the settings row reflects
        // what the splash obtained.
        UserMessagingPlatform.setConsentRequired(true);
        try {
            Robolectric.buildActivity(SplashActivity.class).setup();
            SettingsActivity a = open();
            assertEquals(View.VISIBLE, a.settingsBinding.drawerConsent.getVisibility());
            // The count is read before and after the click, so shows from earlier tests do not
            // matter.
            int shown = UserMessagingPlatform.getPrivacyOptionsFormShows();
            a.settingsBinding.drawerConsent.performClick();
            assertEquals(shown + 1, UserMessagingPlatform.getPrivacyOptionsFormShows());
        } finally {
            // Restores the not-required state and reruns the splash, so the shared consent state
            // is back to its default for other tests.
            UserMessagingPlatform.setConsentRequired(false);
            Robolectric.buildActivity(SplashActivity.class).setup();
        }
    }

    @Test
    public void aPremiumUserManagesTheSubscriptionInstead() {
        PremiumTestSupport.buyPremium();
        SettingsActivity a = open();
        // For a premium user the premium row is replaced by manage-subscription, which opens the
        // store's subscriptions page.
        assertEquals(View.GONE, a.settingsBinding.drawerPremium.getVisibility());
        assertEquals(View.VISIBLE, a.settingsBinding.drawerManageSub.getVisibility());
        assertEquals("https://play.google.com/store/account/subscriptions",
                click(a, a.settingsBinding.drawerManageSub).getDataString());
    }

    @Test
    public void rateUsAsksForStarsAndAHighRatingOpensTheStorePage() {
        SettingsActivity a = open();
        // getValue yields the same helper the row uses, giving access to its dialog and binding.
        RatingDialogHelper rating = (RatingDialogHelper) a.ratingHelperLazy.getValue();
        a.settingsBinding.drawerRateUs.performClick();
        Dialog dialog = rating.dialog;
        assertTrue(dialog.isShowing());
        ((View) rating.ratingBinding.submitButton).performClick();
        // Submitting with no stars keeps the dialog open, shows the give_rating text and starts
        // nothing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(showsText(dialog.getWindow().getDecorView(), a.getString(R.string.give_rating)));
        assertNull(shadowOf(a).getNextStartedActivity());

        ((View) rating.ratingBinding.star5).performClick();
        ((View) rating.ratingBinding.submitButton).performClick();
        // Five stars and submit close the dialog within 200 ms and open the market details URI for
        // this package.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(!dialog.isShowing());
        assertEquals("market://details?id=" + a.getPackageName(), shadowOf(a).getNextStartedActivity().getDataString());

        // Opened again, the dialog starts with no rating.
        a.settingsBinding.drawerRateUs.performClick();
        ((View) rating.ratingBinding.submitButton).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void backAndTheToolbarArrowReturnToTheDashboard() {
        SettingsActivity a = open();
        a.getOnBackPressedDispatcher().onBackPressed();
        // A fresh screen is opened for the toolbar check, since the first one is already
        // finishing.
        assertTrue(a.isFinishing());
        SettingsActivity b = open();
        b.settingsBinding.toolbarBack.performClick();
        assertTrue(b.isFinishing());
    }
}
