/*
 * Invokes delegate with the receiver scope, suspending until it completes.
 */
package app.drive

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.delegatingUnitContinuation(delegate: suspend CoroutineScope.() -> Unit) {
    delegate()
}
