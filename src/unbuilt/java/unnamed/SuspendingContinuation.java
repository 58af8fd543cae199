/*
 * Continuation for a suspending call on ResumeOwner: each resume stores the value, sets the
 * label's sign bit, and re-enters owner.execute with this continuation so the call continues from
 * its saved state.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationBase {
   public Object result;
   public PendingState stateHolder;
   public Object resumeValue;
   public int label;
   public final ResumeOwner owner;

   public SuspendingContinuation(ResumeOwner owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(final Object value) {
      this.resumeValue = value;
      this.label |= -2147483648;
      return this.owner.execute((Object)null, this);
   }
}
