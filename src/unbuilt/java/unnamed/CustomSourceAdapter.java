/*
 * A final ForwardingBase subclass that only hands its delegate to the superclass.
 */
package unnamed;

public final class CustomSourceAdapter extends ForwardingBase {
    public CustomSourceAdapter(GeneratedMessageBase delegate) {
        super(delegate);
    }
}
