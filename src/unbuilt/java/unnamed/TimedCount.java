/*
 * Immutable pairing of an int count with a long timestamp.
 */
package unnamed;

public final class TimedCount {
    public final long timestamp;
    public final int count;

    public TimedCount(int count, long timestamp) {
        this.timestamp = timestamp;
        this.count = count;
    }
}
