package app.drivebackup

import app.drive.getOrCreateFolderId
import android.content.Context
import app.core.AppPrefs
import com.google.api.client.googleapis.json.GoogleJsonResponseException
import com.google.api.client.http.FileContent
import com.google.api.services.drive.Drive
import java.io.File
import landatro.device.manager.R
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
                .setParents(listOf(parentId))
        // The content type matches the metadata MIME type set above.
        val content = FileContent("text/x-vcard", file)
        val request =
            drive.files().create(metadata, content)
                .setFields("id")
                .execute()
        return request?.id
    }

    /**
     * The Drive folder the VCF backups go into, with a found flag: the id stored under
     * google_vcf_drive_id, else the app folder's "vcf" folder (found, or created when missing),
     * whose id is then stored, as the Drive contacts import resolves it.
     */
    private fun findDriveFile(prefs: AppPrefs, context: Context): Pair<Boolean, String> {
        val storedId = prefs.prefs.getString("google_vcf_drive_id", "") ?: ""
        if (storedId.isNotBlank()) {
            return Pair(true, storedId)
        }
        val (created, appFolderId) = getOrCreateFolderId(drive, context)
        val folderName = context.getString(R.string.vcf)
        var vcfFolderId: String? = null
        // A folder created just now has no children, so the search is skipped.
        if (!created) {
            vcfFolderId = drive.files().list()
                .setQ("mimeType = 'application/vnd.google-apps.folder' and '" + appFolderId +
                    "' in parents and trashed = false and name='" + folderName + "'")
                .setFields("nextPageToken, files(id, name)")
                .setSpaces("drive")
                .execute()
                .files.firstOrNull()?.id
        }
        if (vcfFolderId == null) {
            val folder = com.google.api.services.drive.model.File()
                .setName(folderName)
                .setParents(listOf(appFolderId))
                .setMimeType("application/vnd.google-apps.folder")
            vcfFolderId = drive.files().create(folder).setFields("id").execute().id
        }
        if (vcfFolderId.isNullOrBlank()) {
            return Pair(false, "")
        }
        prefs.editor.putString("google_vcf_drive_id", vcfFolderId).apply()
        return Pair(true, vcfFolderId)
    }
}
