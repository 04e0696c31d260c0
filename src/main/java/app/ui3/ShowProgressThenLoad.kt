/*
 * Shows the fragment's progress bar and runs ProcessContactLists on the IO dispatcher. Back in the
 * caller's context, it passes the lists to removeSelectedContacts.
 */
package app.ui3

import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.util.ArrayList
import app.model3.BackupSnapshot

class ShowProgressThenLoad(private val lc: ContactSelectionFragment, private val targetItems: ArrayList<Any?>, private val extraItems: ArrayList<Any?>, private val sourceItems: ArrayList<Any?>, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        lc.binding?.progressBar?.visibility = View.VISIBLE
        val dispatcherIo = Dispatchers.IO
        val cb = ProcessContactLists(sourceItems, lc, targetItems, null)
        // Suspends until the IO work finishes, so the removal below sees the lists as
        // ProcessContactLists left them.
        withContext(dispatcherIo, cb)
        // Because of erasure, these casts are not checked against element types at runtime.
        lc.removeSelectedContacts(lc, targetItems as ArrayList<String>, extraItems as ArrayList<BackupSnapshot>)
    }

}
