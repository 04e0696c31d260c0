/*
 * Runs a reset action repeatedly while the lock is active, waking on window changes signalled
 * through one conflated channel shared by all watchers. While unlocked it polls every second. When
 * locked, it resets once on re-entry. Then, while the stop condition is false, it resets every 100
 * ms; otherwise it waits up to a second for a window change and, if one comes, resets four times
 * with gaps of 100, 200 and 400 ms. It returns once its job stops being active.
 */
package app.lock

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

class UnlockWatcher(
    private val stopCondition: ValueProvider<Boolean>,
    private val resetAction: ValueProvider<Unit>,
    private val isLocked: () -> Boolean
) {

    val changes: Channel<Any> = windowChanges

    suspend fun watch() {
        resetAction.value()
        var firstInvocation = true
        while (true) {
            val job = currentCoroutineContext()[Job]
            if (job != null && !job.isActive) {
                return
            }
            if (!isLocked()) {
                delay(1000L)
                firstInvocation = false
            } else {
                // Reset once when the lock becomes active again
                if (!firstInvocation) {
                    resetAction.value()
                    firstInvocation = true
                }
                if (!stopCondition.value()) {
                    delay(100L)
                    resetAction.value()
                    firstInvocation = true
                } else {
                    val result = withTimeoutOrNull(1000L) {
                        WindowChangeWaiter(this@UnlockWatcher).run()
                    }
                    if (result != null) {
                        // A window change arrived: reset again after each backoff step
                        resetAction.value()
                        var retry = 0
                        while (retry < 3) {
                            delay(backoffDelays[retry])
                            resetAction.value()
                            retry++
                        }
                    }
                }
            }
        }
    }

    companion object {
        private val backoffDelays = longArrayOf(100L, 200L, 400L)
        /**
         * Conflated, so signals sent while no watcher waits collapse into one, and trySend never
         * suspends the caller.
         */
        private val windowChanges: Channel<Any> = Channel(Channel.CONFLATED)

        /**
         * Wakes one waiting watcher; called for every window change the accessibility service sees.
         */
        @JvmStatic
        fun signalWindowChange() {
            windowChanges.trySend(Unit)
        }
    }
}
