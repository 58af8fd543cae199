/*
 * Handles the dashboard's activity results in one raw-typed callback, split by a kind fixed at
 * registration. Kind 0 reads the premium store after the offer returns; other kinds only log the
 * result.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.dashboard.activity.DashboardActivity;

/**
 * The dashboard's activity results: kind 0 is the premium offer's return (premiumLauncher), any
 * other kind the notification-permission answer.
 */
@SuppressWarnings("rawtypes")
public final class ResultCallback implements ActivityResultCallback {
    public final DashboardActivity activity;
    public final byte kind;

    public ResultCallback(DashboardActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * Raw typing lets one class serve launchers with different result types. Each kind must
     * therefore be registered with the result type its branch expects.
     */
    @Override
    public final void onActivityResult(Object result) {
        switch (kind) {
            case 0:
                // Back from the premium offer: a user who bought premium loses the premium icon
                // and gets the offline maps asked for.
                Log.d("DashboardActivity", "premium result: " + ((ActivityResult) result).getResultCode());
                if (LocaleStore.isPremium()) {
                    activity.binding.toolbarPremium.setVisibility(View.GONE);
                    AppActions.openMapsApp(activity);
                }
                return;
            default:
                // The result is only logged, whatever its type; granting changes nothing else
                // here.
                Log.d("permission", "notification permission granted: " + result);
                return;
        }
    }
}
