package app.dialog

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stores the dialog's group (a new one, or the loaded one renamed), then runs DismissCoroutine on the IO dispatcher.
 */
class DeletePageCoroutine(private val viewModel:GroupDialogFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val group = viewModel.group
        // With no group, nothing is stored but DismissCoroutine still runs.
        if (group != null) {
            viewModel.database.getAppLockGroupDao().updateAll(group)
        }
        withContext(Dispatchers.IO) {
            DismissCoroutine(viewModel, null).invoke(this, null)
        }
    }
}
