/*
 * Resolves a Drive folder id on the IO dispatcher with DriveFolderResolver. It then switches to
 * the main dispatcher and runs DriveFilesStarter for the activity with that id.
 */
package app.ui.drive_import

import landatro.device.manager.ui.import_drive_contacts.ImportDriveContactsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DriveAccountCoroutine(
    private val activity: ImportDriveContactsActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val folderId = withContext(Dispatchers.IO, DriveFolderResolver(activity, null) as suspend CoroutineScope.() -> String)
        // This step starts only after the lookup returns, since withContext suspends until its
        // block completes.
        withContext(
            Dispatchers.Main,
            DriveFilesStarter(
                activity,
                folderId,
                null
            ) as suspend CoroutineScope.() -> Unit
        )
    }
}
