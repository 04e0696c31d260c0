package app.ui3

import androidx.room.util.performBlocking
import app.contacts.loader.DatabaseQuery
import app.util3.AppUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import java.util.ArrayList

/**
 * The IO step of ShowProgressThenLoad: deletes the device contacts of the selected ids one by one
 * and collects the ids whose deletion succeeded into deletedIds, dropping them from the contacts
 * table; a failed one is left out, so its contact stays on the list.
 */
class ProcessContactLists(private val selectedIds: ArrayList<Any?>, private val lc: ContactSelectionFragment, private val deletedIds: ArrayList<Any?>, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (id in selectedIds) {
            if (AppUtils.deleteRawContacts(lc.context, id as String)) {
                deletedIds.add(id)
                // The tab reads the contacts table, so the contact and its rows leave it too.
                performBlocking(lc.contactsRepository.database, false, true, DatabaseQuery(id, 5))
                lc.contactsRepository.database.contactDao.observeContact(id)
            }
        }
    }
}
