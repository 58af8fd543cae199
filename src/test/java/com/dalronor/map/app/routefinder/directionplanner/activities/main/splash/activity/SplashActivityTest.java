/*
 * Launches SplashActivity from the package's launcher intent and follows a new user's first path.
 * Consent completes and proceed() runs, back is swallowed, and after the splash delay the screen
 * starts PremiumActivity with key_premium "walk_from_splash_premium" and finishes.
 * try-with-resources closes the controller afterwards.
 */
package com.dalronor.map.app.routefinder.directionplanner.activities.main.splash.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.premium.activity.PremiumActivity;
import com.dalronor.map.app.routefinder.directionplanner.ads.MyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherStartsThroughMyAppAndLeadsANewUserToThePremiumOffer() {
        // The cast confirms that MyApp is the application instance Robolectric created.
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        try (ActivityController<SplashActivity> controller =
                     Robolectric.buildActivity(SplashActivity.class, launch).setup()) {
            SplashActivity splash = controller.get();
            // Checked right after setup, so consent and proceed() both complete during setup.
            assertTrue("consent completed and proceed() ran", splash.started.get());
            // Back on the splash is taken and ignored.
            splash.getOnBackPressedDispatcher().onBackPressed();
            assertFalse(splash.isFinishing());

            // The hand-off fires between 4400 ms and 4600 ms of looper time: nothing at 4400, then
            // the premium intent after 200 ms more.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4400));
            assertNull(shadowOf(splash).getNextStartedActivity());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals(PremiumActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("walk_from_splash_premium", next.getStringExtra("key_premium"));
            assertTrue(splash.isFinishing());
        }
    }
}
