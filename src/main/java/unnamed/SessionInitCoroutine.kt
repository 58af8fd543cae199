/*
 * Runs the coroutine body picked by kind; only kind 1 does any work. For kind 1 it reads every
 * saved shared address from the database passed as first and, if there is at least one, sets up a
 * top and a bottom banner on the SharedLocationActivity passed as second. It then turns the
 * entities into AddressItem objects and hands the list to a main-thread continuation. With no
 * addresses it switches to the main thread with a different ActivityTask instead. Both constructor
 * values must already have the right types before invoke runs.
 */
package unnamed

import android.database.SQLException
import android.util.Log

import com.dalronor.map.app.routefinder.directionplanner.activities.main.shared.activity.SharedLocationActivity
import com.dalronor.map.app.routefinder.directionplanner.activities.main.shared.room.SharedAddressDatabase
import com.dalronor.map.app.routefinder.directionplanner.ads.MyApp
import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * Suspend body of [SharedLocationActivity]'s launch, selected by [kind]: `1` loads the shared
 * addresses and sets up the ad banners.
 */
class SessionInitCoroutine(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Any kind other than 1 returns at once and leaves the screen unchanged.
     */
    override suspend operator fun invoke(receiver: CoroutineScope) {
        when (kind.toInt()) {
            1 -> initAds()
        }
    }

    private suspend fun initAds(): Any? {
        // Both casts throw if first or second is null or of another type, so the creator must pass
        // them in this order.
        val shareLocationActivity = second as SharedLocationActivity
        val sharedAddressDao = (first as SharedAddressDatabase).sharedAddressDao()
        val addresses = sharedAddressDao.getAll()
        // Banners are set up only when at least one address exists; an empty table skips both ad
        // loads.
        if (addresses.isNotEmpty()) {
            val config = MyApp.configDataModel
            // topId is only used by the log line below and is null when the config or its top
            // entry is missing.
            val topId =
                config?.shareLocationScreenTop?.getId()
            Log.e("config", "initLibAd: $topId")

            val adTopLayout =
                shareLocationActivity.binding
                    .mcLibAdTop
            val adTopFrame =
                shareLocationActivity.binding
                    .flAdContainerTop
            val topHelper =
                AdBannerHelper(
                    shareLocationActivity,
                    adTopLayout,
                    adTopFrame,
                )
            topHelper.backgroundColor = R.color.black
            topHelper.strokeColor = R.color.black
            topHelper.anchorPosition = AnchorPosition.TOP
            val topConfig = MyApp.configDataModel
            // loadAd can receive a null entry here, since configDataModel is read with a safe
            // call.
            AdBannerHelper.loadAd(topHelper, topConfig?.shareLocationScreenTop)

            val adBottomLayout =
                shareLocationActivity.binding
                    .mcLibAdBottom
            val adBottomFrame =
                shareLocationActivity.binding
                    .flAdContainerBottom
            val bottomHelper =
                AdBannerHelper(
                    shareLocationActivity,
                    adBottomLayout,
                    adBottomFrame,
                )
            bottomHelper.backgroundColor = R.color.black
            bottomHelper.strokeColor = R.color.black
            bottomHelper.anchorPosition = AnchorPosition.BOTTOM
            val bottomConfig = MyApp.configDataModel
            AdBannerHelper.loadAd(bottomHelper, bottomConfig?.shareLocationScreenBottom)

            Log.d("initConfig", "isNotEmpty: ")
            // Each entity becomes one AddressItem holding only its address, in the order getAll
            // returned them.
            val mappedAddresses = ArrayList<AddressItem>()
            for (entity in addresses) {
                val address = entity.address
                val item = AddressItem(address)
                mappedAddresses.add(item)
            }
            // Show the address list on the main thread
            withContext(
                Dispatchers.Main,
                TaskContinuation(shareLocationActivity, mappedAddresses, null, 7)
                    as suspend CoroutineScope.() -> Unit,
            )
        } else {
            // No saved addresses: update the screen on the main thread
            withContext(
                Dispatchers.Main,
                ActivityTask(shareLocationActivity, null, 2) as suspend CoroutineScope.() -> Unit,
            )
        }
        // invoke ignores this value.
        return Unit
    }
}
