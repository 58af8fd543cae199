/*
 * Holds one native handle as a long; the NativeSharedCounter is created once for the class and
 * shared by all instances.
 */
package unnamed;

import androidx.datastore.core.NativeSharedCounter;

public final class NativeHandle {

    public static final NativeSharedCounter SHARED_COUNTER = new NativeSharedCounter();
    public final long nativeHandle;

    public NativeHandle(long nativeHandle) {
        this.nativeHandle = nativeHandle;
    }
}
