/*
 * Applies a transform to the value in a ValueHolder between awaiting dataStore.a and calling
 * dataStore.b(null), writing through ConnectionFactory.writeData only on a change. updateData is a
 * resumable state machine. State 0 saves its inputs in the frame and awaits a, 1 checks initState
 * and calls the transform, 2 compares and writes, and 3 resumes after the write. After a has
 * succeeded, b(null) runs on normal completion and before any error is rethrown.
 */
package unnamed

class SafeDataUpdater (
    @JvmField val dataStore: p81,
    @JvmField val initState: CoroutineFunction,
    @JvmField val value: ValueHolder,
    @JvmField val updater: ConnectionFactory ) {

    // runs transform under the lock and writes and stores its result when it differs
    fun updateData ( transform : vz, continuation: tu) : Any?
    {
        val frame: c00
        // A c00 frame with the top bit of k set is being resumed, so the bit is cleared and the
        // frame reused; any other continuation gets a new frame.
        if (continuation is c00 && (continuation.k and Int.MIN_VALUE) != 0) {
            continuation.k -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = c00(this, continuation)
        }
        val state = frame.k
        var result = frame.i
        val suspended = mv.COROUTINE_SUSPENDED
        val lock: p81
        val current: ValueHolder
        var writer: ConnectionFactory? = null
        var newData: Any? = null
        when (state) {
            0, 1 ->
            {
                val function: tj0
                val initDone: CoroutineFunction
                if (state == 0) {
                    ResultHelper.throwOnFailure(result)
                    function = transform
                    // Every input is stored in the frame before the suspension point, so state 1
                    // can restore it.
                    frame.d = function
                    lock = dataStore
                    frame.e = lock
                    initDone = initState
                    frame.f = initDone
                    current = value
                    frame.g = current
                    writer = updater
                    frame.h = writer
                    frame.k = 1
                    if (lock.a(frame) === suspended) {
                        return suspended
                    }
                } else {
                    writer = frame.h
                    current = frame.g
                    initDone = frame.f as CoroutineFunction
                    lock = frame.e as p81
                    function = frame.d as tj0
                    // throwOnFailure is outside the try, so a failed a(frame) propagates without b
                    // being called.
                    ResultHelper.throwOnFailure(result)
                }
                try {
                    // Once initState reports initialized, every call throws IllegalStateException,
                    // and the catch still calls b(null) first.
                    if (initDone.initialized)
                    {
                        throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
                    }
                    val prevValue = current.current
                    // From here the frame keeps only the lock, holder and writer, since states 2
                    // and 3 need nothing else; g and h are cleared.
                    frame.d = lock
                    frame.e = current
                    frame.f = writer
                    frame.g = null
                    frame.h = null
                    frame.k = 2
                    result = function.h(prevValue, frame)
                    if (result === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    lock.b(null)
                    throw e
                }
            }
            2 ->
            {
                writer = frame.f as ConnectionFactory
                current = frame.e as ValueHolder
                lock = frame.d as p81
            }
            3 ->
            {
                newData = frame.f
                current = frame.e as ValueHolder
                lock = frame.d as p81
            }
            else ->
            {
                j1.i("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val data = try {
            if (state == 2 || state == 3) {
                ResultHelper.throwOnFailure(result)
            }
            // In state 3 the write has already finished, so the comparison is skipped and the
            // saved result becomes the new value.
            var hasChanged = state == 3
            // Uses equals: with "a" held, a transform returning "a" writes nothing and "a" is
            // returned, while "b" goes to writeData("b", false) and the holder then holds "b".
            // writer is null only on the state-3 path, which never reaches this call.
            if (!hasChanged && result != current.current)
            {
                frame.d = lock
                frame.e = current
                frame.f = result
                frame.k = 3
                if (writer!!.writeData(result, false, frame) === suspended) {
                    return suspended
                }
                newData = result
                hasChanged = true
            }
            if (hasChanged)
            {
                current.current = newData
            }
            current.current
        } catch (e: Throwable) {
            lock.b(null)
            throw e
        }
        // b(null) runs only after the holder has been updated, so the stored value is in place
        // before it is called.
        lock.b(null)
        return data
    }
}
