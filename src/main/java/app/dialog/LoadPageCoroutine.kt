/*
 * Looks up the group whose id is in the fragment's groupId and stores it in the fragment's group
 * field. It then runs GroupNameLoadCoroutine on the main dispatcher, so the group is set before
 * that step starts.
 */
package app.dialog

import landatro.device.manager.room.main.MyDatabase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadPageCoroutine(private val viewModel:GroupDialogFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val database: MyDatabase = viewModel.database
        viewModel.group = database.getAppLockGroupDao()
            .findById(viewModel.groupId.value as String)
        withContext(Dispatchers.Main) {
            GroupNameLoadCoroutine(viewModel, null).invoke(this, null)
        }
    }
}
