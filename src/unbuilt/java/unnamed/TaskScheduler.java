/*
 * Schedules a ScheduleRequest and returns its ScheduledFuture for cancelling or awaiting.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public interface TaskScheduler {
    ScheduledFuture<?> schedule(ScheduleRequest request);
}
