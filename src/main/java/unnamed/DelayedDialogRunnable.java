/*
 * Runnable that closes the helper's rating dialog and, in mode 1 only, opens the app's store
 * listing through an ACTION_VIEW intent built from the package name.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

/**
 * Ends the rating dialog after a submit: mode 0 (one to three stars) closes it, mode 1 (four or
 * five stars) closes it and opens the app's store page.
 */
public final class DelayedDialogRunnable implements Runnable {
    public final Activity activity;
    public final RatingDialogHelper helper;
    public final byte mode;

    public DelayedDialogRunnable(Activity activity, RatingDialogHelper helper, byte mode) {
        this.activity = activity;
        this.helper = helper;
        this.mode = mode;
    }

    @Override
    public final void run() {
        Dialog dialog = helper.dialog;
        // A null dialog is skipped, so mode 1 still opens the store.
        if (dialog != null) {
            dialog.dismiss();
        }
        if (mode == 1) {
            // With no app for the market scheme startActivity throws; the error is only printed
            // and the dialog stays closed.
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
