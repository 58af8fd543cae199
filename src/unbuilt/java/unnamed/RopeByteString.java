/*
 * Index arithmetic always adds offset, so byteAt(0) reads data[offset]. substring and equalsRope
 * both work directly on the underlying array.
 */
package unnamed;

/**
 * A {@link ByteString} backed by a region of a byte array. The bytes are shared with the
 * array, not copied.
 */
public final class RopeByteString extends ByteString {
    public final byte[] data;

    public final int offset;

    public final int length;

    public RopeByteString(int offset, int length, byte[] data) {
        // The range is checked against data.length before any field is set.
        checkRange(offset, offset + length, data.length);
        this.data = data;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final byte byteAt(int i) {
        // There is no check against length here, so i must lie in [0, size()).
        return data[offset + i];
    }

    @Override
    public final int partialHash(int h, int length) {
        return ByteArrayUtil.partialHash(h, data, offset, length);
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final ByteString substring(int beginIndex, int endIndex) {
        // beginIndex and endIndex are relative to this view, and the new view starts at offset +
        // beginIndex. For example, with offset 4, substring(2, 5) yields a view starting at data
        // index 6 whose length is the value checkRange returns.
        int length = checkRange(beginIndex, endIndex, this.length);
        if (length == 0) {
            return ByteString.EMPTY;
        }
        return new RopeByteString(offset + beginIndex, length, data);
    }

    @Override
    public final void copyTo(int size, byte[] target) {
        // Copies size bytes from the view's start into the start of target; size is not compared
        // with length here.
        System.arraycopy(data, offset, target, 0, size);
    }

    @Override
    public final void writeTo(ByteOutput output) throws InvalidProtocolException {
        output.writeBytes(offset, length, data);
    }

    @Override
    public final boolean equalsRope(ByteString other) {
        boolean isLiteral = other instanceof LiteralByteString;
        // A ByteString that is neither literal nor rope is asked to do the comparison against this
        // one instead.
        if (!isLiteral && !(other instanceof RopeByteString)) {
            return other.equalsRope(this);
        }
        // A view longer than the other string throws, so only a prefix of the other string, as
        // long as this view, is compared.
        if (length > other.size()) {
            throw new IllegalArgumentException("Length too large: " + length + length);
        }
        if (length <= other.size()) {
            if (isLiteral) {
                // Compares this view's bytes with the other string's first length bytes, starting
                // at index 0 for a literal and at the other view's own offset for a rope.
                return rangeEquals(data, offset, ((LiteralByteString) other).data, 0, length);
            } else if (other instanceof RopeByteString) {
                RopeByteString otherAsRope = (RopeByteString) other;
                return rangeEquals(data, offset, otherAsRope.data, otherAsRope.offset, length);
            } else {
                return other.substring(0, length).equals(substring(offset, length + offset));
            }
        }
        ErrorReporter.report(Messages.format(length, other.size(), "Ran off end of other: 0, ", ", "));
        return false;
    }
}
