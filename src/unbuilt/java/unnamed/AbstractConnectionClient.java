/*
 * Abstract base that forwards its five constructor arguments, in the same order, to AbstractClient
 * and adds no state or behaviour of its own.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public abstract class AbstractConnectionClient extends AbstractClient {

  public AbstractConnectionClient(
          int valueOf,
          ConnectionCallbacks connectionCallbacks,
          EventListener2 eventListener,
          Context context,
          Looper mainLooper
  )
  {
    super(
           valueOf,
            connectionCallbacks,
            eventListener,
            context,
            mainLooper
    );
  }

}
