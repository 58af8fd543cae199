/*
 * Handles the route finder's buttons: back, opening directions in a maps app, and recentring the
 * map, selected by a kind fixed at construction.
 */
package unnamed;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.finder.activity.RouteFinderActivity;
import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;

/** Route finder: 0 back, 1 directions from the starting address to the searched place, 2 recentre. */
public final class RouteFinderClickListener implements View.OnClickListener {
    public final RouteFinderActivity activity;
    public final byte kind;

    public RouteFinderClickListener(RouteFinderActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1: {
                // Both fields are trimmed, so text made only of spaces counts as empty.
                String start = ((TextView) activity.binding.startingDestination).getText().toString().trim();
                String destination = ((TextView) activity.binding.searchPlaces).getText().toString().trim();
                // Only the destination is required. An empty start is still sent, as an empty
                // origin parameter.
                if (destination.isEmpty()) {
                    SnackbarHelper.show((View) activity.binding.root, activity.getString(R.string.search_place_first));
                    return;
                }
                // Uri.encode escapes each value, so a start of "Main St, 5" becomes
                // "Main%20St%2C%205" and cannot break the query string.
                ClickHandler.openMaps(activity, Uri.parse("https://www.google.com/maps/dir/?api=1&origin=" + Uri.encode(start)
                        + "&destination=" + Uri.encode(destination)));
                return;
            }
            default:
                // Every kind other than 0 and 1 recentres, passing the screen's current googleMap
                // to setupMap.
                activity.setupMap(activity.googleMap, (View) activity.binding.root);
                return;
        }
    }
}
