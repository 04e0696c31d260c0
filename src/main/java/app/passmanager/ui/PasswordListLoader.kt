package app.passmanager.ui

import landatro.device.manager.passmanager.PasswordsActivity
import landatro.device.manager.passmanager.entity.FolderEntity
import landatro.device.manager.passmanager.entity.PasswordEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadPasswordList(labels: List<PasswordEntity>, activity: PasswordsActivity) {
    labels.forEach { label ->
        // A missing DAO or missing rows leave empty lists on the entity.
        val dao = activity.secretDao
        val folders = dao?.loadAllQ(label.id) ?: emptyList<FolderEntity>()
        label.fieldValues = dao?.findByTimestamp(label.id) ?: emptyList()
        label.folders = folders

        // Both lists are appended without clearing, so calling this again adds every label a
        // second time.
        activity.pendingList.add(label)
        activity.passwordList.add(label)
    }

    withContext(Dispatchers.Main) {
        refreshPasswordListCoroutine(activity)
    }
}
