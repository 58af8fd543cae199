/*
 * Binds the toolbar include by finding its back button and title under the given view. bind is the
 * only way to create a binding, so a binding never holds a missing view.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;

/** Binding of the toolbar include (layout_toolbar): a back button and a title. */
public final class ToolbarBinding {
    public final Object root;
    public final Object backButton;
    public final Object titleText;

    private ToolbarBinding(View root, View backButton, View titleText) {
        this.root = root;
        this.backButton = backButton;
        this.titleText = titleText;
    }

    public static ToolbarBinding bind(View view) {
        // id always holds the view being looked up, so the throw below names the first required
        // view that was not found.
        int id = R.id.backButton;
        View backButton = ViewBindings.findChildViewById(view, id);
        if (backButton != null) {
            id = R.id.titleText;
            View titleText = ViewBindings.findChildViewById(view, id);
            if (titleText != null) {
                return new ToolbarBinding(view, backButton, titleText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
