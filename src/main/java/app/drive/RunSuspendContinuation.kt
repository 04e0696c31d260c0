/*
 * Calls block as an extension on the receiver scope and suspends until it finishes.
 */
package app.drive

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.runSuspendContinuation(block: suspend CoroutineScope.() -> Unit) {
    block()
}
