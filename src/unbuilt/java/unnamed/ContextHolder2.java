/*
 * Passes the Context to rh, then checks it with pl0.j.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder2 extends rh {
    public ContextHolder2(Context context) {
        super(context);
        pl0.j(context, "Context cannot be null");
    }
}
