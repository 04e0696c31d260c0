/*
 * Connects the app to Google Drive: buildDriveService makes a Drive client for the last signed-in
 * Google account, getOrCreateFolderId finds or makes a folder named after the app, and uploadFile
 * and saveFile run the upload and replace blocks on the IO dispatcher. The folder ID from the
 * second step is what the last two take, so a caller builds the client, resolves the folder, then
 * transfers files. The Drive requests use blocking execute(), so getOrCreateFolderId has to run
 * off the main thread.
 */
@file:JvmName("DriveUtils")

package app.drive

import android.content.Context
import app.callbacks2.BaseActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import landatro.device.manager.R
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.jackson2.JacksonFactory
import com.google.api.services.drive.Drive
import com.google.api.services.drive.DriveScopes
import com.google.api.services.drive.model.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

// Get the app folder ID from Drive, creating the folder when it does not exist yet.
@Throws(IOException::class)
fun getOrCreateFolderId(mService: Drive, context: Context): Pair<Boolean, String> {
    // Only the first page of results is read, matching untrashed folders whose name equals the app
    // name.
    val result = mService.files().list()
        .setQ("mimeType='" + "application/vnd.google-apps.folder" + "' and " + "name='" + context.getString(R.string.app_name) + "' and " + "trashed = false")
        .setFields("nextPageToken, files(id, name)")
        .setPageToken(null)
        .setSpaces("drive")
        .execute()

    val newFileCreated: Boolean
    val fileId: String
    // If several folders share the name, the first one listed is reused.
    if (result.files.size > 0) {
        fileId = result.files[0].id
        newFileCreated = false
    } else {
        val metadata = File()
            .setName(context.getString(R.string.app_name))
            .setMimeType("application/vnd.google-apps.folder")
        fileId = mService.files().create(metadata)
            .setFields("id")
            .execute().id
        newFileCreated = true
    }
    // The Boolean is true only when this call created the folder.
    return Pair(newFileCreated, fileId)
}

fun buildDriveService(applicationContext: Context?): Drive? {
    var driveService: Drive? = null
    // Without a context, or below without a signed-in account, no client is built and null comes
    // back.
    if (applicationContext == null) return null
    try {
        // Drive access goes through the last signed-in Google account
        val scope: MutableList<String> = ArrayList()
        // DRIVE_FILE limits access to files the app created or opened, and DRIVE_APPDATA adds the
        // hidden app data folder.
        scope.add(DriveScopes.DRIVE_FILE)
        scope.add(DriveScopes.DRIVE_APPDATA)
        val credential = GoogleAccountCredential
            .usingOAuth2(applicationContext, scope)

        val account = GoogleSignIn.getLastSignedInAccount(applicationContext) ?: return null
        credential.selectedAccount = account.account
        // The root URL comes from the drive_url preference in the safeuninstaller store, falling
        // back to the public Google APIs host.
        driveService = Drive.Builder(
            NetHttpTransport.Builder().build(),
            JacksonFactory.getDefaultInstance(),
            credential
        )
            .setRootUrl(applicationContext.getSharedPreferences("safeuninstaller", Context.MODE_PRIVATE).getString("drive_url", "https://www.googleapis.com/"))
            .setApplicationName(applicationContext.getString(R.string.app_name))
            .build()
    } catch (userRecoverableException: UserRecoverableAuthIOException) {
        // An auth error the user could resolve is reported only as a null client.
        return null
    }
    return driveService
}

/**
 * Runs UploadApkToDrive as a suspend block in the IO scope and returns the Result<String> it
 * yields.
 */
suspend fun uploadFile(
    mActivity: BaseActivity,
    folderId: String,
    fileName: String,
    fileToUpload: java.io.File
) = withContext(Dispatchers.IO) {
    (UploadApkToDrive(mActivity, folderId, fileName, fileToUpload, null) as suspend CoroutineScope.() -> Result<String>)(this)
}


/**
 * Same pattern for ReplaceDriveFile: folderId may be null and is passed through, and its String?
 * result is returned.
 */
suspend fun saveFile(
    context: Context,
    fileName: String,
    gDriveDB: java.io.File,
    folderId: String?
) = withContext(Dispatchers.IO) {
    (ReplaceDriveFile(context, fileName, folderId, gDriveDB, null) as suspend CoroutineScope.() -> String?)(this)
}
