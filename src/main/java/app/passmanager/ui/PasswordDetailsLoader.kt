package app.passmanager.ui

import landatro.device.manager.passmanager.PasswordSettingsActivity
import landatro.device.manager.passmanager.entity.FieldValue
import landatro.device.manager.passmanager.entity.FolderEntity
import landatro.device.manager.passmanager.entity.PasswordEntity
import export.PasswordEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat

/**
 * Builds one export row per label and hands the whole list to the CSV export on the main thread.
 * DAO reads run on the caller's dispatcher.
 */
suspend fun loadPasswordDetails(labels: List<PasswordEntity>, activity: PasswordSettingsActivity, dateFormat: SimpleDateFormat) {
    val passwordEntries = ArrayList<PasswordEntry>()

    labels.forEach { label ->
        // A missing DAO or missing rows fall back to empty values.
        val dao = activity.secretDao
        val fieldValues = dao?.findByTimestamp(label.id) ?: emptyList<FieldValue>()
        val folders = dao?.loadAllQ(label.id) ?: emptyList<FolderEntity>()
        val labelEntity = activity.labelDao?.fetchB(label.labelId)

        passwordEntries.add(
            PasswordEntry(
                label.title ?: "",
                if (fieldValues.isNotEmpty()) fieldValues[0].value else "",
                if (folders.isNotEmpty()) folders[0].name else "",
                label.username ?: "",
                label.notes ?: "",
                dateFormat.format(label.createdAt),
                labelEntity?.name ?: ""
            )
        )
    }

    withContext(Dispatchers.Main) {
        exportCsvCoroutine(activity, passwordEntries)
    }
}
