/*
 * Client-side binder proxy with three calls. Each writes a context holder, a string and an int
 * into a request parcel, and updateEntry also writes a second holder. The calls send transaction
 * code 2, 4 or 8, and each reply binder becomes a RemoteHandle through
 * RemoteHandleStub.asInterface.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CacheServiceProxy extends BinderProxyBase {
    public final RemoteHandle lookupEntry(final ContextHolder contextHolder, final String s, final int n) throws android.os.RemoteException {
        final Parcel data = obtainRequest();
        ParcelWriter.writeInterface(data, contextHolder);
        data.writeString(s);
        data.writeInt(n);
        return RemoteHandleStub.asInterface(transact(data, 2));
    }

    public final RemoteHandle removeEntry(final ContextHolder contextHolder, final String s, final int n) throws android.os.RemoteException {
        final Parcel data = obtainRequest();
        ParcelWriter.writeInterface(data, contextHolder);
        data.writeString(s);
        data.writeInt(n);
        return RemoteHandleStub.asInterface(transact(data, 4));
    }

    /**
     * Parcel fields are read back in the order they were written, so the order here (holder,
     * string, int, second holder) must match the receiving side.
     */
    public final RemoteHandle updateEntry(final ContextHolder contextHolder, final String s, final int n, final ContextHolder contextHolder2) throws android.os.RemoteException {
        final Parcel data = obtainRequest();
        ParcelWriter.writeInterface(data, contextHolder);
        data.writeString(s);
        data.writeInt(n);
        ParcelWriter.writeInterface(data, contextHolder2);
        return RemoteHandleStub.asInterface(transact(data, 8));
    }

    public CacheServiceProxy(IBinder binder, String s, byte b) {
        super(binder, s, b);
    }
}
