/*
 * Implements SharedAddressDao over a RoomDatabase. insert binds an AddressEntry into a prepared
 * INSERT, and getAll steps through a SELECT, building one entry per row. Both calls go through
 * DBUtil.performBlocking, so the calling thread waits until the connection work is done.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * SharedAddressDao written out as Room's compiler would (no annotation processor runs here).
 */
public final class SharedAddressDao_Impl implements SharedAddressDao {
    public final RoomDatabase database;
    private final EntityInsertAdapter<AddressEntry> insertAdapter = new EntityInsertAdapter<AddressEntry>() {
        @Override
        protected String createQuery() {
            // nullif(?, 0) turns an id of 0 into NULL, so a new entry with id 0 gets its id from
            // AUTOINCREMENT; a nonzero id is stored as given, and INSERT OR ABORT fails if that id
            // already exists.
            return "INSERT OR ABORT INTO `shared_address_table` (`id`,`address`,`time`) VALUES (nullif(?, 0),?,?)";
        }

        @Override
        protected void bind(SQLiteStatement statement, AddressEntry entity) {
            statement.bindLong(1, entity.id);
            if (entity.address == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, entity.address);
            }
            if (entity.time == null) {
                statement.bindNull(3);
            } else {
                statement.bindText(3, entity.time);
            }
        }
    };

    public SharedAddressDao_Impl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public void insert(AddressEntry entry) {
        // The flags ask for a write connection inside a transaction, so a failed insert leaves no
        // partial row behind.
        DBUtil.performBlocking(database, false, true, connection -> {
            insertAdapter.insert(connection, entry);
            return null;
        });
    }

    @Override
    public List<AddressEntry> getAll() {
        return DBUtil.performBlocking(database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM shared_address_table");
            try {
                // Column indices are looked up by name once, before stepping; a missing column
                // throws instead of reading the wrong field.
                int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int addressColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "address");
                int timeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time");
                List<AddressEntry> rows = new ArrayList<>();
                while (statement.step()) {
                    // address and time are read with a null check, and id is assigned after
                    // construction because the constructor takes only those two; an empty table
                    // yields an empty list.
                    AddressEntry entry = new AddressEntry(statement.isNull(addressColumn) ? null : statement.getText(addressColumn),
                            statement.isNull(timeColumn) ? null : statement.getText(timeColumn));
                    entry.id = statement.getInt(idColumn);
                    rows.add(entry);
                }
                return rows;
            } finally {
                statement.close();
            }
        });
    }
}
