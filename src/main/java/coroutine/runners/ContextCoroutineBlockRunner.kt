/*
 * Starts block on receiver as a fresh coroutine using the caller's context plus the given one,
 * then resumes the caller with its outcome.
 */
package coroutine.runners

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.startCoroutine
import kotlin.coroutines.suspendCoroutine

class ContextCoroutineBlockRunner<R, T>(
    private val context: CoroutineContext, private val receiver: R, private val block: suspend R.() -> T
) {

    suspend fun run() = suspendCoroutine<T> { cont ->
        block.startCoroutine(receiver, Continuation(cont.context + context) { cont.resumeWith(it) })
    }

}
