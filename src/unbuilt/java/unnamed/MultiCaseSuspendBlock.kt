/*
 * A single suspend-lambda class that holds nineteen bodies, chosen by caseId, each a small
 * two-state machine. invoke casts its first argument for the chosen case and passes it, with the
 * completion from the second argument, to create. create builds a fresh instance carrying the same
 * body, and either stores the argument as receiver or copies the captured receiver. invoke then
 * starts that instance through invokeSuspend. There the invoked flag acts as the resume label:
 * false means first entry, which starts one suspending call, and true means resumption, where obj
 * carries that call's result or failure.
 */
package unnamed

import android.net.Uri
import android.util.Log
import java.util.Arrays
import org.json.JSONException
import org.json.JSONObject

/**
 * Two-argument suspend block whose body is selected by [caseId]; [receiver] holds the
 * first argument or captured value and [body] the captured target of the selected case.
 */
class MultiCaseSuspendBlock : SuspendBlockBase, CoroutineFunction {
    /**
     * Selects the branch in invoke, create and invokeSuspend. Values 0 to 17 have their own
     * branches and any other value takes the last branch. create always rebuilds that last case
     * with 18.
     */
    val caseId: Byte
    /**
     * The captured target of the case; its type differs per case and is cast again in every
     * method, so pairing a caseId with the wrong body fails with ClassCastException when the
     * branch runs.
     */
    val body: Any?
    var invoked: Boolean = false

    /**
     * Used for cases whose receiver comes from the invoke argument; receiver stays null here and
     * create assigns it right after construction.
     */
    constructor(body: Any?, completion: Resumable?, caseId: Byte) : super(2, completion) {
        this.caseId = caseId
        this.body = body
    }

    /**
     * For cases 0, 1, 2, 5, 7, 12, 13, 15 and 17 this is the value passed to invoke; for the other
     * cases it is an object captured at construction. Cases 0, 1, 2 and 17 set it to null once it
     * has been read.
     */
    var receiver: Any? = null

    /**
     * Used for cases with a captured receiver; for these cases create copies this.receiver and
     * ignores the invoke argument entirely.
     */
    constructor(
        receiver: Any?,
        body: Any?,
        completion: Resumable?,
        caseId: Byte
    ) : super(2, completion) {
        this.caseId = caseId
        this.receiver = receiver
        this.body = body
    }

    /**
     * p1 is the value and p2 the completion. Each case casts p1 to the type its body expects
     * before any work is done, so a wrong argument type throws at once. For example, caseId 12
     * with a JSONObject yields a new block whose receiver is that object, started immediately.
     * Case 17 accepts p1 without a cast.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        // The unit singleton is the first resume value handed to the new instance; every
        // first-entry branch runs throwOnFailure on it before starting work.
        val singleton = CoroutineSingletons2.INSTANCE
        return when (caseId.toInt()) {
            0 -> (create(p2 as Resumable?, p1 as ScopeHolder?) as MultiCaseSuspendBlock)
                .invokeSuspend(singleton)

            1 -> (create(p2 as Resumable?, p1 as SuspendAction?) as MultiCaseSuspendBlock)
                .invokeSuspend(singleton)

            2 -> (create(p2 as Resumable?, p1 as TaskScope?) as MultiCaseSuspendBlock)
                .invokeSuspend(singleton)

            3 -> (create(p2 as Resumable?, p1 as TaskScope?) as MultiCaseSuspendBlock)
                .invokeSuspend(singleton)

            4 -> (create(p2 as Resumable?, p1 as TaskScope?) as MultiCaseSuspendBlock)
                .invokeSuspend(singleton)

            5 -> (create(p2 as Resumable?, p1 as ListCollector?) as MultiCaseSuspendBlock)
                .invokeSuspend(singleton)

            6 -> (create(p2 as Resumable?, p1 as TaskScope?) as MultiCaseSuspendBlock)
                .invokeSuspend(singleton)

            7 -> (create(p2 as Resumable?, p1 as SettingsEntry?) as MultiCaseSuspendBlock)
                .invokeSuspend(singleton)

            8 -> (create(p2 as Resumable?, p1 as TaskScope?) as MultiCaseSuspendBlock)
                .invokeSuspend(singleton)

            9 -> (create(p2 as Resumable?, p1 as TaskScope?) as MultiCaseSuspendBlock)
                .invokeSuspend(singleton)

            10 -> (create(p2 as Resumable?, p1 as TaskScope?) as MultiCaseSuspendBlock)
                .invokeSuspend(singleton)

            11 -> (create(p2 as Resumable?, p1 as TaskScope?) as MultiCaseSuspendBlock)
                .invokeSuspend(singleton)

            12 -> (create(p2 as Resumable?, p1 as JSONObject?) as MultiCaseSuspendBlock)
                .invokeSuspend(singleton)

            13 -> (create(p2 as Resumable?, p1 as TaskScope?) as MultiCaseSuspendBlock)
                .invokeSuspend(singleton)

            14 -> (create(p2 as Resumable?, p1 as TaskScope?) as MultiCaseSuspendBlock)
                .invokeSuspend(singleton)

            15 -> (create(p2 as Resumable?, p1 as SessionEvent?) as MultiCaseSuspendBlock)
                .invokeSuspend(singleton)

            16 -> (create(p2 as Resumable?, p1 as TaskScope?) as MultiCaseSuspendBlock)
                .invokeSuspend(singleton)

            17 -> (create(p2 as Resumable?, p1) as MultiCaseSuspendBlock)
                .invokeSuspend(singleton)

            else -> (create(p2 as Resumable?, p1 as TaskScope?) as MultiCaseSuspendBlock)
                .invokeSuspend(singleton)
        }
    }

    /**
     * Always returns a new instance, so the block that invoke is called on works as a template:
     * its own invoked flag never changes, and one template can be invoked many times.
     */
    override fun create(completion: Resumable?, value: Any?): Resumable {
        return when (caseId.toInt()) {
            0 -> MultiCaseSuspendBlock(
                body as SuspendBlock?,
                completion,
                caseId = 0
            ).also {
                it.receiver = value
            }

            1 -> MultiCaseSuspendBlock(body as SuspendBlock?, completion, 1).also {
                (it).receiver = value
            }

            2 -> MultiCaseSuspendBlock(
                body as SuspendCallable?,
                completion,
                2
            ).also { (it).receiver = value }

            // Cases with a captured receiver, such as this one, pass this.receiver on and drop
            // value.
            3 -> MultiCaseSuspendBlock(
                receiver as CoroutineFunction?,
                body as Request?,
                completion,
                3
            )

            4 -> MultiCaseSuspendBlock(
                receiver as CoroutineFunction?,
                body as ValueHolder?,
                completion,
                4
            )

            5 -> MultiCaseSuspendBlock(
                body as List<*>?,
                completion,
                5
            ).also { (it).receiver = value }

            6 -> MultiCaseSuspendBlock(
                receiver as CoroutineFunction?,
                body as ValueWrapper?,
                completion,
                6
            )

            7 -> MultiCaseSuspendBlock(
                body as SettingsProvider?,
                completion,
                7
            ).also { (it).receiver = value }

            8 -> MultiCaseSuspendBlock(
                receiver as DataStoreHolder?,
                body as TransactionBlock?,
                completion,
                8
            )

            9 -> MultiCaseSuspendBlock(
                receiver as DataStoreHolder?,
                body as PreferenceKey?,
                completion,
                9
            )

            10 -> MultiCaseSuspendBlock(
                receiver as ImageLoader?,
                body as Uri?,
                completion,
                10
            )

            11 -> MultiCaseSuspendBlock(
                receiver as CoroutineFunction?,
                body as ResponseRequest?,
                completion,
                11
            )

            12 -> MultiCaseSuspendBlock(
                body as SettingsFetcher?,
                completion,
                12
            ).also { (it).receiver = value }

            13 -> MultiCaseSuspendBlock(
                body as TransactionBlock?,
                completion,
                13
            ).also { (it).receiver = value }

            14 -> MultiCaseSuspendBlock(
                receiver as SessionConfigs?,
                body as ConfigRequest?,
                completion,
                14
            )

            15 -> MultiCaseSuspendBlock(
                body as SessionController?,
                completion,
                15
            ).also { (it).receiver = value }

            16 -> MultiCaseSuspendBlock(
                receiver as SessionController?,
                body as ConnectionFactory?,
                completion,
                16
            )

            // Stores the invoke argument as receiver; case 17 later emits it unchanged.
            17 -> MultiCaseSuspendBlock(
                body as SuspendAction?,
                completion,
                17
            ).also { (it).receiver = value }

            else -> MultiCaseSuspendBlock(
                receiver as SessionConfigFetcher?,
                body as String?,
                completion,
                18
            )
        }
    }

    /**
     * When the inner call returns COROUTINE_SUSPENDED, that marker is returned, and the coroutine
     * machinery later calls invokeSuspend again on this same instance with the outcome in obj.
     * Each first-entry branch sets invoked before making the suspending call. If the flag were set
     * after the call, a resumption would start the call a second time instead of finishing.
     */
    override fun invokeSuspend(obj: Any?): Any? {
        return when (caseId.toInt()) {
            0 -> {
                val scope = receiver as ScopeHolder?
                val singleton = CoroutineSingletons2.INSTANCE
                if (invoked) {
                    // On resume, a failed outcome of the earlier call is rethrown here; otherwise
                    // the branch ends with Unit.
                    ResultChecks.throwOnFailure(obj)
                } else {
                    ResultChecks.throwOnFailure(obj)
                    val block = body as SuspendBlock
                    // The scope was already copied into a local, so the field is cleared and the
                    // instance no longer holds the value while suspended.
                    receiver = null
                    invoked = true
                    // Kind 0 runs the stored block directly, other kinds collect into a carrier
                    val invoke2: Any? = when (block.kind) {
                        // For kind 0, source is cast to ScopeBlock and called with the scope; any
                        // other kind goes through collect with the scope wrapped in a
                        // ValueCarrier.
                        0 -> (block.source as ScopeBlock).invoke(scope, this)
                        else -> block.collect(ValueCarrier(scope), this)
                    }
                    val coroutineSingleton = SuspendState.COROUTINE_SUSPENDED
                    if (invoke2 == coroutineSingleton) {
                        return coroutineSingleton
                    }
                }
                singleton
            }

            1 -> {
                val action = receiver as SuspendAction?
                val singleton = CoroutineSingletons2.INSTANCE
                if (invoked) {
                    ResultChecks.throwOnFailure(obj)
                } else {
                    ResultChecks.throwOnFailure(obj)
                    val block = body as SuspendBlock
                    receiver = null
                    invoked = true
                    // The body block collects into the action taken from invoke; only suspension
                    // is passed through, and any other return becomes Unit.
                    val invoke2: Any? = block.collect(action, this)

                    val coroutineSingleton = SuspendState.COROUTINE_SUSPENDED
                    if (invoke2 == coroutineSingleton) {
                        return coroutineSingleton
                    }
                }
                singleton
            }

            // Unlike the other cases, this one never throws a send failure. An exception from send
            // or from the resumed outcome becomes ChannelClosedCause and then FailureState, and is
            // returned inside SuccessResult; success gives SuccessResult(Unit). For example, a
            // throwing send yields SuccessResult(FailureState(e)).
            2 -> {
                val singleton = CoroutineSingletons2.INSTANCE
                val coroutineSingleton = SuspendState.COROUTINE_SUSPENDED
                // A failure while sending is wrapped instead of thrown
                val result: Any = if (invoked) {
                    try {
                        ResultChecks.throwOnFailure(obj)
                        singleton
                    } catch (e: Throwable) {
                        ChannelClosedCause(e)
                    }
                } else {
                    // This check is outside the try, so a failed value at first entry is still
                    // thrown rather than wrapped.
                    ResultChecks.throwOnFailure(obj)
                    val callable = body as SuspendCallable
                    try {
                        receiver = null
                        invoked = true
                        if (callable.send(this, singleton) == coroutineSingleton) {
                            return coroutineSingleton
                        }
                        singleton
                    } catch (e: Throwable) {
                        ChannelClosedCause(e)
                    }
                }
                var outcome: Any = singleton
                if (result is ChannelClosedCause) {
                    outcome = FailureState(ExceptionUnwrapper.exceptionOf(result))
                }
                SuccessResult(outcome)
            }

            // No explicit suspension check is needed: whatever the function returns, including
            // COROUTINE_SUSPENDED, is returned as is, and on resume obj itself becomes the result.
            3 -> {
                val invoke: Any?
                if (invoked) {
                    ResultChecks.throwOnFailure(obj)
                    invoke = obj
                } else {
                    ResultChecks.throwOnFailure(obj)
                    val function = receiver as CoroutineFunction
                    val request = body as Request
                    invoked = true
                    invoke = function.invoke(request, this)
                }
                invoke
            }

            // Same pass-through pattern as case 3, except the argument is the value unwrapped from
            // the ValueHolder.
            4 -> {
                val invoke: Any?
                if (invoked) {
                    ResultChecks.throwOnFailure(obj)
                    invoke = obj
                } else {
                    ResultChecks.throwOnFailure(obj)
                    val function = receiver as CoroutineFunction
                    val value = (body as ValueHolder).value
                    invoked = true
                    invoke = function.invoke(value, this)
                }
                invoke
            }

            // Hands the list and the collector to the shared ListSingleton handler; only
            // suspension is passed through, and completion yields Unit.
            5 -> {
                val invoke = CoroutineSingletons2.INSTANCE
                if (invoked) {
                    ResultChecks.throwOnFailure(obj)
                    return invoke
                }
                ResultChecks.throwOnFailure(obj)
                val listCollector = receiver as ListCollector
                val handler = ListSingleton.shared
                val list = body as List<*>
                invoked = true

                val dispatched: Any? = handler.dispatchList(list, listCollector, this)

                val coroutineSingleton = SuspendState.COROUTINE_SUSPENDED
                if (dispatched == coroutineSingleton) {
                    coroutineSingleton
                } else invoke
            }

            // Same pass-through pattern as case 4, with the value taken from a ValueWrapper.
            6 -> {
                val invoke: Any?
                if (invoked) {
                    ResultChecks.throwOnFailure(obj)
                    invoke = obj
                } else {
                    ResultChecks.throwOnFailure(obj)
                    val function = receiver as CoroutineFunction
                    val value = (body as ValueWrapper).value
                    invoked = true
                    invoke = function.invoke(value, this)
                }
                invoke
            }

            // Delivers the entry from invoke to the provider and yields Unit, or
            // COROUTINE_SUSPENDED while delivery is pending.
            7 -> {
                val invoke = CoroutineSingletons2.INSTANCE
                if (invoked) {
                    ResultChecks.throwOnFailure(obj)
                    return invoke
                }
                ResultChecks.throwOnFailure(obj)
                val settingsEntry = receiver as SettingsEntry
                val provider = body as SettingsProvider
                invoked = true
                val delivered: Any? = provider.deliver(settingsEntry, this)
                val coroutineSingleton = SuspendState.COROUTINE_SUSPENDED
                if (delivered == coroutineSingleton) {
                    coroutineSingleton
                } else invoke
            }

            // Runs one edit under the holder's editing flag. Precondition: the flag must not
            // already be true. Once it is set, every exit resets it to false: a failure on resume,
            // a throw from updateData, a failed result cast and normal completion. The only
            // exception is a suspension, where the flag stays set until the resume branch
            // finishes.
            8 -> {
                val holder = receiver as DataStoreHolder
                // Flag of the current thread that guards against nested edits
                val editing = holder.editing
                val coroutineSingleton = SuspendState.COROUTINE_SUSPENDED
                val result: Any? = if (invoked) {
                    try {
                        ResultChecks.throwOnFailure(obj)
                        obj
                    } catch (e: Throwable) {
                        editing.set(false)
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(obj)
                    // Only a flag value equal to true counts as a nested edit; in that case the
                    // edit is refused before the flag is touched.
                    if (ObjectChecks.areEqual(editing.get(), true)) {
                        CoroutineError.fail(
                            """Don't call JavaDataStorage.edit() from within an existing edit() callback.
This causes deadlocks, and is generally indicative of a code smell.
Instead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. """
                        )
                        return null
                    }
                    // Set before updateData so that an edit started from inside the transaction
                    // sees the flag and is refused.
                    editing.set(true)
                    try {
                        val store = holder.store
                        val transaction = TransactionBody(body as TransactionBlock, null)
                        invoked = true
                        // The transaction wraps the caller's TransactionBlock; the store's return
                        // value, or the resumed obj, becomes result.
                        val updated: Any? = store.updateData(EditRequest(transaction, null, 1), this)
                        if (updated == coroutineSingleton) {
                            return coroutineSingleton
                        }
                        updated
                    } catch (e: Throwable) {
                        editing.set(false)
                        throw e
                    }
                }
                val preferences = try {
                    result as PreferenceSnapshot?
                } catch (e: Throwable) {
                    editing.set(false)
                    throw e
                }
                // Reset only after the cast succeeds; the snapshot is then returned to the caller.
                editing.set(false)
                preferences
            }

            // Reads the first snapshot of the store's data and looks up the key in body. It
            // returns the stored value, or -1L when the snapshot is null or the key is absent. For
            // example, a missing key gives -1L, not null.
            9 -> {
                val invoke: Any?
                if (invoked) {
                    ResultChecks.throwOnFailure(obj)
                    invoke = obj
                } else {
                    ResultChecks.throwOnFailure(obj)
                    val data = (receiver as DataStoreHolder).store.dataStore.data
                    invoked = true

                    invoke = PreferencesReader.first(data, this)
                    if (invoke == SuspendState.COROUTINE_SUSPENDED) {
                        return invoke
                    }
                }
                val preferences = invoke as PreferenceSnapshot?
                if (preferences != null) {
                    var value: Any? = preferences.map.get(body as PreferenceKey)
                    // Byte arrays are handed out as copies
                    if (value is ByteArray) {
                        // The copy keeps callers from changing the array held inside the snapshot.
                        value = Arrays.copyOf(value, value.size)
                    }
                    if (value != null) {
                        return value
                    }
                }
                -1L
            }

            // Asks the loader's opener to open the Uri; the opened result is discarded and the
            // branch yields Unit.
            10 -> {
                val singleton = CoroutineSingletons2.INSTANCE
                if (invoked) {
                    ResultChecks.throwOnFailure(obj)
                    singleton
                } else {
                    ResultChecks.throwOnFailure(obj)
                    val opener = (receiver as ImageLoader).opener
                    val uri = body as Uri
                    invoked = true

                    val opened: Any? = opener.open(uri, this)
                    val coroutineSingleton = SuspendState.COROUTINE_SUSPENDED
                    if (opened == coroutineSingleton) {
                        coroutineSingleton
                    } else singleton
                }
            }

            // Same pass-through pattern as case 3, with a ResponseRequest argument.
            11 -> {
                val invoke: Any?
                if (invoked) {
                    ResultChecks.throwOnFailure(obj)
                    invoke = obj
                } else {
                    ResultChecks.throwOnFailure(obj)
                    val function = receiver as CoroutineFunction
                    val request = body as ResponseRequest
                    invoked = true
                    invoke = function.invoke(request, this)
                }
                invoke
            }

            // Parses the app_quality object into settings and stores them through the fetcher's
            // configs. Each missing field stays null, except cache_duration, which falls back to
            // DEFAULT_CACHE_DURATION. For example, with only sessions_enabled true, the other
            // three fields end up null, null and the default.
            12 -> {
                val fetcher = body as SettingsFetcher
                val inForeground = invoked
                if (!inForeground) {
                    ResultChecks.throwOnFailure(obj)
                    val jSONObject = receiver as JSONObject
                    // The whole fetched object is written to the debug log before parsing.
                    Log.d("FirebaseSessions", "Fetched settings: " + jSONObject)
                    var nullableBoolean: Boolean? = null
                    var nullableDouble: Double? = null
                    var nullableInt: Int? = null
                    var optionalInt: Int? = null
                    if (jSONObject.has("app_quality")) {
                        // This get is outside the try; it only runs after has confirms that the
                        // key exists.
                        val optJSONObject = jSONObject.get("app_quality") as JSONObject
                        try {
                            nullableBoolean =
                                if (optJSONObject.has("sessions_enabled"))
                                    optJSONObject.get("sessions_enabled") as Boolean?
                                else null

                            nullableDouble =
                                if (optJSONObject.has("sampling_rate"))
                                    optJSONObject.get("sampling_rate") as Double?
                                else null

                            nullableInt =
                                if (optJSONObject.has("session_timeout_seconds")) {
                                    optJSONObject.get("session_timeout_seconds") as Int?
                                } else {
                                    null
                                }

                            if (optJSONObject.has("cache_duration")) {
                                optionalInt = optJSONObject.get("cache_duration") as Int?
                            }
                        } catch (e2: JSONException) {
                            // A JSONException stops parsing at that point; fields read before it
                            // keep their values, and the rest stay null.
                            Log.e("FirebaseSessions", "Error parsing the configs remotely fetched: ", e2)
                        }
                    }
                    val sessionConfigs = fetcher.configs
                    val settings = if (optionalInt != null)
                        optionalInt.toInt() else SettingsFetcher.DEFAULT_CACHE_DURATION
                    // The timestamp records the wall-clock time at parsing, in the units of
                    // WallClock.now().time.
                    val newSettings =
                        SessionSettings(
                            nullableBoolean,
                            nullableDouble,
                            nullableInt,
                            settings,
                            WallClock.now().time
                        )
                    invoked = true
                    // Storing is the only suspending step; once it completes, the branch yields
                    // Unit.
                    val stored: Any? = sessionConfigs.store(newSettings, this)
                    val coroutineSingleton = SuspendState.COROUTINE_SUSPENDED
                    if (stored == coroutineSingleton) {
                        coroutineSingleton
                    } else CoroutineSingletons2.INSTANCE
                } else {
                    ResultChecks.throwOnFailure(obj)
                    CoroutineSingletons2.INSTANCE
                }
            }

            // On resume, the block's result in obj is returned unchanged.
            13 -> if (invoked) {
                ResultChecks.throwOnFailure(obj)
                obj
            } else {
                ResultChecks.throwOnFailure(obj)

                val taskScope = receiver as TaskScope

                // The block only runs when the scope's context contains TransactionMarker.KEY;
                // otherwise CoroutineError.fail is called with the message below.
                if (taskScope.context().lookup(TransactionMarker.KEY) != null) {
                    val block = body as TransactionBlock
                    invoked = true

                    val executed: Any? = block.execute(this)
                    val coroutineSingleton = SuspendState.COROUTINE_SUSPENDED
                    if (executed == coroutineSingleton) {
                        coroutineSingleton
                    } else executed
                } else {
                    CoroutineError.fail(
                        "Expected a TransactionElement in the CoroutineContext but none was found."
                    )
                    null
                }
            }

            // Saves the request through the configs' store and passes the store's return value, or
            // the resumed obj, straight back.
            14 -> {
                val invoke: Any?
                if (invoked) {
                    ResultChecks.throwOnFailure(obj)
                    invoke = obj
                } else {
                    ResultChecks.throwOnFailure(obj)
                    val store = (receiver as SessionConfigs).store
                    val request = body as ConfigRequest
                    invoked = true
                    invoke = store.save(request, this)
                }
                invoke
            }

            // Records the event from invoke through the controller and passes its result, or the
            // resumed obj, back unchanged.
            15 -> {
                val invoke: Any?
                if (invoked) {
                    ResultChecks.throwOnFailure(obj)
                    invoke = obj
                } else {
                    ResultChecks.throwOnFailure(obj)
                    val event = receiver as SessionEvent
                    val controller = body as SessionController
                    invoked = true
                    invoke = controller.record(event, this)
                }
                invoke
            }

            // Collects sessions from the controller and releases the factory afterwards. Release
            // happens on a failed resume, on a throw from collectSessions, on a failed Set cast
            // and on completion. While collection is suspended, release waits until the resume
            // branch finishes. The collected set is only type-checked and then dropped, and Unit
            // is returned.
            16 -> {
                val factory = body as ConnectionFactory
                val coroutineSingleton = SuspendState.COROUTINE_SUSPENDED
                // The factory is released once the sessions are collected or on failure
                val invoke: Any? = if (invoked) {
                    try {
                        ResultChecks.throwOnFailure(obj)
                        obj
                    } catch (e: Throwable) {
                        factory.release()
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(obj)
                    try {
                        val controller = receiver as SessionController
                        invoked = true
                        val collected: Any? = controller.collectSessions(this)
                        if (collected == coroutineSingleton) {
                            return coroutineSingleton
                        }
                        collected
                    } catch (e: Throwable) {
                        factory.release()
                        throw e
                    }
                }
                try {
                    invoke as Set<*>?
                } catch (e: Throwable) {
                    factory.release()
                    throw e
                }
                factory.release()
                CoroutineSingletons2.INSTANCE
            }

            17 -> {
                // The value is read before receiver is set to null below, so the emit still
                // receives it.
                val value: Any? = receiver
                val inForeground = invoked
                val singleton = CoroutineSingletons2.INSTANCE
                if (inForeground) {
                    ResultChecks.throwOnFailure(obj)
                    singleton
                } else {
                    ResultChecks.throwOnFailure(obj)
                    val action = body as SuspendAction
                    receiver = null
                    invoked = true

                    // Emits the value from invoke into the action; only suspension is passed
                    // through, and any other return becomes Unit.
                    val emitted: Any? = action.emit(value, this)

                    val coroutineSingleton = SuspendState.COROUTINE_SUSPENDED
                    if (emitted == coroutineSingleton) {
                        coroutineSingleton
                    } else singleton
                }
            }

            else -> {
                val invoke = CoroutineSingletons2.INSTANCE
                // Here the check runs on both first entry and resume, before the branch looks at
                // invoked.
                ResultChecks.throwOnFailure(obj)
                if (!invoked) {
                    val fetcher = receiver as SessionConfigFetcher
                    val url = body as String
                    invoked = true
                    // Fetches from the URL held in body; the fetch result is not used, and the
                    // branch yields Unit.
                    val fetched: Any? = fetcher.fetch(url, this)
                    val coroutineSingleton = SuspendState.COROUTINE_SUSPENDED
                    if (fetched == coroutineSingleton) {
                        return coroutineSingleton
                    }
                }
                invoke
            }
        }
    }
}
