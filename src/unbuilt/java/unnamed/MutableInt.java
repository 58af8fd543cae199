/*
 * Holds one int that can be changed in place and starts at zero.
 */
package unnamed;

public final class MutableInt {
    public int value;
}
