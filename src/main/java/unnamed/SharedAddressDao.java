/*
 * Room data access for shared_address_table: it adds one AddressEntry row, or reads every row
 * back.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface SharedAddressDao {
    @Insert
    void insert(AddressEntry entry);

    @Query("SELECT * FROM shared_address_table")
    List<AddressEntry> getAll();
}
