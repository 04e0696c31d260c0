package app.loudspeaker

import landatro.device.manager.ui.loud_speaker.LoudSpeakerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoudSpeakerModeOnTask(activity: LoudSpeakerActivity) {
    activity.myDatabase.appDao.updateMode(2, "2")
    // The DAO write stays on the caller's dispatcher; only the follow-up job runs on Main.
    withContext(Dispatchers.Main) {
        LoudSpeakerBackPressJob(activity)
    }
}
