package app.flowutil

import kotlinx.coroutines.flow.FlowCollector
import app.retry.RetryCallback
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.CancellationException

@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
suspend fun CoroutineScope.FlowRetryCollector(source: Flow<*>, callback: RetryCallback) {
    try {
        source.collect(FlowCollector { callback.send(it) })
        // finish is skipped on non-cancellation errors, even when handleError accepts them.
        callback.close()
    } catch (e: Throwable) {
        // Cancellation only finishes the callback; other errors go to the scope unless the callback handles them
        if (e !is CancellationException) {
            if (!callback.close(e)) {
                handleCoroutineException(this.coroutineContext, e)
            }
        } else {
            callback.close()
        }
    }
}
