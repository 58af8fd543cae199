/*
 * Lazily creates one process-wide store for the paid-v1 lifecycle id, passing fixed id,
 * creation-time and tag names to the base class.
 */
package unnamed;

import android.content.Context;

public final class PaidV1LifecycleStore extends LifecycleIdBase {
    public static PaidV1LifecycleStore instance;

    public static final PaidV1LifecycleStore getInstance(Context context) {
        // Locking on the class makes concurrent first calls share one instance; later calls ignore
        // their context and return the existing store.
        synchronized (PaidV1LifecycleStore.class) {
            PaidV1LifecycleStore store = PaidV1LifecycleStore.instance;
            if (store == null) {
                store = new PaidV1LifecycleStore(context, "paidv1_id", "paidv1_creation_time", "PaidV1LifecycleImpl");
                PaidV1LifecycleStore.instance = store;
            }

            return store;
        }
    }

    public PaidV1LifecycleStore(Context context, String idKey, String creationTimeKey, String tag) {
        super(context, idKey, creationTimeKey, tag);
    }
}
