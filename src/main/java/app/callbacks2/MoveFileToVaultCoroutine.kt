/*
 * Imports one captured file into the vault, then looks it up in the media database. The file is
 * wrapped in a single FileEntry and run through VaultImportTask on the IO dispatcher. After the
 * progress dialog closes, a missing key or any failure shows a toast for one file. The lookup by
 * path and hashed key runs either way, and each result goes to CameraResultHandler with 0.
 */
package app.callbacks2

import app.media.MediaUtils
import landatro.device.manager.R
import landatro.device.manager.activity.PrivateCameraActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.data2.FileEntry
import app.core.VaultImportTask
import java.io.File

class MoveFileToVaultCoroutine(
    private val activity: PrivateCameraActivity,
    private val file: File
) {
    suspend fun run() {
        val vaultManager = activity.mediaHelper
        val fileEntry = FileEntry().apply { this.file = this@MoveFileToVaultCoroutine.file }

        val files = ArrayList<FileEntry>()
        files.add(fileEntry)

        val result = withContext(Dispatchers.IO) {
            VaultImportTask(vaultManager, files).run()
        }

        activity.dismissProgressDialog()

        // The count in the toast is fixed at 1 because exactly one entry was submitted.
        if (result.missingKey || result.failedCount != 0) {
            activity.showToast(
                activity.getString(R.string.file_be_needed, 1)
            )
        }

        // The query runs on the io scheduler and delivers on the main thread. Both subscribe
        // handlers are empty, so the work happens inside map.
        val d =activity.vaultDatabase.mediaDao().getMediaResultByName(
            file.path, activity.encryptionHelper.hashedKey)
            .map { item ->
                CameraResultHandler(activity, 0).invoke(item) as FileEntry
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ _ -> }, { _ -> })

        // Registering the Disposable gives the activity ownership of the running query.
        activity.addDisposable(d)

    }
}
