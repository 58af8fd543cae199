/*
 * Client side of a Binder interface: each call writes its arguments into a Parcel in a fixed order
 * and sends it to the remote object as a transaction.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class SignalGeneratorProxy extends BinderProxyBase implements SignalGeneratorInterface {
  public SignalGeneratorProxy(IBinder proxy) {
    super(proxy, "com.google.android.gms.ads.internal.signals.ISignalGenerator", (byte) 5);
  }

  @Override
  public void generateSignals(WrappedObject context, SignalRequest requestComponent, SignalCallback request) {
    Parcel p = this.obtainParcel();
    ParcelWriter.writeInterface(p, context);
    ParcelWriter.writeTypedObject(p, requestComponent);
    ParcelWriter.writeInterface(p, request);

    // Transaction code 1 and the argument order (context, request component, callback) must match
    // what the remote side reads.
    int code = 1;
    this.sendTransaction(p, code);
  }
}
