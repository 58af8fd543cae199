/*
 * A ListWrapper subclass marked RandomAccess so callers may use index loops; it adds no members of
 * its own.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessListView extends ListWrapper implements RandomAccess {
    public RandomAccessListView(MapBasedMultimapBase owner, Object key, List delegate, ListWrapper ancestor) {
        super(owner, key, delegate, ancestor);
    }
}
