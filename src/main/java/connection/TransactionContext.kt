package connection

/** The receiver of a transaction block: the connection the transaction runs on. */
class TransactionContext(
    @JvmField val connection: TransactionScope,
    @JvmField val kind: Int,
)
