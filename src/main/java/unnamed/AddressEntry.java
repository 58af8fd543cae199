/*
 * Room maps each instance to one row; address and time are fixed at construction, while id stays 0
 * until Room assigns it on insert.
 */
package unnamed;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One shared address row of shared_address_table: an auto id, the address text and the time it
 * was shared ("dd/MM/yyyy HH:mm:ss").
 */
@Entity(tableName = "shared_address_table")
public final class AddressEntry {
    @PrimaryKey(autoGenerate = true)
    public int id;
    @ColumnInfo(name = "address")
    public final String address;
    @ColumnInfo(name = "time")
    public final String time;

    public AddressEntry(String address, String time) {
        this.address = address;
        this.time = time;
    }
}
