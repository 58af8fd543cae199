/*
 * Throws on behalf of callers: wraps causes in IllegalStateException, builds "present but null"
 * messages, and rethrows checked exceptions such as RemoteException unchecked through a generic
 * cast, so callers need no throws clause.
 */
package unnamed;

import android.os.RemoteException;

public final class ExceptionUtils {
    public static void throwRemoteException() {
        try {
            throw new RemoteException();
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public static void throwNullSubfield(int size, int index, Object array) {
        // size only sets the builder's starting capacity; the message text does not depend on it.
        StringBuilder sb = new StringBuilder(size);
        sb.append("Source subfield ");
        sb.append(index);
        sb.append(" is present but null: ");
        sb.append(array);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwNullSubfieldMessage(int index, Object element) {
        throw new IllegalStateException("Source subfield " + index + " is present but null: " + element.toString());
    }

    public static void throwSafeException(String error) {
        try {
            throw new WrappedException(error);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public static void throwIllegalState(Throwable throwable) {
        throw new IllegalStateException(throwable);
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
