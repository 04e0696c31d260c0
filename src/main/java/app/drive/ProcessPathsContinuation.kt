package app.drive

import landatro.device.manager.application.AppController

/**
 * Passes the paths to the shared AppController as they are, without scanning them first.
 */
suspend fun processPaths(l: ArrayList<String>, index: Int) {
    val amc = AppController.getOrCreateAppController()
    amc.updateItems(ArrayList<Any>(l), index)
}

/**
 * The coroutine the file screens launch (on the IO dispatcher) to hand their audio list and the
 * tapped entry's index to processPaths. The third argument is the completion of the decompiled
 * form; a launch passes null.
 */
class ProcessPathsContinuation(
    private val items: ArrayList<*>,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        processPaths(items as ArrayList<String>, index)
    }
}
