/*
 * Runs suspend blocks inside a transaction on the wrapped connection and prepares single
 * statements for callers. performTransaction starts a transaction with the begin call that matches
 * the requested mode. It then runs the block with a TransactionContext built from this runner and
 * marks the transaction successful only if the block returns. It ends the transaction in finally,
 * so a thrown exception leaves the work uncommitted. runTransaction simply forwards to it.
 */
package app.database.transaction

import connection.TransactionContext
import connection.TransactionScope
import persistence.TransactionMode
import persistence.TransactionProvider
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.room.driver.SupportSQLiteConnection

/**
 * Implementation of [TransactionProvider] and [TransactionScope]
 * on top of the given [SupportSQLiteConnection].
 */
class TransactionRunner(
    private val database: SupportSQLiteConnection,
) : TransactionProvider,
    TransactionScope {
    override suspend fun <R> runTransaction(
        mode: TransactionMode,
        block: suspend TransactionContext.() -> R,
    ): R = performTransaction(mode, block)

    override suspend fun <R> withConnection(
        metadata: String,
        block: (SQLiteStatement) -> R,
    ): R = database.prepare(metadata).use { block(it) }

    suspend fun <R> performTransaction(
        mode: TransactionMode,
        block: suspend TransactionContext.() -> R,
    ): R {
        val driver = database.db
        driver.inTransaction()
        when (mode) {
            TransactionMode.DEFERRED -> driver.beginTransactionDeferred()
            TransactionMode.IMMEDIATE -> driver.beginTransactionImmediate()
            TransactionMode.EXCLUSIVE -> driver.beginTransactionExclusive()
        }
        return try {
            val result = with(TransactionContext(this, 1)) { block() }
            // Reached only on normal return; if block throws, endTransaction runs without success
            // set, so the changes are rolled back.
            driver.setTransactionSuccessful()
            result
        } finally {
            driver.endTransaction()
            // The transaction state is read again once the transaction has ended
            driver.inTransaction()
        }
    }

    override fun getTransactionDatabase(): SQLiteConnection = database

    override suspend fun getDatabase(): Any? = database.db.inTransaction()
}
