/*
 * Installs a window-insets listener on the root so that MultiRoleCallback kind 0 handles the
 * insets each time the system applies them; it replaces any earlier listener on that view.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.google.android.material.card.MaterialCardView;

public final class WindowInsetsHelper {
    /**
     * Pads the screen's root by the system bars (MultiRoleCallback kind 0), so that the content
     * and the bottom ad card stay clear of them.
     */
    public static void applyInsets(Activity activity, View root, MaterialCardView bottomCard) {
        ViewCompat.setOnApplyWindowInsetsListener(root, new MultiRoleCallback(activity, (byte) 0));
    }
}
