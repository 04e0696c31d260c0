package app.leakcheck

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine AmIPawnedActivity launches in the view model's scope: one breach check of the
 * given address; the result arrives through LeakCheckViewModel.leakedData.
 */
class LeakedDataFetchCoroutine(
    private val viewModel: LeakCheckViewModel,
    private val email: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { viewModel.fetchLeaks(email) }.startCoroutineUninterceptedOrReturn(continuation)
}
