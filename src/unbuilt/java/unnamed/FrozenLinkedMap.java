/*
 * A LinkedHashMap that can be frozen: every mutator first calls checkMutable, which hands off to
 * MultiRoleCallback.unreachable once the mutable flag is false. EMPTY_MAP is the one shared frozen
 * instance. put and putAll reject null keys and values by calling getClass on them. equals and
 * hashCode treat byte array values by content rather than by identity.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FrozenLinkedMap extends LinkedHashMap {
    /**
     * Shared empty map, frozen as soon as the class is initialized.
     */
    public static final FrozenLinkedMap EMPTY_MAP;
    /**
     * Cleared only by the static initializer here; while true, clear, put, putAll and remove pass
     * through to LinkedHashMap.
     */
    public boolean mutable;

    public FrozenLinkedMap() {
        this.mutable = true;
    }

    /**
     * Creates a map holding a copy of the entries of the given map.
     *
     * @param mapToCopy the map to be initialized with.
     */
    public FrozenLinkedMap(Map mapToCopy) {
        super(mapToCopy);
        this.mutable = true;
    }

    static {
        FrozenLinkedMap emptyMap = new FrozenLinkedMap();
        EMPTY_MAP = emptyMap;
        emptyMap.mutable = false;
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        // An empty map returns the immutable shared empty set instead of the live entry view.
        return this.isEmpty() ? Collections.EMPTY_SET : super.entrySet();
    }

    @Override
    public final Object put(Object key, Object value) {
        checkMutable();
        // getClass throws NullPointerException for a null key or value before anything is stored.
        key.getClass();
        value.getClass();

        return super.put(key, value);
    }

    @Override
    public final void putAll(Map otherMap) {
        checkMutable();

        // Every key and value is checked before super.putAll runs, so one null anywhere throws
        // before any entry has been copied in.
        for (Object key : otherMap.keySet()) {
            key.getClass();
            otherMap.get(key).getClass();
        }

        super.putAll(otherMap);
    }

    @Override
    public final Object remove(Object key) {
        checkMutable();
        return super.remove(key);
    }

    /**
     * Called first by clear, put, putAll and remove.
     */
    public final void checkMutable() {
        if (!this.mutable) {
            MultiRoleCallback.unreachable();
        }
    }

    @Override
    public final boolean equals(Object otherObj) {
        if (!(otherObj instanceof Map)) {
            return false;
        }
        Map other = (Map) otherObj;
        if (this == other) {
            return true;
        }
        if (size() != other.size()) {
            return false;
        }
        // Sizes already match, so finding every key of this map in the other with an equal value
        // is enough to prove equality.
        for (Object entry : entrySet()) {
            Map.Entry entry1 = (Map.Entry) entry;
            if (!other.containsKey(entry1.getKey())) {
                return false;
            }
            Object value = entry1.getValue();
            Object otherValue = other.get(entry1.getKey());
            // Two byte arrays count as equal when their contents match, even if they are different
            // array objects.
            if (value instanceof byte[] && otherValue instanceof byte[]) {
                if (!Arrays.equals((byte[]) value, (byte[]) otherValue)) {
                    return false;
                }
            } else if (!value.equals(otherValue)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        for (Object entry : entrySet()) {
            Map.Entry entry1 = (Map.Entry) entry;

            Object key = entry1.getKey();
            int keyHash = valueHash(key);

            Object value = entry1.getValue();
            // Summing key-hash XOR value-hash per entry makes the result independent of iteration
            // order; entries (1, 2) and (3, 4) give 3 + 7 = 10.
            result += valueHash(value) ^ keyHash;
        }
        return result;
    }

    // Byte arrays are hashed by content; a zero hash is mapped to 1.
    public static int valueHash(Object value) {
        if (value instanceof byte[]) {
            int hash = ByteArrayUtil.a(byte[].class.cast(value).length, byte[].class.cast(value), 0, byte[].class.cast(value).length);
            if (hash == 0) {
                hash = 1;
            }
            return hash;
        }
        // LazyValue values go to MultiRoleCallback.unreachable; the 0 is returned only if that
        // call returns.
        if (value instanceof LazyValue) {
            MultiRoleCallback.unreachable();
            return 0;
        }
        return value.hashCode();
    }
}
