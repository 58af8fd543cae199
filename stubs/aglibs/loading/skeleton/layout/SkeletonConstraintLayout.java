// Stand-in for aglibs.loading.skeleton.layout.SkeletonConstraintLayout (a skeleton-loading
// library): while loading, its children are hidden behind a plain grey fill; stopLoading shows
// them and restores the background.
package aglibs.loading.skeleton.layout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public class SkeletonConstraintLayout extends ConstraintLayout {
    private boolean loading;
    private Drawable savedBackground;

    public SkeletonConstraintLayout(Context context) {
        this(context, null);
    }

    public SkeletonConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        startLoading();
    }

    public void startLoading() {
        if (loading) {
            return;
        }
        loading = true;
        savedBackground = getBackground();
        setBackground(new ColorDrawable(Color.LTGRAY));
        setChildrenVisibility(View.INVISIBLE);
    }

    public void stopLoading() {
        if (!loading) {
            return;
        }
        loading = false;
        setBackground(savedBackground);
        setChildrenVisibility(View.VISIBLE);
    }

    @Override
    public void onViewAdded(View view) {
        super.onViewAdded(view);
        if (loading) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    private void setChildrenVisibility(int visibility) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(visibility);
        }
    }
}
