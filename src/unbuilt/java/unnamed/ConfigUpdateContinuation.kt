/*
 * Waits on the redraw source, then redraws per settings update, and returns a cached final state
 * or reads a new one.
 */
package unnamed

import kotlinx.coroutines.flow.conflate

suspend fun SettingsProvider.loadSettings() {
    val result = redrawResult
    (result.source as ResultSource).await()

    settings().updates()
        .conflate()
        .collect { draw() }
}

suspend fun SettingsProvider.refreshSettings(): SettingsState {
    if (stateCache.current() is FinalState) {
        return stateCache.current()
    }
    try {
        ensureInitialized()
    } catch (e: Throwable) {
        return ReadFailure(-1, e)
    }
    return readState(false)
}
