package drive

import android.content.Context
import app.core.AppPrefs
import app.drive.BackupFolderTask

/**
 * The vault sync's Drive folder lookup as a coroutine body: the app's folder on the signed-in
 * account's Drive, found or made (BackupFolderTask); second is its id.
 */
fun VaultFolderLookup(prefs: AppPrefs, context: Context) = BackupFolderTask(prefs, context, null)
