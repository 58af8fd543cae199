package com.dalronor.map.app.routefinder.directionplanner.activities.main.shared.room;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.AdConfigLoader;
import unnamed.ClassRefs;
import unnamed.EmptyValues;
import unnamed.InstanceFactory;
import unnamed.OpenDelegate;
import unnamed.SharedAddressDao;
import unnamed.SharedAddressOpenDelegate;
import unnamed.TableTracker;

public final class SharedAddressDatabase_Impl extends SharedAddressDatabase {
    /**
     * sharedAddressDao returns whatever this holder yields, cast to SharedAddressDao.
     */
    public final AdConfigLoader dao = new AdConfigLoader(new InstanceFactory(this, (byte) 15));

    @Override
    public final List autoMigrations(LinkedHashMap linkedHashMap) {
        // No automatic migrations are supplied.
        return new ArrayList();
    }

    @Override
    public final TableTracker createTracker() {
        // Only shared_address_table is tracked, and both maps start empty.
        return new TableTracker(this, new LinkedHashMap(), new LinkedHashMap(), "shared_address_table");
    }

    @Override
    public final OpenDelegate createOpenDelegate() {
        return new SharedAddressOpenDelegate(this);
    }

    @Override
    public final Set requiredSpecs() {
        // No extra specs are required.
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap typeConverters() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // SharedAddressDao is the only entry in the map.
        linkedHashMap.put(ClassRefs.of(SharedAddressDao.class), EmptyValues.instance);
        return linkedHashMap;
    }

    @Override
    public final SharedAddressDao sharedAddressDao() {
        return (SharedAddressDao) this.dao.getValue();
    }
}
