package app.passmanager.ui

import landatro.device.manager.passmanager.PasswordsActivity
import landatro.device.manager.passmanager.entity.FolderEntity
import landatro.device.manager.passmanager.entity.PasswordEntity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PasswordListLoader(private val labels: List<PasswordEntity>, private val activity: PasswordsActivity, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
override suspend fun invoke(scope: CoroutineScope) {
    labels.forEach { label ->
        // A missing DAO or missing rows leave empty lists on the entity.
        val dao = activity.secretDao
        val folders = dao?.loadAllQ(label.id) ?: emptyList<FolderEntity>()
        label.fields = dao?.findByTimestamp(label.id) ?: emptyList()
        label.folders = folders
    }

    withContext(Dispatchers.Main) {
        // The lists the adapter holds are refilled here, on the main thread, so each load gives
        // one row per entry.
        activity.pendingList.clear()
        activity.passwordList.clear()
        labels.forEach { label ->
            activity.pendingList.add(label)
            activity.passwordList.add(label)
        }
        (RefreshPasswordListCoroutine(activity, null) as suspend CoroutineScope.() -> Any?).invoke(this)
    }
}
}
