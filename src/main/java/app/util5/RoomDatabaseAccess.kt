package app.util5

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.asCoroutineDispatcher

// The database members AppUtils' transaction helpers use, on RoomDatabase's public API.

/** Whether the open database runs in write-ahead logging mode. */
internal val RoomDatabase.isWriteAheadLogging: Boolean
    get() = openHelper.writableDatabase.isWriteAheadLoggingEnabled

/** The context queries run in. */
internal val RoomDatabase.queryDispatcher: CoroutineContext
    get() = getQueryContext()

/** The context transactions run in: the query context on the transaction executor. */
internal val RoomDatabase.transactionContext: CoroutineContext
    get() = getQueryContext() + transactionExecutor.asCoroutineDispatcher()

/** Runs block on a connection of this database, read-only or not. */
internal suspend fun <R> RoomDatabase.runSuspend(readOnly: Boolean, block: (SQLiteConnection) -> R): R =
    performSuspending(this, readOnly, false, block)
