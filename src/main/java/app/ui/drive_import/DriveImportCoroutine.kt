/*
 * Downloads one Drive file entry on the IO dispatcher through DriveFileDownloader. When the
 * download reports success, it marks the entry selected and refreshes the activity's file list
 * adapter.
 */
package app.ui.drive_import

import app.model3.FileEntry
import app.ui.adapter.HtmlDateAdapter as DriveFilesAdapter
import landatro.device.manager.ui.import_drive_contacts.ImportDriveContactsActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DriveImportCoroutine(
    private val activity: ImportDriveContactsActivity,
    private val importState: FileEntry
) : suspend (CoroutineScope) -> Unit {
    // The form the activity launches, with the unused continuation first.
    constructor(continuation: Continuation<*>?, activity: ImportDriveContactsActivity, importState: FileEntry) : this(activity, importState)

    override suspend fun invoke(scope: CoroutineScope) {
        val success = withContext(
            Dispatchers.IO,
            DriveFileDownloader(
                null,
                activity,
                importState
            ) as suspend CoroutineScope.() -> Boolean
        )
        // The update happens after withContext returns, back in the caller's context. On failure
        // the entry keeps its state and the list is not refreshed.
        if (success) {
            importState.selected = true
            (activity.accountsAdapter.value as DriveFilesAdapter).notifyDataSetChanged()
        }
    }
}
