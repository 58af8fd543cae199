package unnamed

import android.Manifest
import android.content.pm.PackageManager
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Centres the map on the last known location. Every exception is caught and only logged.
 */
suspend fun fetchLocation(activity: MapBaseActivity, root: View, client: LocationSource, map: GoogleMap){
    try {

        if (ContextCompat.checkSelfPermission(
                activity.permissions().activity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (activity.permissions().shouldShowRationale()) {
                SnackbarHelper.show(
                    root,
                    activity.getString(R.string.permission_required)
                )
            } else {
                activity.permissions().requestLocationPermission()
            }
            // Without fine-location permission nothing is fetched, even after requesting it, so
            // the caller must run this again once it is granted.
            return
        }

        // The last location is read on the IO dispatcher.
        val location = withContext(Dispatchers.IO) {
            client.getLastLocation()
        }

        if (location != null) {
            val latLng = LatLng(location.latitude, location.longitude)
            // Moves the map camera to the location at zoom 12.
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12f))

            // The stored coordinates change only after the camera call succeeds. A failure
            // leaves the previous values.
            MapBaseActivity.lastLatitude = location.latitude
            MapBaseActivity.lastLongitude = location.longitude
        } else {
            SnackbarHelper.show(
                root,
                activity.getString(R.string.unable_to_get_location)
            )
        }
    } catch (e: Exception) {
        Log.d("location", "fetchLocation: ${e.message}")
    }
}
