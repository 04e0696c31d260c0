package app.passmanager.ui

import android.util.Log
import landatro.device.manager.passmanager.workmanagers.PasswordBackupWorkManager
import backup.CoroutineState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineState.passwordBackupCoroutine() {
    try {
        val jsonGroup = buildBackupJson().toString()

        // A null path from writeJsonToFile means nothing was written, and DialogCallback runs on
        // the main thread.
        writeJsonToFile(jsonGroup) ?: run {
            withContext(Dispatchers.Main) {
                DialogCallback()
            }
        }

    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            ToastMessageCoroutine()
        }
    } finally {

        // Logs on success and failure alike.
        Log.d((listener.worker as PasswordBackupWorkManager).tag, "hideLoader")
    }
}
