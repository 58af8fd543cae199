/*
 * Handles three buttons of the share-pin screen, switching on a kind fixed at construction. Kind 0
 * goes back, kind 1 re-runs the map setup, and any other kind copies the shown address text and
 * confirms with a snackbar.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.pin.activity.SharePinActivity;
import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;
import com.google.android.gms.maps.GoogleMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * SharePinActivity's buttons: 0 back, 1 current location, 2 copy the pin's "lat, lng".
 */
public final class PinClickListener implements View.OnClickListener {
    public final SharePinActivity activity;
    public final byte kind;

    public PinClickListener(SharePinActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Routes through the dispatcher, so any back callbacks the activity has registered
                // run as they would for the system Back key.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1: {
                GoogleMap map = activity.map;
                // The map field is filled once the map is ready. Pressing this before then throws
                // the uninitialised-property exception for "map" and does not recentre.
                if (map == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("map");
                    throw null;
                }
                activity.setupMap(map, (ConstraintLayout) activity.binding.root);
                return;
            }
            default: {
                // Copies whatever the address view currently shows, under the clip label
                // "address", replacing the clipboard's previous primary clip.
                String text = ((TextView) activity.binding.currentAddressText).getText().toString();
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("address", text));
                SnackbarHelper.show((ConstraintLayout) activity.binding.root, activity.getString(R.string.address_copied));
            }
        }
    }
}
