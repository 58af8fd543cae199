/*
 * Room's open hooks for the shared address database. It creates or drops the single table, starts
 * invalidation tracking when a connection opens, and on validation compares the live table with
 * the schema that AddressEntry implies. A false validation result makes Room reject the database,
 * using the returned message.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.shared.room.SharedAddressDatabase;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Creates, drops and checks shared_address_table, schema version 1 of database gps_navigation.
 */
public final class SharedAddressOpenDelegate extends RoomOpenDelegate {
    public final SharedAddressDatabase database;

    public SharedAddressOpenDelegate(SharedAddressDatabase database) {
        // Schema version 1; the same identity string is passed as both the current and the legacy
        // identity.
        super(1, "3c01c95907ab1c077bd76e0a37bcd018", "3c01c95907ab1c077bd76e0a37bcd018");
        this.database = database;
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `shared_address_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `address` TEXT, `time` TEXT)");
    }

    @Override
    public void dropAllTables(SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `shared_address_table`");
    }

    @Override
    public void onCreate(SQLiteConnection connection) {
    }

    @Override
    public void onOpen(SQLiteConnection connection) {
        database.initInvalidationTracker(connection);
    }

    @Override
    public void onPreMigrate(SQLiteConnection connection) {
        // Clears Room's FTS sync triggers before the migration steps run.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
    }

    @Override
    public ValidationResult onValidateSchema(SQLiteConnection connection) {
        HashMap<String, TableInfo.Column> columns = new HashMap<>();
        // Expected columns: id is a non-null INTEGER at primary-key position 1, while address and
        // time are nullable TEXT outside the key. None has a default value, and no foreign keys or
        // indices are expected, so the live table must match exactly.
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        TableInfo expected = new TableInfo("shared_address_table", columns, new HashSet<>(), new HashSet<>());
        TableInfo found = TableInfo.read(connection, "shared_address_table");
        // On a mismatch both table descriptions go into the message, so a log shows which column
        // differs.
        if (!expected.equals(found)) {
            return new ValidationResult(false, "shared_address_table(AddressEntry).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        return new ValidationResult(true, null);
    }
}
