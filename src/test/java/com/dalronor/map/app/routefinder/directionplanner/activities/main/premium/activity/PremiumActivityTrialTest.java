/*
 * Checks the trial offer screen, whose behaviour comes from the "From" extra and from flags in
 * LocaleStore.prefs. setLeftRight selects the left cross, IconTime sets how long before the cross
 * shows, setPremiumBackControl lets back close the screen, and setOnBoardAllTime sends a splash
 * launch on to OnBoardActivity. Closing after a launcher start returns RESULT_OK, while back, when
 * allowed, returns RESULT_CANCELED. The last test only checks that IAPActivity shows its layout.
 */
package com.dalronor.map.app.routefinder.directionplanner.activities.main.premium.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.onboard.activity.OnBoardActivity;
import com.dalronor.map.app.routefinder.directionplanner.ads.MyApp;
import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import unnamed.LocaleStore;

@RunWith(RobolectricTestRunner.class)
public class PremiumActivityTrialTest {



    private static PremiumActivityTrial open(String from) {
        Intent intent = new Intent(MyApp.appContext, PremiumActivityTrial.class);
        // A null origin leaves the extra out, so the screen is tested with no "From" at all.
        if (from != null) {
            intent.putExtra("From", from);
        }
        return Robolectric.buildActivity(PremiumActivityTrial.class, intent).setup().get();
    }

    @Test
    public void fromTheLauncherTheRightCrossShowsAfterIconTimeAndReturnsOk() {
        PremiumActivityTrial a = open("launcher");
        View cross = (View) a.getBinding().crossRight;
        // The default delay falls between 2.9 s and 3.1 s: the cross is gone at 2900 ms and
        // visible 200 ms later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(View.GONE, cross.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.VISIBLE, cross.getVisibility());
        assertEquals(View.GONE, ((View) a.getBinding().crossLeft).getVisibility());
        ((View) a.getBinding().continueButton).performClick();
        // Continue does not close the screen; only the cross does.
        assertFalse(a.isFinishing());
        cross.performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void fromTheSplashACrossRoutesAFirstTimeUserAsTheFlagsSay() {
        // Written before the screen opens; with it set, the cross from the splash starts
        // OnBoardActivity and passes "From" on unchanged.
        LocaleStore.prefs.edit().putBoolean("setOnBoardAllTime", true).apply();
        PremiumActivityTrial a = open("Splash");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        ((View) a.getBinding().crossRight).performClick();
        assertTrue(a.isFinishing());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(OnBoardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Splash", next.getStringExtra("From"));
    }

    @Test
    public void setLeftRightPicksTheLeftCrossAndBackClosesOnlyWhenAllowed() {
        LocaleStore.prefs.edit().putBoolean("setLeftRight", true).putLong("IconTime", 500).apply();
        PremiumActivityTrial a = open(null);
        // IconTime of 500 ms shortens the wait, so 600 ms is enough for the left cross to show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(View.VISIBLE, ((View) a.getBinding().crossLeft).getVisibility());
        a.getOnBackPressedDispatcher().onBackPressed();
        // Back is ignored until setPremiumBackControl is true; then it finishes with
        // RESULT_CANCELED.
        assertFalse(a.isFinishing());
        LocaleStore.prefs.edit().putBoolean("setPremiumBackControl", true).apply();
        a.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
    }

    @Test
    public void iapActivityShowsItsLayout() {
        Activity a = Robolectric.buildActivity(IAPActivity.class).setup().get();
        assertNotNull(a.findViewById(R.id.btnSub));
        assertTrue(a.findViewById(R.id.main).isShown());
    }
}
