package unnamed

import android.location.Address
import android.widget.TextView

class AddressTextCoroutine(
    @JvmField val fallback: Boolean,
    @JvmField val deferred: h30,
    @JvmField val textView: TextView,
    continuation: ru?,
) : v42(2, continuation), tj0
{
    // latitude kept while the longitude is awaited
    @JvmField
    var obj = 0.0

    @JvmField
    var label = 0.toByte()

    override fun h(o: Any?, o1: Any?): Any?
    {
        val coroutineScope = o as lv?
        return (j(o1 as ru?, coroutineScope) as AddressTextCoroutine).m(CoroutineUnit.INSTANCE)
    }

    override fun j(ru1: ru?, o: Any?): ru
    {
        return AddressTextCoroutine(fallback, deferred, textView, ru1)
    }

    // fallback shows the first address line, otherwise the coordinates
    override fun m(o: Any?): Any?
    {
        val suspended = mv.COROUTINE_SUSPENDED
        var result = o
        val latitude: Double
        // Label 3 is the resume after the second await. The latitude comes back from obj and
        // result holds the awaited Address again.
        if (label.toInt() == 3) {
            latitude = obj
            ResultHelper.throwOnFailure(result)
        } else {
            when (label.toInt()) {
                0 ->
                {
                    ResultHelper.throwOnFailure(result)
                    if (fallback) {
                        label = 1
                        result = deferred.f(this)
                        if (result === suspended) {
                            return suspended
                        }
                        textView.text = (result as Address).getAddressLine(0).toString()
                        return CoroutineUnit.INSTANCE
                    }
                    // Without fallback, the same deferred is awaited twice, first for the latitude
                    // and then for the longitude. The latitude must therefore be stored in obj
                    // before the second suspension.
                    label = 2
                    result = deferred.f(this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                // Label 1 is the resume of the fallback await, so only the address line is set.
                1 ->
                {
                    ResultHelper.throwOnFailure(result)
                    textView.text = (result as Address).getAddressLine(0).toString()
                    return CoroutineUnit.INSTANCE
                }
                2 -> ResultHelper.throwOnFailure(result)
                else ->
                {
                    j1.i("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            latitude = (result as Address).getLatitude()
            obj = latitude
            label = 3
            result = deferred.f(this)
            if (result === suspended) {
                return suspended
            }
        }
        // Example: latitude 52.5 and longitude 13.4 give "52.5, 13.4".
        textView.setText(latitude.toString() + ", " + (result as Address).getLongitude())
        return CoroutineUnit.INSTANCE
    }
}
