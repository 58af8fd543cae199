/*
 * Reacts to lifecycle events for one of three owners, selected by kind. Kind 0 cancels pending
 * input events on the activity's decor view at ON_STOP. Kind 1, at ON_DESTROY, clears a reference,
 * may call a() on b(), and detaches the draw callback. Any other kind sets the tracker's c flag to
 * true on ON_START and false on ON_STOP. Every branch ignores other events.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class LifecycleEventHandler implements lx0 {
    public final byte kind;
    public final Object owner;

    public LifecycleEventHandler(Object obj, byte b) {
        this.kind = b;
        this.owner = obj;
    }

    @Override
    public final void b(px0 source, ex0 event) {
        View peekDecorView;
        byte type = this.kind;
        Object obj = this.owner;
        switch (type) {
            case 0:
                Activity hostActivity = (qq) obj;
                if (event == ex0.ON_STOP) {
                    Window window = hostActivity.getWindow();
                    if (window != null) {
                        // peekDecorView, unlike getDecorView, does not create the decor view, so
                        // an activity that never built one is left alone.
                        peekDecorView = window.peekDecorView();
                        if (peekDecorView != null) {
                            peekDecorView.cancelPendingInputEvents();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                qq destroyedActivity = (qq) obj;
                if (event == ex0.ON_DESTROY) {
                    destroyedActivity.b.b = null;
                    // a() on b() is skipped when isChangingConfigurations() is true, so it runs
                    // only when the activity is not being recreated.
                    if (!destroyedActivity.isChangingConfigurations()) {
                        destroyedActivity.b().a();
                    }
                    mq drawCallback = destroyedActivity.f;
                    Activity activity = drawCallback.d;
                    View decorView = activity.getWindow().getDecorView();
                    // mq is removed both from the view's posted callbacks and from the tree
                    // observer's draw listeners.
                    decorView.removeCallbacks(drawCallback);
                    activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(drawCallback);
                    return;
                }
                return;
            default:
                bt1 tracker = (bt1) obj;
                if (event == ex0.ON_START) {
                    tracker.c = true;
                    return;
                } else {
                    if (event == ex0.ON_STOP) {
                        tracker.c = false;
                        return;
                    }
                    return;
                }
        }
    }
}
