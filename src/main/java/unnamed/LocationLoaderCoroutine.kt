package unnamed

import android.util.Log
import android.widget.TextView
import com.google.android.gms.maps.model.LatLng

/**
 * isEnabled picks which lookup is awaited and shown. isFallback is passed on to
 * AddressTextCoroutine.
 */
class LocationLoaderCoroutine(
    @JvmField val isEnabled: Boolean,
    @JvmField val context: BaseActivity2,
    @JvmField val latLng: LatLng,
    @JvmField val textView: TextView,
    @JvmField val isFallback: Boolean,
    continuation: ru?,
) : v42(2, continuation), tj0
{
    @JvmField
    var deferredA: i30? = null
    @JvmField
    var deferredB: i30? = null
    @JvmField
    var label = 0.toByte()
    @JvmField
    var result: Any? = null

    override fun h(o: Any?, o1: Any?): Any?
    {
        val coroutineScope = o as lv?
        return (j(o1 as ru?, coroutineScope) as LocationLoaderCoroutine).m(CoroutineUnit.INSTANCE)
    }

    override fun j(ru1: ru?, h: Any?): ru
    {
        // The scope given to j travels in result and is read back at the start of m.
        val loader = LocationLoaderCoroutine(isEnabled, context, latLng, textView, isFallback, ru1)
        loader.result = h
        return loader
    }

    // isEnabled shows the sub-locality, otherwise the address
    override fun m(o: Any?): Any?
    {
        val scope = result as lv?
        val state = label.toInt()
        val suspended = mv.COROUTINE_SUSPENDED
        if (state == 0) {
            ResultHelper.throwOnFailure(o)
        } else if (state < 0 || state > 4) {
            j1.i("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            var value = o
            val deferred: i30?
            when (state)
            {
                0 ->
                {
                    // Both lookups start here. Case 2 asks for the full address and case 3 for the
                    // sub-locality; isEnabled decides which one is awaited.
                    val deferredAll = CommonUtils.createScope(scope, AddressLookupCoroutine(context, latLng, textView, null, 2.toByte()))
                    val deferredR = CommonUtils.createScope(scope, AddressLookupCoroutine(context, latLng, textView, null, 3.toByte()))
                    result = null
                    if (isEnabled) {
                        // The awaited deferred is kept in deferredA or deferredB so that the
                        // resume at label 3 or 1 can find it again.
                        deferredA = null
                        deferredB = deferredR
                        label = 1
                        value = deferredR.r(this)
                        deferred = deferredR
                    } else {
                        deferredA = deferredAll
                        deferredB = null
                        label = 3
                        value = deferredAll.r(this)
                        deferred = deferredAll
                    }
                    if (value === suspended) {
                        return suspended
                    }
                }
                1 ->
                {
                    deferred = deferredB
                    ResultHelper.throwOnFailure(value)
                }
                3 ->
                {
                    deferred = deferredA
                    ResultHelper.throwOnFailure(value)
                }
                else ->
                {
                    // Labels 2 and 4 are the resumes after the text update and only finish the
                    // coroutine.
                    ResultHelper.throwOnFailure(value)
                    return CoroutineUnit.INSTANCE
                }
            }

            // Label 1 (sub-locality) hands the deferred to DeferredTextCoroutine, and label 3
            // (address) hands it to AddressTextCoroutine. A null lookup result leaves the view
            // unchanged.
            if (label.toInt() == 1) {
                if (value != null) {
                    val textUpdate = DeferredTextCoroutine(deferred, textView, null, 6.toByte())
                    result = null
                    deferredA = null
                    deferredB = null
                    label = 2
                    if (CommonUtils.runSuspending(u21.a, textUpdate, this) === suspended) {
                        return suspended
                    }
                }
            } else if (value != null) {
                val addressText = AddressTextCoroutine(isFallback, deferred!!, textView, null)
                result = null
                deferredA = null
                deferredB = null
                label = 4
                if (CommonUtils.runSuspending(u21.a, addressText, this) === suspended) {
                    return suspended
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("SException", "" + e)
        }
        return CoroutineUnit.INSTANCE
    }

}
