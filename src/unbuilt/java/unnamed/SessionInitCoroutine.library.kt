// Library parts cut out of SessionInitCoroutine.kt (not built: the app calls the real libraries instead).
            2 -> onForegrounded()
            3 -> drainSubscribers()
            else -> runImmediateTransaction(receiver as SessionGate)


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
        return Unit
    }

    private suspend fun drainSubscribers(): Any? {
        val dispatch = second as PanelBinding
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

