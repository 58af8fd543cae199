/*
 * Checks the shared-addresses list. Rows inserted through SharedAddressDatabase's DAO appear in
 * sharedRecycler in insertion order. Each row's buttons copy and share that row's address. The
 * emptyList view is hidden when rows exist and shown when none do. ShareTestSupport.reset runs
 * before each test, and the empty-list test relies on starting with no rows.
 */
package com.dalronor.map.app.routefinder.directionplanner.activities.main.shared.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.shared.room.SharedAddressDatabase;
import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AddressEntry;
import unnamed.MapsTestSupport;
import unnamed.ShareTestSupport;

@RunWith(RobolectricTestRunner.class)
public class SharedLocationActivityTest {
    @Before
    public void setUp() {
        ShareTestSupport.reset();
    }

    @Test
    public void savedRowsAreListedAndEachRowCopiesAndSharesItsAddress() throws Exception {
        // The inserts run through offMain, away from the main thread; the lambda returns null
        // because a value-returning callback is expected.
        ShareTestSupport.offMain(() -> {
            SharedAddressDatabase db = SharedAddressDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication());
            db.sharedAddressDao().insert(new AddressEntry("1 First Road", "01/02/2026 10:00:00"));
            db.sharedAddressDao().insert(new AddressEntry("2 Second Road", "01/02/2026 11:00:00"));
            return null;
        });
        SharedLocationActivity activity = Robolectric.buildActivity(SharedLocationActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.sharedRecycler);
        // The list fills after the activity is set up, so waitFor polls until both rows are bound.
        MapsTestSupport.waitFor(() -> list.getChildCount() == 2);
        View second = list.getChildAt(1);
        // Child 1 shows the second inserted address, confirming rows keep insertion order.
        assertEquals("2 Second Road", ((TextView) second.findViewById(R.id.sharedAddressText)).getText().toString());

        second.findViewById(R.id.copyAddress).performClick();
        assertEquals("2 Second Road", ShareTestSupport.clipboardText(activity));
        second.findViewById(R.id.shareAddress).performClick();
        assertEquals("2 Second Road", ShareTestSupport.sharedText(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.emptyList).getVisibility());
    }

    @Test
    public void withNoRowsTheEmptyViewShows() throws Exception {
        SharedLocationActivity activity = Robolectric.buildActivity(SharedLocationActivity.class).setup().get();
        View empty = activity.findViewById(R.id.emptyList);
        // The empty view turns visible only once loading finishes, hence the poll.
        MapsTestSupport.waitFor(() -> empty.getVisibility() == View.VISIBLE);
    }
}
