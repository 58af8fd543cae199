/*
 * Adapts one object to many unrelated callback roles: a byte type fixed at construction picks the
 * role, and a single untyped delegate holds whatever that role works on. Each constructor either
 * builds an empty container for the type or stores a passed object. Most instance methods then
 * cast the delegate to the class their role needs, so calling a method meant for another role
 * fails with a ClassCastException, or a NullPointerException when the delegate is null. Roles here
 * include RecyclerView child bounds, cached network files, consent-origin maps, boxing work data,
 * ad and init callbacks, and permission or billing activity results. reportError, dispatch,
 * onActivityResult and toString branch on type, so one method serves several roles.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class MultiTypeHolder implements ActivityResultHandler, ChildBoundsCallback, TaskCompleteListener, TrackInfoFactory, AsyncSupplier, ResultCallback, ListenerBinder, EventCallback, ReleaseCallback {
    /**
     * Set by the constructor and never changed; the switching methods read it to decide how to
     * treat the delegate and the payload.
     */
    public final byte type;

    /**
     * Not final, but only the constructors assign it here; its runtime class must match what the
     * current role's methods cast it to.
     */
    public Object delegate;

    /**
     * Builds an empty delegate for the given type; type 17 leaves it null, and any type without
     * its own case, for example 0, gets a composite schema-info factory.
     */
    public MultiTypeHolder(byte type) {
        this.type = type;
        switch (type) {
            case 17:
                // holds no delegate
                break;
            case 5:
                delegate = new ValueStore((byte) 21);
                break;
            case 21:
                delegate = new EnumMap<>(ConsentType.class);
                break;
            case 10:
                delegate = new ArrayList<>();
                break;
            case 6:
                delegate = new HashMap<>();
                break;
            case 7:
                delegate = new ConcurrentHashMap<>(16);
                break;
            default: {
                SchemaDefaults schemaDefaults = SchemaDefaults.INSTANCE;
                SchemaInfoFactory descriptorFactory;
                try {
                    // Loading the factory by reflection lets the class be absent at runtime; a
                    // missing class or method, a failing call or a failed cast all land in the
                    // catch.
                    descriptorFactory = (SchemaInfoFactory) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance").invoke(null);
                } catch (Exception e) {
                    // the descriptor factory is optional; fall back to the preset one
                    descriptorFactory = MultiTypeHolder.DEFAULT_OPTIONS;
                }
                // The generated preset factory goes first and the descriptor factory, or its
                // fallback, second; the composite receives them in that order.
                SchemaInfoFactory[] factories = {PresetInfoFactory.GENERATED_INSTANCE, descriptorFactory};
                CompositeInfoFactory composite = new CompositeInfoFactory();
                composite.factories = factories;
                Charset charset = ProtoInternal.CHARSET;
                delegate = composite;
                break;
            }
        }
    }

    /**
     * Type 8 wraps the TextView in a new helper rather than storing the view itself.
     */
    public MultiTypeHolder(TextView textView) {
        type = 8;
        delegate = new TextViewHelper(textView);
    }

    /**
     * Only the source delegate is kept; the options argument is not stored.
     */
    public MultiTypeHolder(SourceDelegate delegate, SourceOptions ignoredHelper) {
        type = 18;
        this.delegate = delegate;
    }

    public MultiTypeHolder(SideSheetBehavior behavior) {
        type = 15;
        delegate = behavior;
        // The adapter built here, tagged with type 16 and given this holder, is not stored in any
        // field.
        new CallbackAdapter(this, (byte) 16);
    }

    /**
     * Only the task becomes the delegate; the executor argument is not stored.
     */
    public MultiTypeHolder(RequestExecutor executor, OfflineSignalTask delegate) {
        type = 28;
        this.delegate = delegate;
    }

    public MultiTypeHolder(EnumMap map) {
        type = 21;
        // A fresh EnumMap receives a copy of the given entries, so later status changes here leave
        // the caller's map untouched; a null map makes putAll throw.
        delegate = new EnumMap<ConsentType, ConsentOrigin>(ConsentType.class);
        ((EnumMap) delegate).putAll((Map) map);
    }

    public MultiTypeHolder(AdapterInitTracker source) {
        type = 26;
        this.delegate = source;
        // getClass() serves as a null check: a null source throws NullPointerException, after the
        // delegate has already been assigned.
        source.getClass();
    }

    public MultiTypeHolder(int size) {
        type = 12;
        // The array is zero-filled and has exactly size slots; a negative size throws
        // NegativeArraySizeException.
        delegate = IntArrayBox.of(new int[size]);
    }

    public MultiTypeHolder(Object delegate, byte type) {
        this.type = type;
        this.delegate = delegate;
    }

    @Override
    public AsyncResult fetchBanner() {
        AdClientApi compatClientApi = ((AdClientApi) delegate);
        try {
            // Requests a banner-format ad using the client's stored config and an empty extras
            // bundle, then returns the request's future; a NullPointerException anywhere along
            // that chain is returned as a failed result instead of being thrown.
            return (AsyncResult) compatClientApi.loadAd(compatClientApi.adConfig, null, "BANNER", null, null, new Bundle()).request.future();
        } catch (NullPointerException e) {
            return FutureHelpers.failed(e);
        }
    }

    @Override
    public void bindTo(Object views) {
        ((AdListenerSink) views).accept((AdEventSource) delegate);
    }

    @Override
    public int getPaddingStart() {
        return ((androidx.recyclerview.widget.RecyclerView.LayoutManager) delegate).getPaddingLeft();
    }

    @Override
    public int getLeftEdge(View v) {
        RecyclerLayoutParams lp = (RecyclerLayoutParams) v.getLayoutParams();
        // The left edge includes the left margin: a decorated left of 40 with a margin of 8 gives
        // 32.
        return ((androidx.recyclerview.widget.RecyclerView.LayoutManager) delegate).getDecoratedLeft(v) - lp.leftMargin;
    }

    @Override
    public int getContentWidth() {
        androidx.recyclerview.widget.RecyclerView.LayoutManager rv = (androidx.recyclerview.widget.RecyclerView.LayoutManager) delegate;
        // This is the x coordinate of the content area's right bound, not its width: a width of
        // 1080 with right padding of 24 gives 1056.
        return rv.getWidth() - rv.getPaddingRight();
    }

    @Override
    public View getChildViewAt(int i) {
        return ((androidx.recyclerview.widget.RecyclerView.LayoutManager) delegate).getChildAt(i);
    }

    @Override
    public int getRightEdge(View view) {
        RecyclerLayoutParams lp = (RecyclerLayoutParams) view.getLayoutParams();
        // Mirrors getLeftEdge by widening outward: a decorated right of 500 plus a margin of 8
        // gives 508.
        return ((androidx.recyclerview.widget.RecyclerView.LayoutManager) delegate).getDecoratedRight(view) + lp.rightMargin;
    }

    /**
     * Builds one entry per track of the group, in track order, each with the same parameters and
     * with formatSupport at that index, so formatSupport needs at least group.length values.
     */
    @Override
    public FrozenList createTrackEntries(int rendererIndex, TrackGroupInfo group, int[] formatSupport) {
        EmptySequence empty = FrozenLists.EMPTY;
        CommonUtils.checkNonNegative(4, "initialCapacity");
        Object[] entries = new Object[4];
        int size = 0;
        for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
            SelectorParameters parameters = (SelectorParameters) delegate;
            TrackEntry entry = new TrackEntry(rendererIndex, group, trackIndex, parameters, formatSupport[trackIndex]);
            // Grows the array only when the helper asks for more room than it has; starting at 4
            // slots, the first copy can happen only when the fifth entry is added.
            int capacity = CapacityMath.expandedCapacity(entries.length, size + 1);
            if (capacity > entries.length) {
                entries = Arrays.copyOf(entries, capacity);
            }
            entries[size] = entry;
            size++;
        }
        return FrozenLists.fromArray(size, entries);
    }

    /**
     * Tries the non-temporary names for JSON, then ZIP, then GZIP, and returns the first that
     * exists, or null when none does; each lookup also makes sure the cache directory exists.
     */
    public File findCachedFile(String key) {
        File file = new File(getNetworkCacheDir(), buildCacheFileName(key, CacheFileExtension.JSON, false));
        if (file.exists()) return file;
        file = new File(getNetworkCacheDir(), buildCacheFileName(key, CacheFileExtension.ZIP, false));
        if (file.exists()) return file;
        file = new File(getNetworkCacheDir(), buildCacheFileName(key, CacheFileExtension.GZIP, false));
        if (file.exists()) return file;
        return null;
    }

    public static String buildCacheFileName(String cacheKey, CacheFileExtension extension, boolean tempFile) {
        String prefix = "lottie_cache_";
        String suffix = extension.extension;
        if (tempFile) {
            // A temporary name puts ".temp" in front of the extension, so the same key gives
            // distinct temporary and final names.
            suffix = ".temp" + suffix;
        }
        String cacheKey2 = cacheKey.replaceAll("\\W+", "");
        // The cleaned key may use 242 characters minus the suffix length; a longer key is replaced
        // by its 32-character hex MD5 digest, or cut to the limit if MD5 is unavailable.
        int MAX_FILE_NAME_LENGTH = 242 - suffix.length();
        if (cacheKey2.length() > MAX_FILE_NAME_LENGTH) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                byte[] digest = messageDigest.digest(cacheKey2.getBytes());
                StringBuilder sb = new StringBuilder();
                for (byte aByte : digest) {
                    // %02x prints every byte, negative ones included, as exactly two lowercase hex
                    // digits.
                    sb.append(String.format("%02x", aByte));
                }
                cacheKey2 = sb.toString();
            } catch (NoSuchAlgorithmException ex) {
                cacheKey2 = cacheKey2.substring(0, MAX_FILE_NAME_LENGTH);
            }
        }
        // The result is the prefix, then the cleaned or hashed key, then the suffix, e.g.
        // "lottie_cache_httpsabcjson" followed by the extension.
        return prefix + cacheKey2 + suffix;
    }

    /**
     * Prints a timestamped logging error with its log site to standard error; an entry without a
     * log site prints nothing and goes to Failures.illegalState instead.
     */
    public static void reportLoggingError(String message, LogEntry entry) {
        StringBuilder sb = new StringBuilder();
        // The entry's time is in nanoseconds, and dividing by 1,000,000 gives the milliseconds
        // Date expects: 1,500,000,000 ns becomes 1,500 ms.
        Date date = new Date(entry.timestampNanos / 1000000L);
        // Uses the default locale and time zone; the Z pattern appends the numeric zone offset.
        sb.append(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(date));
        sb.append(": logging error [");
        LogSiteInfo site = entry.logSite;
        if (site != null) {
            CommonUtils.appendFormatted(1, site, sb);
            StringBuilder line = sb.append("]: ").append(message);
            System.err.println(line);
            System.err.flush();
            return;
        }
        Failures.illegalState("cannot request log site information prior to postProcess()");
    }

    /**
     * Requires an AppContextHolder delegate; the directory sits under the app cache directory, and
     * a plain file at that path is deleted first so mkdirs can create the directory.
     */
    public File getNetworkCacheDir() {
        Context application = (Context) ((AppContextHolder) this.delegate).context;
        File file = new File(application.getCacheDir(), "lottie_network_cache");
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * The first argument is used as the cache key, and the name always carries the temporary
     * marker; the output is closed before the input, and the input is closed even if opening or
     * writing the output fails.
     */
    public File writeToCache(String fileContent, InputStream inputStream, CacheFileExtension extension) throws IOException {
        String filename = buildCacheFileName(fileContent, extension, true);
        File file = new File(getNetworkCacheDir(), filename);
        try {
            OutputStream output = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                int read;
                // Copies in 1,024-byte chunks until read reports the end of the stream with -1.
                while ((read = inputStream.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
                output.flush();
            } finally {
                output.close();
            }
        } finally {
            inputStream.close();
        }
        return file;
    }

    /**
     * Copies every entry into the HashMap delegate, keeping nulls, boxed scalars, strings and
     * arrays of those as they are, and boxing primitive arrays element by element.
     */
    public void copyPrimitiveArrays(HashMap hashMap) {
        for (Map.Entry<String, Object> entry : ((Set<Map.Entry<String, Object>>) hashMap.entrySet())) {
            String key = entry.getKey();
            Object obj = entry.getValue();
            final Map result = (HashMap) this.delegate;

            if (obj == null) {
                result.put(key, null);
                continue;
            }
            Class<?> type = obj.getClass();
            // Matching is by exact class, so values such as Short, Character or short[] are not
            // accepted here and reach the last branch.
            if (
                    type == Boolean.class ||
                            type == Byte.class ||
                            type == Integer.class ||
                            type == Long.class ||
                            type == Float.class ||
                            type == Double.class ||
                            type == String.class ||
                            type == Boolean[].class ||
                            type == Byte[].class ||
                            type == Integer[].class ||
                            type == Long[].class ||
                            type == Float[].class ||
                            type == Double[].class ||
                            type == String[].class
            ) {
                result.put(key, obj);
            } else if (type == boolean[].class) {
                boolean[] array = (boolean[]) obj;
                String tag = WorkDataSupport.TAG;
                Boolean[] boxedArray = new Boolean[array.length];
                for (int j = 0; j < array.length; j++) {
                    boxedArray[j] = array[j];
                }
                result.put(key, boxedArray);
            } else if (type == byte[].class) {
                byte[] array = (byte[]) obj;
                String tag = WorkDataSupport.TAG;
                Byte[] boxedArray = new Byte[array.length];
                for (int j = 0; j < array.length; j++) {
                    boxedArray[j] = array[j];
                }
                result.put(key, boxedArray);
            } else if (type == int[].class) {
                int[] array = (int[]) obj;
                String tag = WorkDataSupport.TAG;
                Integer[] boxedArray = new Integer[array.length];
                for (int j = 0; j < array.length; j++) {
                    boxedArray[j] = array[j];
                }
                result.put(key, boxedArray);
            } else if (type == long[].class) {
                long[] array = (long[]) obj;
                String tag = WorkDataSupport.TAG;
                Long[] boxedArray = new Long[array.length];
                for (int j = 0; j < array.length; j++) {
                    boxedArray[j] = array[j];
                }
                result.put(key, boxedArray);
            } else if (type == float[].class) {
                float[] array = (float[]) obj;
                String tag = WorkDataSupport.TAG;
                Float[] boxedArray = new Float[array.length];
                for (int j = 0; j < array.length; j++) {
                    boxedArray[j] = array[j];
                }
                result.put(key, boxedArray);
            } else if (type == double[].class) {
                double[] array = (double[]) obj;
                String tag = WorkDataSupport.TAG;
                Double[] boxedArray = new Double[array.length];
                for (int j = 0; j < array.length; j++) {
                    boxedArray[j] = array[j];
                }
                result.put(key, boxedArray);
            } else {
                // An unsupported value stops the whole copy; entries reached earlier in the map's
                // iteration order stay in the delegate.
                MessageUtils.failWith("Key ", key, " has invalid type ", type);
                return;
            }
        }
    }

    /**
     * Maps a numeric code to an origin: -30 gives TCF, -20 and 0 give API, -10 gives MANIFEST, 30
     * gives INITIALIZATION, and any other value, e.g. 10, gives UNSET; the result replaces any
     * earlier origin for that type.
     */
    public void setStatusFromCode(ConsentType consentType, int statusCode) {
        ConsentOrigin status;
        if (statusCode != -30) {
            if (statusCode != -20) {
                if (statusCode != -10) {
                    if (statusCode != 0) {
                        if (statusCode != 30) {
                            status = ConsentOrigin.UNSET;
                        } else {
                            status = ConsentOrigin.INITIALIZATION;
                        }
                    } else {
                        status = ConsentOrigin.API;
                    }
                } else {
                    status = ConsentOrigin.MANIFEST;
                }
            } else {
                status = ConsentOrigin.API;
            }
        } else {
            status = ConsentOrigin.TCF;
        }
        ((EnumMap) delegate).put(consentType, status);
    }

    /**
     * Overwrites the origin for the type; a null status is stored and later printed as UNSET by
     * toString, and a null consent type makes EnumMap throw.
     */
    public void setStatus(ConsentType consentType, ConsentOrigin status) {
        final EnumMap map = (EnumMap) delegate;
        map.put(consentType, status);
    }

    @Override
    public void release() {
        ((ReleasableAd) delegate).destroy();
    }

    @Override
    public void reportError(Throwable ignored) {
        // Type 23 ignores the error, type 26 records a failed init, and any other type logs the
        // message.
        switch (type) {
            case 23:
                return;
            case 26:
                // Locks this holder, the same monitor that dispatch uses on the success path, so
                // finishing and status recording happen under one lock.
                synchronized (this) {
                    AdapterInitTracker source = (AdapterInitTracker) this.delegate;
                    source.finished = true;

                    AppRegistry.current.getClass();
                    // The elapsed time is milliseconds since the tracker's start, narrowed to int.
                    source.recordAdapterStatus("com.google.android.gms.ads.MobileAds", (int) (SystemClock.elapsedRealtime() - source.startTimeMillis), "Internal Error.", false);
                    // The init future is completed with a new, generic Exception; the original
                    // error is not passed on.
                    source.initFuture.setException(new Exception());
                }
                break;
            default:
                // String.valueOf turns a null message into "null", so concat does not fail.
                final String message = String.valueOf(ignored.getMessage());
                int level = AdLogger.level;
                AdLogger.log("Failed to get offline signal database: ".concat(message));
        }
    }

    @Override
    public void dispatch(Object payload) {
        // The payload's class depends on type: a String for 26, a Boolean for 23, and an
        // SQLiteDatabase otherwise.
        switch (type) {
            case 26:
                final String initMessage = (String) payload;
                synchronized (this) {
                    AdapterInitTracker source = (AdapterInitTracker) this.delegate;
                    source.finished = true;

                    AppRegistry.current.getClass();
                    source.recordAdapterStatus("com.google.android.gms.ads.MobileAds", (int) (SystemClock.elapsedRealtime() - source.startTimeMillis), "", true);
                    // Success is recorded with an empty message before the follow-up runnable,
                    // carrying the payload text, is handed to the tracker's executor.
                    source.executor.execute(new AdInitRunnable(this, initMessage, (byte) 0));
                }
                break;
            case 23:
                // The Boolean is only cast, so a non-Boolean payload throws, but its value does
                // not affect the callback.
                Boolean initResult = (Boolean) payload;
                AdInitCallbackHolder source = (AdInitCallbackHolder) this.delegate;
                source.callback.onInitialized();
                break;
            default: {
                SQLiteDatabase database = (SQLiteDatabase) payload;
                // Errors from the task are logged and not rethrown, so they never reach the
                // caller.
                try {
                    ((OfflineSignalTask) delegate).execute(database);
                } catch (Exception e) {
                    final String message = String.valueOf(e.getMessage());
                    int level = AdLogger.level;
                    AdLogger.log("Error executing function on offline signal database: ".concat(message));
                }
            }
        }
    }

    /**
     * All four arguments are ignored; each event just flushes the sink.
     */
    @Override
    public void reportEvent(String str, int i, String str2, boolean z) {
        ((EventSink) delegate).flush();
    }

    @Override
    public void onTaskComplete(TaskImpl task) {
        Exception exception = task.getException();
        // Checks in order: an exception wins over cancellation, and only a task with neither
        // resumes with its result.
        if (exception != null) {
            ((ChannelWaiter) this.delegate).resumeWith(new FailureResult(exception));
        } else if (task.canceled) {
            ((ChannelWaiter) this.delegate).cancel(null);
        } else {
            ((ChannelWaiter) this.delegate).resumeWith(task.getResult());
        }
    }

    private void ignoreError(Throwable ignored) {
    }

    @Override
    public void onActivityResult(Object o) {
        switch (type) {
            case 9:
                // Type 9 turns a permission-result map into the parallel arrays a Fragment
                // expects, with true becoming PERMISSION_GRANTED and false PERMISSION_DENIED.
                Map<String, Boolean> map = (Map<String, Boolean>) o;
                FragmentRegistry fm = (FragmentRegistry) this.delegate;
                // Keys and values come from the same map, so entry i of grantResults belongs to
                // permissions[i] as long as the map iterates both in the same order.
                String[] permissions = map.keySet().toArray(new String[0]);
                ArrayList<Boolean> byteValues = new ArrayList<>(map.values());
                int[] grantResults = new int[byteValues.size()];
                for (int i = 0; i < byteValues.size(); i++) {
                    grantResults[i] = (byteValues.get(i)) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
                }
                // The answer goes to the oldest pending request; if none is queued, or its
                // fragment is gone, a warning is logged and nothing is delivered.
                LaunchedFragmentRecord pending = (LaunchedFragmentRecord) fm.pendingPermissionRequests.pollFirst();
                if (pending == null) {
                    Log.w("FragmentManager", "No permissions were requested for " + this);
                } else {
                    final String who = pending.who;
                    androidx.fragment.app.Fragment fragment = fm.fragmentStore.findFragmentByWho(who);
                    if (fragment == null) {
                        Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
                    } else {
                        fragment.onRequestPermissionsResult(pending.requestCode, permissions, grantResults);
                    }
                }
                break;
            default:
                // Any other type handles a billing dialog result: the response code is read from
                // the intent, passed to the result receiver if one is set, and logged if either
                // code is not OK, and the activity always finishes.
                ActivityOutcome result = (ActivityOutcome) o;
                ProxyBillingActivityV2 ctx = (ProxyBillingActivityV2) this.delegate;
                final Intent intent = result.data;
                final int responseCode;
                responseCode = BillingLogger.resultFromIntent(intent, "ProxyBillingActivityV2").responseCode;
                ResultReceiver resultReceiver = ctx.V;
                if (resultReceiver != null) {
                    // A null intent sends null extras rather than failing.
                    resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
                }
                if (result.resultCode != Activity.RESULT_OK || responseCode != BillingResponseCode.OK) {
                    final StringBuilder sb = new StringBuilder();
                    sb.append("Billing program info dialog finished with resultCode ");
                    sb.append(result.resultCode);
                    sb.append(" and billing's responseCode: ");
                    sb.append(responseCode);
                    BillingLogger.logWarn("ProxyBillingActivityV2", sb.toString());
                }
                ctx.finish();
                break;
        }
    }

    @Override
    public String toString() {
        switch (type) {
            case 21: {
                // Encodes the map as "1" followed by one code per ConsentType in declaration
                // order, with a missing entry counted as UNSET; with two types, the first API and
                // the second absent, the result is "1" + API.code + UNSET.code.
                final StringBuilder sb = new StringBuilder("1");
                for (ConsentType type : ConsentType.values()) {
                    ConsentOrigin status = (ConsentOrigin) ((EnumMap<?, ?>) delegate).get(type);
                    if (status == null) status = ConsentOrigin.UNSET;
                    sb.append(status.code);
                }
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }
    /**
     * Fallback factory used by the default constructor branch when the reflective lookup fails.
     */
    public static final PresetInfoFactory DEFAULT_OPTIONS = new PresetInfoFactory((byte) 1);
    public static final SharedUtility SHARED_HELPER = new SharedUtility();
}
