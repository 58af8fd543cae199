/*
 * Mutable batch of entries with start and end times, both initially 0.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingBatch {

    public final ArrayList entries = new ArrayList();

    public long startTime = 0;

    public long endTime = 0;
}
