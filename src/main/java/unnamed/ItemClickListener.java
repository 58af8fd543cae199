/*
 * One class fills two listener roles, chosen by constructor. On a map screen's search box it
 * geocodes the picked suggestion and marks it on that screen's map; on a shared-location row it
 * copies or shares the row's address. Fields the other role needs stay null or -1, so each
 * instance must only receive the callback its constructor was made for.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Toast;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.address.activity.ShareAddressActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.driving.activity.DrivingRouteActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.satellite.activity.SatelliteViewActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.street.activity.StreetViewActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.traffic.activity.LiveTrafficActivity;
import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.IOException;
import java.util.List;

/**
 * Two forms. (screen, kind): a picked search suggestion moves the screen's map there, with a
 * marker (kinds 0 driving route, 1 live traffic, 2 satellite view, 3 share address, 4 street
 * view). (adapter, position, item, kind): a shared-location row's copy (0) and share (1).
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener, View.OnClickListener {
    public final MapBaseActivity activity;
    public final SharedLocationAdapter adapter;
    public final int position;
    public final AddressItem item;
    public final byte kind;

    /**
     * Map role: kind chooses the activity subclass map() casts to, so it must match the activity
     * passed.
     */
    public ItemClickListener(MapBaseActivity activity, byte kind) {
        this.activity = activity;
        this.adapter = null;
        this.position = -1;
        this.item = null;
        this.kind = kind;
    }

    /**
     * Row role: onClick reads adapter, item and kind; kind 0 copies and any other kind shares.
     */
    public ItemClickListener(SharedLocationAdapter adapter, int position, AddressItem item, byte kind) {
        this.activity = null;
        this.adapter = adapter;
        this.position = position;
        this.item = item;
        this.kind = kind;
    }

    /**
     * Each screen keeps its map in its own field; any kind above 3 falls to StreetViewActivity,
     * and a mismatched activity throws ClassCastException.
     */
    private GoogleMap map() {
        switch (kind) {
            case 0:
                return ((DrivingRouteActivity) activity).map;
            case 1:
                return ((LiveTrafficActivity) activity).map;
            case 2:
                return ((SatelliteViewActivity) activity).map;
            case 3:
                return ((ShareAddressActivity) activity).googleMap;
            default:
                return ((StreetViewActivity) activity).map;
        }
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int index, long id) {
        String place = String.valueOf(parent.getItemAtPosition(index));
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard goes away first, so the map is uncovered whatever the lookup yields.
        keyboard.hideSoftInputFromWindow(parent.getWindowToken(), 0);
        try {
            // Asks for one match at most; a null or empty result shows a snackbar and leaves the
            // map untouched.
            List<Address> found = new Geocoder(activity).getFromLocationName(place, 1);
            if (found == null || found.isEmpty()) {
                SnackbarHelper.show(activity.findViewById(android.R.id.content), activity.getString(R.string.address_not_found));
                return;
            }
            LatLng latLng = new LatLng(found.get(0).getLatitude(), found.get(0).getLongitude());
            GoogleMap map = map();
            // Clearing removes every earlier marker and overlay, so only the newest pick stays
            // marked.
            map.clear();
            map.addMarker(new MarkerOptions().position(latLng).title(place));
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12f));
        } catch (IOException e) {
            Log.d("ItemClickListener", "geocoder: " + e);
        }
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ClipboardManager clipboard = (ClipboardManager) adapter.context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip is labelled address and replaces whatever the clipboard held.
                clipboard.setPrimaryClip(ClipData.newPlainText("address", item.address));
                Toast.makeText(adapter.context, R.string.address_copied, Toast.LENGTH_SHORT).show();
                return;
            }
            default:
                // Shares through the adapter's activity rather than its context.
                AppActions.shareText(item.address, adapter.activity);
                return;
        }
    }
}
