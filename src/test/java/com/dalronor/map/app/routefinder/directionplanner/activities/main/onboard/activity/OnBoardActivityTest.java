/*
 * Checks the onboarding pager and its tab indicator, and that Next on the last slide opens the
 * dashboard. It also checks that granting the notification permission subscribes the app to the
 * messaging topic named by fcm_topic. The activity is opened with the extra From=Splash. The
 * permission result is delivered by hand, because Robolectric records the request but never
 * answers it. Subscription state is read back with isSubscribed before and after.
 */
package com.dalronor.map.app.routefinder.directionplanner.activities.main.onboard.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.dashboard.activity.DashboardActivity;
import com.dalronor.map.app.routefinder.directionplanner.ads.MyApp;
import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;


@RunWith(RobolectricTestRunner.class)
public class OnBoardActivityTest {

    /** Fresh process state: the topic subscriptions of earlier tests' screens are gone. */
    @Before
    public void freshMessaging() {
        // Setting the static instance to null makes getInstance build a new object.
        ReflectionHelpers.setStaticField(FirebaseMessaging.class, "instance", null);
    }

    @Test
    public void slidesShowNextWalksThemAndAGrantedPermissionSubscribesTheTopic() {
        Intent intent = new Intent(MyApp.appContext, OnBoardActivity.class).putExtra("From", "Splash");
        OnBoardActivity a = Robolectric.buildActivity(OnBoardActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager2 pager = (ViewPager2) a.binding.viewPager;
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(3, ((TabLayout) a.binding.tabLayout).getTabCount());

        View next = (View) a.binding.nextButton;
        next.performClick();
        next.performClick();
        // Two taps from slide 0 reach index 2, the last, and the selected tab follows the pager.
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, ((TabLayout) a.binding.tabLayout).getSelectedTabPosition());
        a.getOnBackPressedDispatcher().onBackPressed();
        // Back on the last slide leaves the activity open.
        assertFalse(a.isFinishing());
        next.performClick();
        assertEquals(DashboardActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        assertEquals("android.permission.POST_NOTIFICATIONS", request.requestedPermissions[0]);
        String topic = a.getString(R.string.fcm_topic);
        // Nothing is subscribed before the result arrives, so the subscription checked below comes
        // from the grant.
        assertFalse(FirebaseMessaging.getInstance().isSubscribed(topic));
        // The grant also makes a later permission check by the activity report granted. The
        // request's own code and permissions are passed back with the result.
        shadowOf(a).grantPermissions("android.permission.POST_NOTIFICATIONS");
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        // Idling runs the subscription work posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(FirebaseMessaging.getInstance().isSubscribed(topic));
    }
}
