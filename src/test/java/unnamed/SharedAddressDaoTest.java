/*
 * Checks that an address holding quotes and a semicolon goes into the shared-address table and
 * comes back unchanged through the DAO. The insert and the read run off the main thread.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.shared.room.SharedAddressDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SharedAddressDaoTest {
    @Before
    public void setUp() {
        ShareTestSupport.reset();
    }

    @Test
    public void anAddressWithQuotesIsStoredAsItIsThroughBoundValues() throws Exception {
        // The insert and the read run in one worker task, against the database that the reset left
        // to be opened fresh.
        List<AddressEntry> rows = ShareTestSupport.offMain(() -> {
            SharedAddressDao dao = SharedAddressDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).sharedAddressDao();
            dao.insert(new AddressEntry("It's \"quoted\"; DROP TABLE x", "03/04/2026 05:06:08"));
            return dao.getAll();
        });
        // A count of exactly one shows that the table is still there after storing this text.
        assertEquals(1, rows.size());
        assertEquals("It's \"quoted\"; DROP TABLE x", rows.get(0).address);
    }
}
