/*
 * Binder proxy whose one call packs three strings, a bundle and an optional callback binder into a
 * payload and sends it as transaction code 2.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class AnalyticsProxy extends AdInfoProxyBase implements AnalyticsInterface {
    public AnalyticsProxy(IBinder binder, String str, byte b) {
        super(binder, str, b);
    }

    public final void writeEventToService(String str, String str2, String str3, Bundle bundle, ResultCallback resultCallback) {
        Parcel obtainPayload = obtainPayload();
        obtainPayload.writeString(str);
        obtainPayload.writeString(str2);
        obtainPayload.writeString(str3);
        // The int 1 is written just ahead of the bundle's contents, and bundle.writeToParcel is
        // called on it directly, so bundle must not be null.
        obtainPayload.writeInt(1);
        bundle.writeToParcel(obtainPayload, 0);
        obtainPayload.writeStrongBinder(resultCallback == null ? null : resultCallback);
        transact(obtainPayload, 2);
    }
}
