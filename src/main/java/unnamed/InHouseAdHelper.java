/*
 * Static state for the full-screen in-house ad plus two view helpers: one inflates the ad layout
 * tagged with its type, the other pins the close cross to a top corner and reveals it later.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;

import java.lang.ref.Reference;

/** The full-screen in-house ad (the back-fill when no interstitial is loaded): its state and view. */
public final class InHouseAdHelper {
    public static boolean isAdShowing;
    public static Reference adViewRef;
    public static Dialog loadingDialog;

    /** The ad's view for its type; AdLoadingRunnable fills it and puts it over the screen. */
    public static View createAdView(String adType, Activity activity) {
        // Inflated detached, with no parent, so the XML root's layout params are dropped until the
        // view is added somewhere.
        View view = activity.getLayoutInflater().inflate(R.layout.iha_inter_ad_view, null, false);
        view.setTag(adType);
        return view;
    }

    /** Puts the close cross on the given side and shows it after timerSeconds. */
    public static void addCloseButton(View adView, String position, long timerSeconds) {
        if (adView == null) {
            return;
        }
        View close = adView.findViewById(R.id.ihaClose);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) close.getLayoutParams();
        // Always at the top; "left" picks START and any other value, null included, picks END.
        params.gravity = Gravity.TOP | ("left".equals(position) ? Gravity.START : Gravity.END);
        close.setLayoutParams(params);
        close.setVisibility(View.INVISIBLE);
        // The delay is in seconds, so 5 waits 5000 ms and 0 runs it on the next message loop pass.
        adView.postDelayed(new ViewRemovalAction(null, close, null, (byte) 0), timerSeconds * 1000L);
    }
}
