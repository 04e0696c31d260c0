/*
 * Waits out a time-limit window for one package and locks it once its limit is exceeded. After the
 * first delay it polls the limit status. It stops when another package has become the service's
 * last one, when no further delay is returned, or when the scope is no longer active.
 */
package app.lock

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class RelockLoop(
    private val scope: CoroutineScope,
    private val delayMillis: Long,
    private val service: AppTimeLimitManager,
    private val packageName: String
) {

    suspend fun run() {
        if (!scope.isActive) return
        delay(delayMillis)
        while (true) {
            if (service.lastPackage != packageName) break
            val status = AppTimeLimitManager.getLimitStatus(service, packageName)
            if (status.isLimitExceeded()) {
                withContext(Dispatchers.Main) { (ApplyLockCoroutine(service, packageName, status, null) as suspend CoroutineScope.() -> Any?).invoke(this) }
                break
            }
            val nextDelay = status.computeRetryDelay(true)
            if (nextDelay == null || !scope.isActive) break
            delay(nextDelay)
        }
    }
}
