/*
 * An immutable holder for one Delegate reference, fixed at construction.
 */
package unnamed;

public final class DelegateHolder2 {

    public final Delegate delegate;

    public DelegateHolder2(Delegate delegate) {
        this.delegate = delegate;
    }
}
