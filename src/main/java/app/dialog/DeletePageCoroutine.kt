package app.dialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Deletes the loaded group, if any, and then runs CursorMapper on the IO dispatcher.
 */
class DeletePageCoroutine(private val viewModel:GroupDialogFragment) {
    suspend operator fun invoke() {
        val group = viewModel.group
        // With no group loaded, nothing is deleted but CursorMapper still runs.
        if (group != null) {
            viewModel.myDatabase.getAppLockGroupDao().delete(group)
        }
        withContext(Dispatchers.IO) {
            CursorMapper(viewModel)()
        }
    }
}
