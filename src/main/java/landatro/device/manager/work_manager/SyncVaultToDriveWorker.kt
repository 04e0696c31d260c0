/*
 * Backs up and restores an encrypted media vault on Drive from a WorkManager job. doWork runs on
 * the IO dispatcher and passes the worker itself to SyncVaultCoroutine, which is left to call the
 * public suspend methods. uploadPendingFiles pushes each pending media file and its thumbnail and
 * then marks the row synced. uploadVaultDatabase writes the vault's rows as an encrypted JSON
 * index and uploads it, and downloadVaultFiles reads that index back and restores entries missing
 * locally. All three share the media DAO, the cipher helper's keys and the profile's lock code,
 * which the private extensions at the end expose as vaultKey.
 */
package landatro.device.manager.work_manager

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import landatro.device.manager.room.vault.VaultDatabase
import com.google.gson.Gson
import app.crypto.CipherHelper
import app.drive.VaultDriveUtils as DriveUtils
import app.core.AppPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model3.VaultBackupWrapper as VaultBackup
import java.io.File
import java.io.FileOutputStream

class SyncVaultToDriveWorker (
    val context: Context,
    workerParams: WorkerParameters,
    val vaultDatabase: VaultDatabase,
    val encryptionHelper: CipherHelper,
    val prefs: AppPrefs
)
    :
    CoroutineWorker(context, workerParams) {

    private val tag = "SyncVaultToDriveWorker"

    override suspend fun doWork(): Result
    {
        return withContext(Dispatchers.IO) {
            // The coroutine's return value is cast to Result, so it must produce a WorkManager
            // Result or the cast throws.
            app.work.SyncVaultCoroutine(this@SyncVaultToDriveWorker)() as Result
        }
    }
    suspend fun uploadPendingFiles()
    {
        try
        {
            // Only rows under the current hashed key are listed as pending, so media saved under
            // another key is not uploaded here.
            val list = vaultDatabase.mediaDao().getPendingFiles(encryptionHelper.getHashedKey())
            for (entry in list)
            {
                withContext(Dispatchers.IO) { DriveUtils.uploadVaultFile(context, entry.destPath) }
                withContext(Dispatchers.IO) { DriveUtils.uploadVaultFile(context, entry.thumbnailName) }
                // The row is marked synced only after both uploads return; if either upload
                // throws, the loop stops and the row stays pending for a later run.
                vaultDatabase.mediaDao().markAsSynced(entry.mediaId)
            }
        }
        catch (e: Exception) {
            throw e
        }
    }

    suspend fun downloadVaultFiles(folderId: String)
    {
        try
        {
            // A missing or blank vault key, a failed index download or a missing Drive service
            // each end the restore quietly, with no rows changed.
            val key = prefs.getUserData()?.vaultKey?.takeIf { it.isNotBlank() } ?: return
            val file = withContext(Dispatchers.IO) { DriveUtils.downloadVaultDb(context, folderId) } ?: return
            // The index is decrypted with the vault key, so it must match the key
            // uploadVaultDatabase encrypted it with.
            val json = encryptionHelper.decryptStream(key, file)
            val vaultItems = Gson().fromJson(json, VaultBackup::class.java)

            val drive = DriveUtils.getDriveService(context) ?: return

            for (dbFile in vaultItems.files)
            {
                // -1 stands for no local row with this unique id; any id above 0 means the entry
                // is already on the device and is skipped.
                val existingId = vaultDatabase.mediaDao().getIdByOriginalName(dbFile.originalName) ?: -1
                if (dbFile.encryptionKey.isNullOrBlank())
                {
                    // A blank owner key is replaced with the helper's stored key before the skip
                    // check, so skipped entries are changed too, but only in memory.
                    dbFile.encryptionKey = encryptionHelper.getStoredKey()
                }
                val filePath = dbFile.filePath
                val thumbnailPath = dbFile.thumbnailPath
                // Only entries that are not stored locally yet are downloaded
                if (existingId > 0 || filePath == null || thumbnailPath == null)
                {
                    continue
                }

                val localFile = File(filePath)
                val thumbnailFile = File(thumbnailPath)
                val fileDriveId = dbFile.fileName

                // fileName is used as the Drive file id, and each stream is copied in 1024-byte
                // chunks, with both ends closed by use.
                val decryptedStream = withContext(Dispatchers.IO) { DriveUtils.downloadFile(fileDriveId, drive) }
                decryptedStream?.use { input -> FileOutputStream(localFile).use { input.copyTo(it, 1024) } }
                val thumbnailName = dbFile.thumbnailName
                val thumbnailStream = withContext(Dispatchers.IO) { DriveUtils.downloadFile(thumbnailName, drive) }
                thumbnailStream?.use { input -> FileOutputStream(thumbnailFile).use { input.copyTo(it, 1024) } }
                // The row is inserted only when the main file's stream arrived; a missing
                // thumbnail does not block it.
                if (decryptedStream != null) {
                    // Clearing the id keeps the backup's row id off the new local row.
                    dbFile.id = null
                    vaultDatabase.mediaDao().insert(dbFile)
                    Log.d("insertFileInDb", "getDbFromDrive: ")
                }

            }
        }
        catch (e: Exception)
        {
            throw e
        }
    }

    suspend fun uploadVaultDatabase(folderId: String)
    {
        try {
            val token = prefs.getUserData()?.vaultKey?.takeIf { it.isNotBlank() } ?: return
            val files = vaultDatabase.mediaDao().getFilesByKey(encryptionHelper.getHashedKey())
            // The index stores the open database's schema version next to the rows, so a restore
            // can tell which schema wrote them.
            val json = Gson().toJson(VaultBackup(vaultDatabase.openHelper.writableDatabase.version, files))

            // The same cache file is overwritten on every run, and its name becomes the file name
            // on Drive.
            val dbFile = File(context.cacheDir, "vault_db.txt")
            encryptionHelper.encryptToStream(token, json, FileOutputStream(dbFile))

                DriveUtils.uploadFile(context, dbFile.name, dbFile, folderId)

        } catch (e: Exception) {
            throw e
        }
    }

}

// The cipher's stream steps, called on the helper the worker holds.
private fun CipherHelper.decryptStream(key: String, stream: java.io.InputStream) = CipherHelper.decryptStream(key, stream)
private fun CipherHelper.encryptToStream(key: String, data: String, stream: FileOutputStream) = CipherHelper.encryptToStream(key, data, stream)
private val app.model3.UserProfile.vaultKey get() = lockCode()
// The backup's rows and the names this worker reads them under: the unique id the vault matches
// on, the owner key, the local paths, the thumbnail's path and the row id.
@Suppress("UNCHECKED_CAST")
private val VaultBackup.files get() = data as List<app.data2.FileEntry>
private val app.data2.FileEntry.originalName get() = fileUniqueId
private var app.data2.FileEntry.encryptionKey
    get() = ownerKey
    set(value) { ownerKey = value }
private val app.data2.FileEntry.filePath get() = destPath
private val app.data2.FileEntry.thumbnailPath get() = thumbPath
private val app.data2.FileEntry.thumbnailName get() = thumbPath
private var app.data2.FileEntry.id
    get() = mediaId
    set(value) { mediaId = value }
// The media DAO's insert of one restored row, on the medias insert adapter (RoomInsertAdapter kind
// 15), in a write transaction as the DAO's other writes run.
private fun app.album.TaskDispatcher.insert(entry: app.data2.FileEntry) {
    // performBlocking holds the calling thread until the write transaction commits.
    androidx.room.util.performBlocking(primary as landatro.device.manager.room.vault.VaultDatabase_Impl, false, true) { connection ->
        app.contacts.loader.RoomInsertAdapter(15).insert(connection, entry)
    }
}
