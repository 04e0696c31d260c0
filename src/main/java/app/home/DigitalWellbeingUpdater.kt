package app.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DigitalWellbeingUpdater(
    private val viewModel: ContactsBackupViewModel
) {
    suspend fun update() {
        viewModel.scanningMutable.i(viewModel.sharedPrefs.scanningState())
        viewModel.backupFlagMutable.i(viewModel.sharedPrefs.backupItems().isNotEmpty())
        // The database check runs on the IO dispatcher, which keeps it off the caller's thread.
        viewModel.focusModeMutable.i(
            withContext(
                Dispatchers.IO
            ) { viewModel.digitalWellbeingDatabase.checkFocusActive() })
    }
}
