/*
 * Routes the driving-route screen's buttons by kind: back, camera zoom, a map reset through
 * setupMap, or navigation to the text typed in the search field. The activity's map and binding
 * are read at click time, so the map must be set before the zoom or recentre buttons are pressed.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.driving.activity.DrivingRouteActivity;
import com.google.android.gms.maps.CameraUpdateFactory;

/** Driving route: 0 and 1 back, 2 zoom in, 3 zoom out, 4 recentre, 5 navigate to the searched place. */
public final class ActionClickListener implements View.OnClickListener {
    public final DrivingRouteActivity activity;
    public final byte kind;

    public ActionClickListener(DrivingRouteActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
            case 1:
                // Goes through the dispatcher, so any Back callback the screen registered runs
                // instead of a plain finish.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 2:
                activity.map.animateCamera(CameraUpdateFactory.zoomIn());
                return;
            case 3:
                activity.map.animateCamera(CameraUpdateFactory.zoomOut());
                return;
            case 4:
                activity.setupMap(activity.map, (View) activity.binding.root);
                return;
            default:
                // Every kind above 4 lands here, not only 5.
                ClickHandler.navigate(activity, ((TextView) activity.binding.searchPlaces).getText());
                return;
        }
    }
}
