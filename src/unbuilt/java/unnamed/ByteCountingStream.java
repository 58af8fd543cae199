/*
 * OutputStream that discards every byte and only adds up in byteCount how many were written.
 */
package unnamed;

import java.io.OutputStream;

public final class ByteCountingStream extends OutputStream {
    public long byteCount = 0L;

    @Override
    public final void write(byte[] b, int offset, int length) {
        // Rejects a negative offset or length, an offset past the array end, and an offset +
        // length that passes the end or overflows int to a negative value.
        if (offset >= 0 && offset <= b.length && length >= 0) {
            int limit = offset + length;
            if (limit <= b.length && limit >= 0) {
                byteCount += length;
            } else {
                throw new IndexOutOfBoundsException();
            }
        } else {
            throw new IndexOutOfBoundsException();
        }
    }

    @Override
    public final void write(byte[] b) {
        byteCount += b.length;
    }

    @Override
    public final void write(int i) {
        byteCount++;
    }
}
