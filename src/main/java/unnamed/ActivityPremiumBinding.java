/*
 * Holds the premium screen's root layout, subscribe button, two close crosses and two text views,
 * each set once by the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of activity_iapactivity (PremiumActivity). */
public final class ActivityPremiumBinding {
    public final ConstraintLayout root;
    public final Button btnSub;
    public final ImageView crossBtn;
    public final ImageView crossTwo;
    public final TextView tryLimited;
    public final TextView txtWeekly;
    public final byte kind;

    /**
     * Every argument is stored as passed, so a null view given here stays null for the screen
     * using the binding.
     */
    public ActivityPremiumBinding(ConstraintLayout root, Button btnSub, ImageView crossBtn, ImageView crossTwo,
            TextView tryLimited, TextView txtWeekly, byte kind) {
        this.root = root;
        this.btnSub = btnSub;
        this.crossBtn = crossBtn;
        this.crossTwo = crossTwo;
        this.tryLimited = tryLimited;
        this.txtWeekly = txtWeekly;
        this.kind = kind;
    }
}
