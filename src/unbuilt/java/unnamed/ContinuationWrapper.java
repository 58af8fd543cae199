/*
 * Continuation that, on resume, saves the result and sets the top flag bit to mark itself resumed.
 * It then re-enters its owner's handle method with itself and returns what handle returns.
 */
package unnamed;

public final class ContinuationWrapper extends ContinuationBase {
    public final SessionController owner;
    public int flags;
    public PendingValue pending;
    public Object value;

    public ContinuationWrapper(SessionController owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object result) {
        value = result;
        // the sign bit marks a resumed call
        flags |= 1 << 31;
        return owner.handle(this);
    }
}
