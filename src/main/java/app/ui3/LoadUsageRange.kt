/*
 * Fetches the usage sessions for a caller-chosen time range, sorts them, and hands the list to
 * UpdateUsageAdapter on the main thread, which updates the fragment's chart list.
 */
package app.ui3

import utils.AppUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads sessions between the two bounds, filtered by lc.emptyText. requireContext throws
 * IllegalStateException when the fragment is detached.
 */
class LoadUsageRange(private val lc: UsageStatsFragment, private val rangeStartMillis: Long, private val rangeEndMillis: Long, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val fullApps = AppUtils.getAppUsageSessions(lc.requireContext(), rangeStartMillis, rangeEndMillis, lc.emptyText, false, 8)
        // Sorting is skipped for zero or one session, where the order cannot change.
        if (fullApps.size > 1) fullApps.sortWith(SortComparator(8))
        val dispatcherMain = Dispatchers.Main
        val ucb = UpdateUsageAdapter(lc, fullApps, null)
        // The calling coroutine suspends here until the adapter update has finished.
        withContext(dispatcherMain, ucb)
    }

}
