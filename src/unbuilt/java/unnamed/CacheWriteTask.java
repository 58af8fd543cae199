/*
 * Writes a named entry into a per-session cache directory: the constructor resolves that directory
 * through the registry's cache manager and opens a store there, and save either writes null
 * straight to the store or hands the holder's value to a binding that executes against the same
 * store.
 */
package unnamed;

import android.content.Context;

public final class CacheWriteTask extends CacheTask {
    public final CacheStore store;
    public final String name;
    public final Holder holder;

    public CacheWriteTask(Context context, String sessionId, String name, Holder holder) {
        super((byte) 9);
        String directoryPath = AppRegistry.instance.cacheManager.getDirectoryPath(context, sessionId);
        this.store = new CacheStore(context, directoryPath);
        this.name = name;
        this.holder = holder;
    }

    @Override
    public final void save() {
        String name = this.name;
        Holder holder = this.holder;
        CacheStore store = this.store;
        // With a holder present, its value must be a ConfigSource, or the cast throws
        // ClassCastException.
        if (holder != null) {
            ConfigSource source = (ConfigSource) holder.value;
            ActivityLayoutBinding binding = new ActivityLayoutBinding(source, store, DefaultExecutor.executor, null, null, (byte) 23);
            binding.execute(name);
        } else {
            store.write(null, name);
        }

    }
}
