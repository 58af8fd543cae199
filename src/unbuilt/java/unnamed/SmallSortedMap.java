package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Map that keeps up to 16 entries in a list sorted by key and puts the rest into a sorted overflow map.
 */
public final class SmallSortedMap extends AbstractMap {
    public static final int INITIAL_COUNT;

    /** List of entries with keys sorted in natural order. */
    public List entryList;

    /** An overflow entries Map. */
    public Map overflowEntries;

    /** Whether or not this map is immutable. */
    public boolean immutable;

    /** A lazily initialized view of the set of entries of this map. */
    public volatile MapEntrySetView entrySetView;

    /** Descending view of the overflow entries. */
    public Map overflowView;

    static {
        INITIAL_COUNT = 0;
    }

    /** Returns a new, empty map. */
    public static SmallSortedMap create() {
        // Starts on shared immutable empties; the first put swaps in a real ArrayList or TreeMap.
        SmallSortedMap map = new SmallSortedMap();
        map.entryList = Collections.EMPTY_LIST;
        map.overflowView = map.overflowEntries = Collections.EMPTY_MAP;
        return map;
    }

    /**
     * Returns the shared empty set rather than a view of an empty overflow map.
     */
    public final Set getOverflowEntries() {
        return (Set) (overflowEntries.isEmpty() ? Collections.EMPTY_SET : overflowEntries.entrySet());
    }

    /** @return the number of entries in the map. */
    @Override
    public final int size() {
        int size = entryList.size();
        return overflowEntries.size() + size;
    }

    /** @return true if the map contains an entry for this key. */
    @Override
    public final boolean containsKey(Object o) {
        Comparable key = (Comparable) o;
        return binarySearch(key) >= 0 || overflowEntries.containsKey(key);
    }

    /** @return the value for this key or null if no mapping exists. */
    @Override
    public final Object get(Object o) {
        Comparable key = (Comparable) o;
        int index = binarySearch(key);
        if (index >= 0) {
            return ((ComparableEntry) entryList.get(index)).value;
        }
        return overflowEntries.get(key);
    }

    @Override
    public final Object put(Object key, Object value) {
        return putEntry((Comparable) key, value);
    }

    /**
     * Invariant: the list holds at most 16 entries sorted by key, and every overflow key is larger
     * than every list key.
     */
    public final Object putEntry(Comparable key, Object value) {
        checkMutable();
        int index = binarySearch(key);
        if (index >= 0) {
            return ((ComparableEntry) entryList.get(index)).setValue(value);
        }
        checkMutable();
        // The shared empty list cannot be modified, so it is replaced with an ArrayList of
        // capacity 16 on first insert.
        if (entryList.isEmpty() && !(entryList instanceof ArrayList)) {
            entryList = new ArrayList(16);
        }
        // Decodes the search result. For example, -3 gives insertion point 2.
        int insertionPoint = -(index + 1);
        // Only reached when 16 entries are listed and the key sorts after all of them, so it goes
        // straight to overflow.
        if (insertionPoint >= 16) {
            return getOverflowMap().put(key, value);
        }
        // A full list evicts its largest entry to overflow before inserting, keeping the list at
        // 16.
        if (entryList.size() == 16) {
            ComparableEntry lastEntry = (ComparableEntry) entryList.remove(15);
            getOverflowMap().put(lastEntry.key, lastEntry.value);
        }
        entryList.add(insertionPoint, new ComparableEntry(this, key, value));
        return null;
    }

    /**
     * Clears all entries from the map.
     */
    @Override
    public final void clear() {
        checkMutable();
        if (!entryList.isEmpty()) {
            entryList.clear();
        }
        if (!overflowEntries.isEmpty()) {
            overflowEntries.clear();
        }
    }

    /**
     * Removes the given key from the map.
     */
    @Override
    public final Object remove(Object o) {
        checkMutable();
        Comparable key = (Comparable) o;
        int index = binarySearch(key);
        if (index >= 0) {
            return removeEntryAt(index);
        }
        if (overflowEntries.isEmpty()) {
            return null;
        }
        return overflowEntries.remove(key);
    }

    /**
     * Performs a binary search on the sorted entry list.
     *
     * @param key The key to compare.
     * @return the index position of the key in the list. If the key cannot be
     *         found in the list, then -(insertionPoint + 1).
     */
    public final int binarySearch(Comparable key) {
        // Checks the last key first. A greater key returns the append position; with 4 entries
        // that is -5, insertion point 4.
        int high = entryList.size() - 1;
        // Keys past the last entry are checked first, as appending is common.
        if (high >= 0) {
            int cmp = key.compareTo(((ComparableEntry) entryList.get(high)).key);
            if (cmp > 0) {
                return -(high + 2);
            } else if (cmp == 0) {
                return high;
            }
        }

        int low = 0;
        while (low <= high) {
            // The list holds at most 16 entries, so low + high cannot overflow.
            int mid = (low + high) / 2;
            int cmp = key.compareTo(((ComparableEntry) entryList.get(mid)).key);

            if (cmp < 0) {
                high = mid - 1;
            } else if (cmp > 0) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    /**
     * Fails if this map has been made immutable.
     */
    public final void checkMutable() {
        // Once immutable is set, every mutator reaches MultiRoleCallback.unreachable.
        if (!immutable) {
            return;
        }
        MultiRoleCallback.unreachable();
    }

    /**
     * Returns a mutable {@link SortedMap} view of the overflow entries.
     */
    public final SortedMap getOverflowMap() {
        checkMutable();
        // The TreeMap is created lazily, and overflowView is always its descending view.
        if (overflowEntries.isEmpty() && !(overflowEntries instanceof TreeMap)) {
            TreeMap mapObj = new TreeMap<>();
            overflowEntries = mapObj;
            overflowView = mapObj.descendingMap();
        }
        return (SortedMap) overflowEntries;
    }

    public final Object removeEntryAt(int index) {
        checkMutable();
        Object removed = ((ComparableEntry) entryList.remove(index)).value;
        // Appended at the end because the smallest overflow key exceeds every remaining list key,
        // which keeps the invariant.
        if (!overflowEntries.isEmpty()) {
            // Move the smallest overflow entry into the freed slot.
            Iterator it = getOverflowMap().entrySet().iterator();
            Map.Entry removeEntry = (Map.Entry) it.next();
            entryList.add(new ComparableEntry(this, (Comparable) removeEntry.getKey(), removeEntry.getValue()));
            it.remove();
        }
        return removed;
    }

    /**
     * Returns the entry at the given index in the entry list.
     */
    public final Map.Entry getEntryAt(int index) {
        return (Map.Entry) entryList.get(index);
    }

    @Override
    public final Set entrySet() {
        if (entrySetView == null) {
            entrySetView = new MapEntrySetView(this, (byte) 1);
        }
        return entrySetView;
    }

    @Override
    public final boolean equals(Object o) {
        // Handle exact object match.
        if (this == o) {
            return true;
        }
        // If o is not a SmallSortedMap, defer to the super implementation.
        if (!(o instanceof SmallSortedMap)) {
            return super.equals(o);
        }
        SmallSortedMap other = (SmallSortedMap) o;
        int size = size();
        if (size != other.size()) {
            return false;
        }
        // With equal sizes but different splits, comparison falls back to the entry sets. With
        // equal splits, the sorted lists compare position by position.
        int arraySize = entryList.size();
        if (arraySize != other.entryList.size()) {
            return entrySet().equals(other.entrySet());
        }

        for (int i = 0; i < arraySize; i++) {
            if (!getEntryAt(i).equals(other.getEntryAt(i))) {
                return false;
            }
        }
        if (arraySize != size) {
            return overflowEntries.equals(other.overflowEntries);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the sum of the entry hashes, with the overflow map's hash added only when it
        // is non-empty.
        int size = entryList.size();
        int h = 0;
        for (int i = 0; i < size; i++) {
            h += ((ComparableEntry) entryList.get(i)).hashCode();
        }

        if (overflowEntries.size() > 0) {
            return overflowEntries.hashCode() + h;
        }

        return h;
    }
}
