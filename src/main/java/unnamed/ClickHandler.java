/*
 * Click listener for the map screens, where kind picks Back or the screen's main action, plus
 * static steps that other map code calls. The main action depends on the activity's type:
 * ShareMapActivity takes a screenshot through its screenshotHelper, and any other MapBaseActivity
 * opens Street View at MapBaseActivity's last coordinates. openMaps and navigate both send an
 * ACTION_VIEW intent and show a snackbar when no app can take it.
 */
package unnamed;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.map.activity.ShareMapActivity;
import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;

/**
 * Share map (0 back, 1 screenshot) and street view (0 back, 1 open Street View at the last
 * location). Also the map screens' shared steps: the screenshot with its storage permission (101,
 * below API 29 only) and opening the maps app.
 */
public final class ClickHandler implements View.OnClickListener {
    public final MapBaseActivity activity;
    public final byte kind;

    public ClickHandler(MapBaseActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Going through the dispatcher runs any registered Back callbacks, as a system
                // Back press would.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                if (activity instanceof ShareMapActivity) {
                    screenshot(activity, ((ShareMapActivity) activity).screenshotHelper);
                } else {
                    // For example, a latitude of 51.5 and a longitude of -0.12 give
                    // "google.streetview:cbll=51.5,-0.12".
                    openMaps(activity, Uri.parse("google.streetview:cbll=" + MapBaseActivity.lastLatitude + "," + MapBaseActivity.lastLongitude));
                }
                return;
        }
    }

    static void screenshot(MapBaseActivity activity, ActivityLayoutBinding helper) {
        // Below API 29 a missing grant starts the request with code 101 and returns, so that click
        // takes no screenshot.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
            return;
        }
        helper.takeScreenshot();
    }

    static void openMaps(MapBaseActivity activity, Uri uri) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            SnackbarHelper.show(activity.findViewById(android.R.id.content), activity.getString(R.string.no_maps_app));
        }
    }

    /** Driving navigation to the searched place; an empty search asks for a place first. */
    static void navigate(MapBaseActivity activity, CharSequence place) {
        // Text of only spaces counts as empty; the trimmed text is encoded, e.g. "Main St" becomes
        // "Main%20St".
        if (place.toString().trim().isEmpty()) {
            SnackbarHelper.show(activity.findViewById(android.R.id.content), activity.getString(R.string.search_place_first));
            return;
        }
        openMaps(activity, Uri.parse("google.navigation:q=" + Uri.encode(place.toString().trim())));
    }
}
