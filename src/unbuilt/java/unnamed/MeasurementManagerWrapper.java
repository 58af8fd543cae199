/*
 * Hands an Android MeasurementManager to the m41 base, adding no behaviour.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;

public final class MeasurementManagerWrapper extends m41 {
    public MeasurementManagerWrapper(MeasurementManager manager) {
        super(manager);
    }
}
