/*
 * Runs UninstallTask on the IO dispatcher, then waits for the activity to be resumed before
 * dismissing its progress dialog and reacting. A result with a recycle bin copy leads straight to
 * an uninstall request, with a toast first when the drive outcome is FAILED. Without a copy, the
 * user must confirm through a non-cancelable dialog whose buttons are ThreatEntry handlers built
 * with 0 and 1.
 */
package app.task

import androidx.lifecycle.withResumed
import app.dialogs.DialogHelper
import app.util3.AppUtils
import landatro.device.manager.R
import landatro.device.manager.room.main.tables.AppsModel
import landatro.device.manager.ui.uninstall_apps.UninstallAppsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UninstallDialogHandler(
    private val activity: UninstallAppsActivity,
    private val model: AppsModel,
    private val appName: String
) {
    suspend fun run() {
        val result = withContext(Dispatchers.IO) {
            UninstallTask(activity, model).run()
        }

        // The UI work waits until the activity is at least resumed, so it never touches a stopped
        // activity.
        activity.lifecycle.withResumed {
            activity.dismissProgressDialog()

            // Example: a copy present with drive FAILED picks the toast-then-uninstall path, while
            // no copy always asks the user, whatever the drive outcome.
            val callback = if (result.recycleBinCopy != null) {
                if (result.drive == ThreatLevel.FAILED) {
                    DialogCallback.UNINSTALL_AND_REPORT_DRIVE_FAILURE
                } else {
                    DialogCallback.UNINSTALL
                }
            } else {
                DialogCallback.ASK_USER
            }

            when (callback) {
                DialogCallback.UNINSTALL -> {
                    activity.requestUninstall(model)
                }

                DialogCallback.UNINSTALL_AND_REPORT_DRIVE_FAILURE -> {
                    AppUtils.showToast(
                        activity,
                        activity.getString(R.string.app_is_modified_message, appName)
                    )
                    activity.requestUninstall(model)
                }

                DialogCallback.ASK_USER -> {
                    DialogHelper.showConfirmation(
                        context = activity,
                        title = activity.getString(R.string.app_has_been_modified),
                        message = activity.getString(R.string.modified_app_message_confirmation, appName),
                        positiveButtonText = activity.getString(R.string.uninstall),
                        negativeButtonText = activity.getString(R.string.cancel),
                        cancelable = false,
                        onPositiveClick = ThreatEntry(activity, model, 0),
                        onNegativeClick = ThreatEntry(activity, model, 1)
                    )
                }
            }
        }
    }
}
