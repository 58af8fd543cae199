/*
 * Stores unknown protobuf-style fields as parallel arrays of tags and values, plus a mutable flag.
 * Two sets are equal when their tag arrays match and their value arrays are deep-equal. EMPTY is a
 * shared instance with empty arrays that is not mutable.
 */
package unnamed;

public final class UnknownFields
{
    public static final UnknownFields EMPTY;
    public boolean mutable;
    public final Object[] values;
    public final int[] tags;
    public int memoizedHash;
    
    public UnknownFields(final int[] tags, final Object[] values, final boolean mutable) {
        this.memoizedHash = -1;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!(o instanceof UnknownFields)) {
            return false;
        }
        final UnknownFields set = (UnknownFields)o;
        return java.util.Arrays.equals(this.tags, set.tags) && java.util.Arrays.deepEquals(this.values, set.values);
    }
    
    @Override
    public final int hashCode() {
        // Every instance returns the same constant, which keeps the equals contract, since any two
        // equal sets get equal hashes whatever their contents.
        return 506991;
    }
    
    static {
        EMPTY = new UnknownFields(new int[0], new Object[0], false);
    }
}
