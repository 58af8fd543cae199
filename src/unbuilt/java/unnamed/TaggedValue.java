/*
 * Pairs an int code and any value with the index kept by IndexedEntry.
 */
package unnamed;

public final class TaggedValue extends IndexedEntry {
  public final int code;
  public final Object value;

  public TaggedValue(int code, int index, Object value) {
    super(index);

    this.value = value;
    this.code = code;
  }
}
