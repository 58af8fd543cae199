package unnamed

import android.util.Log
import android.widget.TextView
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * showSubLocality picks which lookup is awaited and shown. showAddressLine is passed on to
 * AddressTextCoroutine.
 */
class LocationLoaderCoroutine(
    @JvmField val showSubLocality: Boolean,
    @JvmField val activity: MapBaseActivity,
    @JvmField val latLng: LatLng,
    @JvmField val textView: TextView,
    @JvmField val showAddressLine: Boolean,
) : suspend (CoroutineScope) -> Unit
{
    // showSubLocality shows the sub-locality, otherwise the address
    override suspend fun invoke(scope: CoroutineScope)
    {
        try {
            // Case 2 asks for the full address and case 3 for the sub-locality; showSubLocality decides
            // which one is started and awaited.
            if (showSubLocality) {
                val subLocalityLookup = scope.async { AddressLookupCoroutine(activity, latLng, textView, 3.toByte()).invoke(this) }
                // The sub-locality is shown on the main thread. A null lookup result leaves the
                // view unchanged.
                val subLocality = subLocalityLookup.await()
                if (subLocality != null) {
                    withContext(Dispatchers.Main) { textView.text = subLocality as String }
                }
            } else {
                val addressLookup = scope.async { AddressLookupCoroutine(activity, latLng, textView, 2.toByte()).invoke(this) }
                if (addressLookup.await() != null) {
                    withContext(Dispatchers.Main) { AddressTextCoroutine(showAddressLine, addressLookup, textView).invoke(this) }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("SException", "" + e)
        }
    }

}
