package app.retry

import kotlinx.coroutines.channels.SendChannel

/**
 * The channel a collected flow is sent into: closed when the flow completes, closed with the
 * error when it fails.
 */
typealias RetryCallback = SendChannel<Any?>
