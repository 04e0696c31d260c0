/*
 * Stores "1" under setting 2 through the app DAO, then switches to the main thread to call
 * onBackPressed on the activity.
 */
package app.loudspeaker

import landatro.device.manager.ui.loud_speaker.LoudSpeakerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoudSpeakerModeOffTask(activity: LoudSpeakerActivity) {
    activity.database.appDao.updateSetting(2, "1")
    withContext(Dispatchers.Main) {
        activity.onBackPressed()
    }
}
