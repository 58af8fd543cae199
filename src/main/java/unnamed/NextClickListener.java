/*
 * One click listener for paging and back buttons on three screens; kind picks the activity type
 * the stored ComponentActivity is cast to, so each kind must be paired with its screen. Paging
 * kinds move a ViewPager2 one page on until the last, then leave for the dashboard.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.dashboard.activity.DashboardActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.onboard.activity.HowToUseActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.onboard.activity.OnBoardActivity;

/**
 * Next and back buttons: kind 0, HowToUseActivity's Next (next slide; from the last one, the
 * dashboard); kind 2, OnBoardActivity's Next (next slide; from the last one, the dashboard);
 * kind 4, SharedLocationActivity's toolbar back arrow (the screen's Back).
 */
public final class NextClickListener implements View.OnClickListener {
    public final byte kind;
    public final ComponentActivity activity;

    public NextClickListener(ComponentActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                HowToUseActivity howToUse = (HowToUseActivity) activity;
                ViewPager2 pager = howToUse.pager;
                // With three slides the count is 3, so pages 0 and 1 advance and page 2 opens the
                // dashboard.
                if (pager.getCurrentItem() < howToUse.slideAdapter.getItemCount() - 1) {
                    pager.setCurrentItem(pager.getCurrentItem() + 1);
                } else {
                    howToUse.openDashboard();
                }
                break;
            }
            case 2: {
                OnBoardActivity onBoard = (OnBoardActivity) activity;
                // The binding holds the pager without its type, hence the cast; the pager needs an
                // adapter by the first click.
                ViewPager2 pager = (ViewPager2) onBoard.binding.viewPager;
                if (pager.getCurrentItem() < pager.getAdapter().getItemCount() - 1) {
                    pager.setCurrentItem(pager.getCurrentItem() + 1);
                } else {
                    // Finishing after the start takes onboarding off the back stack, so Back from
                    // the dashboard does not return to the slides.
                    onBoard.startActivity(new Intent(onBoard, DashboardActivity.class));
                    onBoard.finish();
                }
                break;
            }
            // Any kind other than 0 and 2, not just 4, acts as Back.
            default:
                activity.getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
