/*
 * Walks linked js1 nodes from cursor along c and stops after returning head. a() keeps both
 * pointers consistent when a node is removed mid-walk.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator extends ls1 implements Iterator {
    public js1 head;
    public js1 cursor;

    @Override
    public final void a(js1 removed) {
        js1 end = this.head;
        if (end == removed && removed == this.cursor) {
            this.cursor = null;
            this.head = null;
            end = null;
        }
        if (end == removed) {
            end = end.d;
            this.head = end;
        }
        js1 next = this.cursor;
        if (next == removed) {
            this.cursor = next != end && end != null ? next.c : null;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.cursor != null;
    }

    @Override
    public final Object next() {
        js1 current = this.cursor;
        js1 end = this.head;
        this.cursor = (current != end) && end != null ? current.c : null;
        return current;
    }
}
