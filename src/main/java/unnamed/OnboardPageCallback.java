package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.onboard.activity.HowToUseActivity;
import com.dalronor.map.app.routefinder.directionplanner.ads.MyApp;
import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

/**
 * One class serves two roles, chosen by kind. The no-arg constructor builds a fan-out list with
 * kind 0. The activity constructor builds the onboarding page handler with kind 1.
 */
public final class OnboardPageCallback extends ViewPager2.OnPageChangeCallback {
    // kind 0: target is a list of callbacks to dispatch to; kind 1: target is the onboarding activity
    public final byte kind;
    public final Object target;

    @Override
    public final void onPageSelected(int n) {
        // Any kind other than 0 takes the default branch and casts target to HowToUseActivity.
        switch (this.kind) {
            case 0:
                try {
                    ArrayList target = (ArrayList) this.target;
                    // The size is read once before the loop. A callback that adds or removes
                    // entries while the loop runs surfaces as ConcurrentModificationException,
                    // which is rethrown as IllegalStateException.
                    for (int size = target.size(), i = 0; i < size; i++) {
                        ((ViewPager2.OnPageChangeCallback)target.get(i)).onPageSelected(n);
                    }
                }
                catch (ConcurrentModificationException ex) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", ex);
                }
                return;
            default:
                HowToUseActivity howToUseActivity = (HowToUseActivity) this.target;
                FirebaseAnalytics firebaseAnalytics;
                boolean b;
                Log.e("nativeidddd", "changeColor: " + MyApp.onboardingScreensAdControl);
                // The dot indicator and page event follow viewPager's current item, not n. The
                // ad-layout visibility below uses n.
                switch (howToUseActivity.pager.getCurrentItem()) {
                    case 0:
                        firebaseAnalytics = FirebaseAnalytics.getInstance(howToUseActivity);
                        // Failures while recording the page event are caught and printed, so the
                        // dot update still runs.
                        try {
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("item_name", "OB1_onCreate");
                            firebaseAnalytics.logEvent("OB1_onCreate", bundle2);
                            Log.d("callFrom", "analytics: OB1_onCreate");
                        }
                        catch (Exception ex2) {
                            ex2.printStackTrace();
                        }
                        ((ImageView)howToUseActivity.getBinding().imgCircle1).setImageResource(R.drawable.ic_dot_selected);
                        ((ImageView)howToUseActivity.getBinding().imgCircle2).setImageResource(R.drawable.ic_dot_unselected);
                        ((ImageView)howToUseActivity.getBinding().imgCircle3).setImageResource(R.drawable.ic_dot_unselected);
                        break;
                    case 1:
                        firebaseAnalytics = FirebaseAnalytics.getInstance(howToUseActivity);
                        try {
                            Bundle bundle3 = new Bundle();
                            bundle3.putString("item_name", "OB2_onCreate");
                            firebaseAnalytics.logEvent("OB2_onCreate", bundle3);
                            Log.d("callFrom", "analytics: OB2_onCreate");
                        }
                        catch (Exception exception2) {
                            exception2.printStackTrace();
                        }
                        ((ImageView)howToUseActivity.getBinding().imgCircle1).setImageResource(R.drawable.ic_dot_unselected);
                        ((ImageView)howToUseActivity.getBinding().imgCircle3).setImageResource(R.drawable.ic_dot_unselected);
                        ((ImageView)howToUseActivity.getBinding().imgCircle2).setImageResource(R.drawable.ic_dot_selected);
                        // POST_NOTIFICATIONS is a runtime permission only from API 33. A
                        // checkPermission result of 0 is treated as granted, and only then is the
                        // request skipped.
                        if (Build.VERSION.SDK_INT >= 33) {
                            b = (ContextCompat.checkSelfPermission(howToUseActivity, "android.permission.POST_NOTIFICATIONS") == 0);
                            if (!b) {
                                ActivityCompat.requestPermissions(howToUseActivity, new String[] { "android.permission.POST_NOTIFICATIONS" }, howToUseActivity.permissionRequestCode);
                            }
                        }
                        break;
                    case 2:
                        firebaseAnalytics = FirebaseAnalytics.getInstance(howToUseActivity);
                        try {
                            final Bundle bundle4 = new Bundle();
                            bundle4.putString("item_name", "OB3_onCreate");
                            firebaseAnalytics.logEvent("OB3_onCreate", bundle4);
                            Log.d("callFrom", "analytics: OB3_onCreate");
                        }
                        catch (Exception exception3) {
                            exception3.printStackTrace();
                        }
                        ((ImageView)howToUseActivity.getBinding().imgCircle1).setImageResource(R.drawable.ic_dot_unselected);
                        ((ImageView)howToUseActivity.getBinding().imgCircle2).setImageResource(R.drawable.ic_dot_unselected);
                        ((ImageView)howToUseActivity.getBinding().imgCircle3).setImageResource(R.drawable.ic_dot_selected);
                        break;
                }
                // With native ads enabled, the ad layout is VISIBLE (0) on pages 0 and 2 and GONE
                // (8) on page 1. With them disabled, it is visible only on page 1.
                if (MyApp.onboardingScreensAdControl) {
                    if (n == 0 || n == 2) {
                        ((ConstraintLayout)howToUseActivity.getBinding().mainContainer).setVisibility(0);
                    }
                    else {
                        ((ConstraintLayout)howToUseActivity.getBinding().mainContainer).setVisibility(8);
                    }
                }
                else if (n == 1) {
                    ((ConstraintLayout)howToUseActivity.getBinding().mainContainer).setVisibility(0);
                }
                else {
                    ((ConstraintLayout)howToUseActivity.getBinding().mainContainer).setVisibility(8);
                }
                // The last page always gets code 2, checked before premium and connectivity.
                // Premium users get code 3 with no network check.
                if (((ViewPager2)howToUseActivity.getBinding().viewPager).getCurrentItem() == 2) {
                    howToUseActivity.runOnUiThread(new NextLabelRunnable(howToUseActivity, (byte)2));
                }
                else if (howToUseActivity.premium) {
                    howToUseActivity.runOnUiThread(new NextLabelRunnable(howToUseActivity, (byte)3));
                }
                else {
                    final Object systemService = howToUseActivity.getSystemService("connectivity");
                    final ConnectivityManager connectivityManager = (ConnectivityManager)systemService;
                    // On API 29 and above the active network's capabilities are checked. Older
                    // releases use getActiveNetworkInfo.
                    if (Build.VERSION.SDK_INT >= 29) {
                        final NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                        // cellular, wifi or ethernet
                        b = networkCapabilities != null && (networkCapabilities.hasTransport(0)
                                || networkCapabilities.hasTransport(1)
                                || networkCapabilities.hasTransport(3));
                        if (!b) {
                            // No usable transport gets the same code 3 as premium. The method
                            // returns early, so onboardAdMode is never read.
                            howToUseActivity.runOnUiThread(new NextLabelRunnable(howToUseActivity, (byte)3));
                            return;
                        }
                    }
                    else {
                        try {
                            final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                            b = activeNetworkInfo != null && activeNetworkInfo.isConnected();
                        }
                        catch (Exception exception) {
                            exception.printStackTrace();
                            // A failed connectivity query counts as offline.
                            b = false;
                        }
                        if (!b) {
                            howToUseActivity.runOnUiThread(new NextLabelRunnable(howToUseActivity, (byte)3));
                            return;
                        }
                    }
                    final long mode = MyApp.htuScreensControl;
                    // Mode 1 hides all three dots. Mode 2 hides only the third dot and picks code
                    // 5 on page 1 or code 6 otherwise. Mode 3 gets code 7, and any other value
                    // gets code 0.
                    if (mode == 1L) {
                        ((ImageView)howToUseActivity.getBinding().imgCircle1).setVisibility(8);
                        ((ImageView)howToUseActivity.getBinding().imgCircle2).setVisibility(8);
                        ((ImageView)howToUseActivity.getBinding().imgCircle3).setVisibility(8);
                        howToUseActivity.runOnUiThread(new NextLabelRunnable(howToUseActivity, (byte)4));
                    }
                    else if (mode == 2L) {
                        ((ImageView)howToUseActivity.getBinding().imgCircle3).setVisibility(8);
                        if (((ViewPager2)howToUseActivity.getBinding().viewPager).getCurrentItem() == 1) {
                            howToUseActivity.runOnUiThread(new NextLabelRunnable(howToUseActivity, (byte)5));
                        }
                        else {
                            howToUseActivity.runOnUiThread(new NextLabelRunnable(howToUseActivity, (byte)6));
                        }
                    }
                    else if (mode == 3L) {
                        howToUseActivity.runOnUiThread(new NextLabelRunnable(howToUseActivity, (byte)7));
                    }
                    else {
                        howToUseActivity.runOnUiThread(new NextLabelRunnable(howToUseActivity, (byte)0));
                    }
                }
                return;
        }
    }

    @Override
    public void onPageScrollStateChanged(int n) {
        switch (this.kind) {
            case 0:
                try {
                    final ArrayList target = (ArrayList) this.target;
                    for (int size = target.size(), i = 0; i < size; i++) {
                        ((ViewPager2.OnPageChangeCallback)target.get(i)).onPageScrollStateChanged(n);
                    }
                }
                catch (ConcurrentModificationException ex) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", ex);
                }
            // Case 0 falls through to this return after dispatching. kind 1 ignores scroll-state
            // changes.
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public void onPageScrolled(final int n, final float n2, final int n3) {
        switch (this.kind) {
            case 0:
                try {
                    final ArrayList target = (ArrayList) this.target;
                    for (int size = target.size(), i = 0; i < size; i++) {
                        ((ViewPager2.OnPageChangeCallback)target.get(i)).onPageScrolled(n, n2, n3);
                    }
                }
                catch (ConcurrentModificationException ex) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", ex);
                }
            // Case 0 falls through here after dispatching. The activity handler does nothing on
            // scroll offsets.
            case 1:
                return;
            default:
        }
        return;
    }

    public OnboardPageCallback(final HowToUseActivity target) {
        this.kind = 1;
        this.target = target;
    }
    
    public OnboardPageCallback() {
        this.kind = 0;
        // Initial capacity of 3. The list grows as callbacks are added.
        this.target = new ArrayList(3);
    }
}
