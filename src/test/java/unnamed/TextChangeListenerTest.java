/*
 * Exercises the screens' place search from end to end. Typed text queries the GeoNames server that
 * PlaceSearchRule starts, and the returned names fill the search field's suggestion list. A picked
 * name goes through the shadowed geocoder to move the map. Before each test, setUp grants the
 * permission, turns GPS on and sets a last fix at 48.85, 2.35. The second test instead points the
 * search at a port where nothing listens and expects the failure to be logged.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.AutoCompleteTextView;
import android.widget.ListPopupWindow;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.driving.activity.DrivingRouteActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.gps.activity.DalroNorActivity;
import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.net.ServerSocket;

/** Place search: suggestions from the GeoNames stand-in, and a picked one moves the map. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MapsTestGeocoder.class)
public class TextChangeListenerTest {
    @Rule
    public final PlaceSearchRule placeSearch = new PlaceSearchRule();

    @Before
    public void setUp() throws Exception {
        MapsTestSupport.device(true, true, 48.85, 2.35, true);
    }

    @Test
    public void typingSuggestsPlacesAndPickingOneMovesTheMap() throws Exception {
        // Only London has a geocoder answer, so picking any other suggestion finds nothing.
        MapsTestGeocoder.byName.put("London", MapsTestSupport.address(51.50853, -0.12574, "London, UK", null));
        DrivingRouteActivity activity = MapsTestSupport.open(DrivingRouteActivity.class);
        AutoCompleteTextView search = activity.findViewById(R.id.searchPlaces);
        // Waits until the screen has taken the device's last fix, so the later camera checks start
        // from a known position.
        MapsTestSupport.waitFor(() -> MapBaseActivity.lastLatitude == 48.85);

        // Seven places start with "lo"; the screen asks for at most six.
        search.setText("lo");
        MapsTestSupport.waitFor(() -> search.getAdapter() != null && search.getAdapter().getCount() == 6);

        search.setText("lon");
        // Three names start with lon, with London first and Londonderry second.
        MapsTestSupport.waitFor(() -> search.getAdapter().getCount() == 3);
        assertEquals("London", search.getAdapter().getItem(0));
        assertEquals("Londonderry", search.getAdapter().getItem(1));

        // AutoCompleteTextView keeps its dropdown in the private mPopup field, which is read by
        // reflection so that an item click can be simulated.
        ListPopupWindow popup = ReflectionHelpers.getField(search, "mPopup");
        popup.performItemClick(0);
        MapsTestSupport.idle();
        assertEquals("London", search.getText().toString());
        assertEquals(51.50853, activity.map.getCameraPosition().target.latitude, 1e-9);
        // London's coordinates move the camera there at zoom 12.
        assertEquals(12f, activity.map.getCameraPosition().zoom, 0f);

        // A suggestion the geocoder cannot place says so and leaves the map where it was.
        Object picked = search.getAdapter();
        search.setText("lon");
        MapsTestSupport.waitFor(() -> search.getAdapter() != picked && popup.isShowing());
        // Index 1 is Londonderry, which has no geocoder entry.
        popup.performItemClick(1);
        MapsTestSupport.idle();
        assertEquals(activity.getString(R.string.address_not_found), MapsTestSupport.snackbar(activity));
        assertEquals(51.50853, activity.map.getCameraPosition().target.latitude, 1e-9);
    }

    @Test
    public void aServerThatIsDownGivesNoSuggestions() throws Exception {
        int closedPort;
        // Binding a socket to port 0 takes a free port, and closing it at once leaves a port with
        // nothing listening.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Overrides the rule's server address for this test only, because the rule clears the
        // property afterwards.
        System.setProperty("geonames.baseUrl", "http://127.0.0.1:" + closedPort + "/");
        DalroNorActivity activity = MapsTestSupport.open(DalroNorActivity.class);
        AutoCompleteTextView search = activity.findViewById(R.id.searchPlaces);

        search.setText("lon");
        // The failure shows only in the log under the tag TextChangeListener, so the wait polls
        // the captured logs.
        MapsTestSupport.waitFor(() -> ShadowLog.getLogsForTag("TextChangeListener").stream()
                .anyMatch(log -> log.msg.startsWith("place search failed")));
        MapsTestSupport.idle();
        // No adapter was ever set, so the field offers no suggestions.
        assertNull(search.getAdapter());
    }
}
