/*
 * Loads a Lottie composition from a raw resource, synchronously, whenever it is called as a
 * Callable task.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

public final class LottieResourceLoader implements Callable {
    public final LottieAnimationView view;
    public final int resourceId;

    public LottieResourceLoader(LottieAnimationView view, int resourceId) {
        this.view = view;
        this.resourceId = resourceId;
    }

    @Override
    public final Object call() {
        // When the view's m flag is true, the load passes a cache key built from the context and
        // resource id; otherwise the key is null.
        boolean cacheEnabled = view.m;
        int resourceId = this.resourceId;
        if (cacheEnabled) {
            Context context = view.getContext();
            return CompositionLoader.fromRawResourceSync(context, resourceId, CompositionLoader.rawResourceCacheKey(context, resourceId));
        }

        return CompositionLoader.fromRawResourceSync(view.getContext(), resourceId, null);
    }
}
