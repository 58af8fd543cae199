/*
 * Registers one change listener on each SharedPreferences file named in a config flag and records
 * a snapshot of the parsed flag map on every call. Nothing happens when the
 * observePreferencesEnabled flag is off. listenersByName makes each file register at most once per
 * observer, and both collections are changed only while holding this object's lock.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

public final class SharedPreferencesObserver {
    public final Context context;
    /**
     * Maps file name to its listener. SharedPreferences holds listeners only weakly, so this map
     * keeps them reachable.
     */
    public final HashMap listenersByName = new HashMap();
    /**
     * Gains one snapshot on each enabled call, even when no new file was registered.
     */
    public final ArrayList snapshots = new ArrayList();

    public SharedPreferencesObserver(Context context) {
        this.context = context;
    }

    public final void registerPreferenceListeners() {
        if (!((Boolean) FlagRegistry.INSTANCE.values.read(ConfigFlags.observePreferencesEnabled)).booleanValue()) {
            return;
        }
        CommonUtilities utilities = AppRegistry.INSTANCE.utilities;
        // Only the keys are used here as file names; the whole map goes into the snapshot.
        HashMap preferenceKeys = CommonUtilities.parseMap((String) FlagRegistry.INSTANCE.values.read(ConfigFlags.observedPreferenceFiles));
        Iterator it = preferenceKeys.keySet().iterator();
        while (it.hasNext()) {
            String name = (String) it.next();
            // The containsKey check and the registration happen under one lock, so concurrent
            // calls cannot register the same file twice.
            synchronized (this) {
                HashMap map = this.listenersByName;
                if (!map.containsKey(name)) {
                    // "__default__" stands for the app's default preferences file.
                    SharedPreferences preferences = Objects.equals(name, "__default__") ? PreferenceManager.getDefaultSharedPreferences(this.context) : this.context.getSharedPreferences(name, 0);
                    // Mode 0 above is Context.MODE_PRIVATE.
                    PreferenceFileListener listener = new PreferenceFileListener(this, name);
                    map.put(name, listener);
                    preferences.registerOnSharedPreferenceChangeListener(listener);
                }
            }
        }
        PreferenceSnapshot snapshot = new PreferenceSnapshot(preferenceKeys);
        synchronized (this) {
            this.snapshots.add(snapshot);
        }
    }
}
