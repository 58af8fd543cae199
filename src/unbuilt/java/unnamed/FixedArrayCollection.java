/*
 * Read-only collection base whose toArray follows the typed-array contract of Collection and gets
 * its elements through subclass hooks. Every mutator throws UnsupportedOperationException. The
 * kind byte picks one of two parallel hook sets: kind 0 uses backingArray, endIndex and fillArray,
 * while any other kind uses backingArrayAlt, endIndexAlt and fillArrayAlt; startIndex serves both.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class FixedArrayCollection extends AbstractCollection implements Serializable {
    public final byte kind;
    /**
     * One zero-length seed array for each kind branch of toArray().
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final Object[] EMPTY_ARRAY_ALT = new Object[0];

    public FixedArrayCollection(byte kind) {
        super();
        this.kind = kind;
    }

    public final boolean add(Object e) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final boolean remove(Object o) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final void clear() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final boolean addAll(Collection c) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final boolean removeAll(Collection c) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final boolean retainAll(Collection c) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Returning null sends toArray down the fillArray path; a subclass that returns an array must
     * also override startIndex and endIndex.
     */
    public Object[] backingArray() {
        return null;
    }

    @Override
    public final Object[] toArray() {
        switch (this.kind) {
            case 0:
                // A zero-length seed forces a fresh array whenever the collection is non-empty; an
                // empty collection gets this shared array back.
                return this.toArray(EMPTY_ARRAY);
            default:
                return this.toArray(EMPTY_ARRAY_ALT);
        }
    }

    @Override
    public final Object[] toArray(Object[] arr) {
        switch (this.kind) {
            case 0: {
                Objects.requireNonNull(arr);

                int size = this.size();
                int arrLength = arr.length;
                if (arrLength < size) {
                    Object[] alt = this.backingArray();
                    if (alt != null) {
                        // Copies the range from startIndex up to endIndex with arr's runtime type;
                        // fillArray is not called on this path.
                        return Arrays.copyOfRange(alt, this.startIndex(), this.endIndex(), arr.getClass());
                    }
                    // Truncating to zero first keeps only arr's component type, so the next copy
                    // yields a size-length array of nulls instead of carrying over arr's old
                    // elements; for example, size 3 and a String[2] give a new String[3] of nulls.
                    if (arrLength != 0) {
                        arr = Arrays.copyOf(arr, 0);
                    }
                    arr = Arrays.copyOf(arr, size);
                } else if (arrLength > size) {
                    // Per the Collection contract, a null right after the last element marks the
                    // end: size 2 in a length-5 array nulls index 2 and leaves indexes 3 and 4
                    // untouched.
                    arr[size] = null;
                }

                // fillArray writes the elements starting at index 0; its int result is ignored.
                this.fillArray(arr);
                return arr;
            }
            default: {
                Objects.requireNonNull(arr);

                int size = this.size();
                int arrLength = arr.length;
                if (arrLength < size) {
                    Object[] alt = this.backingArrayAlt();
                    if (alt != null) {
                        return Arrays.copyOfRange(alt, this.startIndex(), this.endIndexAlt(), arr.getClass());
                    }
                    if (arrLength != 0) {
                        arr = Arrays.copyOf(arr, 0);
                    }
                    arr = Arrays.copyOf(arr, size);
                } else if (arrLength > size) {
                    arr[size] = null;
                }

                this.fillArrayAlt(arr);
                return arr;
            }
        }
    }

    /**
     * Only reached when a backing array exists; without an override it throws for every kind.
     */
    public int startIndex() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int endIndex() {
        throw new UnsupportedOperationException();
    }

    public abstract int fillArray(Object[] arr);

    @Override
    public final Spliterator spliterator() {
        switch (this.kind) {
            case 0:
                // 1296 combines ORDERED, NONNULL and IMMUTABLE (16 + 256 + 1024), and the size
                // comes from this collection.
                return Spliterators.spliterator(this, 1296);
            default:
                return Spliterators.spliterator(this, 1296);
        }
    }

    public int endIndexAlt() {
        throw new UnsupportedOperationException();
    }

    public abstract int fillArrayAlt(Object[] arr);

    public Object[] backingArrayAlt() {
        return null;
    }
}
