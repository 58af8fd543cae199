/*
 * Pairs a runnable with a due time in milliseconds and orders instances by that time, earliest
 * first; comparing with any other class throws ClassCastException.
 */
package unnamed;

public final class DelayedTask implements Comparable {
    public DelayedTask(Runnable task, long dueTimeMillis) {
        runnable = task;
        this.dueTimeMillis = dueTimeMillis;
    }

    @Override
    public final int compareTo(Object o) {
        return Long.compare(dueTimeMillis, ((DelayedTask) o).dueTimeMillis);
    }

    public final Runnable runnable;
    public final long dueTimeMillis;
}
