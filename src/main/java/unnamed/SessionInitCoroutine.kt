package unnamed

import android.database.SQLException
import android.util.Log
import android.widget.FrameLayout

import com.google.android.material.card.MaterialCardView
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
 * Suspend body shared by several coroutine launches, selected by [kind]:
 *
 * - `0` start listening to lifecycle events when sessions are enabled.
 * - `1` load the shared addresses and set up the ad banners of [SharedLocationActivity].
 * - `2` update session data on foregrounding, falling back to a new session on failure.
 * - `3` drain queued messages while messages remain.
 * - `4` run an immediate transaction unless one is already running.
 */
class SessionInitCoroutine(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Byte,
) {
    constructor(second: Any?, kind: Byte) : this(null, second, kind)

    /**
     * The kind is fixed at construction; any value other than 0 to 3 runs the transaction branch,
     * which needs receiver to be a SessionGate.
     */
    suspend operator fun invoke(receiver: Any?): Any? =
        when (kind.toInt()) {
            0 -> initializeSessions()
            1 -> initAds()
            2 -> onForegrounded()
            3 -> drainSubscribers()
            else -> runImmediateTransaction(receiver as SessionGate)
        }

    private suspend fun initializeSessions(): Any? {
        val deps = first as SessionDependencies
        val settings = deps.settings
        // With no subscribers, or none active, this returns before settings are fetched or a
        // listener is added.
        val subscribers = SessionConfigSource.instance.registeredSubscribers()
        // Only listen to lifecycle events when at least one registered subscriber is active
        if (subscribers.values.none { sub -> sub.state.isActive() }) {
            Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
            return Unit
        }
        // Refresh the settings first so the enabled check below reads the updated values.
        settings.updateSettings()
        // A local override wins over the remote value; enabled when neither is set
        val enabled =
            settings.localOverrides.sessionsEnabled()
                ?: settings.remoteSettings.sessionsEnabled()
                ?: true
        if (!enabled) {
            Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
        } else {
            val composeContext = deps.app
            val transitionListener = LifecycleListener(16)
            // The state check runs before the listener is added, so a failing check leaves no
            // listener registered.
            composeContext.checkState()
            composeContext.lifecycleListeners.add(transitionListener)
        }
        return Unit
    }

    private suspend fun initAds(): Any? {
        val shareLocationActivity = second as SharedLocationActivity
        val sharedAddressDao = (first as SharedAddressDatabase).sharedAddressDao()
        val daoDelegate = sharedAddressDao.database
        // Banners and the address list are only set up when at least one address is stored.
        val addresses =
            CommonUtils.runInTransaction(daoDelegate, true, false, AddressQuery(9))
                as List<SharedAddressEntity>
        if (addresses.isNotEmpty()) {
            val firebaseManager = MyApp.config
            val getShareLocationScreenTop =
                firebaseManager?.getShareLocationScreenTop()?.getId()
            Log.e("config", "initLibAd: $getShareLocationScreenTop")

            val adTopLayout =
                shareLocationActivity.binding
                    .topAdCard
            val adTopFrame =
                shareLocationActivity.binding
                    .topAdFrame
            val topHelper =
                AdBannerHelper(
                    shareLocationActivity,
                    adTopLayout as MaterialCardView,
                    adTopFrame as FrameLayout,
                )
            topHelper.primaryColor = R.color.black
            topHelper.secondaryColor = R.color.black
            topHelper.position = BannerPosition.TOP
            val dataManager = MyApp.config
            // A null config passes a null placement to loadAd rather than skipping the banner.
            AdBannerHelper.loadAd(topHelper, dataManager?.getShareLocationScreenTop())

            val adBottomLayout =
                shareLocationActivity.binding
                    .bottomAdCard
            val adBottomFrame =
                shareLocationActivity.binding
                    .bottomAdFrame
            val bottomHelper =
                AdBannerHelper(
                    shareLocationActivity,
                    adBottomLayout as MaterialCardView,
                    adBottomFrame as FrameLayout,
                )
            bottomHelper.primaryColor = R.color.black
            bottomHelper.secondaryColor = R.color.black
            bottomHelper.position = BannerPosition.BOTTOM
            val adFactory = MyApp.config
            // The bottom banner is set up exactly like the top one, except for its position and
            // placement.
            AdBannerHelper.loadAd(bottomHelper, adFactory?.getShareLocationScreenBottom())

            Log.d("initConfig", "isNotEmpty: ")
            // Each stored entity is wrapped as an AddressItem, keeping the stored order.
            val mappedAddresses = ArrayList<AddressItem>()
            for (entity in addresses) {
                val options = entity.address
                val copyOf = AddressItem(options)
                mappedAddresses.add(copyOf)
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
        return Unit
    }

    private suspend fun onForegrounded(): Any? {
        val sessionEvent = second as SessionEvent
        val sessionRepository = first as SessionRepository
        try {
            // Any exception from the data store update is logged and swallowed; it never reaches
            // the caller.
            sessionRepository.dataStore.update(SessionUpdateTask(sessionRepository, null, 1))
        } catch (error: Exception) {
            Log.d(
                "FirebaseSessions",
                "App foregrounded, failed to update data. Message: " + error.message,
            )
            // After a failed update, a new session is only started when the repository says the
            // event needs one.
            if (sessionRepository.needsNewSession(sessionEvent)) {
                // Generate new session details
                val sessionDetails = sessionRepository.sessionGenerator.generate(sessionEvent.session)
                sessionRepository.currentEvent =
                    SessionEvent.copyWith(sessionEvent, sessionDetails, null, null, 4)
                val localSettings = sessionRepository.notifier
                // The refresh is launched in its own scope, so this call does not wait for it.
                CommonUtils.launchScopeWithDefaults(
                    CoroutineScope(localSettings.context),
                    null,
                    SessionRefreshTask(localSettings, sessionDetails, null),
                    3,
                )
                val sessionId = sessionDetails.sessionId
                // The FALLBACK trigger marks this session as started from the failure path.
                sessionRepository.onSessionStarted(sessionId, SessionTrigger.FALLBACK)
            }
        }
        return Unit
    }

    private suspend fun drainSubscribers(): Any? {
        val dispatch = second as SubscriberDispatch
        // Throws IllegalStateException when no messages are pending, so the loop below always has
        // at least one to take.
        check(dispatch.remaining.counter.get() > 0)
        // Handle one queued message at a time until no messages remain
        while (true) {
            // Stops with a cancellation before each receive once the scope is cancelled.
            dispatch.scope.coroutineContext.ensureActive()
            val consumer = dispatch.consumer
            val subscriberChannel = dispatch.queue as SubscriberChannel
            val message = subscriberChannel.receive()
            consumer(message)
            // The count drops only after the consumer returns; the loop ends when it reaches zero.
            if (dispatch.remaining.counter.decrementAndGet() == 0) {
                return Unit
            }
        }
    }

    private suspend fun runImmediateTransaction(gate: SessionGate): Any? {
        // Already inside a transaction: nothing to report
        if (gate.inTransaction()) {
            // Both this early exit and a failed SQL transaction return an empty set, so callers
            // cannot tell them apart.
            return emptySet<Any>()
        }
        try {
            val action = second as SessionController
            return gate.withTransaction(TransactionMode.IMMEDIATE, SuspendTask(action, null, 15))
                as Set<*>
        } catch (_error: SQLException) {
            return emptySet<Any>()
        }
    }
}
