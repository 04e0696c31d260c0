package app.database.transaction

import androidx.sqlite.db.SupportSQLiteDatabase

// The begin forms TransactionRunner calls, on SupportSQLiteDatabase's own begin methods.

internal fun SupportSQLiteDatabase.beginTransactionDeferred() = beginTransactionReadOnly()

internal fun SupportSQLiteDatabase.beginTransactionImmediate() = beginTransactionNonExclusive()

internal fun SupportSQLiteDatabase.beginTransactionExclusive() = beginTransaction()
