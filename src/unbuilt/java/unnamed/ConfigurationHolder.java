/*
 * Wraps a GeneratedMessageBase, passing it unchanged to ForwardingBase.
 */
package unnamed;

public final class ConfigurationHolder extends ForwardingBase {
    public ConfigurationHolder(GeneratedMessageBase delegate) {
        super(delegate);
    }
}
