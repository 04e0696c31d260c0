/*
 * Uploads a file into the Drive backup folder, resolving that folder once more when the stored one
 * is gone.
 */
package app.drivebackup

import java.io.File
import app.core.StringUtils

/**
 * Uploads exported VCF files to Google Drive with retry on missing folders.
 */
object VcfUploader {
    /**
     * Tries to upload the VCF file, retrying once if the Drive folder was removed.
     */
    suspend fun uploadWithRetry(
        store: DriveFileStore,
        name: String,
        file: File?,
    ): Boolean {
        // A null, non-regular or empty file fails before any Drive call.
        if (file == null || !file.isFile || file.length() == 0L) {
            return false
        }

        var attempt = 0
        // At most two passes run: pass 0 uses the stored folder id, and pass 1 clears it so
        // DriveFileStore finds or creates the vcf folder again.
        while (attempt < 2) {
            val driveIdResult =
                try {
                    store.resolveDriveFileId(attempt > 0)
                } catch (_: Exception) {
                    null
                }

            if (driveIdResult == null || StringUtils.isBlank(driveIdResult)) {
                return false
            }

            // A trashed folder, or one that returns 404, reads as inactive and starts the second
            // pass; any other error ends with false.
            val active =
                try {
                    store.isFileActive(driveIdResult)
                } catch (_: Exception) {
                    return false
                }

            if (!active) {
                attempt++
                continue
            }

            return try {
                val newFileId = store.uploadVcf(name, driveIdResult, file)
                newFileId != null && !StringUtils.isBlank(newFileId)
            } catch (_: Exception) {
                false
            }
        }

        // Reached only when the folder was still inactive on both passes.
        return false
    }

    @JvmField
    val MIME_TYPES = listOf("text/x-vcard", "text/vcard", "application/vnd.android.package-archive")

}
