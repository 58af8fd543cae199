/*
 * Iterates the bytes of a ByteSequence from index 0 up to the length read at construction, so
 * later length changes are ignored.
 */
package unnamed;

public final class ByteSourceIterator extends ByteIteratorBase {
    public final ByteSequence source;
    public int index;
    public final int size;

    public ByteSourceIterator(ByteSequence source) {
        super((byte) 6);
        this.source = source;
        index = 0;
        size = source.getLength();
    }

    @Override
    public final byte nextByte() {
        int current = index;
        if(current < size) {
            index = current + 1;
            byte value = source.readByteAt(current);
            return value;
        }
        // Past the end, nextByte logs an overrun and returns 0 rather than throwing; check hasNext
        // first.
        ErrorLogger.logOverrun();
        return (byte) 0;
    }

    @Override
    public final boolean hasNext() {
        return index < size;
    }
}
