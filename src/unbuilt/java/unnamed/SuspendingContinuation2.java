/*
 * Resuming stores the incoming result in value, sets the top bit of flags and runs the owner again
 * with this node.
 */
package unnamed;

/**
 * Suspending coroutine continuation node.
 */
public final class SuspendingContinuation2 extends ContinuationBase {
    public final ResultHandler owner;
    public Object value;
    public ContinuationState callState;
    public ResultHandler callResult;
    /**
     * Setting bit 31 makes flags negative as an int.
     */
    public int flags;

    public SuspendingContinuation2(ResultHandler owner, ContinuationBase parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public final Object continueWith(Object result) {
        value = result;
        // mark as resumed before re-entering the owner
        flags |= 0x80000000;
        return owner.run(this);
    }
}
