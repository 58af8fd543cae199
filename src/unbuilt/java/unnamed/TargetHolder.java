/*
 * A mutable holder for one Target, which starts null and can be reassigned.
 */
package unnamed;

public final class TargetHolder {
    public Target target;
}
