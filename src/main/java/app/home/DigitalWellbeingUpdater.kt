package app.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DigitalWellbeingUpdater(
    private val viewModel: ContactsBackupViewModel
) {
    suspend fun update() {
        viewModel.scanningMutable.setValue(viewModel.sharedPrefs.isFocusModeEnabled())
        viewModel.backupFlagMutable.setValue(viewModel.sharedPrefs.pausedApps.isNotEmpty())
        // The database check runs on the IO dispatcher, which keeps it off the caller's thread.
        viewModel.focusModeMutable.setValue(
            withContext(
                Dispatchers.IO
            ) { viewModel.database.checkFocusActive() })
    }
}
