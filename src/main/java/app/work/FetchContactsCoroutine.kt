package app.work

import landatro.device.manager.work_manager.FetchContactsWorker
import java.util.concurrent.RejectedExecutionException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import persistence.BackupCoroutine
import persistence.PermissionChecker
import persistence.PhoneNumberHasher
import app.dispatch.ActionRunnable

class FetchContactsCoroutine(private val worker: FetchContactsWorker) {
    /**
     * Reading contacts finishes before the transaction starts, so the IO work is not done while
     * the database is held.
     */
    suspend operator fun invoke() {
        // 1. Read the contacts on the IO dispatcher
        withContext(Dispatchers.IO, ContactsSyncLambda(worker))

        // 2. Store them inside a database transaction
        val database = worker.database
        val block = ClearContactsLambda(worker)
        val transactionBody = BackupCoroutine(database, block)
        val hasOpenTransaction = PhoneNumberHasher(transactionBody)

        // Reuse the dispatcher of an enclosing transaction if there is one
        val transactionElement = coroutineContext[PermissionChecker]
        val dispatcher = transactionElement?.dispatcher
        if (dispatcher != null) {
            withContext(dispatcher, hasOpenTransaction)
        } else {
            // No enclosing transaction: run the block on a thread of the transaction executor
            val continuation = coroutineContext
            // Suspends until ActionRunnable resumes cont on the executor thread. The caller's
            // context is passed along with it.
            suspendCancellableCoroutine { cont: CancellableContinuation<Any?> ->
                try {
                    val future = database.internalTransactionExecutor
                    future.execute(
                        ActionRunnable(
                            continuation,
                            cont,
                            database,
                            hasOpenTransaction,
                            10,
                        ),
                    )
                } catch (e: RejectedExecutionException) {
                    // The executor refused the task, so no thread will run the transaction.
                    // Cancelling with this cause makes the suspended call fail instead of waiting
                    // forever.
                    cont.cancel(
                        IllegalStateException(
                            "Unable to acquire a thread to " + "perform the database transaction.",
                            e,
                        ),
                    )
                }
            }
        }
    }
}
