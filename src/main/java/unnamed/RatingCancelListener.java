/*
 * Closes the rating dialog when Cancel is pressed.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/** The rating dialog's Cancel: the dialog closes without a rating. */
public final class RatingCancelListener implements View.OnClickListener {
    public final RatingDialogHelper helper;
    public final Activity activity;

    public RatingCancelListener(RatingDialogHelper helper, Activity activity) {
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The helper's rating is left as it was, so a star chosen before Cancel stays stored on
        // the helper.
        helper.dialog.dismiss();
    }
}
