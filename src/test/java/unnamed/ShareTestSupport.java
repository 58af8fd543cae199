/*
 * Helpers for share-screen tests. reset clears process-wide state left by an earlier test, and
 * clipboardText and sharedText read what a screen handed to the system. rows and waitForRows read
 * the saved address table, always through offMain, because Room refuses the main thread.
 * waitForRows also pumps the main looper between reads, so the screen's background insert can
 * finish.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.dashboard.activity.DashboardActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.shared.room.SharedAddressDatabase;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/** Shared steps of the share screens' tests: clipboard, share sheet and the saved rows. */
public final class ShareTestSupport {
    /** Fresh process state: no open database from an earlier test, the share guard open, no geocoder answers. */
    public static void reset() {
        if (SharedAddressDatabase.instance != null) {
            // Closing the shared instance and setting it to null makes the next getDatabase call
            // open a database for the current test's application.
            SharedAddressDatabase.instance.close();
            SharedAddressDatabase.instance = null;
        }
        DashboardActivity.adLoaded = false;
        MapsTestGeocoder.reset();
    }

    public static String clipboardText(Context context) {
        // Reads the text of the first item of the primary clip, so a clip must already have been
        // set.
        return context.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The text of the ACTION_SEND inside the next chooser the screen started. */
    public static String sharedText(Activity activity) {
        // Takes the next started Intent off the shadow's queue, so each call reads a later one.
        // The screen must have started a chooser that wraps the send Intent.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        // Returns null when the wrapped Intent is not ACTION_SEND.
        return Intent.ACTION_SEND.equals(send.getAction()) ? send.getStringExtra(Intent.EXTRA_TEXT) : null;
    }

    /** Room refuses the main thread, so the database is used from a worker thread. */
    public static <V> V offMain(Callable<V> work) throws Exception {
        // Each call uses a new single-thread executor. get blocks until the work ends and wraps
        // any exception the work threw in an ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    public static List<AddressEntry> rows(Context context) throws Exception {
        return offMain(() -> SharedAddressDatabase.Companion.getDatabase(context).sharedAddressDao().getAll());
    }

    /** Waits until the table holds count rows (the insert runs on Dispatchers.IO), and returns them. */
    public static List<AddressEntry> waitForRows(Context context, int count) throws Exception {
        // This allows up to 300 rounds of 10 ms each, about 3 s. The size must equal count
        // exactly, so a table that already holds more rows fails after the full wait.
        for (int i = 0; i < 300; i++) {
            List<AddressEntry> rows = rows(context);
            if (rows.size() == count) {
                return rows;
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The table is read once more, so the message shows the latest size.
        throw new AssertionError("expected " + count + " rows, found " + rows(context).size());
    }
}
