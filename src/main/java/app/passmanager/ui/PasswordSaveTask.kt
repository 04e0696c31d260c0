/*
 * Saves the editor's contents as a password with its field values and folders, then finishes the
 * activity on the main thread. In edit mode the entry keeps its id: its old field and folder rows
 * are deleted and the entity is updated. Otherwise a new entity is inserted, and the id it gets
 * links the child rows. In both cases one FieldValue is written per field string and one
 * FolderEntity per folder string.
 */
package app.passmanager.ui

import landatro.device.manager.passmanager.AddPasswordActivity
import app.databinding.FragmentEditorBase
import landatro.device.manager.passmanager.entity.FieldValue
import landatro.device.manager.passmanager.entity.FolderEntity
import landatro.device.manager.passmanager.entity.LabelEntity
import landatro.device.manager.passmanager.entity.PasswordEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun savePassword(activity: AddPasswordActivity, binding: FragmentEditorBase) {
    // Without a selected label a new one is stored; a missing DAO leaves the label id at 0.
    val selectedLabel = activity.selectedLabel
    // For a new label named after the search text, the first id returned by insertAll becomes the
    // label id.
    val labelId: Long? = if (selectedLabel == null) {
        activity.labelDao?.insertAll(LabelEntity(binding.searchField.text.toString(), System.currentTimeMillis()))?.get(0)
    } else {
        selectedLabel.id
    }

    val passwordEntity = PasswordEntity(
        binding.dropdownField.text.toString(),
        binding.inputField.text.toString(),
        activity.notes,
        labelId ?: 0L, System.currentTimeMillis(), activity.imagePath, activity.selectedColor
    )

    val fields = activity.fieldValues
    val folders = activity.folders

    if (activity.editing) {
        val timestamp = activity.editId
        passwordEntity.id = timestamp
        // Old rows are removed before the new ones go in, so saving an edit replaces the lists
        // instead of adding to them.
        activity.secretDao?.deleteFolders(timestamp)
        activity.secretDao?.deleteFieldValues(timestamp)
        activity.secretDao?.update(passwordEntity)

        val fieldArray = Array(fields.size) { fields[it].let { FieldValue(it, timestamp) } }
        val folderArray = Array(folders.size) { folders[it].let { FolderEntity(it, timestamp) } }

        activity.secretDao?.saveAll(*fieldArray)
        activity.secretDao?.insertFolders(*folderArray)
    } else {
        // Stays 0 when there is no DAO to insert into.
        var passwordId = 0L
        activity.secretDao?.insertPasswords(passwordEntity)?.let { passwordId = it[0] }

        val fieldArray = Array(fields.size) { fields[it].let { FieldValue(it, passwordId) } }
        val folderArray = Array(folders.size) { folders[it].let { FolderEntity(it, passwordId) } }

        activity.secretDao?.saveAll(*fieldArray)
        activity.secretDao?.insertFolders(*folderArray)
    }

    withContext(Dispatchers.Main) {
        finishActivityCoroutine(activity)
    }
}
