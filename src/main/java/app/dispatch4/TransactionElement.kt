package app.dispatch4

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/** Marks a coroutine that runs inside a database transaction, with the transaction's dispatcher. */
class TransactionElement(
    @JvmField val dispatcher: ContinuationInterceptor,
) : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<TransactionElement>
}
