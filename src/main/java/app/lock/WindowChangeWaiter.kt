/*
 * Suspends until the watcher's shared channel delivers a window-change signal.
 */
package app.lock

class WindowChangeWaiter(
    private val monitor: UnlockWatcher
) {

    suspend fun run() {
        monitor.changes.receive()
    }
}
