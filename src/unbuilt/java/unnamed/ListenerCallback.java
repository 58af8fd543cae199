/*
 * Forwards results to a ResultListener held as target, with mode deciding how the payload is read.
 * Mode 0 treats the payload as a ResponsePayload and delivers it even when it is null; any other
 * mode treats it as a ResultPayload and skips delivery when it is null. In every mode, failures go
 * to the listener's fail with the cause taken from FailureInfo, and progress is ignored. A null
 * target makes every call do nothing.
 */
package unnamed;

public final class ListenerCallback extends CallbackBase {
  public final byte mode;
  public final DrawerController target;
  public final Object payload;

  public ListenerCallback(DrawerController target, Object payload, byte variant) {
    this.mode = variant;
    this.target = target;
    this.payload = payload;
  }

  private void handleIndex(int idx) {
  }

  private void handleCount(int count) {
  }

  @Override
  public void notifyListener() {
    byte m = this.mode;
    Object p = this.payload;
    DrawerController t = this.target;
    switch (m) {
      case 0:
        // The target is typed DrawerController, so this cast throws ClassCastException unless the
        // object also implements ResultListener.
        ResultListener cb0 = (ResultListener) t;
        if (cb0 != null) {
          ResponsePayload s = (ResponsePayload) p;
          cb0.deliver(s);
        }
        break;
      default:
        ResultListener cb1 = (ResultListener) t;
        if (cb1 != null) {
          ResultPayload s1 = (ResultPayload) p;
          if (s1 != null) {
            cb1.deliver(s1);
          }
        }
        break;
    }
  }

  @Override
  public void onResult(FailureInfo result) {
    byte m = this.mode;
    DrawerController t = this.target;
    switch (m) {
      case 0:
        ResultListener cb0 = (ResultListener) t;
        if (cb0 != null) {
          cb0.fail(result.cause());
        }
        break;
      default:
        ResultListener cb1 = (ResultListener) t;
        if (cb1 != null) {
          cb1.fail(result.cause());
        }
        break;
    }
  }

  @Override
  public void onProgress(int value) {
    byte m = this.mode;
    switch (m) {
      case 0:
        break;
      case 1:
        break;
    }
  }
}
