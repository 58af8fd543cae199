package unnamed

import android.location.Address
import android.location.Geocoder
import android.util.Log
import android.widget.TextView
import com.google.android.gms.maps.model.LatLng

/**
 * caseId 0 and 1 run the geocoder lookup themselves. Any other case starts a fresh lookup with
 * case 1 or 0 and passes its result through unchanged.
 */
class AddressLookupCoroutine(
    @JvmField val context: BaseActivity2,
    @JvmField val latLng: LatLng,
    @JvmField val textView: TextView,
    continuation: ru?,
    @JvmField val caseId: Byte,
) : v42(2, continuation), tj0
{
    @JvmField
    var invoked = false

    override fun h(o: Any?, o1: Any?): Any?
    {
        val coroutineScope = o as lv?
        return (j(o1 as ru?, coroutineScope) as AddressLookupCoroutine).m(CoroutineUnit.INSTANCE)
    }

    override fun j(ru1: ru?, o: Any?): ru
    {
        return AddressLookupCoroutine(context, latLng, textView, ru1, caseId)
    }

    override fun m(o: Any?): Any?
    {
        val suspended = mv.COROUTINE_SUSPENDED
        when (caseId.toInt())
        {
            // 0 returns the sub-locality, 1 the whole address
            0, 1 ->
            {
                // This branch is reached only when resuming after NoAddressCoroutine was started.
                // Its failure is logged and swallowed, and the result is null.
                if (invoked) {
                    try {
                        ResultHelper.throwOnFailure(o)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Log.d("SException", "" + e)
                    }
                    return null
                }
                ResultHelper.throwOnFailure(o)
                try {
                    val results: MutableList<Address>? =
                        Geocoder(context).getFromLocation(latLng.latitude, latLng.longitude, 1)

                    // Only the first match is requested. A null or empty list starts
                    // NoAddressCoroutine instead of returning a value.
                    if (!results.isNullOrEmpty())
                    {
                        return if (caseId.toInt() == 0)
                            results[0].getSubLocality()
                        else
                            results[0]
                    }
                    // This is set before starting NoAddressCoroutine so that the resume takes the
                    // branch above rather than repeating the geocoder lookup.
                    invoked = true
                    if (CommonUtils.runSuspending(u21.a, NoAddressCoroutine(textView, context, null, caseId), this) === suspended)
                    {
                        return suspended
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
                if (invoked) {
                    ResultHelper.throwOnFailure(o)
                    return o
                }
                ResultHelper.throwOnFailure(o)
                invoked = true
                // 2 runs the address lookup, the others the sub-locality lookup
                val lookupCase = if (caseId.toInt() == 2) 1.toByte() else 0.toByte()
                return CommonUtils.runSuspending(f20.c, AddressLookupCoroutine(context, latLng, textView, null, lookupCase), this)
            }
        }
    }

}
