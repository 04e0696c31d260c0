/*
 * Pushes a new list of usage rows into the fragment's chart list on the calling thread. It hides
 * the progress bar, shows the empty text only for an empty list, and either creates an
 * AppScreenUsageAdapter or diffs the new rows into the existing one.
 */
package app.ui3

import android.view.View
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import app.core.DiffCallback
import landatro.device.manager.adapter.AppScreenUsageAdapter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import java.util.ArrayList

class UpdateUsageAdapter(private val lc: UsageStatsFragment, private val apps: ArrayList<out Any>, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val binding = lc.getBinding()
        binding.progressBar.visibility = View.GONE
        if(apps.isEmpty()) {
            binding.emptyText.visibility = View.VISIBLE
        } else binding.emptyText.visibility = View.GONE

        lc.getBinding().chartList.run {
            if (adapter == null) {
                adapter = AppScreenUsageAdapter(apps, lc)
            } else if (adapter is AppScreenUsageAdapter) (adapter as AppScreenUsageAdapter).run {
                val oldItems = items
                val callback = DiffCallback(oldItems, apps)
                // The diff must be calculated before oldItems is cleared and refilled, because the
                // callback reads that same list object.
                val diffResult = DiffUtil.calculateDiff(callback)
                oldItems.clear()
                oldItems.addAll(apps)
                // Sends only the computed inserts, removals, moves and changes to the adapter,
                // rather than rebinding every row.
                diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(this))
            }
        }
    }
}
