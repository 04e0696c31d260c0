/*
 * Syncs the vault with Drive as a WorkManager job. It fails early unless the auto_sync_vault
 * preference is on, a signed-in account holds both Drive scopes, and a vault folder id is found.
 * It then uploads pending files and downloads vault files. Next it uploads each pending database
 * entry whose local file exists and records the returned Drive id on that entry. Finally it
 * uploads the vault database.
 */
package app.work

import android.util.Log
import androidx.work.ListenableWorker.Result
import landatro.device.manager.work_manager.SyncVaultToDriveWorker
import app.drive.DriveScopes as SyncScopes
import app.drive.saveFile
import drive.VaultFolderLookup
import app.data2.FileEntry
import app.signin.ContactNameFormatter
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncVaultCoroutine(private val worker: SyncVaultToDriveWorker) {
    suspend operator fun invoke(): Any {
        // 1. Auto sync must be enabled and the account must grant both scopes
        val prefs = worker.prefs
        // The default of false means a preference that was never set counts as sync turned off.
        if (!prefs.sharedPreferences.getBoolean("auto_sync_vault", false)) return Result.failure()

        val context = worker.context
        val account = ContactNameFormatter.getSignedInAccount(context)

        if (account == null || !ContactNameFormatter.hasScope(account, SyncScopes.MAIN_SCOPE) ||
            !ContactNameFormatter.hasScope(account, SyncScopes.EXTRA_SCOPE)
        ) {
            return Result.failure()
        }

        // 2. Look up the vault folder
        val folderResult = withContext(Dispatchers.IO, VaultFolderLookup(worker.prefs, context)) as Pair<*, *>
        // Only the second element of the lookup pair is used, as the folder id; null or empty ends
        // the job with failure.
        val vaultFolderId = folderResult.second as String?

        if (vaultFolderId.isNullOrEmpty()) return Result.failure()

        // 3. Sync operations
        worker.uploadPendingFiles()
        worker.downloadVaultFiles(vaultFolderId)

        // 4. Upload every vault file that still exists locally
        val liveData =
            worker.vaultDatabase.mediaDao().getPendingFiles(
                worker.encryptionHelper.getHashedKey(),
            )

        // Filtering first means entries whose destPath is missing or is a directory are skipped
        // entirely, with no upload and no database update.
        val existingEntries = ArrayList<FileEntry>()
        liveData.forEach { entry ->
            val file = File(entry.destPath)
            if (file.exists() && !file.isDirectory) existingEntries.add(entry)
        }

        existingEntries.forEach { entry ->
            if (entry.mediaType == 0 || entry.mediaType == 1) {
                val file = File(ContactNameFormatter.safePath(entry.destPath))
                val id = saveFile(context, entry.fileName, file, vaultFolderId)
                val mediaDao = worker.vaultDatabase.mediaDao()
                val targetId = entry.mediaId

                // The same Drive id fills the first two arguments, and the row is chosen by the
                // entry's mediaId.
                mediaDao.updateDriveFile(id!!, id, targetId)

                // Remove the cached copies of the uploaded file
                try {
                    // Deletes both the plain cached copy and the temp_img_-prefixed copy from the
                    // cache directory. Any exception is swallowed, so a failed cleanup does not
                    // stop the remaining uploads.
                    val cacheDir = context.cacheDir
                    val cachedName = if (cacheDir != null) entry.fileName else null
                    if (cacheDir != null && cachedName != null) {
                        for (cached in listOf(File(cacheDir, cachedName), File(cacheDir, "temp_img_$cachedName"))) {
                            if (cached.exists() && cached.isFile) cached.delete()
                        }
                    }
                } catch (e: Exception) {
                }
                Log.d("insertFileInDb", "doWork: ")
            } else if (entry.mediaType == 3) {
                // For example, a safe path of a/b/c.jpg gives the upload name c.jpg.
                val fileName = ContactNameFormatter.safePath(entry.destPath).split("/").last()
                val file = File(ContactNameFormatter.safePath(entry.destPath))
                val id = saveFile(context, fileName, file, vaultFolderId)
                val mediaDao = worker.vaultDatabase.mediaDao()
                val targetId = entry.mediaId

                mediaDao.updateDriveFile(id!!, id, targetId)
                Log.d("insertFileInDb", "doWork: ")
            } else {
                val fileName = ContactNameFormatter.safePath(entry.thumbPath).split("/").last()
                val file = File(ContactNameFormatter.safePath(entry.thumbPath))
                val id = saveFile(context, fileName, file, vaultFolderId)
                val dao = worker.vaultDatabase.mediaDao()
                val targetId = entry.mediaId

                dao.updateDriveFile(id!!, id, targetId)
                Log.d("insertFileInDb", "doWork: ")
            }
        }

        // 5. Upload the vault database
        worker.uploadVaultDatabase(vaultFolderId)

        return Result.success()
    }
}
