package app.concurrent

/**
 * A future's shared state as AppUtils' atomic helpers swap it: the completed value, the head of
 * its waiter list and the head of its listener list.
 */
class PendingFuture {
    @Volatile
    @JvmField
    var value: Any? = null

    @Volatile
    @JvmField
    var waiters: WaiterNode? = null

    @Volatile
    @JvmField
    var listeners: ListenerNode? = null
}
