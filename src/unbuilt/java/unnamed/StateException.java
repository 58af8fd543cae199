/*
 * IllegalStateException subtype that carries only a message and stays unchecked.
 */
package unnamed;

public final class StateException extends IllegalStateException {
    public StateException(String str) {
        super(str);
    }
}
