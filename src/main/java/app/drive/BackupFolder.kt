package app.drive

import android.content.Context
import app.callbacks2.BaseActivity
import app.core.AppPrefs
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The Drive folder the app backs APKs up into, as the backup and uninstall screens ask for it.
 */

/**
 * Looks up (or makes) the app's folder on the signed-in account's Drive. first is true when Drive
 * can be used, second is then the folder id; without a signed-in account it is (false, ""). The
 * Drive calls block: callers run this on the IO dispatcher.
 */
fun BackupAppsDataTask(prefs: AppPrefs, context: Context): Pair<Boolean, String> {
    val drive = buildDriveService(context) ?: return Pair(false, "")
    return Pair(true, getOrCreateFolderId(drive, context).second)
}

/** The same lookup as a coroutine body, the form the uninstall screen runs it in. */
class BackupFolderTask(
    private val prefs: AppPrefs,
    private val context: Context,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Pair<Boolean, String> {
    override suspend fun invoke(scope: CoroutineScope): Pair<Boolean, String> = BackupAppsDataTask(prefs, context)
}

/** Uploads a saved APK into the backup folder (uploadFile). */
object ApkUploader {
    suspend fun upload(activity: BaseActivity, folderId: String, fileName: String, file: java.io.File): Result<String> =
        uploadFile(activity, folderId, fileName, file)
}
