/*
 * After a 100 ms pause, scrolls the activity's recycler view back to its first item.
 */
package app.task

import landatro.device.manager.ui.uninstall_apps.UninstallAppsActivity
import kotlinx.coroutines.delay

class HideProgressTask(private val activity: UninstallAppsActivity) {
    suspend fun run() {
        delay(100)
        activity.binding.recyclerView.scrollToPosition(0)
    }
}
