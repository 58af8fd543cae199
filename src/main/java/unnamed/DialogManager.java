/*
 * Builds the rating dialog from its layout, gives each of the five stars a
 * DialogChoiceClickListener with that star's index, keeps the dialog in a static field and shows
 * it; the handlers answer with a toast or the store page.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.dashboard.activity.DashboardActivity;
import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The dashboard's first-launch rating dialog: five stars, 1-3 negative, 4-5 positive. */
public final class DialogManager {
    /**
     * Holds the dialog from the latest show call; a second call replaces it without dismissing the
     * first.
     */
    public static Dialog dialog;

    public static void show(DashboardActivity activity, Function1<? super Boolean, Unit> callback) {
        Dialog ratingDialog = new Dialog(activity);
        ratingDialog.setContentView(R.layout.dialog_dashboard_rating);
        int[] stars = {R.id.rateStar1, R.id.rateStar2, R.id.rateStar3, R.id.rateStar4, R.id.rateStar5};
        for (int i = 0; i < stars.length; i++) {
            // Indexes are zero-based, so rateStar1 passes 0 and rateStar5 passes 4.
            ratingDialog.findViewById(stars[i]).setOnClickListener(new DialogChoiceClickListener(activity, callback, (byte) i));
        }
        dialog = ratingDialog;
        ratingDialog.show();
    }

    /** A low rating is only thanked for. */
    public static void handleNegative(DashboardActivity activity) {
        Toast.makeText(activity, R.string.rating_thanks, Toast.LENGTH_SHORT).show();
    }

    /** A high rating opens the app's store page. */
    public static void handlePositive(DashboardActivity activity) {
        // With no app able to open the store URL the exception is only printed and the dashboard
        // stays as it was.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
