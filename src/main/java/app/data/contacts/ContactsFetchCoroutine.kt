/*
 * Reads one snapshot of the contact list from the database's contacts flow and hands it to the
 * callback on the given main dispatcher.
 */
package app.data.contacts

import app.model3.BackupSnapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

internal class ContactsFetchCoroutine(
    private val viewModel: ContactsRepository,
    private val dispatcher: MainCoroutineDispatcher,
    private val action: (List<BackupSnapshot>) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val enabledFlow = viewModel.database
            .getContactDao()
            .createContactsFlow()
        // firstOrNull suspends until the first emission. If the flow ends without emitting, or
        // that value is null, the action is never called.
        val collectFlowToListResult = enabledFlow.firstOrNull()
        if (collectFlowToListResult != null) {
            withContext(dispatcher) {
                action(collectFlowToListResult)
            }
        }
    }
}
