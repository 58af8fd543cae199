/*
 * An array-backed list whose mutators first call ensureMutable from MutabilityAwareList, so a
 * single class can back both editable and non-editable lists. elements holds the items in slots 0
 * to size-1, with spare room beyond. add grows the array through CapacityMath.grow when it is full
 * and shifts the tail to open a slot; remove shifts the tail back. add, remove and set each raise
 * modCount. EMPTY_LIST is a shared instance over a zero-length array, built with isMutable false.
 * equals and hashCode follow the List rules and compare backing arrays directly when the other
 * list is of this class.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.RandomAccess;

public final class ImmutableArrayList extends MutabilityAwareList implements RandomAccess {
  public static final Object[] EMPTY_ARRAY = new Object[0];
  public static final ImmutableArrayList EMPTY_LIST;

  public Object[] elements;
  public int size;

  public ImmutableArrayList(Object[] elements, int size, boolean isMutable) {
    super(isMutable);

    this.elements = elements;
    this.size = size;
  }

  @Override
  public void add(int index, Object element) {
    ensureMutable();

    // index may equal size, which appends; any other out-of-range value is reported through
    // FallbackLog, and nothing is inserted.
    if (index < 0 || index > this.size) {
      FallbackLog.indexOutOfRange(StringFormatter.labeled(index, this.size, "Index:", ", Size:"));
      return;
    }

    int newIndex = index + 1;
    Object[] objects = this.elements;
    int count = objects.length;

    if (this.size < count) {
      int size = this.size;
      // With room left, the tail shifts one slot right in place. Example: size 3, capacity 10 and
      // index 1 move the 2 elements in slots 1..2 to 2..3.
      System.arraycopy(objects, index, objects, newIndex, size - index);
    } else {
      // When the array is full, a larger one is built and the head and tail are copied around the
      // gap in one pass each.
      int length = CapacityMath.grow(count, 3, 2, 1, 10);
      Object[] copy = new Object[length];
      System.arraycopy(this.elements, 0, copy, 0, index);
      int tail = this.size - index;
      System.arraycopy(this.elements, index, copy, newIndex, tail);
      this.elements = copy;
    }

    // Both paths leave the slot at index free, so the element goes in before size grows.
    this.elements[index] = element;
    this.size += 1;
    modCount++;
  }

  /**
   * Valid indices run from 0 to size-1; slots past size can still hold old references after
   * remove.
   */
  public void checkIndex(int index) {
    if (index < 0 || index >= size) {
      FallbackLog.indexOutOfRange(StringFormatter.labeled(index, size, "Index:", ", Size:"));
    }
  }

  @Override
  public GrowableList subList(int fromIndex) {
    if (fromIndex < size) {
      MultiRoleCallback.throwIllegalArgument();
      return null;
    }

    Object[] elements;
    if (fromIndex == 0) {
      elements = EMPTY_ARRAY;
    } else {
      elements = Arrays.copyOf(this.elements, fromIndex);
    }

    int size = this.size;
    return new ImmutableArrayList(elements, size, true);
  }

  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    } else if (!(object instanceof List)) {
      return false;
    } else if (!(object instanceof RandomAccess)) {
      return super.equals(object);
    }

    List other = (List) object;
    int size = this.size;
    int otherSize = other.size();
    if (size != otherSize) {
      return false;
    }

    int i = 0;
    // For the same class the backing arrays are compared directly, skipping get and its bounds
    // check.
    if (object instanceof ImmutableArrayList) {
      ImmutableArrayList otherList = (ImmutableArrayList) object;

      for (; i < size; i++) {
        Object[] elements = this.elements;
        Object element = elements[i];
        Object o2 = otherList.elements[i];
        boolean equals = element.equals(o2);
        if (!equals) {
          return false;
        }
      }

      return true;
    }

    for (; i < size; i++) {
      Object[] elements = this.elements;
      Object element = elements[i];
      Object otherElement = other.get(i);
      boolean equals = element.equals(otherElement);
      if (!equals) {
        return false;
      }
    }

    return true;
  }

  @Override
  public Object get(int index) {
    checkIndex(index);

    Object[] elements = this.elements;
    Object element = elements[index];
    return element;
  }

  @Override
  public int hashCode() {
    int h = 1;
    int size = this.size;

    // Starts at 1 and computes h = 31*h + element hash. Example: hashes 2 and 5 give (31*1+2)*31+5
    // = 1028.
    for (int i = 0; i < size; i++) {
      int m = 31;
      h *= m;

      Object[] elements = this.elements;
      Object element = elements[i];
      int eh = element.hashCode();
      h += eh;
    }

    return h;
  }

  @Override
  public Object remove(int index) {
    ensureMutable();
    checkIndex(index);

    Object[] elements = this.elements;
    Object returned = elements[index];
    int size = this.size;
    int step = 1;

    // Only elements after index shift left, so removing the last one just shrinks size. Example:
    // size 4 with index 1 moves 2 elements from slots 2..3 to 1..2.
    if (index < size - 1) {
      int next = index + 1;
      Object[] objects = this.elements;
      int sc = this.size - index;
      int startSrc = next;
      int startDest = index;
      int elementCount = sc - 1;
      System.arraycopy(objects, startSrc, objects, startDest, elementCount);
    }

    this.size -= step;
    modCount += step;
    return returned;
  }

  @Override
  public Object set(int index, Object element) {
    ensureMutable();
    checkIndex(index);

    Object[] elements = this.elements;
    Object returned = elements[index];

    Object[] elements1 = this.elements;
    elements1[index] = element;

    int step = 1;
    modCount += step;
    return returned;
  }

  @Override
  public int size() {
    return size;
  }

  @Override
  public boolean add(Object element) {
    ensureMutable();

    int size = this.size;
    Object[] objects = this.elements;
    int length = objects.length;

    // Grows only when every slot is used; the copy keeps the existing elements and adds spare
    // room.
    if (size == length) {
      int grown = CapacityMath.grow(length, 3, 2, 1, 10);
      Object[] copy = Arrays.copyOf(this.elements, grown);
      this.elements = copy;
    }

    Object[] elements1 = this.elements;
    int idx = this.size;
    int step = 1;
    this.size = idx + step;
    elements1[idx] = element;

    modCount += step;
    return true;
  }

  static {
    Object[] empty = EMPTY_ARRAY;
    int emptySize = 0;
    boolean mutable = false;

    // Built once when the class loads, over the shared zero-length array.
    EMPTY_LIST = new ImmutableArrayList(empty, emptySize, mutable);
  }
}
