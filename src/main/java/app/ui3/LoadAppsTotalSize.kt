/*
 * Sums totalSize over the fragment's app list and passes it to UpdateTotal on the main dispatcher,
 * together with the device's free and total space.
 */
package app.ui3

import app.util3.AppUtils as StorageUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadAppsTotalSize(private val lc: ManageAppsFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    // The form AppListObserver launches once the list is complete.
    constructor(lc: ManageAppsFragment) : this(lc, null)

    override suspend fun invoke(scope: CoroutineScope) {
        // This needs an attached fragment, since requireContext throws otherwise.
        val spaces = StorageUtils.getFreeAndTotalSpace(lc.requireContext())
        var totalAppSize = 0L
        for (appModel in lc.appsList) {
            // An empty appsList gives a total of 0.
            totalAppSize += appModel.totalSize
        }
        val dispatcherMain = Dispatchers.Main
        val ucb = UpdateTotal(lc, totalAppSize, spaces, null)
        // Suspends until UpdateTotal finishes on the main thread.
        withContext(dispatcherMain, ucb)
    }

}
