/*
 * Builds a FolderGroup of usage sessions between the fragment's rangeStartMillis and
 * rangeEndMillis, labelled with the start day, and delivers it to UpdateStatsCoroutine on the main
 * dispatcher. The lookup runs in the caller's context. run wraps invoke in its own coroutineScope
 * so callers need not supply one.
 */
package app.ui3

import java.text.SimpleDateFormat
import java.util.Date

import app.model3.FolderGroup
import utils.AppUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.coroutineScope
import app.ui3.UpdateStatsCoroutine as UpdateUsageCoroutine

class LoadUsageStats(private val lc: UsageStatsFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    // The form UsageStatsFragment.refreshContent starts in its lifecycle scope.
    constructor(lc: UsageStatsFragment) : this(lc, null)

    suspend fun run() = coroutineScope { invoke(this) }

    override suspend fun invoke(scope: CoroutineScope) {
        val info = FolderGroup()
        lc.let { ref ->
            val context1 = ref.context
            // A detached fragment has a null context. In that case items and name are not set
            // here, yet the group is still delivered.
            if (context1 != null) {
                val usageStats = AppUtils.getAppUsageSessions(context1, ref.rangeStartMillis, ref.rangeEndMillis, null, false, 12)
                if (usageStats.size > 1) usageStats.sortWith(SortComparator(7))
                info.items = usageStats
                val spot = Date(ref.rangeStartMillis)
                // The label shows only the start day as day/month/year, in the default time zone.
                // The end bound never appears in it.
                info.name = SimpleDateFormat("dd/MM/yyyy").format(spot)
            }
        }

        val dispatcherMain = Dispatchers.Main
        val ucb = UpdateUsageCoroutine(lc, info, null)
        // ucb is driven through invokeSuspend inside the main-dispatcher block.
        withContext(dispatcherMain) { ucb.invokeSuspend(Unit) }
    }

}
