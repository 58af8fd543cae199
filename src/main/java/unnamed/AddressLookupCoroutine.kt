package unnamed

import android.location.Address
import android.location.Geocoder
import android.util.Log
import android.widget.TextView
import com.google.android.gms.maps.model.LatLng
import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * caseId 0 and 1 run the geocoder lookup themselves. Any other case runs a fresh lookup with
 * case 1 or 0 on the IO dispatcher and passes its result through unchanged.
 */
class AddressLookupCoroutine(
    @JvmField val activity: MapBaseActivity,
    @JvmField val latLng: LatLng,
    @JvmField val textView: TextView,
    @JvmField val caseId: Byte,
) : suspend (CoroutineScope) -> Any?
{
    override suspend fun invoke(scope: CoroutineScope): Any?
    {
        when (caseId.toInt())
        {
            // 0 returns the sub-locality, 1 the whole address
            0, 1 ->
            {
                try {
                    val results: MutableList<Address>? =
                        Geocoder(activity).getFromLocation(latLng.latitude, latLng.longitude, 1)

                    // Only the first match is requested. A null or empty list tells the user
                    // that no address was found instead of returning a value.
                    if (!results.isNullOrEmpty())
                    {
                        return if (caseId.toInt() == 0)
                            results[0].getSubLocality()
                        else
                            results[0]
                    }
                    withContext(Dispatchers.Main) {
                        SnackbarHelper.show(textView, activity.getString(R.string.address_not_found))
                    }
                    return null
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.d("SException", "" + e)
                    return null
                }
            }
            else ->
            {
                // 2 runs the address lookup, the others the sub-locality lookup
                val lookupCase = if (caseId.toInt() == 2) 1.toByte() else 0.toByte()
                return withContext(Dispatchers.IO) { AddressLookupCoroutine(activity, latLng, textView, lookupCase).invoke(this) }
            }
        }
    }

}
