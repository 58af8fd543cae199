/*
 * Builds and starts a feedback email to the app's feedback address.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;

/** Settings' Feedback row: an e-mail to the app's feedback address, in the user's mail app. */
public final class SettingsHelper {
    public static void sendFeedback(Activity activity) {
        // ACTION_SENDTO with a mailto URI is offered only to email apps.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.feedback_email)));
        // The subject reads "<feedback_subject> - <app_name>".
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.feedback_subject) + " - " + activity.getString(R.string.app_name));
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
