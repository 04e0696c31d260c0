package app.flowutil

import androidx.lifecycle.q_2
import app.retry.RetryCallback
import com.bumptech.glide.c_2
import kotlinx.coroutines.CoroutineScope
import td.t_2
import java.util.concurrent.CancellationException

suspend fun CoroutineScope.FlowRetryCollector(source: t_2<*>, callback: RetryCallback) {
    try {
        source.a(q_2(callback, 2))
        // finish is skipped on non-cancellation errors, even when handleError accepts them.
        callback.finish()
    } catch (e: Throwable) {
        // Cancellation only finishes the callback; other errors go to the scope unless the callback handles them
        if (e !is CancellationException) {
            if (!callback.handleError(e)) {
                c_2.r(this.coroutineContext, e)
            }
        } else {
            callback.finish()
        }
    }
}
