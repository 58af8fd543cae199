/*
 * Binder proxy adding nothing to AdInfoProxyBase; callers supply the descriptor string and the
 * byte code.
 */
package unnamed;

import android.os.IBinder;

public final class ProxyStub extends AdInfoProxyBase {
    public ProxyStub(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
