package connection

import logging.LogWrapper

/**
 * A persistent connection to a sync server: its log, the auth token it sends and the actions it
 * sends.
 */
interface PersistentLink {
    val logger: LogWrapper
    var authToken: String?

    fun isConnected(): Boolean

    fun sendAuthToken(restoreStateAfterComplete: Boolean)

    fun sendAction(action: String, isSensitive: Boolean, data: Map<String, Any?>, onResponse: Any?)
}
