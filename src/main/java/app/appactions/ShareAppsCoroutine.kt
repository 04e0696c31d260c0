/*
 * Copies the selected apps' APKs to export files and hands them to the share route named by
 * shareType. Each app's source APK is copied to a file named from its package and version. If the
 * source is missing or the copy fails, loading is hidden, a toast is shown, and that app is left
 * out. After the loop, ShareResumeCoroutine runs on the main thread, the share count in prefs goes
 * up by one, and the file list goes to Bluetooth, email, Skype, a chosen more-options target or
 * Google Drive.
 */
package app.appactions

import landatro.device.manager.R
import landatro.device.manager.room.main.tables.AppsModel
import app.core.FileUtils
import app.model3.AppInfoItem
import fileio.copyFile
import app.util3.AppUtils
import app.util3.ShareUtils
import com.bumptech.glide.AppHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal class ShareAppsCoroutine(
        private val selectedModels: ArrayList<AppsModel>,
        private val owner: AppDetailsFragment,
        private val shareType: String?,
        private val moreoptionCurrentSelected: Int?
) {
    suspend fun run() {
        val files = ArrayList<File>()
        if (selectedModels.isEmpty()) {
            return
        }
        for (i in this.selectedModels.indices) {
            val apkFile: File =
                    FileUtils.getApkFile(this.selectedModels[i].packageName + "_" + this.selectedModels[i].versionName)
            try {
                val apkSource = owner.getApkFile(selectedModels[i])
                if (apkSource.exists()) {
                    // After the loop, the fragment's apkFile points at the last file that was
                    // copied.
                    owner.apkFile = apkFile
                    copyFile(apkSource, apkFile)
                    files.add(apkFile)
                } else {
                    // A missing source shows its toast on the current dispatcher, while a thrown
                    // exception switches to Main for the toast.
                    owner.hideLoading()
                    AppUtils.showToast(
                            owner.getContext(),
                            owner.getString(R.string.could_not_copy_apk)
                    )
                }
            } catch (ioException: Exception) {
                owner.hideLoading()
                ioException.printStackTrace()
                withContext(Dispatchers.Main) {
                    AppUtils.showToast(
                            owner.getContext(),
                            owner.getString(R.string.could_not_copy_apk)
                    )
                }
            }
        }
        withContext(Dispatchers.Main) { ShareResumeCoroutine(owner).run() }
        // The count goes up even when no file was copied. For example, one app with a missing APK
        // still counts, and its empty list is passed on.
        owner.prefs.setAppShareCount(owner.prefs.getAppShareCount() + 1)
        // Returns without sharing if the fragment is no longer attached to an activity.
        val context3 = owner.activity ?: return
        // shareType is matched case-insensitively. A null or unmatched type shares nothing.
        if (shareType.equals("bluetooth", ignoreCase = true)) {
            owner.getContext()
            ShareUtils.shareViaBluetooth(context3, files)
        } else if (shareType.equals("email", ignoreCase = true)) {
            ShareUtils.shareViaGmail(
                    owner.getContext(),
                    context3,
                    files,
                    selectedModels
            )
        } else if (shareType.equals("skype", ignoreCase = true)) {
            ShareUtils.shareViaSkype(owner.getContext(), context3, files)
        } else if (shareType.equals("moreoption", ignoreCase = true)) {
            try {
                // moreoptionCurrentSelected indexes moreOptionsList, filled when the share dialog
                // was built, so it must be non-null and in range. Any exception here is only
                // printed.
                AppHelpers.shareApkFiles(
                        owner.getContext(),
                        context3,
                        (owner.moreOptionsList[moreoptionCurrentSelected!!] as AppInfoItem).packageClassName,
                        files,
                        selectedModels
                )
            } catch (e9: Exception) {
                e9.printStackTrace()
            }
        } else if (shareType.equals("googledrive", ignoreCase = true)) {
            ShareUtils.shareViaGoogleDrive(
                    owner.getContext(),
                    context3,
                    files
            )
        }
    }
}
