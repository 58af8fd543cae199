package unnamed;

public final class WaitNode {
  public static final WaitNode EMPTY;

  public volatile Thread thread;
  public volatile WaitNode next;

  /**
   * Binds the new node to the constructing thread through FutureState's atomic store.
   */
  public WaitNode() {
    Thread t = Thread.currentThread();
    FutureState.atomics.storeThread(this, t);
  }

  // Creates a node that is not bound to any thread.
  public WaitNode(int unused) {
  }

  static {
    // The shared EMPTY node carries no thread.
    EMPTY = new WaitNode(0);
  }
}
