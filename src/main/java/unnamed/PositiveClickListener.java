/*
 * Handles the positive buttons of the permission and GPS prompts by starting a system settings
 * screen from the helper's activity. Kind 0 opens this app's details page, and every other kind
 * opens location-source settings.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Positive buttons of LocationPermissionHelper's prompts: 0 opens the app's settings page (to
 * grant the refused permission), 1 the location-source settings (to turn GPS on).
 */
public final class PositiveClickListener implements DialogInterface.OnClickListener {
    public final LocationPermissionHelper helper;
    public final byte kind;

    public PositiveClickListener(LocationPermissionHelper helper, byte kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                // The "package" scheme with the app's own package name makes the settings app open
                // this app's details page, where a refused permission can be granted by hand.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", helper.activity.getPackageName(), null));
                helper.activity.startActivity(intent);
                return;
            }
            default:
                helper.activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                return;
        }
    }
}
