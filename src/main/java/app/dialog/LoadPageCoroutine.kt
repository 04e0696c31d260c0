package app.dialog

import landatro.device.manager.room.main.MyDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the group named by the fragment's groupId, then runs AppInfo on the main thread.
 */
class LoadPageCoroutine(private val viewModel:GroupDialogFragment) {
    suspend operator fun invoke() {
        val database: MyDatabase = viewModel.myDatabase
        viewModel.group = database.getAppLockGroupDao()
            .getGroupById(viewModel.groupId.value as String)
        withContext(Dispatchers.Main) {
            AppInfo(viewModel)()
        }
    }
}
