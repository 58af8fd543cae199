/*
 * Click listener that takes the click and does nothing, so the view stays clickable without any
 * action.
 */
package unnamed;

import android.view.View;

/**
 * PremiumActivityTrial's continue button: the trial screen sells nothing itself, so a click takes
 * the touch and starts no purchase.
 */
public final class ViewClickNoOp implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // No purchase starts from the trial screen.
    }
}
