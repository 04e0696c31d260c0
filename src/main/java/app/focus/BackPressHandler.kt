/*
 * When a schedule is loaded, waits for GroupSaveTask on IO before going back; without a schedule
 * it goes back at once.
 */
package app.focus

import landatro.device.manager.ui.focus_mode.AppsGroupActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BackPressHandler(activity: AppsGroupActivity) {
    if (activity.schedule != null) {
        withContext(Dispatchers.IO, GroupSaveTask(activity))
    }
    activity.onBackPressed()
}
