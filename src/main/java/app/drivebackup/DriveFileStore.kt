package app.drivebackup

import util.CollectionHelper
import android.content.Context
import app.core.AppPrefs
import com.google.api.client.googleapis.json.GoogleJsonResponseException
import com.google.api.client.http.FileContent
import com.google.api.services.drive.Drive
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Wraps the low-level Google Drive API for VCF uploads.
 */
class DriveFileStore(
    private val context: Context,
    private val prefs: AppPrefs,
    private val drive: Drive,
) : DriveStore {
    /**
     * Resolves the stored Drive file ID, optionally clearing the persisted
     * value and re-resolving from Drive.
     */
    override suspend fun resolveDriveFileId(clearStoredId: Boolean): String? {
        // The stored id is overwritten with an empty string before the lookup, so this call looks
        // the file up again instead of reusing the stored value.
        if (clearStoredId) {
            prefs.editor.apply {
                putString("google_vcf_drive_id", "")
                apply()
            }
        }

        val driveFileIdValue =
            withContext(Dispatchers.IO) {
                findDriveFile(prefs, context)
            }
        // The first element is a found flag; when it is false, the second element is ignored and
        // null is returned.
        return if (driveFileIdValue.first) driveFileIdValue.second else null
    }

    /**
     * Checks whether the given Drive folder is currently active (not trashed).
     */
    override fun isFileActive(folderId: String): Boolean {
        var active = false
        try {
            val folder =
                drive.files().get(folderId)
                    .setFields("id, trashed").execute()
            // A null response or a null trashed flag counts as active; only an explicit trashed
            // value of true makes it inactive.
            active = folder?.trashed != true
        } catch (ex: GoogleJsonResponseException) {
            // A 404 means the folder no longer exists and yields false; every other Drive error
            // reaches the caller.
            if (ex.statusCode != 404) {
                throw ex
            }
        }

        return active
    }

    /**
     * Uploads a VCF file to Drive and returns the new file's ID, or null
     * on failure.
     */
    override fun uploadVcf(
        name: String,
        parentId: String?,
        file: File,
    ): String? {
        val metadata =
            com.google.api.services.drive.model.File()
                .setName(name)
                .setStarred(true)
                .setMimeType("text/x-vcard")
                .setParents(CollectionHelper.wrapInList(parentId))
        // The content type matches the metadata MIME type set above.
        val content = FileContent("text/x-vcard", file)
        val request =
            drive.files().create(metadata, content)
                .setFields("id")
                .execute()
        return request?.id
    }
}
