/*
 * Receives the result of the notification-permission request, logs it, and, when permission is
 * granted, subscribes the device to the topic named by the fcm_topic string.
 */
package unnamed;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.onboard.activity.OnBoardActivity;
import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * OnBoardActivity's notification-permission answer (kind 14): when granted, the device is
 * subscribed to the FCM topic (MultiRoleCallback kind 11 takes the outcome).
 */
public final class PermissionCallback implements ActivityResultCallback<Boolean> {
    public final byte kind;
    public final OnBoardActivity activity;

    public PermissionCallback(OnBoardActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        // The answer is logged before the check, so a refusal still leaves a trace even though
        // nothing else happens.
        Log.d("permission", "granted: " + granted);
        // A subscription is started only on a grant. Its completion goes to a MultiRoleCallback of
        // kind 11, which receives the Task's outcome.
        if (granted) {
            FirebaseMessaging.getInstance().subscribeToTopic(activity.getString(R.string.fcm_topic))
                    .addOnCompleteListener(new MultiRoleCallback(activity, (byte) 11));
        }
    }
}
