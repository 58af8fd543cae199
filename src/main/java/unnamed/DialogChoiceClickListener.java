package unnamed;

import android.app.Dialog;
import android.view.View;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.dashboard.activity.DashboardActivity;

public final class DialogChoiceClickListener implements View.OnClickListener {
    public final byte kind;
    public final DashboardActivity activity;
    public final fj0 callback;

    public DialogChoiceClickListener(DashboardActivity dashboardProvider, fj0 dataCallback, byte b) {
        this.kind = b;
        this.activity = dashboardProvider;
        this.callback = dataCallback;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog;
        byte b = this.kind;
        fj0 resultCallback = this.callback;
        DashboardActivity dashboardProvider = this.activity;
        switch (b) {
            case 0:
                DialogManager.handleNegative(dashboardProvider);
                resultCallback.f(Boolean.FALSE);
                dialog = DialogManager.dialog;
                if (dialog == null) {
                    return;
                }
                break;
            case 1:
                DialogManager.handleNegative(dashboardProvider);
                resultCallback.f(Boolean.FALSE);
                dialog = DialogManager.dialog;
                if (dialog == null) {
                    return;
                }
                break;
            case 2:
                DialogManager.handleNegative(dashboardProvider);
                resultCallback.f(Boolean.FALSE);
                dialog = DialogManager.dialog;
                if (dialog == null) {
                    return;
                }
                break;
            case 3:
                DialogManager.handlePositive(dashboardProvider);
                resultCallback.f(Boolean.TRUE);
                dialog = DialogManager.dialog;
                if (dialog == null) {
                    return;
                }
                break;
            default:
                DialogManager.handlePositive(dashboardProvider);
                resultCallback.f(Boolean.TRUE);
                dialog = DialogManager.dialog;
                if (dialog == null) {
                    return;
                }
                break;
        }
        dialog.dismiss();
    }
}
