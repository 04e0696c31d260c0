package app.ui3

import app.util3.AppUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the apps' total size against the storage's total space on the manage list's count line,
 * for example "1.2 GB / 64 GB". With no storage figures only the apps' total shows.
 */
class UpdateTotal(
    private val lc: ManageAppsFragment,
    private val totalAppSize: Long,
    private val spaces: ArrayList<Long>,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val total = AppUtils.formatFileSize(totalAppSize)
        lc.binding?.countText?.text =
            if (spaces.size > 1) "$total / ${AppUtils.formatFileSize(spaces[1])}" else total
    }
}
