/*
 * Routes dashboard button clicks by the byte action code fixed at construction. Most codes do not
 * navigate here. They pass a DashboardAction with a different byte code to
 * ActivityNavigator.checkPremium, using the navigator instance from the companion, and that action
 * does the rest. Three codes act directly: code 0 opens the offline map, code 5 starts
 * PremiumActivity with a key_premium extra, and code 7 shows a Coming Soon snackbar on the
 * binding's root view. Code 4 first stores "settings" in the activity's pendingAction.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.dashboard.activity.DashboardActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.premium.activity.PremiumActivity;

public final class DashboardClickListener implements View.OnClickListener {
    /**
     * Selects the branch onClick takes: codes 0 to 12 each have their own case, and any other
     * value falls to the default.
     */
    public final byte action;
    public final DashboardActivity activity;

    public DashboardClickListener(DashboardActivity activity, byte action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ActivityNavigator.Companion viewHelper = ActivityNavigator.companion;
        // Click codes are renumbered, not passed on unchanged. Click code 1 becomes
        // DashboardAction code 3, code 2 becomes 9 and code 10 becomes 2, so both numberings must
        // be kept in step when a case is added or changed.
        switch (action) {
            case 0:
                AppActions.openOfflineMap(activity);
                return;
            case 1:
                ActivityNavigator.checkPremium(viewHelper.getInstance(), activity, new DashboardAction(activity, (byte) 3));
                return;
            case 2:
                ActivityNavigator.checkPremium(viewHelper.getInstance(), activity, new DashboardAction(activity, (byte) 9));
                return;
            case 3:
                ActivityNavigator.checkPremium(viewHelper.getInstance(), activity, new DashboardAction(activity, (byte) 5));
                return;
            case 4:
                // Set before checkPremium is called, so the activity already holds the value by
                // the time the code-0 DashboardAction is handed over.
                activity.pendingAction = "settings";
                ActivityNavigator.checkPremium(viewHelper.getInstance(), activity, new DashboardAction(activity, (byte) 0));
                return;
            case 5:
                Intent intent = new Intent(activity, PremiumActivity.class);
                intent.putExtra("key_premium", "walk_from_main_premium");
                activity.startActivity(intent);
                return;
            case 6:
                ActivityNavigator.checkPremium(viewHelper.getInstance(), activity, new DashboardAction(activity, (byte) 4));
                return;
            case 7:
                SnackbarHelper.show(activity.binding.root, "Coming Soon");
                return;
            case 8:
                ActivityNavigator.checkPremium(viewHelper.getInstance(), activity, new DashboardAction(activity, (byte) 8));
                return;
            case 9:
                ActivityNavigator.checkPremium(viewHelper.getInstance(), activity, new DashboardAction(activity, (byte) 7));
                return;
            case 10:
                ActivityNavigator.checkPremium(viewHelper.getInstance(), activity, new DashboardAction(activity, (byte) 2));
                return;
            case 11:
                ActivityNavigator.checkPremium(viewHelper.getInstance(), activity, new DashboardAction(activity, (byte) 10));
                return;
            case 12:
                ActivityNavigator.checkPremium(viewHelper.getInstance(), activity, new DashboardAction(activity, (byte) 6));
                return;
            // Any code outside 0 to 12, including negative bytes, is forwarded as DashboardAction
            // code 1.
            default:
                ActivityNavigator.checkPremium(viewHelper.getInstance(), activity, new DashboardAction(activity, (byte) 1));
                return;
        }
    }
}
