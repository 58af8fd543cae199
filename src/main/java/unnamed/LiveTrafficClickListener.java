/*
 * One click listener class for every live-traffic control; the kind chosen at construction picks
 * the action, and kinds above 4 all take screenshots.
 */
package unnamed;

import android.view.View;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.traffic.activity.LiveTrafficActivity;
import com.google.android.gms.maps.CameraUpdateFactory;

/** Live traffic: 0 back, 1 traffic layer on/off, 2 zoom in, 3 zoom out, 4 recentre, 5 screenshot. */
public final class LiveTrafficClickListener implements View.OnClickListener {
    public final LiveTrafficActivity activity;
    public final byte kind;

    public LiveTrafficClickListener(LiveTrafficActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Routes through the dispatcher so registered Back callbacks run, as with the
                // system Back.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                // Each tap flips the map's current setting, so the button needs no state of its
                // own.
                activity.map.setTrafficEnabled(!activity.map.isTrafficEnabled());
                return;
            case 2:
                activity.map.animateCamera(CameraUpdateFactory.zoomIn());
                return;
            case 3:
                activity.map.animateCamera(CameraUpdateFactory.zoomOut());
                return;
            case 4:
                // Recentring reruns the whole map setup, which can show the GPS prompt again
                // instead of moving the camera.
                activity.setupMap(activity.map, activity.binding.root);
                return;
            default:
                ClickHandler.screenshot(activity, activity.screenshotHelper);
                return;
        }
    }
}
