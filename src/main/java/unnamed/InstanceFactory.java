/*
 * Function0 that, for any kind, builds a new SharedAddressDao_Impl over the owner, so each call
 * yields a separate DAO on the same database.
 */
package unnamed;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.shared.room.SharedAddressDatabase_Impl;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializers; kind 15 builds the shared-address DAO on its database.
 */
public final class InstanceFactory implements Function0 {
    public final Object owner;
    public final byte kind;

    public InstanceFactory(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            default:
                // The owner must be a SharedAddressDatabase_Impl or this throws
                // ClassCastException.
                return new SharedAddressDao_Impl((SharedAddressDatabase_Impl) owner);
        }
    }
}
