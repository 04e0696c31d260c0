/*
 * Writes "2" to setting 5 through the activity's DAO on the caller's dispatcher, then calls
 * onSensorEnabled on the main thread once the write has returned.
 */
package app.sensor.tasks

import landatro.device.manager.ui.light_sensor.LightSensorActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LightSensorEnableTask(private val activity: LightSensorActivity) {
    suspend fun run() {
        activity.database.appDao.updateSetting(5, "2")
        withContext(Dispatchers.Main) {
            activity.onSensorEnabled()
        }
    }
}
