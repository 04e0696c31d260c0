package app.concurrent

import java.util.concurrent.Executor

/** One listener of a PendingFuture and the executor it runs on, linked to the next listener. */
class ListenerNode(
    @JvmField val task: Runnable?,
    @JvmField val executor: Executor?,
) {
    @JvmField
    var next: ListenerNode? = null
}
