package app.billing

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Launched as a coroutine block (its Java callers pass no continuation: null).
class RefreshStatus(private val billingManager: BillingManager, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Any exception from the refresh propagates to the caller.
        billingManager.refreshSubscriptionStatus()
    }
}
