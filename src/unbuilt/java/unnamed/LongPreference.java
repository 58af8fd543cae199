/*
 * Long value stored in SharedPreferences and cached in memory. The first getCachedValue reads the
 * key, or the default, and later calls return the cached copy. setCachedValue writes the value
 * through with apply() and also updates the cache.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Objects;

public final class LongPreference {

    public final PreferenceStore prefsHolder;
    public final String prefKey;
    public final long defaultValue;
    public boolean loaded = false;
    // cached value if we have one
    public long cachedValue;

    public LongPreference(PreferenceStore prefsHolder, String prefKey, long defaultValue) {
        Objects.requireNonNull(prefsHolder);
        this.prefsHolder = prefsHolder;
        Checks.checkNotEmpty(prefKey);
        this.prefKey = prefKey;
        this.defaultValue = defaultValue;
    }

    public final long getCachedValue() {
        if (!loaded) {
            loaded = true;
            cachedValue =
                    prefsHolder.getPreferences().getLong(prefKey, defaultValue);
        }
        return cachedValue;
    }

    /**
     * loaded is left unchanged here. A later first read still sees the new value, because apply()
     * updates the in-memory preferences at once and saves to disk in the background.
     */
    public final void setCachedValue(long cachedValue) {
        SharedPreferences.Editor editor = prefsHolder.getPreferences().edit();
        editor.putLong(prefKey, cachedValue);
        editor.apply();
        this.cachedValue = cachedValue;
    }
}
