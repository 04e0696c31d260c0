package app.drive

import android.content.Context
import com.google.api.services.drive.Drive
import java.io.File
import java.io.InputStream

/**
 * The Drive steps of the vault sync: files are found by name (the name they were uploaded
 * under), uploads go through [saveFile], which replaces a file of the same name.
 */
object VaultDriveUtils {

    /** Name of the encrypted vault table the sync keeps in the vault folder. */
    private const val VAULT_DB_NAME = "vault_db.txt"

    fun getDriveService(context: Context): Drive? = buildDriveService(context)

    suspend fun uploadFile(context: Context, fileName: String, file: File, folderId: String?) =
        saveFile(context, fileName, file, folderId)

    /**
     * Uploads a vault file into the app's Drive folder. The argument is the file's path, or its
     * name in the cache directory. Returns the Drive id, or null when the file or the service is
     * missing.
     */
    suspend fun uploadVaultFile(context: Context, path: String?): String? {
        if (path.isNullOrEmpty()) return null
        val file = File(path).takeIf { it.isAbsolute } ?: File(context.cacheDir, path)
        if (!file.isFile) return null
        val drive = getDriveService(context) ?: return null
        val folderId = getOrCreateFolderId(drive, context).second
        return saveFile(context, file.name, file, folderId)
    }

    /** The content of the vault table kept in the folder, or null when there is none. */
    fun downloadVaultDb(context: Context, folderId: String): InputStream? {
        val drive = getDriveService(context) ?: return null
        val id = findFileId(drive, VAULT_DB_NAME, folderId) ?: return null
        return drive.files().get(id).executeMediaAsInputStream()
    }

    /** The content of the file stored under this name (a path's last segment), or null. */
    fun downloadFile(name: String?, drive: Drive): InputStream? {
        if (name.isNullOrEmpty()) return null
        val id = findFileId(drive, File(name).name, null) ?: return null
        return drive.files().get(id).executeMediaAsInputStream()
    }

    private fun findFileId(drive: Drive, name: String, folderId: String?): String? {
        val inFolder = if (folderId == null) "" else "'$folderId' in parents and "
        val query = inFolder + "trashed = false and name = '" + name.replace("'", "\\'") + "'"
        val result = drive.files().list().setQ(query).setFields("files(id, name)").setSpaces("drive").execute()
        return result.files?.firstOrNull()?.id
    }
}
