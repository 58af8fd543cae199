package unnamed

import android.util.Log
import android.widget.TextView
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * isEnabled picks which lookup is awaited and shown. isFallback is passed on to
 * AddressTextCoroutine.
 */
class LocationLoaderCoroutine(
    @JvmField val isEnabled: Boolean,
    @JvmField val context: MapBaseActivity,
    @JvmField val latLng: LatLng,
    @JvmField val textView: TextView,
    @JvmField val isFallback: Boolean,
) : suspend (CoroutineScope) -> Unit
{
    // isEnabled shows the sub-locality, otherwise the address
    override suspend fun invoke(scope: CoroutineScope)
    {
        try {
            // Case 2 asks for the full address and case 3 for the sub-locality; isEnabled decides
            // which one is started and awaited.
            if (isEnabled) {
                val subLocalityLookup = scope.async { AddressLookupCoroutine(context, latLng, textView, 3.toByte()).invoke(this) }
                // The sub-locality is shown on the main thread. A null lookup result leaves the
                // view unchanged.
                val subLocality = subLocalityLookup.await()
                if (subLocality != null) {
                    withContext(Dispatchers.Main) { textView.text = subLocality as String }
                }
            } else {
                val addressLookup = scope.async { AddressLookupCoroutine(context, latLng, textView, 2.toByte()).invoke(this) }
                if (addressLookup.await() != null) {
                    withContext(Dispatchers.Main) { AddressTextCoroutine(isFallback, addressLookup, textView).invoke(this) }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("SException", "" + e)
        }
    }

}
