/*
 * Binder proxy fixed to one interface descriptor string and byte code 5, both passed to
 * AdInfoProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class AdOverlayCreatorProxy extends AdInfoProxyBase implements AdOverlayCreator {
    public AdOverlayCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator", (byte) 5);
    }
}
