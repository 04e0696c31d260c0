/*
 * Loads a saved password's field values and folders into the activity's editable string lists. It
 * then resets the editor's adapters on the main thread, using the password's label.
 */
package app.passmanager.ui

import landatro.device.manager.passmanager.AddPasswordActivity
import app.databinding.FragmentEditorBase
import landatro.device.manager.passmanager.entity.PasswordEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadPassword(entity: PasswordEntity, activity: AddPasswordActivity, binding: FragmentEditorBase) {
    val folders = activity.secretDao?.loadAllQ(entity.id)
    val fieldValues = activity.secretDao?.findByTimestamp(entity.id)

    // Cleared first so that loading an entry replaces the earlier contents instead of appending to
    // them.
    activity.fieldValues.clear()
    activity.folders.clear()

    fieldValues?.forEach { fieldValue -> activity.fieldValues.add(fieldValue.username) }
    folders?.forEach { folder -> activity.folders.add(folder.url) }

    // Keep at least one empty row in each list.
    if (activity.fieldValues.size == 0) {
        activity.fieldValues.add("")
    }
    if (activity.folders.size == 0) {
        activity.folders.add("")
    }

    // Read before switching threads, so the main-thread step only uses the result.
    val labelEntity = activity.labelDao?.fetchB(entity.labelId)

    withContext(Dispatchers.Main) {
        resetAdaptersCoroutine(activity, labelEntity, binding)
    }
}
