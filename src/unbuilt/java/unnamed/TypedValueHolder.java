/*
 * An immutable record pairing a ValueHandle with an int count and a long timestamp, all fixed at
 * construction.
 */
package unnamed;

public final class TypedValueHolder {

    public final ValueHandle handle;
    public final int count;
    public final long timestamp;

    public TypedValueHolder(ValueHandle handle, int count, long timestamp) {
        this.handle = handle;
        this.count = count;
        this.timestamp = timestamp;
    }
}
