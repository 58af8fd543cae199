/*
 * Walks the how-to-use slides with the Next button and checks how back behaves in each remote
 * mode. A dot is told apart by the drawable resource it was created from, read through the
 * Robolectric shadow. Every page change is followed by idling the main looper, so the pager can
 * update the dots and the button label. @Before sets the static MyApp flags back to 0, so a mode
 * one test sets does not carry over.
 */
package com.dalronor.map.app.routefinder.directionplanner.activities.main.onboard.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.dashboard.activity.DashboardActivity;
import com.dalronor.map.app.routefinder.directionplanner.ads.MyApp;
import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ActivityNavigator;
import unnamed.LocaleStore;

@RunWith(RobolectricTestRunner.class)
public class HowToUseActivityTest {


    @Before
    public void freshPrefs() {
        ActivityNavigator.companion.getInstance().isPurchased = false;
        MyApp.htuBackNavigationControl = 0;
        MyApp.htuScreensControl = 0;
    }

    private static HowToUseActivity open() {
        HowToUseActivity activity = Robolectric.buildActivity(HowToUseActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static int dot(HowToUseActivity a, Object view) {
        // getCreatedFromResId returns the resource the drawable was inflated from, which is how a
        // selected dot is told from an unselected one.
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void nextWalksTheSlidesWithTheirDotsAndTheLastOneOpensTheDashboard() {
        HowToUseActivity a = open();
        // There are three slides, so two Next taps reach index 2, the last.
        assertEquals(3, a.slideAdapter.getItemCount());
        assertEquals(R.drawable.ic_dot_selected, dot(a, a.getBinding().imgCircle1));

        View next = (View) a.getBinding().btnNext;
        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, a.pager.getCurrentItem());
        assertEquals(R.drawable.ic_dot_selected, dot(a, a.getBinding().imgCircle2));
        assertEquals(R.drawable.ic_dot_unselected, dot(a, a.getBinding().imgCircle1));

        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, a.pager.getCurrentItem());
        // On the last slide the Next label becomes get_start, and the first run is not yet over.
        assertEquals(a.getString(R.string.get_start), ((TextView) a.getBinding().tvNext).getText().toString());
        assertTrue(LocaleStore.prefs.getBoolean("isFirstTimeUser", true));

        // Set before the last tap, so the dashboard it opens shows the rating dialog.
        LocaleStore.prefs.edit().putInt("getRatingDialog", 1).commit();
        next.performClick();
        Intent dashboard = shadowOf(a).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), dashboard.getComponent().getClassName());
        assertTrue(a.isFinishing());
        // The dashboard the slides open takes its first-launch branch: the rating dialog, and the
        // first run ends.
        Robolectric.buildActivity(DashboardActivity.class, dashboard).setup();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(LocaleStore.prefs.getBoolean("isFirstTimeUser", true));
    }

    @Test
    public void backFollowsTheRemoteMode() {
        HowToUseActivity a = open();
        // Mode 2 ignores back. Mode 1 moves one slide on, from 0 to 1. Mode 0 opens the dashboard.
        MyApp.htuBackNavigationControl = 2;
        a.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(a.isFinishing());

        MyApp.htuBackNavigationControl = 1;
        a.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, a.pager.getCurrentItem());

        MyApp.htuBackNavigationControl = 0;
        a.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(DashboardActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
