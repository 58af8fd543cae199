/*
 * Passes its message to ForwardingBase and adds nothing else.
 */
package unnamed;

public final class ForwardingMessageV5 extends ForwardingBase {
    public ForwardingMessageV5(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }
}
