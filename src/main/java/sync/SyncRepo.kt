package sync

/**
 * A sync repository: its log and its server connection.
 */
interface SyncRepo {
    val logger: Any?
    val connection: Any?
}
