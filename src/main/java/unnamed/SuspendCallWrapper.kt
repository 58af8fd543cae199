/*
 * Waits for a delay read from LocaleStore.prefs under "IconTime", then shows one of the activity's
 * two close icons, chosen by the "setLeftRight" preference.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import com.dalronor.map.app.routefinder.directionplanner.activities.main.premium.activity.PremiumActivityTrial
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * PremiumActivityTrial's close icon (type 5): after the stored delay one of its two close icons
 * shows. The other types were library code and are gone.
 */
class SuspendCallWrapper(val target: Any, completion: Continuation<Any?>?, val type: Byte) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Unchecked cast: a target of any other type throws ClassCastException.
        val _this = target as PremiumActivityTrial

        // An unset prefHelper throws before any delay starts.
        if (_this.prefHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefHelper")
            throw NullPointerException()
        }
        val l = LocaleStore.prefs.getLong("IconTime", 3000)

        delay(l)

        // Checked again after resuming, before the second preference read.
        if (_this.prefHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefHelper")
            throw NullPointerException()
        }
        // The flag defaults to false, so the right icon is shown unless the flag is set.
        if (LocaleStore.prefs.getBoolean("setLeftRight", false)) {
            (_this.binding.crossLeft as ImageView).visibility = View.VISIBLE
        } else {
            (_this.binding.crossRight as ImageView).visibility = View.VISIBLE
        }
    }
}
