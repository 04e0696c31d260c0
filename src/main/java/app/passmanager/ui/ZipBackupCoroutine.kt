/*
 * Backs up the password JSON as password_backup.zip through saveFile. The DrivePasswordFolder
 * lookup runs on IO first, and a false first value ends the run before any UI change. Otherwise
 * the hint text is updated on the main thread and the JSON is written to a file. A
 * content-resolver copy of that file is used when one can be made, and it is saved with the folder
 * value or an empty string. Success hides the loader on the main thread; a failure logs the error
 * text under the worker's log tag, and the loader call is never made.
 */
package app.passmanager.ui

import android.net.Uri
import android.util.Log
import landatro.device.manager.R
import landatro.device.manager.passmanager.workmanagers.PasswordBackupWorkManager
import backup.CoroutineState
import app.core.FileUtils
import app.drive.DrivePasswordFolder
import app.drive.saveFile
import java.io.File
import java.io.FileNotFoundException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ZipBackupCoroutine(private val state: CoroutineState, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
override suspend fun invoke(scope: CoroutineScope) { with(state) {
    val context = context
    val drivePasswordFolder =
        withContext(Dispatchers.IO, DrivePasswordFolder(prefs, context, null) as suspend CoroutineScope.() -> Pair<Boolean, String?>)
    if (!drivePasswordFolder.first) return@with

    withContext(Dispatchers.Main) {
        (UpdateHintTextCoroutine(state, null) as suspend CoroutineScope.() -> Any?).invoke(this)
    }

    var tempCopy: File? = null
    try {
        val jsonString = buildBackupJson().toString()
        // A null path becomes FileNotFoundException, so it takes the same catch branch as any
        // other failure.
        val path = writeJsonToFile(jsonString) ?: throw FileNotFoundException()
        var file = File(path)
        val contentResolver = context.contentResolver
        val uri = Uri.parse(path)
        // Prefer a local copy resolved through the content resolver
        if (contentResolver != null && uri != null) {
            FileUtils.copyUriToTempFile(context, uri)?.let {
                file = File(it.absolutePath)
                tempCopy = it
            }
        }
        saveFile(
            context,
            "password_backup.zip",
            file,
            drivePasswordFolder.second ?: "",
        )
        withContext(Dispatchers.Main) {
            (HideLoaderCoroutine(state, null) as suspend CoroutineScope.() -> Any?).invoke(this)
        }
    } catch (e: Exception) {
        e.printStackTrace()

        Log.d((listener.target as PasswordBackupWorkManager).logTag, context.getString(R.string.text_password_add_errore))

    } finally {
        // Only the temporary copy is removed; the file at the written path is left in place.
        tempCopy?.delete()
    }
}
}
}
