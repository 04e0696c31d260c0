package connection

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/** A pooled connection: prepared statements, the raw connection and its transaction state. */
interface TransactionScope {
    suspend fun <R> withConnection(
        metadata: String,
        block: (SQLiteStatement) -> R,
    ): R

    fun getTransactionDatabase(): SQLiteConnection

    /** Whether the connection is in a transaction. */
    suspend fun getDatabase(): Any?
}
