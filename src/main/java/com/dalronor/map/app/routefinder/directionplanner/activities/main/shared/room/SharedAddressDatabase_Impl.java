/*
 * Concrete Room database over the single table shared_address_table. It tracks invalidation for
 * that table, opens and creates the schema through SharedAddressOpenDelegate, declares no
 * auto-migrations and no type converters, and clears only that table. The DAO is built lazily
 * through InstanceFactory on the first sharedAddressDao() call and then reused.
 */
package com.dalronor.map.app.routefinder.directionplanner.activities.main.shared.room;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import unnamed.InstanceFactory;
import unnamed.SharedAddressDao;
import unnamed.SharedAddressOpenDelegate;

public final class SharedAddressDatabase_Impl extends SharedAddressDatabase {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls to sharedAddressDao() still
     * create exactly one DAO.
     */
    public final Lazy dao = LazyKt.lazy(new InstanceFactory(this, (byte) 15));

    @Override
    public final List createAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, meaning no shadow tables and no views to map. shared_address_table
        // is the only observed table.
        return new InvalidationTracker(this, new LinkedHashMap(), new LinkedHashMap(), "shared_address_table");
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        return new SharedAddressOpenDelegate(this);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet();
    }

    @Override
    public final Map getRequiredTypeConverterClasses() {
        LinkedHashMap converters = new LinkedHashMap();
        // The DAO's class is mapped to an empty list, telling Room this DAO needs no type
        // converters.
        converters.put(Reflection.getOrCreateKotlinClass(SharedAddressDao.class), CollectionsKt.emptyList());
        return converters;
    }

    @Override
    public final SharedAddressDao sharedAddressDao() {
        return (SharedAddressDao) this.dao.getValue();
    }

    @Override
    public final void clearAllTables() {
        // The false argument tells Room the table has no foreign keys, so it clears
        // shared_address_table without deferring foreign-key checks.
        performClear(false, "shared_address_table");
    }
}
