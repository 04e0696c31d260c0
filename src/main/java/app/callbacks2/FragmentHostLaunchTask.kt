/*
 * Runs CollectSelectedItems for a ContactSelectionFragment on the IO dispatcher, in the
 * suspend-lambda form a coroutine builder accepts.
 */
package app.callbacks2

import app.ui3.CollectSelectedItems
import app.ui3.ContactSelectionFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FragmentHostLaunchTask(private val fragment: androidx.fragment.app.Fragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = launch()

    suspend fun launch() {
        // The cast throws ClassCastException if the fragment is of another type.
        withContext(Dispatchers.IO) { CollectSelectedItems(fragment as ContactSelectionFragment, null).invoke(this) }
    }
}
