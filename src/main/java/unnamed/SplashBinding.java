/*
 * Holds the splash layout's root ConstraintLayout and its action text view for the splash screen
 * to use.
 */
package unnamed;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of activity_splash.
 */
public final class SplashBinding {
    public final ConstraintLayout root;
    public final TextView actionText;

    public SplashBinding(ConstraintLayout root, TextView actionText, byte kind) {
        this.root = root;
        this.actionText = actionText;
    }
}
