/*
 * Collects unrelated static helpers: coroutine launching and context switching, saved-state handle
 * creation for view models, database transaction and query entry points, JSON structure
 * classification, Parcel and span utilities, hash algorithm names, an extension registry lookup
 * and bit-level skipping of stream fields. No mutable state is shared; the static key objects
 * serve as lookups into creation extras for the saved-state code. skipBlockData gets its entry
 * count from readVariableLength. Subclasses supply describe(), which toString always uses because
 * the only constructor fixes kind to 12.
 */
package unnamed;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ServiceConfigurationError;
import java.util.logging.Level;
import java.util.logging.Logger;

import sun.misc.Unsafe;

public abstract class CommonUtils {
    /**
     * Identity keys under which createSavedStateHandle2 finds the registry owner, store owner and
     * default arguments in the extras map.
     */
    public static final al savedStateOwnerKey = new al((byte) 20);
    public static final cl storeOwnerKey = new cl((byte) 20);
    public static final dl defaultArgsKey = new dl((byte) 20);
    public static final sf4 taggedInstance = new sf4((byte) 4);
    public static final ro5 sharedInstance = new ro5();
    public static final f15 variantInstance = new f15((byte) 5);

    public final byte kind;

    public CommonUtils() {
        kind = 12;
    }

    /**
     * Starts block at once with ov.DEFAULT on the scope's context combined with h90.a, and returns
     * the i30 without waiting.
     */
    public static i30 createScope(lv coroutineScope, tj0 block) {
        dv context = c24.i(coroutineScope, h90.a);
        i30 coroutine = new i30(context, true);
        coroutine.e0(ov.DEFAULT, coroutine, block);
        return coroutine;
    }

    /**
     * The getClass calls reject null arguments. Follows element 0 while h() holds, unwrapping one
     * level per call, until e() matches su1.h or h() is false; module is only null-checked and
     * passed down.
     */
    public static final pu1 unwrapDescriptor(pu1 descriptor, cl module) {
        descriptor.getClass();
        module.getClass();
        if (gt0.a(descriptor.e(), su1.h)) {
            rp2.f(descriptor);
            return descriptor;
        }
        return descriptor.h() ? unwrapDescriptor(descriptor.j(0), module) : descriptor;
    }

    /**
     * Only the first size slots are checked and the first null is reported, e.g. size 3 over {a,
     * null, null} throws "at index 1"; a size past the array length throws
     * ArrayIndexOutOfBoundsException.
     */
    public static void checkNotNullElements(int size, Object[] array) {
        for (int i = 0; i < size; i++) {
            if (array[i] == null) {
                throw new NullPointerException(new StringBuilder(20).append("at index ").append(i).toString());
            }
        }
    }

    /**
     * Needs three extras: the registry owner, the store owner and a key under yj.g; a missing one
     * is reported through j1 and yields null. Handles are cached per key in the store-scoped
     * holder, so a repeat call with the same key returns the cached handle without touching saved
     * state.
     */
    public static final us1 createSavedStateHandle2(k81 creationExtras) {
        LinkedHashMap extras = creationExtras.a;
        ct1 registryOwner = (ct1) extras.get(CommonUtils.savedStateOwnerKey);
        Bundle restoredState = null;
        if (registryOwner != null) {
            gf2 storeOwner = (gf2) extras.get(CommonUtils.storeOwnerKey);
            if (storeOwner != null) {
                Bundle defaultArgs = (Bundle) extras.get(defaultArgsKey);
                String key = (String) extras.get(yj.g);
                if (key != null) {
                    at1 registered = registryOwner.c().l();
                    xs1 provider;
                    if (registered instanceof xs1) {
                        provider = (xs1) registered;
                    } else {
                        provider = null;
                    }
                    if (provider != null) {
                        LinkedHashMap handles = getSavedStateHandlesVM(storeOwner).b;
                        us1 handle = (us1) handles.get(key);
                        if (handle == null) {
                            provider.b();
                            Bundle savedStates = provider.c;
                            if (savedStates != null && savedStates.containsKey(key)) {
                                restoredState = savedStates.getBundle(key);
                                if (restoredState == null) {
                                    // A key present with a null bundle still gets state, built by
                                    // bu6.c from zero entries.
                                    restoredState = bu6.c(Arrays.copyOf(new ed1[0], 0));
                                }
                                // Removing the entry means saved state for a key is handed out
                                // once; an emptied bundle sets provider.c to null.
                                savedStates.remove(key);
                                if (savedStates.isEmpty()) {
                                    provider.c = null;
                                }
                            }
                            us1 created = dt4.b(restoredState, defaultArgs);
                            handles.put(key, created);
                            return created;
                        }
                        return handle;
                    }
                    j1.i("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call");
                    return null;
                }
                j1.c("CreationExtras must have a value by `VIEW_MODEL_KEY`");
                return null;
            }
            j1.c("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`");
            return null;
        }
        j1.c("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`");
        return null;
    }

    /**
     * Permitted only while the lifecycle state is INITIALIZED or CREATED, otherwise dt0.q receives
     * the error text. A provider is registered under the fixed key, with an il1 observer wrapping
     * it added to the lifecycle, only when owner.c().l() is null.
     */
    public static final void enableSavedStateHandles2(ct1 owner) {
        fx0 state = owner.e().h;
        if (state != fx0.INITIALIZED && state != fx0.CREATED) {
            dt0.q("Failed to enable `SavedStateHandle` for `", owner,
                    "`. The `Lifecycle.State` must be `INITIALIZED` or `CREATED`, but was `", state,
                    "`. You must call `enableSavedStateHandles()` before the `Lifecycle.State` moves to `STARTED`.");
            return;
        }
        if (owner.c().l() == null) {
            xs1 provider = new xs1(owner.c(), (gf2) owner);
            owner.c().z("androidx.lifecycle.internal.SavedStateHandlesProvider", provider);
            owner.e().a(new il1(provider, (byte) 4));
        }
    }

    /**
     * Default extras come from owners of type ao0, otherwise ux.b; the ys1 view model is requested
     * from the owner's store under one fixed key, so calls for the same store use the same key.
     */
    public static final ys1 getSavedStateHandlesVM(gf2 viewModelStoreOwner) {
        ws1 initializer = new ws1();
        vx extras;
        if (viewModelStoreOwner instanceof ao0) {
            extras = ((ao0) viewModelStoreOwner).a();
        } else {
            extras = ux.b;
        }
        extras.getClass();
        ff2 store = viewModelStoreOwner.b();
        store.getClass();
        return (ys1) new r82(store, initializer, extras).p(qm1.a(ys1.class), "androidx.lifecycle.internal.SavedStateHandlesVM");
    }

    /**
     * LAZY builds a ww0 holding the block, any other start builds a c22; e0 receives the given
     * start either way.
     */
    public static final c22 launchScope(lv coroutineScope, dv coroutineContext, ov start, tj0 block) {
        dv context = c24.i(coroutineScope, coroutineContext);
        start.getClass();
        c22 coroutine;
        if (start == ov.LAZY) {
            coroutine = new ww0(context, block);
        } else {
            coroutine = new c22(context, true);
        }
        coroutine.e0(start, coroutine, block);
        return coroutine;
    }

    /**
     * Mask bit 1 replaces the context with h90.a, bit 2 picks ov.DEFAULT and a clear bit 2 gives
     * ov.UNDISPATCHED; e.g. mask 3 yields h90.a with DEFAULT, mask 0 the passed context with
     * UNDISPATCHED.
     */
    public static c22 launchScopeWithDefaults(lv coroutineScope, dv coroutineContext, tj0 block, int defaultsMask) {
        return launchScope(coroutineScope, (defaultsMask & 1) != 0 ? h90.a : coroutineContext,
                (defaultsMask & 2) != 0 ? ov.DEFAULT : ov.UNDISPATCHED, block);
    }

    /**
     * After database.a() and b(), a context held in database.h is preferred over h90.a, and block
     * runs inside wy with both flags; bv3.i returns its result.
     */
    public static final Object runInTransaction(wq1 database, boolean readOnly, boolean inTransaction, fj0 block) {
        database.a();
        database.b();
        dv transactionContext = (dv) database.h.get();
        dv context = transactionContext == null ? h90.a : transactionContext;
        return bv3.i(new wy(context, database, inTransaction, readOnly, block, null));
    }

    /**
     * The same a() and b() calls as in runInTransaction come first, and the query always goes to
     * the writable database.
     */
    public static final Cursor queryCursor(wq1 database, br1 query) {
        database.getClass();
        database.a();
        database.b();
        return database.i().getWritableDatabase().p(query);
    }

    /**
     * if1 kinds come first, then t32.i and t32.j; everything else is an object. For maps the key
     * descriptor is unwrapped first, so wrappers are judged by their inner kind, and a key whose
     * kind is neither eh1 nor su1.i throws zu0.
     */
    public static final sj2 classifyJsonKind(pu0 json, pu1 descriptor) {
        descriptor.getClass();
        jd6 serialKind = descriptor.e();
        if (serialKind instanceof if1) {
            return sj2.POLY_OBJ;
        }
        if (gt0.a(serialKind, t32.i)) {
            return sj2.LIST;
        }
        if (gt0.a(serialKind, t32.j)) {
            pu1 keyDescriptor = unwrapDescriptor(descriptor.j(0), json.b);
            jd6 keyKind = keyDescriptor.e();
            if (!(keyKind instanceof eh1) && !gt0.a(keyKind, su1.i)) {
                throw new zu0("Value of type '" + keyDescriptor.a()
                        + "' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '"
                        + keyDescriptor.e()
                        + "'.\nUse 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.");
            }
            return sj2.MAP;
        }
        return sj2.OBJ;
    }

    /**
     * Runs block in context merged into the continuation's context, returning its result or the
     * suspension marker. An unchanged context runs block directly in an ot1; a different
     * dispatcher under key d80.c starts a dispatched r50; otherwise a qb2 runs block on this
     * thread with the new context installed. Any throwable, checked ones included, escapes
     * unchanged.
     */
    public static final Object runSuspending(dv context, tj0 block, ru continuation) {
        try {
            dv oldContext = continuation.getContext();
            dv newContext;
            // The fold with mp decides whether c24.d merges the contexts or plain C combination is
            // used.
            if (!(Boolean) context.B(Boolean.FALSE, new mp((byte) 2))) {
                newContext = oldContext.C(context);
            } else {
                newContext = c24.d(oldContext, context, false);
            }
            t76.c(newContext);
            Object result;
            if (newContext == oldContext) {
                ot1 scopeCoroutine = new ot1(continuation, newContext);
                result = ud3.p(scopeCoroutine, true, scopeCoroutine, block);
            } else {
                d80 dispatcherKey = d80.c;
                if (!gt0.a(newContext.E(dispatcherKey), oldContext.E(dispatcherKey))) {
                    // Different dispatcher: start the block dispatched and suspend until it completes.
                    r50 dispatchedCoroutine = new r50(continuation, newContext);
                    try {
                        rl0.e(tk.h(tk.f(dispatchedCoroutine, dispatchedCoroutine, block)), ub2.a);
                    } catch (Throwable e) {
                        mz.b(dispatchedCoroutine, e);
                        throw null;
                    }
                    Unsafe unsafe;
                    long offset;
                    // Races completion on the r50 state int: 0 is swapped to 1 and the call
                    // suspends, 2 means block already finished so its value is returned or its xp
                    // exception thrown, and 1 reports "Already suspended"; a failed swap retries.
                    do {
                        unsafe = nb.a;
                        offset = r50.e;
                        int decision = unsafe.getIntVolatile(dispatchedCoroutine, offset);
                        if (decision != 0) {
                            if (decision == 2) {
                                result = jt2.o(dispatchedCoroutine.J());
                                if (result instanceof xp) {
                                    throw ((xp) result).a;
                                }
                                return result;
                            }
                            j1.i("Already suspended");
                            return null;
                        }
                    } while (!unsafe.compareAndSwapInt(dispatchedCoroutine, offset, 0, 1));
                    return mv.COROUTINE_SUSPENDED;
                }
                qb2 undispatchedCoroutine = new qb2(continuation, newContext);
                dv coroutineContext = undispatchedCoroutine.c;
                // The previous thread context value is put back in finally, even if block throws.
                Object oldState = rp.v(coroutineContext, null);
                try {
                    result = ud3.p(undispatchedCoroutine, true, undispatchedCoroutine, block);
                } finally {
                    rp.q(coroutineContext, oldState);
                }
            }
            return result;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * A reader must consume the 1 or 0 marker first to know whether parcelable contents follow.
     */
    public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
        if (parcelable != null) {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
    }

    /**
     * Leaves one span of this class per exact range: existing ones with the same start, end and
     * flags value 33 are removed first. Spans with other ranges or flags, including overlapping
     * ones, stay.
     */
    public static void setSingleSpan(SpannableStringBuilder spannableStringBuilder, Object span, int start, int end) {
        Object[] spans = spannableStringBuilder.getSpans(start, end, span.getClass());
        for (Object existing : spans) {
            if (spannableStringBuilder.getSpanStart(existing) == start && spannableStringBuilder.getSpanEnd(existing) == end && spannableStringBuilder.getSpanFlags(existing) == 33) {
                spannableStringBuilder.removeSpan(existing);
            }
        }
        spannableStringBuilder.setSpan(span, start, end, 33);
    }

    /**
     * Maps by ordinal, so reordering r16's constants changes the names; ordinals 0 to 4 give SHA-1
     * through SHA-512 and any other throws.
     */
    public static String hashAlgorithmName(r16 hashType) throws GeneralSecurityException {
        switch (hashType.ordinal()) {
            case 0:
                return "SHA-1";
            case 1:
                return "SHA-224";
            case 2:
                return "SHA-256";
            case 3:
                return "SHA-384";
            case 4:
                return "SHA-512";
            default:
                throw new GeneralSecurityException("Unsupported hash " + hashType.toString());
        }
    }

    /**
     * Tries the loader class by name first; when it is absent, the service iteration fills the
     * list. One entry is returned as is, none gives null, and several are merged through h36's
     * static combine method found by reflection.
     */
    public static h36 loadExtensionRegistry() {
        ClassLoader classLoader = CommonUtils.class.getClassLoader();
        if (h36.class.equals(h36.class)) {
            try {
                Class<?> loaderClass = Class.forName("com.google.protobuf.BlazeGeneratedExtensionRegistryLiteLoader", true, classLoader);
                try {
                    if (loaderClass.getConstructor(new Class[0]).newInstance(new Object[0]) != null) {
                        throw new ClassCastException();
                    }
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                throw null;
            } catch (ClassNotFoundException e) {
                // Loader class not bundled; fall through to the service list below.
            }
        }
        Iterator iterator;
        try {
            iterator = Arrays.asList(new CommonUtils[0]).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        ArrayList arrayList = new ArrayList<>();
        while (iterator.hasNext()) {
            try {
                if (iterator.next() != null) {
                    throw new ClassCastException();
                }
            } catch (ServiceConfigurationError e) {
                // A ServiceConfigurationError for one entry is logged at SEVERE and the loop moves
                // to the next.
                Logger.getLogger(g36.class.getName())
                        .logp(Level.SEVERE, "com.google.protobuf.GeneratedExtensionRegistryLoader", "load",
                        "Unable to load ".concat(h36.class.getSimpleName()), e);
                continue;
            }
            throw null;
        }
        if (arrayList.size() == 1) {
            return (h36) arrayList.get(0);
        }
        if (arrayList.size() == 0) {
            return null;
        }
        try {
            return (h36) h36.class.getMethod("combine", Collection.class).invoke(null, arrayList);
        } catch (ReflectiveOperationException e) {
            ExceptionUtils.throwIllegalState(e);
            return null;
        }
    }

    /**
     * A 2-bit mode picks the layout: mode 0 ends after f(6). Other modes take
     * readVariableLength(5, 8, 16) plus one as the entry count, so -1 becomes zero entries; mode 1
     * passes 7 per entry to f, mode 2 reads each entry below, mode 3 reads nothing more.
     */
    public static void skipBlockData(at4 bits) {
        int h = bits.h(2);
        if (h == 0) {
            bits.f(6);
            return;
        }
        int readVariableLength = readVariableLength(bits, 5, 8, 16) + 1;
        if (h == 1) {
            bits.f(readVariableLength * 7);
        } else if (h == 2) {
            boolean g = bits.g();
            // The flag picks widths and a scale: set gives 7, 1 and 8, clear gives 5, 5 and 6.
            // E.g. clear with an azimuth field of 36 scales to 180, which skips the extra e()
            // call.
            int elevationBits = true == g ? 7 : 5;
            int precision = true == g ? 1 : 5;
            int azimuthBits = true == g ? 8 : 6;
            for (int index = 0; index < readVariableLength; index++) {
                int azimuth = 0;
                if (bits.g()) {
                    bits.f(7);
                } else {
                    if (bits.h(2) == 3 && bits.h(elevationBits) * precision != 0) {
                        bits.e();
                    }
                    azimuth = bits.h(azimuthBits) * precision;
                    if (azimuth != 0 && azimuth != 180) {
                        bits.e();
                    }
                    bits.e();
                }
                // An azimuth other than 0 or 180 followed by a set flag advances index twice, so
                // the next entry is not read on its own.
                if (azimuth != 0 && azimuth != 180 && bits.g()) {
                    index++;
                }
            }
        }
    }

    public static void skipHeaderFlags(at4 bits) {
        bits.f(3);
        bits.f(8);
        boolean g = bits.g();
        boolean g2 = bits.g();
        if (g) {
            bits.f(5);
        }
        if (g2) {
            bits.f(6);
        }
    }

    /**
     * Builds a count from up to three fields, each added to the total; the next field is read only
     * when the previous one is all ones. E.g. widths 5, 8, 16 with values 31 then 10 give 41,
     * while a second value of 255 brings in the 16-bit field too. Returns -1 when bits.b() is
     * below the width needed next.
     */
    public static int readVariableLength(at4 bits, int firstBits, int secondBits, int thirdBits) {
        dt4.m(Math.max(Math.max(firstBits, secondBits), thirdBits) <= 31);
        int firstMax = (1 << firstBits) - 1;
        int secondMax = (1 << secondBits) - 1;
        // Widths over 31 fail the check given to dt4.m; addExact throws ArithmeticException if the
        // summed maxima overflow int.
        Math.addExact(Math.addExact(firstMax, secondMax), 1 << thirdBits);
        if (bits.b() < firstBits) {
            return -1;
        }
        int h = bits.h(firstBits);
        if (h == firstMax) {
            if (bits.b() < secondBits) {
                return -1;
            }
            int h2 = bits.h(secondBits) + h;
            if (h2 - h == secondMax) {
                if (bits.b() < thirdBits) {
                    return -1;
                }
                return bits.h(thirdBits) + h2;
            }
            return h2;
        }
        return h;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 12:
                return describe().toString();
            default:
                return super.toString();
        }
    }

    public abstract Object describe();

    /**
     * Erasure leaves the cast to T unchecked, so any Throwable is thrown without a throws clause;
     * the return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
