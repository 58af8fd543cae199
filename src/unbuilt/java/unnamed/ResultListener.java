/*
 * Callback for a PendingCall, given either its response or the failure.
 */
package unnamed;

public interface ResultListener
{
    void onFailure(final PendingCall call, final Throwable throwable);
    
    void onSuccess(final PendingCall call, final CallResponse response);
}
