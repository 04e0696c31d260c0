package app.dialog

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Deletes the loaded group, if any, and then runs DismissCoroutine on the IO dispatcher.
 */
class DeletePageCoroutine(private val viewModel:GroupDialogFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val group = viewModel.group
        // With no group loaded, nothing is deleted but DismissCoroutine still runs.
        if (group != null) {
            viewModel.database.getAppLockGroupDao().remove(group)
        }
        withContext(Dispatchers.IO) {
            DismissCoroutine(viewModel, null).invoke(this, null)
        }
    }
}
