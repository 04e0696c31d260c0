package app.drivebackup

import java.io.File

/**
 * Where the exported VCF files go on Drive (DriveFileStore): the backup folder's id, whether that
 * folder still stands, and the upload.
 */
interface DriveStore {
    /** The backup folder's id; with clearStoredId the stored id is dropped and looked up again. */
    suspend fun resolveDriveFileId(clearStoredId: Boolean): String?

    /** False when the folder was trashed or no longer exists. */
    fun isFileActive(folderId: String): Boolean

    /** Uploads the file into the folder and returns the new file's id, or null. */
    fun uploadVcf(name: String, parentId: String?, file: File): String?
}
