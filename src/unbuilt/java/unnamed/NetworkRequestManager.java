/*
 * Shares one process-wide RequestDispatcher among all instances. The first constructor builds it
 * under a static lock, and later instances reuse it. A flag decides whether the queue comes from
 * QueueFactory or is a dispatcher built here from a disk cache and a URL-connection network
 * client. performRequest wraps a call into an HttpRequest tied to a new ResponseFuture, logs it
 * when logging is enabled, puts it on the shared queue and returns the future to the caller.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class NetworkRequestManager {
    public static RequestDispatcher requestQueue;

    public static final Object lock;

    /**
     * The application context is preferred so the static queue does not keep a shorter-lived
     * context alive; the given context is kept when none is available.
     */
    public NetworkRequestManager(Context context) {
        if (context.getApplicationContext() != null) {
            context = context.getApplicationContext();
        }
        // Checking and assigning under the lock means concurrent constructors create only one
        // queue.
        synchronized (NetworkRequestManager.lock) {
            if (NetworkRequestManager.requestQueue == null) {
                FlagRegistry.initialize(context);
                final Flag sharedQueueFlag = FlagRegistry.USE_SHARED_QUEUE;
                RequestDispatcher requestQueue;
                if ((Boolean) ClientRegistry.INSTANCE.flagReader.getValue(sharedQueueFlag)) {
                    requestQueue = QueueFactory.newRequestQueue(context);
                } else {
                    final BasicNetworkClient network = new BasicNetworkClient(new UrlConnectionStack((byte) 6));
                    requestQueue = new RequestDispatcher(new DiskCache(new CallbackAdapter(context.getApplicationContext())), network);
                    requestQueue.start();
                }
                NetworkRequestManager.requestQueue = requestQueue;
            }
        }
    }

    /**
     * Creates a request, adds it to the queue and returns its response future.
     *
     * @return the response future
     */
    public final ResponseFuture performRequest(final int n, final String url, final HashMap map, final byte[] array) {
        final ResponseFuture future = new ResponseFuture();
        final CallbackAdapter errorListener = new CallbackAdapter(this, url, future, (byte) 6);
        final RequestLogger logger = new RequestLogger();
        final HttpRequest request = new HttpRequest(this, n, url, future, errorListener, array, map, logger);
        // Headers are fetched only when logging is on; the logged event always records method GET,
        // whatever n is.
        if (RequestLogger.isEnabled()) {
            try {
                // lets the catch below compile although getHeaders() declares no exception
                if (false) {
                    throw (RequestAuthException) null;
                }
                final Map headers = request.getHeaders();
                byte[] body = array;
                if (array == null) {
                    body = null;
                }
                if (RequestLogger.isEnabled()) {
                    logger.logEvent("onNetworkRequest", new AudioRoutingOwner(url, "GET", headers, body));
                }
            }
            catch (final RequestAuthException ex) {
                // A header failure is only reported; the request is still enqueued below.
                final String message = ex.getMessage();
                final int level = ClientLog.level;
                ClientLog.report(message);
            }
        }
        // Relies on an instance having been constructed first, since requestQueue starts as null.
        NetworkRequestManager.requestQueue.add(request);
        return future;
    }

    static {
        requestQueue = null;
        lock = new Object();
    }
}
