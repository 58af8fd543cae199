/*
 * Click listener that dismisses the dialog for any button; both branches on variant do the same
 * thing, so neither which nor variant changes the outcome.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
    public final byte variant;

    public DismissListener(byte variant) {
        this.variant = variant;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (variant) {
            case 0:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
