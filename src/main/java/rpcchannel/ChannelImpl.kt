package rpcchannel

/**
 * The parts of an RPC channel its transport listener updates.
 */
interface ChannelImpl {
    val inUseAggregator: InUseAggregator
    val delayedTransport: Any?

    interface InUseAggregator {
        fun updateInUse(obj: Any?, inUse: Boolean)
    }
}
