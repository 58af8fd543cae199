/*
 * A map entry that belongs to a CompactSortedMap and is ordered by its key alone. equals and
 * hashCode follow the Map.Entry contract, using both key and value, so an entry can match any
 * other entry implementation. compareTo looks only at keys. setValue asks the owner to verify it
 * is mutable before changing the value.
 */
package unnamed;

import java.util.Map;

public final class ComparableEntry implements Map.Entry, Comparable {
  public final CompactSortedMap owner;
  public final Comparable key;

  public Object value;

  public ComparableEntry(CompactSortedMap map, Comparable key, Object value) {
    this.owner = map;
    this.key = key;
    this.value = value;
  }

  @Override
  public int compareTo(Object obj) {
    // Two entries with equal keys and different values compare as 0 yet are not equal; the
    // argument must be a ComparableEntry.
    ComparableEntry other = (ComparableEntry) obj;
    Comparable ok = other.key;
    Comparable k = this.key;
    // This key is the receiver, so a null key here throws NullPointerException.
    int compared = k.compareTo(ok);
    return compared;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof Map.Entry)) {
      return false;
    }

    Map.Entry entry = (Map.Entry) obj;

    Comparable key = this.key;
    Object ov = entry.getKey();
    boolean isEquals = false;
    if (key == null) {
      if (ov != null) return isEquals;
    } else {
      boolean e = key.equals(ov);
      if (!e) return isEquals;
    }

    Object value = this.value;
    Object ov1 = entry.getValue();

    if (value == null) {
      if (ov1 != null) return isEquals;
    } else {
      boolean e = value.equals(ov1);
      if (!e) return isEquals;
    }

    return true;
  }

  @Override
  public Object getKey() {
    return this.key;
  }

  @Override
  public Object getValue() {
    return this.value;
  }

  @Override
  public int hashCode() {
    Comparable key = this.key;
    int k;
    if (key == null) k = 0;
    else k = key.hashCode();

    Object value = this.value;
    int v;
    if (value == null) v = 0;
    else v = value.hashCode();

    // Null parts count as 0. Example: an Integer key 3 with an Integer value 5 gives 3 ^ 5 = 6.
    int out = k ^ v;
    return out;
  }

  @Override
  public Object setValue(Object newValue) {
    // Runs before the value changes, so if it throws, the entry keeps its old value.
    owner.verifyMutable();
    Object orig = this.value;
    this.value = newValue;
    return orig;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    Comparable key = this.key;
    sb.append(key);
    String eq = "=";
    sb.append(eq);
    Object value = this.value;
    sb.append(value);
    String out = sb.toString();
    return out;
  }
}
