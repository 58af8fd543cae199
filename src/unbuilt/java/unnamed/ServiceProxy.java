/*
 * Binder proxy whose requestService writes a context holder, a string, a service request and a
 * fixed int, runs transaction code 1, and returns the binder read from the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class ServiceProxy extends AdInfoProxyBase {
    public ServiceProxy(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }

    public final IBinder requestService(ContextHolder contextHolder, String str, ServiceRequest serviceRequest) {
        Parcel createParcel = createParcel();
        ParcelWriter.writeParcelable(createParcel, contextHolder);
        createParcel.writeString(str);
        ParcelWriter.writeParcelable(createParcel, serviceRequest);
        createParcel.writeInt(263305000);
        Parcel transactForResult = transactForResult(createParcel, 1);
        IBinder readStrongBinder = transactForResult.readStrongBinder();
        // The reply parcel is recycled right after the binder is read, so it must not be used
        // afterwards.
        transactForResult.recycle();
        return readStrongBinder;
    }
}
