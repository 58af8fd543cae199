package unnamed

import android.Manifest
import android.content.pm.PackageManager
import android.os.RemoteException
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Centres the map on the last known location. Every exception, including the wrapped
 * RemoteExceptions thrown below, is caught and only logged.
 */
suspend fun fetchLocation(fragment: BaseActivity2, mapView: View, client: LocationSource, mapInstance: MapInstance){
    try {

        if (ContextCompat.checkSelfPermission(
                fragment.permissions().context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (fragment.permissions().shouldShowRationale()) {
                SnackbarHelper.show(
                    mapView,
                    fragment.getString(R.string.permission_required)
                )
            } else {
                fragment.permissions().requestPermissions()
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
            // Asks the remote camera factory for an update centred on the location at zoom 12.
            val cameraUpdate: RemoteObject
            try {
                val factory: RemoteProxy = CameraFactory.getDelegate()
                val request = factory.obtainRequest()
                ParcelWriter.writeParcelable(request, latLng)
                request.writeFloat(12.0f)
                val reply = factory.transactForReply(request, 9)
                cameraUpdate = RemoteObjectStub.asInterface(reply.readStrongBinder())
                // The reply is recycled only after the binder has been read from it.
                reply.recycle()
                Checks.checkNotNull(cameraUpdate)
            } catch (e: RemoteException) {
                throw RuntimeWrapper(e, 8.toByte())
            }
            // Moves the map camera to that update.
            try {
                val delegate: RemoteProxy = mapInstance.delegate as MapDelegate
                val request = delegate.obtainRequest()
                ParcelWriter.writeInterface(request, cameraUpdate)
                delegate.transactForVoid(request, 5)
            } catch (e: RemoteException) {
                throw RuntimeWrapper(e, 8.toByte())
            }

            // The stored coordinates change only after both remote calls succeed. A failure in
            // either leaves the previous values.
            BaseActivity2.lastLatitude = location.latitude
            BaseActivity2.lastLongitude = location.longitude
        } else {
            SnackbarHelper.show(
                mapView,
                fragment.getString(R.string.unable_to_get_location)
            )
        }
    } catch (e: Exception) {
        Log.d("location", "fetchLocation: ${e.message}")
    }
}
