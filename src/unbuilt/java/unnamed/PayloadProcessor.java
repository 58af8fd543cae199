/*
 * Contract for turning a Payload into a result, which may fail with GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PayloadProcessor
{

    public abstract Object processPayload(Payload payload)
        throws GeneralSecurityException;
}
