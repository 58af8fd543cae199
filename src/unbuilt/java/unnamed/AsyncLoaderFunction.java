/*
 * Implements qm5's single step k, picking one of two bodies by kind and casting five untyped slots
 * to the types that body needs. Kind 0 builds an intent carrying the given Uri and wires a
 * component graph around a shared overlay holder. It attaches an AdOverlayInfoParcel, calls c(2,
 * 3) on the renderer's e field, and returns graph.G() wrapped by tl0.n. Any other kind reads the
 * argument as an optional yy4 result. It then resumes a pending step, returns a matching cached
 * entry, or makes a fresh call on loader.b that records state in loader.f.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class AsyncLoaderFunction implements qm5 {
    /**
     * 0 selects the renderer body and any other value the loader body, so the meaning of the five
     * Object slots depends on this byte.
     */
    public final byte kind;
    public final Object owner;
    public final Object payload;
    public final Object dependency;
    public final Object executor;
    public final Object callback;

    public AsyncLoaderFunction(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, byte b) {
        this.kind = b;
        this.owner = obj;
        this.payload = obj2;
        this.dependency = obj3;
        this.executor = obj4;
        this.callback = obj5;
    }

    @Override
    public final fz0 k(Object obj) {
        byte b = this.kind;
        Object callbackValue = this.callback;
        Object executorValue = this.executor;
        Object dependencyValue = this.dependency;
        Object payloadValue = this.payload;
        Object ownerValue = this.owner;
        switch (b) {
            case 0:
                jr4 renderer = (jr4) ownerValue;
                Uri uri = (Uri) payloadValue;
                k05 transaction = (k05) dependencyValue;
                a05 configuration = (a05) executorValue;
                c05 response = (c05) callbackValue;
                try {
                    Intent intent = (Intent) new fj((byte) 1).d().b;
                    intent.setData(uri);
                    ow3 launchInfo = new ow3(intent, null);
                    h14 overlayHolder = new h14();
                    y54 component = (y54) renderer.c;
                    xz3 module = new xz3(transaction, configuration, null);
                    qm2 listener = new qm2((byte) 16, new hr4(renderer, overlayHolder, configuration), null, false);
                    x54 graph = new x54(component.b, component.c, module, listener);
                    // hr4 was given this same holder object before it was filled, so the parcel
                    // becomes visible through it only from this call on, once graph.y.d() is
                    // available.
                    overlayHolder.a(new AdOverlayInfoParcel(launchInfo, null, (ld4) graph.y.d(), null, new ae2(0, 0, false), null, null, response.b));
                    ((zz4) renderer.e).c(2, 3);
                    return tl0.n(graph.G());
                } catch (Throwable th) {
                    // Any failure is logged with a tag and rethrown unchanged, so callers still
                    // see the original throwable.
                    int i = fl4.b;
                    fl4.g("Error in CustomTabsAdRenderer", th);
                    throw th;
                }
            default:
                ua3 loader = (ua3) ownerValue;
                do2 request = (do2) payloadValue;
                wy4 key = (wy4) dependencyValue;
                gz4 params = (gz4) executorValue;
                zb4 state = (zb4) callbackValue;
                yy4 result = (yy4) obj;
                // A null result skips all queue work and falls through to a fresh call with the
                // original request.
                if (result != null) {
                    l15 resultKey = result.a;
                    // Copies the first six fields of key and sets the seventh to the result's key;
                    // that seventh field, g, is what the cache lookup below compares against.
                    wy4 cacheKey = new wy4(key.a, key.b, key.c, key.d, key.e, key.f, resultKey);
                    k15 pending = result.c;
                    // With a pending k15 the rebuilt key is queued and work continues through
                    // loader.H; loader.f is cleared because no new state is recorded on this path.
                    if (pending != null) {
                        loader.f = null;
                        t83 pendingQueue = (t83) loader.d;
                        synchronized (pendingQueue) {
                            ((ArrayDeque) pendingQueue.d).add(cacheKey);
                        }
                        return loader.H(pending, request);
                    }
                    t83 queue = (t83) loader.d;
                    sl5 cached = null;
                    synchronized (queue) {
                        queue.a = 2;
                        l55 entry;
                        // Locking the same queue again is reentrant, so this nested block cannot
                        // block the thread that already holds it.
                        synchronized (queue) {
                            entry = (l55) queue.e;
                        }
                        if (entry != null) {
                            synchronized (entry) {
                                // An entry can be claimed only once: it must have neither flag b
                                // nor a set, and its key must equal the result's key. Setting a
                                // under the entry's lock makes the check and the claim atomic, so
                                // later lookups skip it.
                                if (!entry.b && !entry.a) {
                                    l15 entryKey = ((wy4) entry.c).g;
                                    if (entryKey != null && entryKey.equals(resultKey)) {
                                        entry.a = true;
                                        cached = (sl5) entry.d;
                                    }
                                }
                            }
                        }
                    }
                    // A claimed entry short-circuits the call: it is chained with a qr3 follow-up
                    // on loader.g's executor and no request is sent.
                    if (cached != null) {
                        loader.f = null;
                        return tl0.B(cached, new qr3(loader, (byte) 11), (Executor) loader.g);
                    }
                    // On a miss the key is queued and the request is rebuilt with the result's b
                    // value, so the fresh call below uses it.
                    synchronized (queue) {
                        ((ArrayDeque) queue.d).add(cacheKey);
                    }
                    request = new do2((byte) 23, (fz4) request.c, result.b, false);
                }
                // Reached both with a null result and after a cache miss; only on this path is
                // loader.f set to the new state.
                fz0 future = ((qs2) loader.b).n(request, params, state);
                loader.f = state;
                return future;
        }
    }
}
