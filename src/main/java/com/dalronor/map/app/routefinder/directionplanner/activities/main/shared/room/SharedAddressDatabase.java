/*
 * Declares the Room database for the shared address data: an abstract DAO accessor, a volatile
 * static instance visible across threads, and a Companion provider. SharedAddressDatabase_Impl
 * supplies the concrete behaviour.
 */
package com.dalronor.map.app.routefinder.directionplanner.activities.main.shared.room;

import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;

import unnamed.DatabaseProvider;
import unnamed.SharedAddressDao;

public abstract class SharedAddressDatabase extends RoomDatabase {
    public static volatile SharedAddressDatabase instance;
    public static final DatabaseProvider Companion = new DatabaseProvider((byte) 21);

    public abstract SharedAddressDao sharedAddressDao();

    /**
     * Exposes Room's internal invalidation-tracker setup for a given SQLite connection by
     * forwarding to internalInitInvalidationTracker.
     */
    public final void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }
}
