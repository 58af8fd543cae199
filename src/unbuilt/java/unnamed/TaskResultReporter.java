/*
 * Turns a finished task into one method-invocation telemetry record and posts it to the
 * ApiManager's handler as message 18. onComplete checks that reporting is allowed and finds the
 * connection for the stored key. It then merges global and per-connection telemetry settings,
 * using findFeatureConfig for include and exclude lists and an invocation cap. Finally it maps the
 * task outcome to status and error codes, measures timing when enabled and packs everything into a
 * TelemetryMessage.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.api.Status;

public final class TaskResultReporter implements CompletionListener {
    public final ApiKey apiKey;
    public final ApiManager manager;
    public final char featureId;
    public final long startMs;
    public final long durationMs;

    public TaskResultReporter(final ApiManager manager, final int featureId, final ApiKey apiKey, final long durationMs, final long startMs) {
        this.manager = manager;
        // The int feature id is narrowed to char, keeping only its low 16 bits; for example, 65537
        // becomes 1.
        this.featureId = (char)featureId;
        this.apiKey = apiKey;
        this.durationMs = durationMs;
        this.startMs = startMs;
    }

    /**
     * Returns null, so nothing is reported, when invocation telemetry is off or the connection has
     * reached maxInvocationsLogged. It also returns null when n is missing from a present include
     * list, or, when there is no include list, when n is on the exclude list. The include list
     * therefore takes precedence over the exclude list.
     */
    public static ConnectionTelemetryConfig findFeatureConfig(final ApiConnection connection, final BaseServiceClient client, final int n) {
        final ConnectionInfo info = client.connectionInfo;
        ConnectionTelemetryConfig config;
        if (info == null) {
            config = null;
        }
        else {
            config = info.telemetryConfig;
        }
        if (config != null && config.invocationTelemetryEnabled) {
            final int[] included = config.includedMethodKeys;
            if (included != null) {
                // only keys on the include list are reported
                int i = 0;
                // Running past the end means n is not included; break moves on to the cap check.
                while (true) {
                    if (i >= included.length) {
                        return null;
                    }
                    if (included[i] == n) {
                        break;
                    }
                    ++i;
                }
            }
            else {
                final int[] excluded = config.excludedMethodKeys;
                if (excluded != null) {
                    for (int i = 0; i < excluded.length; ++i) {
                        if (excluded[i] == n) {
                            return null;
                        }
                    }
                }
            }
            // Example: invocationCount 3 with maxInvocationsLogged 3 gives null, while
            // invocationCount 2 gives the config.
            if (connection.invocationCount < config.maxInvocationsLogged) {
                return config;
            }
        }
        return null;
    }

    @Override
    public final void onComplete(final TaskResult task) {
        final ApiManager manager = this.manager;
        if (manager.canReportTelemetry()) {
            final TelemetryConfig config = (TelemetryConfig) SubscriberCounter.getInstance().config;
            // A missing global config does not block reporting; default values are used below.
            if (config == null || config.invocationTelemetryEnabled) {
                final ApiKey apiKey = this.apiKey;
                final ApiConnection connection = (ApiConnection)manager.connections.get(apiKey);
                if (connection != null) {
                    final ApiClient apiClient = connection.client;
                    if (apiClient instanceof BaseServiceClient) {
                        final BaseServiceClient client = (BaseServiceClient)apiClient;
                        // durationMs is passed on as the record's start time, and timing is
                        // requested only when it is positive.
                        long startTime = this.durationMs;
                        boolean timingEnabled = startTime > 0L;
                        final short serviceKey = client.serviceKey;
                        int maxInvocations;
                        int version;
                        int batchPeriodMillis;
                        if (config != null) {
                            timingEnabled &= config.timingTelemetryEnabled;
                            batchPeriodMillis = config.batchPeriodMillis;
                            maxInvocations = config.maxInvocationsInSample;
                            version = config.version;
                            // Per-connection settings override the global timing flag and sample
                            // size only once connection info exists and the client is not
                            // connecting. A null feature config drops the record entirely.
                            if (client.connectionInfo != null && !client.isConnecting()) {
                                final ConnectionTelemetryConfig featureConfig = findFeatureConfig(connection, client, this.featureId);
                                if (featureConfig == null) {
                                    return;
                                }
                                // Replaces the global timing setting instead of combining with it.
                                timingEnabled = featureConfig.timingTelemetryEnabled && startTime > 0L;
                                maxInvocations = featureConfig.maxInvocationsLogged;
                            }
                        }
                        else {
                            // Fallbacks when there is no global config: batch period 5000, version
                            // 0 and 100 invocations per sample.
                            batchPeriodMillis = 5000;
                            version = 0;
                            maxInvocations = 100;
                        }
                        int errorCode = 0;
                        int statusCode;
                        // Success gives status 0 and error 0, and cancellation gives status 100
                        // and error -1. An ApiStatusException takes both codes from its Status,
                        // with error -1 when that Status has no outcome, and any other failure
                        // gives status 101 and error -1.
                        if (task.isSuccessful()) {
                            statusCode = 0;
                        }
                        else if (task.canceled) {
                            errorCode = -1;
                            statusCode = 100;
                        }
                        else {
                            final Exception exception = task.getException();
                            if (exception instanceof ApiStatusException) {
                                final Status status = ((ApiStatusException)exception).status;
                                statusCode = status.a;
                                final ConnectionOutcome outcome = status.d;
                                if (outcome != null) {
                                    errorCode = outcome.errorCode;
                                }
                                else {
                                    errorCode = -1;
                                }
                            }
                            else {
                                statusCode = 101;
                                errorCode = -1;
                            }
                        }
                        // An elapsed time of -1 and zero timestamps mark a record kept without
                        // timing.
                        int elapsedMs = -1;
                        long endTime;
                        if (timingEnabled) {
                            endTime = System.currentTimeMillis();
                            // Elapsed time is measured on the monotonic clock against startMs, so
                            // startMs has to come from SystemClock.elapsedRealtime. The int cast
                            // holds intervals only up to about 24.8 days.
                            elapsedMs = (int)(SystemClock.elapsedRealtime() - this.startMs);
                        }
                        else {
                            startTime = 0L;
                            endTime = 0L;
                        }
                        final MethodInvocation invocation = new MethodInvocation(this.featureId, statusCode, errorCode, startTime, endTime, null, null, serviceKey, elapsedMs);
                        final TelemetryMessage message = new TelemetryMessage(invocation, version, batchPeriodMillis, maxInvocations);
                        final Handler handler = manager.handler;
                        // The record is posted rather than handled here, so it is processed on the
                        // handler's thread.
                        handler.sendMessage(handler.obtainMessage(18, message));
                    }
                }
            }
        }
    }
}
