/*
 * Runs the storage stats loader on the IO dispatcher. The class wraps that call as a suspend
 * function over a coroutine scope so it can be launched, and it ignores both the scope and the
 * continuation.
 */
package app.callbacks2

import landatro.device.manager.activity.FileManagerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun StorageStatsStarter(activity: FileManagerActivity) {
    val capacity = FileManagerActivity.DEFAULT_CAPACITY
    // Loading runs on IO, and the loader switches to Main itself for each update.
    withContext(Dispatchers.IO) { StorageStatsLoader(activity) }
}

/** The form FileManagerActivity launches in its lifecycle scope: runs StorageStatsStarter. */
class StorageStatsStarter(private val activity: FileManagerActivity, continuation: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = StorageStatsStarter(activity)
}
