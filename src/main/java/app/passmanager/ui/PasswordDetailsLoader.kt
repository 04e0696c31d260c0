/*
 * Builds flat export rows from stored passwords in a coroutine and hands them to the CSV export
 * step on the main thread. For each password it reads the linked field values, folders and label.
 * It keeps only the first username and the first URL and formats the date with the supplied
 * formatter. Null text becomes an empty string, so every row gets seven string columns.
 */
package app.passmanager.ui

import landatro.device.manager.passmanager.PasswordSettingsActivity
import landatro.device.manager.passmanager.entity.FieldValue
import landatro.device.manager.passmanager.entity.FolderEntity
import landatro.device.manager.passmanager.entity.PasswordEntity
import app.passmanager.model.PasswordEntry
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat

class PasswordDetailsLoader(private val labels: List<PasswordEntity>, private val activity: PasswordSettingsActivity, private val dateFormat: SimpleDateFormat, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
override suspend fun invoke(scope: CoroutineScope) {
    val passwordEntries = ArrayList<PasswordEntry>()

    labels.forEach { label ->
        // A missing DAO or missing rows fall back to empty values.
        val dao = activity.secretDao
        val fieldValues = dao?.findByTimestamp(label.id) ?: emptyList<FieldValue>()
        val folders = dao?.loadAllQ(label.id) ?: emptyList<FolderEntity>()
        val labelEntity = activity.labelDao?.fetchB(label.labelId)

        // Column order is title, username, URL, password, notes, date, label title.
        passwordEntries.add(
            PasswordEntry(
                label.title ?: "",
                if (fieldValues.isNotEmpty()) fieldValues[0].username else "",
                if (folders.isNotEmpty()) folders[0].url else "",
                label.password ?: "",
                label.notes ?: "",
                dateFormat.format(label.date),
                labelEntity?.title ?: ""
            )
        )
    }

    // The whole list is passed once in a Ref holder, after every password has been read.
    withContext(Dispatchers.Main) {
        (ExportCsvCoroutine(activity, Ref.ObjectRef<Any>().apply { element = passwordEntries }, null) as suspend CoroutineScope.() -> Any?).invoke(this)
    }
}
}
