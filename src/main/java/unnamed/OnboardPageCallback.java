/*
 * Routes ViewPager2 page events in one of two modes, chosen by which constructor ran. Kind 0
 * passes each event on to every callback in its list. Kind 1 drives the onboarding screen of
 * HowToUseActivity, and only a page selection does any work in that mode. On each selection it
 * logs an analytics event and marks the matching dot indicator. On page 1 it may also ask for
 * notification permission. It then shows or hides the ad container and posts a NextLabelRunnable
 * whose code depends on the page, premium status, connectivity and MyApp.htuScreensControl.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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

public final class OnboardPageCallback extends ViewPager2.OnPageChangeCallback {
    // kind 0: target is a list of callbacks to dispatch to; kind 1: target is the onboarding activity
    public final byte kind;
    /**
     * Holds an ArrayList of callbacks when kind is 0 and the HowToUseActivity when kind is 1, so
     * each method casts it according to kind before using it.
     */
    public final Object target;

    @Override
    public final void onPageSelected(int position) {
        // Any kind other than 0 takes the default branch and treats target as the activity, which
        // matches the two values the constructors set.
        switch (this.kind) {
            case 0:
                try {
                    // The list is raw, so each element is cast at dispatch time, and an entry that
                    // is not an OnPageChangeCallback throws ClassCastException there.
                    ArrayList callbacks = (ArrayList) this.target;
                    // The size is read once before the loop. A callback that adds or removes
                    // entries while the loop runs surfaces as ConcurrentModificationException,
                    // which is rethrown as IllegalStateException.
                    for (int size = callbacks.size(), i = 0; i < size; i++) {
                        ((ViewPager2.OnPageChangeCallback)callbacks.get(i)).onPageSelected(position);
                    }
                }
                catch (ConcurrentModificationException ex) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", ex);
                }
                // Returning here keeps the list dispatcher from falling into the activity branch
                // below.
                return;
            default:
                HowToUseActivity howToUseActivity = (HowToUseActivity) this.target;
                FirebaseAnalytics firebaseAnalytics;
                boolean connected;
                // Writes the ad-control flag to the log at error level on every page selection.
                Log.e("nativeidddd", "changeColor: " + MyApp.onboardingScreensAdControl);
                // The dot indicator and page event follow viewPager's current item, not position.
                // The ad-layout visibility below uses position.
                switch (howToUseActivity.pager.getCurrentItem()) {
                    // Each page logs its own analytics event and then marks its own dot as
                    // selected and the other two as unselected; for example, item 1 selects
                    // imgCircle2.
                    case 0:
                        firebaseAnalytics = FirebaseAnalytics.getInstance(howToUseActivity);
                        // A failure while logging to analytics is printed and ignored, so the dot
                        // indicators still update.
                        try {
                            Bundle bundle = new Bundle();
                            bundle.putString("item_name", "OB1_onCreate");
                            firebaseAnalytics.logEvent("OB1_onCreate", bundle);
                            Log.d("callFrom", "analytics: OB1_onCreate");
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                        ((ImageView)howToUseActivity.getBinding().imgCircle1).setImageResource(R.drawable.ic_dot_selected);
                        ((ImageView)howToUseActivity.getBinding().imgCircle2).setImageResource(R.drawable.ic_dot_unselected);
                        ((ImageView)howToUseActivity.getBinding().imgCircle3).setImageResource(R.drawable.ic_dot_unselected);
                        break;
                    case 1:
                        firebaseAnalytics = FirebaseAnalytics.getInstance(howToUseActivity);
                        try {
                            Bundle bundle = new Bundle();
                            bundle.putString("item_name", "OB2_onCreate");
                            firebaseAnalytics.logEvent("OB2_onCreate", bundle);
                            Log.d("callFrom", "analytics: OB2_onCreate");
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                        ((ImageView)howToUseActivity.getBinding().imgCircle1).setImageResource(R.drawable.ic_dot_unselected);
                        ((ImageView)howToUseActivity.getBinding().imgCircle3).setImageResource(R.drawable.ic_dot_unselected);
                        ((ImageView)howToUseActivity.getBinding().imgCircle2).setImageResource(R.drawable.ic_dot_selected);
                        // POST_NOTIFICATIONS is a runtime permission only from API 33. A
                        // granted permission skips the request.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            if (ContextCompat.checkSelfPermission(howToUseActivity, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                                // The activity's permissionRequestCode is passed so the permission
                                // result that comes back to the activity carries that same code.
                                ActivityCompat.requestPermissions(howToUseActivity, new String[] { "android.permission.POST_NOTIFICATIONS" }, howToUseActivity.permissionRequestCode);
                            }
                        }
                        break;
                    case 2:
                        firebaseAnalytics = FirebaseAnalytics.getInstance(howToUseActivity);
                        try {
                            final Bundle bundle = new Bundle();
                            bundle.putString("item_name", "OB3_onCreate");
                            firebaseAnalytics.logEvent("OB3_onCreate", bundle);
                            Log.d("callFrom", "analytics: OB3_onCreate");
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                        ((ImageView)howToUseActivity.getBinding().imgCircle1).setImageResource(R.drawable.ic_dot_unselected);
                        ((ImageView)howToUseActivity.getBinding().imgCircle2).setImageResource(R.drawable.ic_dot_unselected);
                        ((ImageView)howToUseActivity.getBinding().imgCircle3).setImageResource(R.drawable.ic_dot_selected);
                        break;
                }
                // With the ad-control flag on, the container shows on positions 0 and 2 and hides
                // on position 1; with it off the rule flips, so position 1 shows it and the others
                // hide it.
                if (MyApp.onboardingScreensAdControl) {
                    if (position == 0 || position == 2) {
                        ((ConstraintLayout)howToUseActivity.getBinding().mainContainer).setVisibility(View.VISIBLE);
                    }
                    else {
                        ((ConstraintLayout)howToUseActivity.getBinding().mainContainer).setVisibility(View.GONE);
                    }
                }
                else if (position == 1) {
                    ((ConstraintLayout)howToUseActivity.getBinding().mainContainer).setVisibility(View.VISIBLE);
                }
                else {
                    ((ConstraintLayout)howToUseActivity.getBinding().mainContainer).setVisibility(View.GONE);
                }
                // The label code is picked in this order: the last page (item 2) gives 2, then a
                // premium user gives 3, then being offline gives 3, and only otherwise does
                // htuScreensControl decide.
                if (((ViewPager2)howToUseActivity.getBinding().viewPager).getCurrentItem() == 2) {
                    howToUseActivity.runOnUiThread(new NextLabelRunnable(howToUseActivity, (byte)2));
                }
                else if (howToUseActivity.premium) {
                    howToUseActivity.runOnUiThread(new NextLabelRunnable(howToUseActivity, (byte)3));
                }
                else {
                    // The string "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
                    final ConnectivityManager connectivityManager = (ConnectivityManager)howToUseActivity.getSystemService("connectivity");
                    // From API 29 the active network counts as connected only if it has a
                    // cellular, Wi-Fi or Ethernet transport; null capabilities, as when there is
                    // no active network, count as offline.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        final NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                        connected = networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
                        if (!connected) {
                            howToUseActivity.runOnUiThread(new NextLabelRunnable(howToUseActivity, (byte)3));
                            return;
                        }
                    }
                    else {
                        // Before API 29 the NetworkInfo of the active network is used, and any
                        // exception during the check is treated as offline.
                        try {
                            final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                            connected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
                        }
                        catch (Exception exception) {
                            exception.printStackTrace();
                            connected = false;
                        }
                        if (!connected) {
                            howToUseActivity.runOnUiThread(new NextLabelRunnable(howToUseActivity, (byte)3));
                            return;
                        }
                    }
                    // Mode 1 hides all three dots and uses code 4. Mode 2 hides the third dot and
                    // uses code 5 on item 1, else 6. Mode 3 uses code 7, and any other value uses
                    // 0. For example, mode 2 on item 0 hides imgCircle3 and posts code 6.
                    final long mode = MyApp.htuScreensControl;
                    if (mode == 1L) {
                        ((ImageView)howToUseActivity.getBinding().imgCircle1).setVisibility(View.GONE);
                        ((ImageView)howToUseActivity.getBinding().imgCircle2).setVisibility(View.GONE);
                        ((ImageView)howToUseActivity.getBinding().imgCircle3).setVisibility(View.GONE);
                        howToUseActivity.runOnUiThread(new NextLabelRunnable(howToUseActivity, (byte)4));
                    }
                    else if (mode == 2L) {
                        ((ImageView)howToUseActivity.getBinding().imgCircle3).setVisibility(View.GONE);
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
    public void onPageScrollStateChanged(int state) {
        // Only kind 0 forwards scroll-state changes; after the loop, case 0 falls through into
        // case 1 and returns.
        switch (this.kind) {
            case 0:
                try {
                    final ArrayList callbacks = (ArrayList) this.target;
                    for (int size = callbacks.size(), i = 0; i < size; i++) {
                        ((ViewPager2.OnPageChangeCallback)callbacks.get(i)).onPageScrollStateChanged(state);
                    }
                }
                catch (ConcurrentModificationException ex) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", ex);
                }
            // Kind 1 ignores scroll-state changes, and this case is also where the dispatch loop
            // above ends by falling through.
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
        // As with scroll state, only kind 0 forwards scroll progress, falling through to the
        // return once the loop ends.
        switch (this.kind) {
            case 0:
                try {
                    final ArrayList callbacks = (ArrayList) this.target;
                    for (int size = callbacks.size(), i = 0; i < size; i++) {
                        ((ViewPager2.OnPageChangeCallback)callbacks.get(i)).onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                }
                catch (ConcurrentModificationException ex) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", ex);
                }
            case 1:
                return;
            default:
        }
        return;
    }

    /**
     * Sets kind 1, so the callback drives the given onboarding activity and reacts only to page
     * selection.
     */
    public OnboardPageCallback(final HowToUseActivity target) {
        this.kind = 1;
        this.target = target;
    }
    
    /**
     * Sets kind 0 with an empty list of initial capacity 3, so dispatch does nothing until
     * callbacks are added to target.
     */
    public OnboardPageCallback() {
        this.kind = 0;
        this.target = new ArrayList(3);
    }
}
