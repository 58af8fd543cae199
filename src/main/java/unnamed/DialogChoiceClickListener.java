package unnamed;

import android.app.Dialog;
import android.view.View;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.dashboard.activity.DashboardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DialogChoiceClickListener implements View.OnClickListener {
    public final byte kind;
    public final DashboardActivity activity;
    public final Function1<? super Boolean, Unit> callback;

    public DialogChoiceClickListener(DashboardActivity dashboardProvider, Function1<? super Boolean, Unit> dataCallback, byte b) {
        this.kind = b;
        this.activity = dashboardProvider;
        this.callback = dataCallback;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog;
        byte b = this.kind;
        Function1<? super Boolean, Unit> resultCallback = this.callback;
        DashboardActivity dashboardProvider = this.activity;
        switch (b) {
            case 0:
                DialogManager.handleNegative(dashboardProvider);
                resultCallback.invoke(Boolean.FALSE);
                dialog = DialogManager.dialog;
                if (dialog == null) {
                    return;
                }
                break;
            case 1:
                DialogManager.handleNegative(dashboardProvider);
                resultCallback.invoke(Boolean.FALSE);
                dialog = DialogManager.dialog;
                if (dialog == null) {
                    return;
                }
                break;
            case 2:
                DialogManager.handleNegative(dashboardProvider);
                resultCallback.invoke(Boolean.FALSE);
                dialog = DialogManager.dialog;
                if (dialog == null) {
                    return;
                }
                break;
            case 3:
                DialogManager.handlePositive(dashboardProvider);
                resultCallback.invoke(Boolean.TRUE);
                dialog = DialogManager.dialog;
                if (dialog == null) {
                    return;
                }
                break;
            default:
                DialogManager.handlePositive(dashboardProvider);
                resultCallback.invoke(Boolean.TRUE);
                dialog = DialogManager.dialog;
                if (dialog == null) {
                    return;
                }
                break;
        }
        dialog.dismiss();
    }
}
