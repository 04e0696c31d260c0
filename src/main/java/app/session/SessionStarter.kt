package app.session

import android.content.Context
import landatro.device.manager.application.AppController
import java.util.UUID

/**
 * Opens an app session when the app comes to the front: the id and start time go into the app's
 * preferences under "session_id" / "session_start", where the lifecycle tracker reads the id
 * when the app leaves the front and hands it to SessionStartWorker.
 */
class SessionStarter(private val context: Context) {

    // A null id starts a session under a new random id.
    fun startSession(sessionId: String?) {
        val prefs = (context.applicationContext as AppController).prefs
        prefs.editor
            .putString("session_id", sessionId ?: UUID.randomUUID().toString())
            .putLong("session_start", System.currentTimeMillis())
            .apply()
    }
}
