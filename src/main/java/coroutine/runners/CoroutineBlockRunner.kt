/*
 * Calls the suspending block on the stored receiver inside the caller's coroutine.
 */
package coroutine.runners

class CoroutineBlockRunner<R, T>(private val receiver: R, private val block: suspend R.() -> T) {

    suspend fun run() = block(receiver)

}
