/*
 * Sets the onboarding screen's Next label to get_start or next, using a kind chosen by the poster.
 * It must run on the UI thread, because run() writes straight to the binding's text view.
 */
package unnamed;

import android.widget.TextView;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.onboard.activity.HowToUseActivity;
import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;

/**
 * HowToUseActivity's Next label, set on the UI thread. OnboardPageCallback picks the kind from the
 * page: 2 (third page), 4 (one-slide mode) and 5 (second page of the two-slide mode) are the last
 * slide, labelled get_start; 0, 3, 6 and 7 are not, labelled next. Kind 1, posted after the ad
 * request in onCreate, labels the current page by whether it is the last.
 */
public final class NextLabelRunnable implements Runnable {
    /**
     * Any value other than 1, 2, 4 or 5 falls to the default branch and gives the next label.
     */
    public final byte kind;
    public final HowToUseActivity activity;

    public NextLabelRunnable(HowToUseActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        boolean last;
        switch (kind) {
            case 1:
                // The last index is count minus one. With three slides and the pager on item 2, 2
                // == 3 - 1, so the label is get_start; on item 1 it is next.
                last = activity.pager.getCurrentItem() == activity.slideAdapter.getItemCount() - 1;
                break;
            case 2:
            case 4:
            case 5:
                last = true;
                break;
            default:
                last = false;
        }
        ((TextView) activity.getBinding().tvNext).setText(last ? R.string.get_start : R.string.next);
    }
}
