package persistence

import connection.TransactionContext

/** A connection that runs a block inside a transaction of the given mode. */
interface TransactionProvider {
    suspend fun <R> runTransaction(
        mode: TransactionMode,
        block: suspend TransactionContext.() -> R,
    ): R
}
