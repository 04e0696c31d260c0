/*
 * Builds the backup JSON from the shared CoroutineState in the background and writes it with
 * writeJsonToFile. When the returned path is null it switches to the main thread to run
 * ShowStatusCoroutine. When any step throws it runs ToastMessageCoroutine there instead.
 */
package app.passmanager.ui

import android.util.Log
import landatro.device.manager.passmanager.workmanagers.PasswordBackupWorkManager
import backup.CoroutineState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PasswordBackupCoroutine(private val state: CoroutineState, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
override suspend fun invoke(scope: CoroutineScope) { with(state) {
    try {
        val jsonGroup = buildBackupJson().toString()

        // A null path from writeJsonToFile means nothing was written, and ShowStatusCoroutine runs
        // on the main thread.
        writeJsonToFile(jsonGroup) ?: run {
            withContext(Dispatchers.Main) {
                (ShowStatusCoroutine(state, null) as suspend CoroutineScope.() -> Any?).invoke(this)
            }
        }

    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            (ToastMessageCoroutine(state, null) as suspend CoroutineScope.() -> Any?).invoke(this)
        }
    } finally {

        // Runs on success and on failure alike; listener.target must be a
        // PasswordBackupWorkManager, or this cast throws.
        Log.d((listener.target as PasswordBackupWorkManager).logTag, "hideLoader")
    }
}
}
}
