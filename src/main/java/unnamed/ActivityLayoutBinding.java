/*
 * Holds either a map screenshot helper or a premium trial screen's views, depending on which
 * constructor built it; the fields of the other role stay null. takeScreenshot needs the first
 * constructor. It shows the spinner and disables the button, takes the map snapshot, writes it to
 * a PNG in the app's external Pictures directory, and opens a preview dialog whose share button
 * gets the file's Uri.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.FileProvider;

import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;
import com.google.android.gms.maps.GoogleMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Two things under one name: the map screens' screenshot helper (map snapshot -> PNG file ->
 * preview dialog whose button shares it through AdAndShareClickListener kind 1), and the hand-written
 * binding of PremiumActivityTrial's layout.
 */
public final class ActivityLayoutBinding {
    /**
     * Set by both constructors; the screenshot path uses it as the Snackbar anchor on a failed
     * save.
     */
    public final Object root;
    // screenshot helper
    public Object activity;
    public GoogleMap map;
    public ProgressBar loading;
    public ImageView screenShot;
    // premium trial binding
    public Object continueButton;
    public Object bottomText;
    public Object crossLeft;
    public Object crossRight;

    public ActivityLayoutBinding(MapBaseActivity activity, GoogleMap map, View root, ProgressBar loading, ImageView screenShot) {
        this.activity = activity;
        this.map = map;
        this.root = root;
        this.loading = loading;
        this.screenShot = screenShot;
    }

    /**
     * The kind argument is accepted but not stored.
     */
    public ActivityLayoutBinding(View root, Object continueButton, Object bottomText, Object crossLeft, Object crossRight, byte kind) {
        this.root = root;
        this.continueButton = continueButton;
        this.bottomText = bottomText;
        this.crossLeft = crossLeft;
        this.crossRight = crossRight;
    }

    /** Saves the map's snapshot under the app's Pictures folder and shows it in the preview dialog. */
    public final void takeScreenshot() {
        // Only works on an object from the screenshot constructor; on a trial-screen binding
        // loading and map are null.
        MapBaseActivity activity = (MapBaseActivity) this.activity;
        loading.setVisibility(View.VISIBLE);
        screenShot.setEnabled(false);
        // The snapshot arrives later in this callback. The spinner and button are reset first, so
        // the button is enabled again even when the save fails.
        map.snapshot(bitmap -> {
            loading.setVisibility(View.GONE);
            screenShot.setEnabled(true);
            // The current millisecond count in the name gives each snapshot its own file instead
            // of overwriting the last one.
            File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "map_" + System.currentTimeMillis() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                // On a write failure no dialog opens; the user only sees the screenshot_failed
                // message.
                Log.d("takeScreenshot", "save failed: " + e);
                SnackbarHelper.show((View) root, activity.getString(R.string.screenshot_failed));
                return;
            }
            // From Android Q on this is a FileProvider content Uri under the package name plus
            // ".provider"; earlier it is a plain file Uri, whose path the share listener turns
            // back into a File.
            Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    ? FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file)
                    : Uri.fromFile(file);
            Dialog dialog = new Dialog(activity);
            dialog.setContentView(R.layout.dialog_screenshot_preview);
            ((ImageView) dialog.findViewById(R.id.screenshotPreview)).setImageBitmap(bitmap);
            dialog.findViewById(R.id.shareScreenshot).setOnClickListener(new AdAndShareClickListener(this, uri, dialog, (byte) 1));
            dialog.show();
        });
    }
}
