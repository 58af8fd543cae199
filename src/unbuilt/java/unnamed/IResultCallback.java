/*
 * Binder-style callback interface reporting readiness, a received payload, or an integer error
 * code.
 */
package unnamed;

import android.os.IInterface;

public interface IResultCallback extends IInterface {
   void notifyReady();

   void onBundleReceived(final CallbackPayload payload);

   void onErrorCode(final int code);
}
