/*
 * Fetches contacts in two ordered steps. ContactsSyncLambda runs on the IO dispatcher and finishes
 * first; then ClearContactsLambda runs inside a Room withTransaction on the worker's database, so
 * its writes commit or roll back together.
 */
package app.work

import landatro.device.manager.work_manager.FetchContactsWorker
import androidx.room.withTransaction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchContactsCoroutine(private val worker: FetchContactsWorker) {
    suspend operator fun invoke() {
        // 1. Read the contacts on the IO dispatcher
        withContext(Dispatchers.IO, ContactsSyncLambda(worker, null) as suspend CoroutineScope.() -> Unit)

        // 2. Store them inside a database transaction
        val database = worker.database
        val block = ClearContactsLambda(worker, null)
        database.withTransaction(block as suspend () -> Unit)
    }
}
