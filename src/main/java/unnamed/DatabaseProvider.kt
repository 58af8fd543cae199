/*
 * Hands out a single Room database named gps_navigation, kept in the static
 * SharedAddressDatabase.instance so every caller reuses the first one built.
 */
package unnamed

import android.content.Context
import androidx.room.Room
import com.dalronor.map.app.routefinder.directionplanner.activities.main.shared.room.SharedAddressDatabase

class DatabaseProvider(
    val type: Byte
) {
    /**
     * Returns the cached database when one exists; otherwise builds it under this object's lock
     * and publishes it in SharedAddressDatabase.instance.
     */
    fun getDatabase(context: Context): SharedAddressDatabase {

        val existing = SharedAddressDatabase.instance
        // Fast path: once the database is published, it is returned without taking the lock.
        if (existing != null) return existing

        synchronized(this) {
            // Rechecked under the lock, so a caller that waited here returns the instance just
            // built instead of building another.
            SharedAddressDatabase.instance?.let { return it }
            // The application context is used so the long-lived database never holds the activity
            // passed in.
            val applicationContext: Context = context.applicationContext
            val builder = Room.databaseBuilder(
                applicationContext,
                SharedAddressDatabase::class.java,
                "gps_navigation"
            )
            builder.fallbackToDestructiveMigration(false)
            // A schema downgrade recreates the database, so its stored rows are lost rather than
            // the open failing.
            val instance = builder.build() as SharedAddressDatabase
            SharedAddressDatabase.instance = instance
            return instance
        }
    }
}
