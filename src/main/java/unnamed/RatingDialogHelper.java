/*
 * Holds the rating dialog's binding, the dialog itself and the chosen rating, so the star, cancel
 * and submit listeners can share this state.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

/**
 * The rate-us dialog helper (log tag "BaseActivity"), built lazily by the screens (LazyInitializer 1 and
 * 16). attach() builds the dialog over the rating layout; a star sets the rating (1-5;
 * 0 = none yet); Submit is ClickActionListener kind 0, Cancel is RatingCancelListener.
 */
public final class RatingDialogHelper {
    public RatingBinding ratingBinding;
    public Dialog dialog;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Starts at 0, meaning no star has been picked yet. RatingStarListener sets it to 1 through 5.
     */
    public byte rating;

    /**
     * Must run before the dialog is shown or a star is clicked, since those use ratingBinding and
     * dialog. Calling it again replaces both with new instances.
     */
    public final void attach(Activity activity) {
        ratingBinding = RatingBinding.inflate(activity.getLayoutInflater());
        dialog = new Dialog(activity);
        dialog.setContentView(ratingBinding.root);
        // Each star gets a listener carrying its own count, so the fourth star sets a rating of 4.
        ratingBinding.star1.setOnClickListener(new RatingStarListener(this, (byte) 1));
        ratingBinding.star2.setOnClickListener(new RatingStarListener(this, (byte) 2));
        ratingBinding.star3.setOnClickListener(new RatingStarListener(this, (byte) 3));
        ratingBinding.star4.setOnClickListener(new RatingStarListener(this, (byte) 4));
        ratingBinding.star5.setOnClickListener(new RatingStarListener(this, (byte) 5));
    }
}
