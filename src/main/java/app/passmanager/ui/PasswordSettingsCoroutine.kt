/*
 * Exports the backup from PasswordSettingsActivity by passing the backup JSON to exportBackup. On
 * the main thread SettingsMessageCoroutine runs when that call returns null, and
 * SettingsMessageCoroutine2 runs when anything throws.
 */
package app.passmanager.ui

import landatro.device.manager.passmanager.PasswordSettingsActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PasswordSettingsCoroutine(private val activity: PasswordSettingsActivity, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
override suspend fun invoke(scope: CoroutineScope) { with(activity) {
    try {
        val jsonString = buildBackupJson().toString()
        exportBackup(jsonString) ?: run {
            withContext(Dispatchers.Main) {
                (SettingsMessageCoroutine(activity, null) as suspend CoroutineScope.() -> Any?).invoke(this)
            }
        }

    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            (SettingsMessageCoroutine2(activity, null) as suspend CoroutineScope.() -> Any?).invoke(this)
        }
    } finally {
        // Placed in finally so the progress dialog closes whether the export succeeded, returned
        // null or threw.
        dismissProgressDialog()
    }
}
}
}
