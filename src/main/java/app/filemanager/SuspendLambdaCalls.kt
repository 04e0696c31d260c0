package app.filemanager

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope

/**
 * Runs a coroutine body written as a Java SuspendLambda class (MediaScanTask,
 * DeleteProgressCoroutine, RefreshMediaCoroutine, ...) from a suspend function and gives back its
 * result, the way `withContext` would run the same block in the caller's context.
 */
suspend fun Function2<Any?, Any?, Any?>.execute(): Any? = coroutineScope {
    val scope = this
    suspendCoroutineUninterceptedOrReturn { continuation -> this@execute.invoke(scope, continuation) }
}
