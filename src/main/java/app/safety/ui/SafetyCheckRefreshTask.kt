/*
 * Runs SafetyCheckLoader on the IO dispatcher, then stores its items and status map on the
 * activity and refreshes the list from the caller's context.
 */
package app.safety.ui

import landatro.device.manager.security.safety.SafetyCheckActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SafetyCheckRefreshTask(private val activity: SafetyCheckActivity) {
    suspend fun run() {
        val loaderResult = withContext(Dispatchers.IO) { SafetyCheckLoader(activity).load() }
        activity.items = loaderResult.first
        // Both items and statusMap are assigned before updateItems, so the refresh sees a matching
        // pair.
        activity.statusMap = loaderResult.second
        activity.updateItems()
    }

    companion object {
        /** Loads the statuses in the screen's lifecycle scope (the screen runs it on each resume). */
        @JvmStatic
        fun start(activity: SafetyCheckActivity) {
            activity.lifecycleScope.launch { SafetyCheckRefreshTask(activity).run() }
        }
    }
}
