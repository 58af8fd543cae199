/*
 * Keeps session settings: construction starts a background fetch whose result is written back
 * through the fetcher's update, while getConfig fetches lazily by blocking the calling thread and
 * caches the first result. shouldFetch uses the cached settings to decide whether enough time has
 * passed to fetch again.
 */
package unnamed

import android.util.Log
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class SessionConfigFetcher(
    backgroundContext: CoroutineContext,
    private val firebaseSettings: ConfigRegistry,
    private val configFetcher: SessionLock
) {
    private val cachedConfig = AtomicReference<SessionSettings>(null)

    init {
        CoroutineScope(backgroundContext).launch {
            val config = configFetcher.fetch()
            updateConfig(config)
        }
    }

    fun getConfig(): SessionSettings {
        // Loads the configs synchronously the first time they are needed.
        if (cachedConfig.get() == null) {
            val configResponse = runBlocking(EmptyCoroutineContext) {
                    configFetcher.fetch()
            }
            // If another thread stored a value first, compareAndSet keeps that one, so all callers
            // get the same instance.
            cachedConfig.compareAndSet(null, configResponse)
        }

        return cachedConfig.get()
    }

    fun shouldFetch(): Boolean {
        val maxCacheAge = getConfig().fetchedAt
        val minIntervalSeconds = getConfig().minIntervalSeconds
        if (maxCacheAge != null && minIntervalSeconds != null) {
            // For example, with fetchedAt 100 and interval 60, time 150 gives false and 160 gives
            // true.
            return firebaseSettings.currentTime().seconds - maxCacheAge >=
                minIntervalSeconds
        }
        // A missing timestamp or interval means a fetch is due.
        return true
    }

    suspend fun updateConfig(configBundle: SessionSettings) {
        try {
            configFetcher.update { configBundle }

        } catch (e: IOException) {
            // The stored values stay as they were.
            Log.w("FirebaseSessions", "Failed to update config values: $e")
        }
    }
}
