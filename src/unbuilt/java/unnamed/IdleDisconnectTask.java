/*
 * A DelayedTask whose perform branches on the kind byte. Kind 0 checks the thread and, if the
 * connector is still connected, logs an inactivity message and disconnects. Every other kind only
 * logs a warning that tasks have been queued for a long time. Both branches reach the logger
 * through the connector's host, cast to MeasurementRuntime.
 */
package unnamed;

public final class IdleDisconnectTask extends DelayedTask {
    public final byte kind;
    public final ServiceConnector connector;

    public IdleDisconnectTask(ServiceConnector serviceConnector, MeasurementHost host, byte kind) {
        super(host);
        this.kind = kind;
        this.connector = serviceConnector;
    }

    @Override
    public final void perform() {
        switch (this.kind) {
            case 0:
                ServiceConnector serviceConnector = this.connector;
                // The thread check runs before the connection state is read.
                serviceConnector.checkThread();
                if (serviceConnector.isConnected()) {
                    // The cast throws ClassCastException if the host is not a MeasurementRuntime.
                    EventLogger logger = ((MeasurementRuntime) serviceConnector.host).logger;
                    // The logger is checked to be initialized before each use, in both branches.
                    MeasurementRuntime.checkInitialized(logger);
                    logger.debugLog.log("Inactivity, disconnecting from the service");
                    serviceConnector.disconnect();
                }
                return;
            default:
                ServiceConnector serviceConnector2 = this.connector;
                EventLogger logger2 = ((MeasurementRuntime) serviceConnector2.host).logger;
                MeasurementRuntime.checkInitialized(logger2);
                logger2.warnLog.log("Tasks have been queued for a long time");
                return;
        }
    }
}
