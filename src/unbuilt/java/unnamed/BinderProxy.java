/*
 * Adds IInterface to nm2, passing all constructor arguments to it unchanged.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderProxy extends nm2 implements IInterface {
    public BinderProxy(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
