/*
 * Binds three layouts through one class: the shared-locations list, the share-map screen and the
 * rating dialog. Each constructor fills only its own layout's fields and leaves the rest null.
 * Only the rating dialog has an inflate method here; the other two are built by callers with the
 * matching constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding under one name for three layouts: activity_shared_location, activity_share_map and
 * the rating dialog (rating_dialog).
 */
public final class RatingBinding {
    /**
     * Set by all three constructors; it is the view a dialog or activity shows.
     */
    public ConstraintLayout root;
    /**
     * The toolbar and the ad containers and cards are filled only by the two screen constructors;
     * the rating constructor leaves them null.
     */
    public ToolbarBinding toolbar;
    public FrameLayout flAdContainerBottom;
    public FrameLayout flAdContainerTop;
    public MaterialCardView mcLibAdBottom;
    public MaterialCardView mcLibAdTop;
    // activity_shared_location
    public ConstraintLayout emptyList;
    public RecyclerView sharedRecycler;
    // activity_share_map
    public ProgressBar loading;
    public ImageView screenShot;
    // rating_dialog
    public ImageView star1;
    public ImageView star2;
    public ImageView star3;
    public ImageView star4;
    public ImageView star5;
    public TextView cancelButton;
    public TextView submitButton;

    /**
     * The list-screen constructor. The first two screen constructors both take eight arguments and
     * differ only in parameter types and order, so callers must pass the views in exactly the
     * listed order to get the right overload.
     */
    public RatingBinding(ConstraintLayout root, ConstraintLayout emptyList, FrameLayout flAdContainerBottom, FrameLayout flAdContainerTop,
                         MaterialCardView mcLibAdBottom, MaterialCardView mcLibAdTop, RecyclerView sharedRecycler, ToolbarBinding toolbar) {
        this.root = root;
        this.emptyList = emptyList;
        this.flAdContainerBottom = flAdContainerBottom;
        this.flAdContainerTop = flAdContainerTop;
        this.mcLibAdBottom = mcLibAdBottom;
        this.mcLibAdTop = mcLibAdTop;
        this.sharedRecycler = sharedRecycler;
        this.toolbar = toolbar;
    }

    /**
     * The share-map constructor, which adds the loading bar and the screenshot image instead of
     * the list views.
     */
    public RatingBinding(ConstraintLayout root, FrameLayout flAdContainerBottom, FrameLayout flAdContainerTop, ProgressBar loading,
                         MaterialCardView mcLibAdBottom, MaterialCardView mcLibAdTop, ImageView screenShot, ToolbarBinding toolbar) {
        this.root = root;
        this.flAdContainerBottom = flAdContainerBottom;
        this.flAdContainerTop = flAdContainerTop;
        this.loading = loading;
        this.mcLibAdBottom = mcLibAdBottom;
        this.mcLibAdTop = mcLibAdTop;
        this.screenShot = screenShot;
        this.toolbar = toolbar;
    }

    /**
     * The rating constructor. It stores the stars from 1 to 5 in order, and RatingStarListener
     * relies on that order to fill the first n stars.
     */
    public RatingBinding(ConstraintLayout root, ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5,
                         TextView cancelButton, TextView submitButton) {
        this.root = root;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.cancelButton = cancelButton;
        this.submitButton = submitButton;
    }

    /**
     * Inflates the rating dialog's layout and binds its views.
     */
    public static RatingBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and without attaching, so the root is free to become a Dialog's
        // content view.
        View view = inflater.inflate(R.layout.rating_dialog, null, false);
        // Each child is looked up by id and cast to the parameter's type. A missing id gives null,
        // and a view of another type fails the cast.
        return new RatingBinding((ConstraintLayout) view,
                ViewBindings.findChildViewById(view, R.id.star1),
                ViewBindings.findChildViewById(view, R.id.star2),
                ViewBindings.findChildViewById(view, R.id.star3),
                ViewBindings.findChildViewById(view, R.id.star4),
                ViewBindings.findChildViewById(view, R.id.star5),
                ViewBindings.findChildViewById(view, R.id.cancelButton),
                ViewBindings.findChildViewById(view, R.id.submitButton));
    }
}
