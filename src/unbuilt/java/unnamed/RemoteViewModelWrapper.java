/*
 * Wraps a WrappedValue by passing it straight to WrapperBase's constructor.
 */
package unnamed;

public final class RemoteViewModelWrapper extends WrapperBase {
    public RemoteViewModelWrapper(WrappedValue wrapped) {
        super(wrapped);
    }
}
