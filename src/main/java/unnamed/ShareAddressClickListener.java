/*
 * Routes each click on the share-address screen to one action, chosen by the kind byte given at
 * construction: go back, copy the address with a snackbar, or move the activity's GoogleMap
 * camera. Back and copy return before the map is read, so they still work while googleMap is null;
 * every other kind needs the map to be set first.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.address.activity.ShareAddressActivity;
import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * ShareAddressActivity's buttons: 0 and 1 back, 2 zoom in, 3 zoom out, 4 current location,
 * 5 copy the address.
 */
public final class ShareAddressClickListener implements View.OnClickListener {
    public final ShareAddressActivity activity;
    /**
     * Selects the action in onClick; any value other than 0, 1, 2, 3 and 5 falls to the default
     * branch and recentres like 4.
     */
    public final byte kind;

    public ShareAddressClickListener(ShareAddressActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
            case 1:
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 5: {
                String address = activity.viewBinding.currentAddressText.getText().toString();
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("address", address));
                SnackbarHelper.show(activity.viewBinding.root, activity.getString(R.string.address_copied));
                return;
            }
        }
        // Only kinds other than 0, 1 and 5 reach this point; a null map throws Kotlin's
        // uninitialized-property exception naming "map", not a plain NullPointerException.
        GoogleMap map = activity.googleMap;
        if (map == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        switch (kind) {
            case 2:
                map.animateCamera(CameraUpdateFactory.zoomIn());
                return;
            case 3:
                map.animateCamera(CameraUpdateFactory.zoomOut());
                return;
            default:
                activity.setupMap(map, activity.viewBinding.root);
        }
    }
}
