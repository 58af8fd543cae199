/*
 * Binder stub that unmarshals incoming calls and forwards them to a delegate: transaction 1 reads
 * an event and passes it on, transaction 2 replies with the delegate's identity hash, and any
 * other code is declined.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public final class EventHandlerProxy extends BinderStub implements EventListener {
    public final EventDelegate eventDelegate;

    public EventHandlerProxy(EventDelegate eventDelegate) {
        super("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
        this.eventDelegate = eventDelegate;
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply) {
        switch (code) {
            case 1: {
                // Fields must be read in the sender's order: two strings, an optional Bundle, then
                // a long.
                String name = parcel.readString();
                String text = parcel.readString();
                Bundle extras = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                long time = parcel.readLong();
                ParcelUtils.ensureFullyRead(parcel);
                // Arguments are reordered here, so the first string becomes action and the second
                // notificationTag.
                this.onEvent(time, extras, name, text);
                reply.writeNoException();
                return true;
            }
            case 2:
                // Hashes the delegate rather than this proxy, so proxies wrapping the same
                // delegate report equal values.
                int identityHashCode = System.identityHashCode(this.eventDelegate);
                reply.writeNoException();
                reply.writeInt(identityHashCode);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final int identityHash() {
        return System.identityHashCode(this.eventDelegate);
    }

    @Override
    public final void onEvent(long time, Bundle params, String action, String notificationTag) {
        this.eventDelegate.handleEvent(time, params, action, notificationTag);
    }
}
