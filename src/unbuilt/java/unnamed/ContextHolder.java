/*
 * Pairs an application context fixed at construction with an ImageLoader assigned later.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder {
    public final Context appContext;
    public ImageLoader loader;

    public ContextHolder(Context appContext) {
        this.appContext = appContext;
    }
}
