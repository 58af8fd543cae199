/*
 * Resets the emphasis hint or the style hint of a notification action builder to zero.
 */
package unnamed;

import android.app.Notification;

public abstract class ActionHintsCompat {
    public static void clearEmphasisHint(Notification.Action.Builder builder) {
        builder.setEmphasisHint(0);
    }

    public static void clearStyleHint(Notification.Action.Builder builder) {
        builder.setStyleHint(0);
    }
}
