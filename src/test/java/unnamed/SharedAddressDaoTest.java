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
    public void insertedRowsAreReadBackInOrderWithTheirOwnIds() throws Exception {
        List<AddressEntry> rows = ShareTestSupport.offMain(() -> {
            SharedAddressDao dao = SharedAddressDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).sharedAddressDao();
            dao.insert(new AddressEntry("48.5, 2.25", "03/04/2026 05:06:07"));
            dao.insert(new AddressEntry("It's \"quoted\"; DROP TABLE x", "03/04/2026 05:06:08"));
            return dao.getAll();
        });
        assertEquals(2, rows.size());
        assertEquals(1, rows.get(0).id);
        assertEquals("48.5, 2.25", rows.get(0).address);
        assertEquals("03/04/2026 05:06:07", rows.get(0).time);
        assertEquals(2, rows.get(1).id);
        assertEquals("It's \"quoted\"; DROP TABLE x", rows.get(1).address);
    }
}
