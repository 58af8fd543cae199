/*
 * Awaits an address lookup and writes into the text view either the first address line or the
 * coordinates as "latitude, longitude".
 */
package unnamed

import android.location.Address
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

class AddressTextCoroutine(
    @JvmField val showAddressLine: Boolean,
    @JvmField val deferred: Deferred<Any?>,
    @JvmField val textView: TextView,
) : suspend (CoroutineScope) -> Unit
{
    // showAddressLine shows the first address line, otherwise the coordinates
    override suspend fun invoke(scope: CoroutineScope)
    {
        if (showAddressLine) {
            textView.text = (deferred.await() as Address).getAddressLine(0).toString()
            return
        }
        // A null or non-Address result throws at the cast; awaiting the same Deferred again
        // returns the same value.
        val latitude = (deferred.await() as Address).getLatitude()
        textView.setText(latitude.toString() + ", " + (deferred.await() as Address).getLongitude())
    }
}
