/*
 * Records a star count as the dialog's rating and redraws the stars as filled up to that count.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;

/** A star of the rating dialog (kind = 1..5): the rating becomes that many stars, shown filled. */
public final class RatingStarListener implements View.OnClickListener {
    public final byte kind;
    public final RatingDialogHelper helper;

    public RatingStarListener(RatingDialogHelper helper, byte kind) {
        this.kind = kind;
        this.helper = helper;
    }

    /**
     * Needs attach() to have run, since it reads helper.ratingBinding.
     */
    @Override
    public final void onClick(View view) {
        helper.rating = kind;
        RatingBinding binding = helper.ratingBinding;
        ImageView[] stars = {binding.star1, binding.star2, binding.star3, binding.star4, binding.star5};
        // Index i is filled while i < kind. For kind 3, indices 0, 1 and 2 are filled and indices
        // 3 and 4 are unfilled, so choosing a lower star also clears the higher ones.
        for (int i = 0; i < stars.length; i++) {
            stars[i].setImageResource(i < kind ? R.drawable.filled_star : R.drawable.unfilled_star);
        }
    }
}
