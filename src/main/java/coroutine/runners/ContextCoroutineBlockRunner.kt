package coroutine.runners

import kotlin.coroutines.CoroutineContext

class ContextCoroutineBlockRunner<R, T>(
    private val context: CoroutineContext, private val receiver: R, private val block: suspend R.() -> T
) {

    /**
     * Invokes block with receiver as this and suspends until it returns.
     */
    suspend fun run() = block(receiver)

}
