/*
 * Runs VaultImportTask over the activity's userPrefs and items on the IO dispatcher, then updates
 * the gallery from the result. A missing key shows the permission dialog and stops, leaving items
 * and the selection untouched. Otherwise the selection is pruned, items is cleared and loadData
 * reloads.
 */
package app.callbacks2

import landatro.device.manager.R
import landatro.device.manager.activity.GalleryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.core.VaultImportTask

class DeleteSelectedItemsCoroutine(
    private val activity: GalleryActivity
) {

    suspend fun run() {
        val vaultManager = activity.userPrefs
        val files = activity.items
        val result = withContext(Dispatchers.IO) {
            VaultImportTask(vaultManager, files).run()
        }

        activity.dismissProgressDialog()
        if (result.missingKey) {
            activity.showPermissionDialog()
            return
        }

        // The toast reports the failed count. The filter below treats a null file as missing, so
        // with three items (one with a null file, one deleted, one still on disk) two leave
        // selectedList.
        if (result.failedCount > 0) {
            activity.showToast(
                activity.getString(R.string.file_be_needed, result.failedCount)
            )

            // Only items whose file no longer exists are dropped from the list
            val missingItems = activity.items.filterNot { it.file?.exists() == true }

            activity.selectedList.removeAll(
                ArrayList(missingItems)
            )
        } else {
            // With no failures, every processed item is dropped from the selection.
            activity.selectedList.removeAll(
                ArrayList(activity.items)
            )
        }

        // Both non-key paths empty items before loadData runs.
        activity.items.clear()
        activity.loadData()
    }
}
