/*
 * Runnable with two bodies chosen by kind. Kind 0 locks the jr owner, fetches two qs6 values,
 * combines them with sl0.s and hands an hr task to g on the owner's scheduled executor. That task
 * receives the index minus one and the timestamp. Any other kind reports an event with code 1018,
 * the index and the timestamp to a collector reached through the qm2 listener.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledTask implements Runnable {
    public final byte kind;
    public final Object owner;
    public final int index;
    public final long timestamp;

    public ScheduledTask(Object obj, int i, long j, byte b) {
        this.kind = b;
        this.owner = obj;
        this.index = i;
        this.timestamp = j;
    }

    @Override
    public final void run() {
        byte type = this.kind;
        int position = this.index;
        Object target = this.owner;
        long time = this.timestamp;
        switch (type) {
            case 0:
                jr lock = (jr) target;
                synchronized (lock) {
                    // f receives 3 - (index - 1), so index 1 gives f(3) and index 3 gives f(1).
                    int previous = position - 1;
                    qs6 first = ((sr) lock.d).f(3 - previous);
                    qs6 second = ((mr) lock.e).b();
                    sl0.s(first, second).g((ScheduledExecutorService) lock.g, new hr(lock, first, second, time, previous));
                }
                return;
            default:
                qm2 listener = (qm2) target;
                String str = z15.a;
                vl6 collector = ((oc6) listener.c).a.I;
                // The event time is computed once and passed both to s and inside the wm0 payload.
                ej6 eventTime = collector.v((lu6) collector.d.f);
                collector.s(eventTime, 1018, new wm0(eventTime, position, time));
                return;
        }
    }
}
