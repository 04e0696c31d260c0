package persistence

/** How a transaction begins on the connection (SQLite's DEFERRED, IMMEDIATE or EXCLUSIVE). */
enum class TransactionMode {
    DEFERRED,
    IMMEDIATE,
    EXCLUSIVE,
}
