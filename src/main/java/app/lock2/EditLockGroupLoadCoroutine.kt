package app.lock2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import landatro.device.manager.ui.app_lock.EditLockGroupActivity

/**
 * Loads the group named by the screen's groupId into lockGroupHelper, then starts observing the
 * app list on the main thread (LockGroupObserveCoroutine), as GroupDialogFragment's LoadPageCoroutine does.
 */
class EditLockGroupLoadCoroutine(private val activity: EditLockGroupActivity, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Without a group id the screen is already finishing, and nothing is loaded.
        val groupId = activity.groupId.value as String? ?: return
        activity.lockGroupHelper = activity.myDatabase.getAppLockGroupDao().findById(groupId)
        withContext(Dispatchers.Main) {
            LockGroupObserveCoroutine(activity, null).invoke(this, null)
        }
    }
}
