/*
 * Checked exception carrying a message and, optionally, the cause behind it.
 */
package unnamed;

public final class ProcessingException
		extends Exception {
	public ProcessingException(String messageId) {
		super(messageId);
	}

	public ProcessingException(String messageId, Throwable cause) {
		super(messageId, cause);
	}
}
