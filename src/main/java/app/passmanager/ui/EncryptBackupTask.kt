package app.passmanager.ui

import android.net.Uri
import landatro.device.manager.passmanager.BasePasswordActivity
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.gson.JsonObject
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import util.CursorHelper
import landatro.device.manager.passmanager.entity.FieldValue
import landatro.device.manager.passmanager.entity.FolderEntity
import landatro.device.manager.passmanager.entity.LabelEntity
import landatro.device.manager.passmanager.entity.PasswordEntity
import java.io.File

/**
 * Decrypts the backup at [sourcePath] into `password_backup.zip`, unzips it
 * into the app's data directory and puts the rows of the restored `backup_data.json` back.
 */
class EncryptBackupTask(
    private val activity: BasePasswordActivity,
    private val sourcePath: String,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val destPath = "${activity.filesDir.absolutePath}/password_backup.zip"
            // Mode 2 with the stored key writes its output to destPath, which the unzip below
            // reads.
            activity.encryptionHelper.processFile(
                2,
                activity.encryptionHelper.getStoredKey(),
                Uri.fromFile(File(sourcePath)),
                Uri.fromFile(File(destPath)),
                false
            )

            // Extracts into the parent of filesDir, not into filesDir itself.
            CursorHelper.unzip(destPath, "${activity.filesDir.absolutePath}/../")

            val jsonPath = "${activity.filesDir.absolutePath}/backup_data.json"
            val str = BasePasswordActivity.readFileContents(activity, File(jsonPath))

            // Blank but non-null contents only hide the progress, with no success or error
            // message, and the zip stays in place.
            if (str != null && str.trim().isEmpty()) {
                withContext(Dispatchers.Main) {
                    (HideProgressCoroutine(activity, null) as suspend CoroutineScope.() -> Any?).invoke(this)
                }
                return
            }

            // If the contents do not parse to a JSON object, the throw sends control to the catch,
            // which shows the error toast.
            val errorInfo = GsonBuilder().create().fromJson(str, JsonObject::class.java)
            if (null == errorInfo) {
                throw ClassCastException()
            } else {
                restoreRows(errorInfo)
                withContext(Dispatchers.Main) {
                    (ShowDataRestoredCoroutine(activity, null) as suspend CoroutineScope.() -> Any?).invoke(this)
                }
                // The zip is deleted only on success, after the message is shown.
                File(destPath).delete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                (ShowErrorToastCoroutine(activity, null) as suspend CoroutineScope.() -> Any?).invoke(this)
            }
        }
    }

    /**
     * Puts the backup's labels, entries, usernames and websites (as buildBackupJson writes them)
     * into the database under new ids, each row pointing at its restored label or entry.
     */
    private fun restoreRows(backup: JsonObject) {
        val gson = GsonBuilder().create()
        val labelIds = HashMap<Long, Long>()
        for (label in gson.fromJson(backup.get("labels"), Array<LabelEntity>::class.java) ?: emptyArray()) {
            val oldId = label.id
            label.id = 0
            // A label whose title is already there (the default "Apps") takes that label's id.
            labelIds[oldId] = activity.labelDao.findByTitle(label.title)?.id ?: activity.labelDao.insertAll(label)[0]
        }
        val entryIds = HashMap<Long, Long>()
        for (entry in gson.fromJson(backup.get("passwords"), Array<PasswordEntity>::class.java) ?: emptyArray()) {
            val oldId = entry.id
            entry.id = 0
            entry.labelId = labelIds[entry.labelId] ?: 0
            entryIds[oldId] = activity.secretDao.insertPasswords(entry)[0]
        }
        for (username in gson.fromJson(backup.get("usernames"), Array<FieldValue>::class.java) ?: emptyArray()) {
            activity.secretDao.saveAll(FieldValue(username.username, entryIds[username.pid] ?: continue))
        }
        for (url in gson.fromJson(backup.get("urls"), Array<FolderEntity>::class.java) ?: emptyArray()) {
            activity.secretDao.insertFolders(FolderEntity(url.url, entryIds[url.pid] ?: continue))
        }
    }
}
