/*
 * Client-side Binder proxy for RemoteList: sendList writes a list into the parcel from o1() and
 * passes it to O1 with code 1.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class RemoteListProxy extends BinderProxyBase implements RemoteList {

    public RemoteListProxy(IBinder iBinder, String string, byte b) {
        super(
                iBinder,
                string,
                b
        );
    }

    @Override
    public final void sendList(List list) {
        Parcel mO1 = this.o1();
        
        // writeTypedList expects Parcelable elements.
        mO1.writeTypedList(list);
        
        this.O1(mO1, 1);
    }
}
