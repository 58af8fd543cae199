/*
 * Serializable description of one cached media item: where its file lives, timeouts, retry and
 * storage flags, and a JSON extras bag. Two MediaEntry records can back it. isUsingSecondary picks
 * the secondary only when source is 1 and the secondary has a non-empty name. The name, size,
 * level, file name and expiry getters all follow that choice, then fall back to the primary, then
 * to null, 0 or true. Attributes form a map locked on this object, and state codes 1 and 2 count
 * as active while only 2 counts as ready.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;

import org.json.JSONObject;

public abstract class CacheSpec implements Serializable {
    private String directory;
    public final HashMap<String, Object> attributes;
    private long lastModified;
    private boolean resumable;
    private boolean pinned;
    private MediaEntry primary;
    public String cacheKey;
    private boolean compressed;
    private JSONObject extras;
    /**
     * -1.0f marks that no explicit ratio was set.
     */
    protected float ratio;
    private int maxCacheBytes;
    private int priority;
    /**
     * Only value 1 lets isUsingSecondary choose the secondary entry.
     */
    private int source;
    /**
     * 1 or 2 means active; only 2 means ready.
     */
    private int state;
    private String mimeType;
    public int retryCount;
    public int threadCount;
    private boolean retryable;
    private int readTimeout;
    private int writeTimeout;
    private String etag;
    private int connectTimeout;
    private int hits;
    private int cacheMode;
    private int maxSize;
    private boolean useMemory;
    private int version;
    private int maxEntries;
    private final int type;
    private MediaEntry secondary;

    /**
     * Defaults are set first: 204800 for maxCacheBytes, 10000 for each of the three timeouts, one
     * thread, and ratio -1 as unset. The arguments then overwrite directory, both entries,
     * maxEntries and source, so the earlier zero resets of those two fields are replaced at once.
     */
    public CacheSpec(final String directory, final MediaEntry primary, final MediaEntry secondary, final int maxEntries, final int source, final int type) {
        this.maxCacheBytes = 204800;
        this.cacheMode = 0;
        this.hits = 0;
        this.ratio = -1.0f;
        this.maxEntries = 0;
        this.source = 0;
        this.attributes = new HashMap<String, Object>();
        this.connectTimeout = 10000;
        this.readTimeout = 10000;
        this.writeTimeout = 10000;
        this.priority = 0;
        this.threadCount = 1;
        this.extras = new JSONObject();
        this.directory = directory;
        this.primary = primary;
        this.secondary = secondary;
        this.maxEntries = maxEntries;
        this.source = source;
        this.type = type;
    }

    public boolean isReady() {
        return this.state == 2;
    }

    /**
     * Example: with source 1 and a secondary named "b" of size 50 this gives 50; with source 0 it
     * gives the primary's size, or 0 when there is no primary.
     */
    public long getSize() {
        if (this.isUsingSecondary()) {
            return this.secondary.size;
        }
        if (this.primary != null) {
            return this.primary.size;
        }
        return 0L;
    }

    public int getPriority() {
        return this.priority;
    }

    /**
     * Locked on this object together with setAttribute because HashMap is not thread-safe; the
     * other fields are read without locking.
     */
    public synchronized Object getAttribute(final String s) {
        return this.attributes.get(s);
    }

    public String getName() {
        if (this.isUsingSecondary()) {
            return this.secondary.name;
        }
        if (this.primary != null) {
            return this.primary.name;
        }
        return null;
    }

    public int getVersion() {
        return this.version;
    }

    public int getConnectTimeout() {
        return this.connectTimeout;
    }

    public boolean isRetryable() {
        return this.retryable;
    }

    /**
     * Returns null when either the directory or the chosen entry's file name is missing, so
     * callers must check before using the File.
     */
    public File getCacheFile() {
        final String fileName = this.getFileName();
        if (this.directory != null && fileName != null) {
            return new File(this.directory, fileName);
        }
        return null;
    }

    public int getMaxSize() {
        return this.maxSize;
    }

    public int getWriteTimeout() {
        return this.writeTimeout;
    }

    public MediaEntry getPrimary() {
        return this.primary;
    }

    public boolean isCompressed() {
        return this.compressed;
    }

    public boolean isActive() {
        return this.state == 1 || this.state == 2;
    }

    /**
     * TextUtils.isEmpty treats a null name as empty, so a secondary whose name is null falls back
     * to the primary.
     */
    public boolean isUsingSecondary() {
        return this.source == 1 && this.secondary != null && !TextUtils.isEmpty(this.secondary.name);
    }

    public MediaEntry getSecondary() {
        return this.secondary;
    }

    public int getLevel() {
        if (this.isUsingSecondary()) {
            return this.secondary.getLevel();
        }
        if (this.primary != null) {
            return this.primary.getLevel();
        }
        return 0;
    }

    public boolean isResumable() {
        return this.resumable;
    }

    public long getLastModified() {
        return this.lastModified;
    }

    public JSONObject getExtras() {
        return this.extras;
    }

    public int getReadTimeout() {
        return this.readTimeout;
    }

    /**
     * With no primary and no usable secondary this returns true, while the size and name getters
     * return 0 or null in the same case.
     */
    public boolean isNoExpiry() {
        if (this.isUsingSecondary()) {
            return this.secondary.expiryMode == 0;
        }
        return this.primary == null || this.primary.expiryMode == 0;
    }

    public int getType() {
        return this.type;
    }

    public int getMaxEntries() {
        return this.maxEntries;
    }

    /**
     * optInt returns 0 when the key is absent or its value cannot be read as an int.
     */
    public int getPitayaCacheSize() {
        return this.extras.optInt("pitaya_cache_size", 0);
    }

    /**
     * Whenever ratio is unset, both remaining paths return -1.0f, whichever entry is in use.
     */
    public float getRatio() {
        if (this.ratio != -1.0f) {
            return this.ratio;
        }
        if (this.isUsingSecondary()) {
            return -1.0f;
        }
        return -1.0f;
    }

    public boolean isUseMemory() {
        return this.useMemory;
    }

    public String getFileName() {
        if (this.isUsingSecondary()) {
            return this.secondary.getFileName();
        }
        if (this.primary != null) {
            return this.primary.getFileName();
        }
        return null;
    }

    public boolean isPinned() {
        return this.pinned;
    }

    public void setPriority(final int priority) {
        this.priority = priority;
    }

    public void setMaxSize(final int maxSize) {
        this.maxSize = maxSize;
    }

    public void setWriteTimeout(final int writeTimeout) {
        this.writeTimeout = writeTimeout;
    }

    public void setMimeType(final String mimeType) {
        this.mimeType = mimeType;
    }

    public void setCompressed(final boolean compressed) {
        this.compressed = compressed;
    }

    public void setEtag(final String etag) {
        this.etag = etag;
    }

    public void setVersion(final int version) {
        this.version = version;
    }

    public void setCacheKey(final String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public void setRetryable(final boolean retryable) {
        this.retryable = retryable;
    }

    public void setRetryCount(final int retryCount) {
        this.retryCount = retryCount;
    }

    public String getDirectory() {
        return this.directory;
    }

    public void setState(final int state) {
        this.state = state;
    }

    public void setUseMemory(final boolean useMemory) {
        this.useMemory = useMemory;
    }

    public void setConnectTimeout(final int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public void setDirectory(final String directory) {
        this.directory = directory;
    }

    public void setLastModified(final long lastModified) {
        this.lastModified = lastModified;
    }

    public void setResumable(final boolean resumable) {
        this.resumable = resumable;
    }

    /**
     * A duplicate key replaces the earlier value.
     */
    public synchronized void setAttribute(final String s, final Object o) {
        this.attributes.put(s, o);
    }

    public void setReadTimeout(final int readTimeout) {
        this.readTimeout = readTimeout;
    }
}
