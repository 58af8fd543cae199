/*
 * Passes its message to ForwardingBase and adds no behaviour of its own.
 */
package unnamed;

public final class LiteMessageWrapper extends ForwardingBase {
    public LiteMessageWrapper(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }
}
