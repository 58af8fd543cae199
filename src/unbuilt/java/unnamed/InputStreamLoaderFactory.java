/*
 * Wraps each InputStream in an nf3 that shares this factory's n21 pool; b() reports InputStream as
 * the accepted input type.
 */
package unnamed;

import java.io.InputStream;

public final class InputStreamLoaderFactory implements wz {
    public final n21 arrayPool;

    public InputStreamLoaderFactory(n21 arrayPool) {
        this.arrayPool = arrayPool;
    }

    @Override
    public final xz a(Object obj) {
        return new nf3((InputStream) obj, arrayPool);
    }

    @Override
    public final Class b() {
        return InputStream.class;
    }
}
