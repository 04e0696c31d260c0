/*
 * Makes a local file from the URI, builds a Drive client and passes both to
 * VcfUploader.uploadWithRetry, then deletes any temporary copy.
 */
package app.drivebackup

import android.content.Context
import android.net.Uri
import app.core.AppPrefs
import app.core.FileUtils
import app.drive.buildDriveService
import androidx.core.net.toFile
import com.google.api.services.drive.Drive
import java.io.File

/**
 * Background task that uploads a local VCF file to Google Drive.
 */
class VcfUploadTask(
    private val uri: Uri?,
    private val context: Context,
    private val prefs: AppPrefs,
    private val name: String,
) {

    /**
     * Runs the upload. Returns true if the VCF was successfully uploaded.
     */
    suspend fun run(): Boolean {
        var driveService: Drive? = null
        var tempFile: File? = null
        // Only file-scheme URIs are used in place; any other URI, null included, counts as a copy
        // and is deleted in the finally block.
        val isCopy = uri?.scheme != "file"

        // A failed copy leaves tempFile null, which uploadWithRetry turns into false.
        try {
            tempFile =
                if (uri != null && uri.scheme == "file") {
                uri.toFile()
            } else {
                FileUtils.copyUriToTempFile(context, uri)
            }
        } catch (_: Exception) { }

        try {
            try {
                driveService = buildDriveService(context)
            } catch (_: Exception) { }

            // A client that could not be built ends the run with false, and the finally block
            // still removes the copy.
            if (driveService == null) return false

            val backupName = "${name}.vcf"
            val uploader =
                DriveFileStore(context, prefs, driveService)
            return VcfUploader.uploadWithRetry(uploader, backupName, tempFile)
        } finally {
            if (isCopy) tempFile?.delete()
        }
    }
}
