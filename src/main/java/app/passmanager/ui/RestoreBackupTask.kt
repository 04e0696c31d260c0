/*
 * Uploads the password backup to the drive. DrivePasswordFolder runs on the IO dispatcher and
 * decides whether a drive account is usable. The backup JSON is then exported to a file, copied to
 * a temp file where possible, and uploaded by saveFile as password_backup.zip. Each outcome ends
 * in a message or dialog change on the main thread, and a temp copy is deleted afterwards.
 */
package app.passmanager.ui

import android.net.Uri
import app.core.FileUtils
import app.drive.DrivePasswordFolder
import app.drive.saveFile
import landatro.device.manager.R
import landatro.device.manager.passmanager.BasePasswordActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File

/**
 * Performs the backup-to-drive flow: builds the password backup, stores it as
 * `password_backup.zip` through [DriveUtils] and reports the outcome on the UI.
 */
class RestoreBackupTask(private val activity: BasePasswordActivity, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val sharedPrefs = activity.prefs
        // first says whether the upload can go ahead; second becomes the email passed to saveFile,
        // with null turned into an empty string.
        val result = withContext(Dispatchers.IO, DrivePasswordFolder(sharedPrefs, activity, null) as suspend CoroutineScope.() -> Pair<Boolean, String?>)
        if (!result.first) {
            withContext(Dispatchers.Main) {
                (ShowGoogleDriveLoginCoroutine(activity, null) as suspend CoroutineScope.() -> Any?).invoke(this)
            }
            return
        }
        withContext(Dispatchers.Main) {
            (ShowPasswordPromptCoroutine(activity, null) as suspend CoroutineScope.() -> Any?).invoke(this)
        }

        val backupData: JSONObject = activity.buildBackupJson()
        // A null path means the export gave no file; a status message is shown and nothing is
        // uploaded.
        val path: String? = activity.exportBackup(backupData.toString())

        if (path == null) {
            withContext(Dispatchers.Main) {
                (ShowStatusMessageCoroutine(activity, null) as suspend CoroutineScope.() -> Any?).invoke(this)
            }
            return
        }

        var file = File(path)
        var isTempCopy = false
        val contentResolver = activity.contentResolver
        val uri: Uri? = Uri.parse(path)
        if (contentResolver != null && uri != null) {
            val appFolder = FileUtils.appFolder
            val tempFile = FileUtils.copyUriToTempFile(activity, uri)
            // Only when the copy succeeds does the upload switch to it and mark it for deletion;
            // otherwise the exported path itself is uploaded.
            if (tempFile != null) {
                file = File(tempFile.absolutePath)
                isTempCopy = true
            }
        }

        try {
            val email = if (result.second == null) "" else result.second!!
            saveFile(activity, "password_backup.zip", file, email)
            withContext(Dispatchers.Main) {
                (ShowAlternateMessageCoroutine(activity, null) as suspend CoroutineScope.() -> Any?).invoke(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // The upload failed after the progress prompt was shown: it is closed on the main
            // thread before the failure is reported.
            withContext(Dispatchers.Main) {
                activity.dismissProgressDialog()
                val uriStr = activity.getString(R.string.something_went_wrong)
                activity.onBackupUriPicked(uriStr)
            }
        } finally {
            // Only the temp copy is removed, whether or not the upload threw; the exported file at
            // path is left in place.
            if (isTempCopy) {
                file.delete()
            }
        }
    }
}
