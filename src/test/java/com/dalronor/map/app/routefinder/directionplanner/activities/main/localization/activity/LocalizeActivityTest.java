/*
 * Drives the language screen through its list and its Done and back buttons. A choice must be
 * saved in LocaleStore, applied to the activity's configuration and followed by the right next
 * screen. The next screen depends on the key_premium extra: from splash it is the slides on a
 * first launch and the dashboard later, and from settings the screen only finishes. Tests that
 * change the locale set the default back to English at the end, because the default locale is
 * process-wide and would carry into later tests.
 */
package com.dalronor.map.app.routefinder.directionplanner.activities.main.localization.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.dashboard.activity.DashboardActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.onboard.activity.HowToUseActivity;
import com.dalronor.map.app.routefinder.directionplanner.ads.MyApp;
import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import unnamed.ActivityNavigator;
import unnamed.LocaleStore;

@RunWith(RobolectricTestRunner.class)
public class LocalizeActivityTest {

    @Before
    public void freshPrefs() {
        ActivityNavigator.companion.getInstance().isPurchased = false;
    }

    @After
    public void defaultFlags() {
        // languageBackNavigationControl is static and one test switches it on. Resetting it after
        // every test keeps the plain back behaviour for the rest.
        MyApp.languageBackNavigationControl = false;
    }

    private static LocalizeActivity open(String keyPremium) {
        Intent intent = new Intent(MyApp.appContext, LocalizeActivity.class).putExtra("key_premium", keyPremium);
        return Robolectric.buildActivity(LocalizeActivity.class, intent).setup().get();
    }

    private static String next(LocalizeActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static void choose(LocalizeActivity a, int position) {
        ListView list = a.findViewById(R.id.languageList);
        // populateItems makes the ListView create its rows, so that performItemClick has a row to
        // click at that position.
        shadowOf(list).populateItems();
        shadowOf(list).performItemClick(position);
        a.findViewById(R.id.languageDone).performClick();
    }

    /**
     * Checks the three places a choice must reach: the stored code, the stored position under
     * setLanguagePos, and the first locale of the activity's current configuration.
     */
    private static void assertSavedAndApplied(LocalizeActivity a, String code, int position) {
        assertEquals(code, LocaleStore.getLanguage());
        assertEquals(position, LocaleStore.prefs.getInt("setLanguagePos", 0));
        assertEquals(code, a.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void onTheFirstLaunchTheChosenLanguageIsSavedAppliedAndTheSlidesFollow() {
        LocalizeActivity a = open("walk_from_splash_premium");
        choose(a, 2);
        // Position 2 saves fr. Positions 3 and 5 below save de and tr, so these tests fix the
        // order of the list.
        assertSavedAndApplied(a, "fr", 2);
        Intent slides = shadowOf(a).getNextStartedActivity();
        assertEquals(HowToUseActivity.class.getName(), slides.getComponent().getClassName());

        // The slides speak French: their heading is the French resource, not the default one.
        HowToUseActivity h = Robolectric.buildActivity(HowToUseActivity.class, slides).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Looks the heading up in English and in French from copies of the configuration.
        // Asserting that the two differ gives the last check meaning, because equal strings would
        // pass even if no locale were applied.
        Configuration config = new Configuration(h.getResources().getConfiguration());
        config.setLocale(Locale.ENGLISH);
        String english = h.createConfigurationContext(config).getString(R.string.onboard_heading_1);
        config.setLocale(Locale.FRENCH);
        String french = h.createConfigurationContext(config).getString(R.string.onboard_heading_1);
        assertNotEquals(english, french);
        assertEquals(french, ((TextView) h.findViewById(R.id.slideHeading)).getText().toString());
        Locale.setDefault(Locale.ENGLISH);
    }

    @Test
    public void laterTheSavedLanguageIsPreselectedAndTheDashboardFollows() {
        // Puts LocaleStore on its later-launch path, so the screen moves on to the dashboard
        // instead of the slides. The saved position 3 must come up already checked.
        LocaleStore.onFirstLaunch();
        LocaleStore.prefs.edit().putInt("setLanguagePos", 3).apply();
        LocalizeActivity a = open("walk_from_splash_premium");
        assertEquals(3, ((ListView) a.findViewById(R.id.languageList)).getCheckedItemPosition());
        // Back saves and goes on as Done does (BackPressHandler kind 6).
        a.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("de", LocaleStore.getLanguage());
        assertEquals(DashboardActivity.class.getName(), next(a));
        assertTrue(a.isFinishing());
        Locale.setDefault(Locale.ENGLISH);
    }

    @Test
    public void openedFromSettingsDoneSavesAppliesAndReturnsThere() {
        LocalizeActivity a = open("walk_from_main_premium");
        choose(a, 5);
        assertSavedAndApplied(a, "tr", 5);
        assertTrue(a.isFinishing());
        // No new screen starts from settings. Finishing returns to the screen beneath.
        assertNull(next(a));
        Locale.setDefault(Locale.ENGLISH);
    }

    @Test
    public void openedFromSettingsBackReturnsThere() {
        LocalizeActivity a = open("walk_from_main_premium");
        a.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(a.isFinishing());
        assertNull(next(a));
    }

    @Test
    public void withDoubleBackToExitOneBackOnlyAsksForASecond() {
        LocalizeActivity a = open("walk_from_splash_premium");
        MyApp.languageBackNavigationControl = true;
        a.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(a.getString(R.string.press_back_again), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertEquals(1, a.backPressCount);
        // Moves the looper clock on by 2100 ms. Within that time the pending reset brings
        // backPressCount back to 0, so the next single press only warns again.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2100));
        assertEquals(0, a.backPressCount);
    }
}
