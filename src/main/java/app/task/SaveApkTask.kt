package app.task

import kotlinx.coroutines.CoroutineScope
import landatro.device.manager.room.main.tables.AppsModel
import landatro.device.manager.ui.uninstall_apps.UninstallAppsActivity
import kotlin.coroutines.Continuation

/**
 * The save-APK-before-uninstall step as the coroutine body the uninstall screen launches: the APK
 * is copied and uploaded, then the app is uninstalled or the user is asked (UninstallDialogHandler).
 */
class SaveApkTask(
    private val activity: UninstallAppsActivity,
    private val model: AppsModel,
    private val appName: String,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        UninstallDialogHandler(activity, model, appName).run()
    }
}
