/*
 * Runnable posted for in-house ad steps. Kind 0 only makes the view visible; any other kind
 * removes the ad view from its parent, resets the shared ad state and then runs the waiting task.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * In-house ad steps: kind 0 shows a view (the close cross once its timer is up); kind 8 takes the
 * ad off the screen and runs the task that was waiting for it.
 */
public final class ViewRemovalAction implements Runnable {
    public final ViewGroup parent;
    public final View view;
    public final Function0<Unit> task;
    public final byte kind;

    public ViewRemovalAction(ViewGroup parent, View view, Function0<Unit> task, byte kind) {
        this.parent = parent;
        this.view = view;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                view.setVisibility(View.VISIBLE);
                return;
            default:
                parent.removeView(view);
                // The flags are cleared before task runs, so the task sees no ad showing and
                // app-open ads enabled again, and may start another ad.
                InHouseAdHelper.isAdShowing = false;
                InHouseAdHelper.adViewRef = null;
                AppOpenManager.appOpenEnabled = true;
                task.invoke();
                return;
        }
    }
}
