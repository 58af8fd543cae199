/*
 * Handles a click on a dialog button by calling DialogManager and reporting the choice to a
 * callback. The byte kind picks the outcome: 0, 1 and 2 call handleNegative and pass false, and
 * any other value calls handlePositive and passes true. Each branch then reads the static
 * DialogManager.dialog and dismisses it if it is set.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.dashboard.activity.DashboardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DialogChoiceClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values above 2 and negative byte values both take the default
     * branch, which is positive.
     */
    public final byte kind;
    public final DashboardActivity activity;
    public final Function1<? super Boolean, Unit> callback;

    public DialogChoiceClickListener(DashboardActivity activity, Function1<? super Boolean, Unit> callback, byte kind) {
        this.kind = kind;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog;
        // The static dialog field is read after the callback has run, so a callback that replaces
        // or clears DialogManager.dialog changes which dialog, if any, is dismissed.
        switch (kind) {
            case 0:
                DialogManager.handleNegative(activity);
                callback.invoke(Boolean.FALSE);
                dialog = DialogManager.dialog;
                if (dialog == null) {
                    return;
                }
                break;
            case 1:
                DialogManager.handleNegative(activity);
                callback.invoke(Boolean.FALSE);
                dialog = DialogManager.dialog;
                if (dialog == null) {
                    return;
                }
                break;
            case 2:
                DialogManager.handleNegative(activity);
                callback.invoke(Boolean.FALSE);
                dialog = DialogManager.dialog;
                if (dialog == null) {
                    return;
                }
                break;
            case 3:
                DialogManager.handlePositive(activity);
                callback.invoke(Boolean.TRUE);
                dialog = DialogManager.dialog;
                if (dialog == null) {
                    return;
                }
                break;
            default:
                DialogManager.handlePositive(activity);
                callback.invoke(Boolean.TRUE);
                dialog = DialogManager.dialog;
                if (dialog == null) {
                    return;
                }
                break;
        }
        dialog.dismiss();
    }
}
