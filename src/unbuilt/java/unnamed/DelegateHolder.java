/*
 * Immutable wrapper holding one Delegate in a public final field.
 */
package unnamed;

public final class DelegateHolder {
    public final Delegate delegate;

    public DelegateHolder(final Delegate delegate) {
        this.delegate = delegate;
    }
}
