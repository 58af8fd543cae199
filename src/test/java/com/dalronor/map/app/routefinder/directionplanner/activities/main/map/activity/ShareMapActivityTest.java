/*
 * Checks the map-sharing screen's screenshot flow and its message when storage permission is
 * refused. The screenshot is taken asynchronously, so the test waits for the preview dialog, taps
 * its share button and unwraps the chooser to reach the ACTION_SEND intent. The last segment of
 * the shared URI locates the saved file in the app's external Pictures directory. The file's first
 * bytes are read to prove it was written as PNG.
 */
package com.dalronor.map.app.routefinder.directionplanner.activities.main.map.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import unnamed.MapsTestGeocoder;
import unnamed.MapsTestSupport;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MapsTestGeocoder.class)
public class ShareMapActivityTest {

    @Test
    public void screenshotIsSavedPreviewedAndSharedAsAnImage() throws Exception {
        MapsTestSupport.device(true, true, 41.9, 12.5, true);
        ShareMapActivity activity = MapsTestSupport.open(ShareMapActivity.class);
        activity.findViewById(R.id.screenShot).performClick();
        MapsTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog preview = ShadowDialog.getLatestDialog();

        preview.findViewById(R.id.shareScreenshot).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser carries the real send intent inside EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        // The image is shared as a content URI from the app's own provider, named after the
        // package. The read-grant flag lets the receiving app open it.
        assertEquals(activity.getPackageName() + ".provider", image.getAuthority());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        File saved = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), image.getLastPathSegment());
        try (InputStream png = new FileInputStream(saved)) {
            byte[] head = new byte[4];
            assertEquals(4, png.read(head));
            // A PNG file starts with one non-ASCII byte followed by the letters PNG, so bytes 1 to
            // 3 are compared.
            assertEquals("PNG", new String(head, 1, 3, "US-ASCII"));
        }
        assertTrue(!preview.isShowing());
    }

    @Test
    public void refusedStoragePermissionSaysPermissionDenied() throws Exception {
        MapsTestSupport.device(true, true, 41.9, 12.5, true);
        ShareMapActivity activity = MapsTestSupport.open(ShareMapActivity.class);
        // Below API 29 the screenshot button asks for storage with code 101; this is the refusal.
        activity.onRequestPermissionsResult(101, new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"}, new int[] {-1});
        // The -1 above is PERMISSION_DENIED. The denial text appears as a snackbar, which waitFor
        // polls for because it can show after posted work.
        String expected = activity.getString(R.string.permission_denied);
        MapsTestSupport.waitFor(() -> expected.equals(MapsTestSupport.snackbar(activity)));
    }
}
