package app.ui3

import app.util3.AppUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import java.util.ArrayList

/**
 * The IO step of ShowProgressThenLoad: deletes the device contacts of the selected ids one by one
 * and collects the ids whose deletion succeeded into deletedIds; a failed one is left out, so its
 * contact stays on the list.
 */
class ProcessContactLists(private val selectedIds: ArrayList<Any?>, private val lc: ContactSelectionFragment, private val deletedIds: ArrayList<Any?>, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (id in selectedIds) {
            if (AppUtils.deleteRawContacts(lc.context, id as String)) {
                deletedIds.add(id)
            }
        }
    }
}
