/*
 * Publishes three status values to the view model: two read from shared preferences on the calling
 * thread, and one from a database check moved onto the IO dispatcher.
 */
package app.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DigitalWellbeingUpdater(
    private val viewModel: ContactsBackupViewModel
) {
    suspend fun update() {
        viewModel.scanningMutable.postValue(viewModel.sharedPrefs.isFocusModeEnabled())
        viewModel.backupFlagMutable.postValue(viewModel.sharedPrefs.pausedApps.isNotEmpty())
        viewModel.focusModeMutable.postValue(
            withContext(
                Dispatchers.IO
            ) { viewModel.database.checkFocusActive() })
    }
}
