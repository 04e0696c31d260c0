package app.passmanager.ui

import landatro.device.manager.passmanager.PasswordSettingsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PasswordSettingsActivity.passwordSettingsCoroutine() {
    try {
        val jsonString = buildBackupJson().toString()
        // A null result from exportBackup shows SettingsMessageCoroutine. Exceptions show
        // SettingsMessageCoroutine2 instead.
        exportBackup(jsonString) ?: run {
            withContext(Dispatchers.Main) {
                SettingsMessageCoroutine()
            }
        }

    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            SettingsMessageCoroutine2()
        }
    } finally {
        // Dismisses the progress dialog on success, null result and exception alike.
        dismissProgressDialog()
    }
}
