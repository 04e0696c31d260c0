package app.usagelimit

/**
 * The action LifecycleStateCollector runs on each merged list of the usage-limit screen. Kind 2
 * takes the list and does nothing with it: collecting is what keeps the merged source (and so
 * LimitViewModel.update) running, as LimitListObserver does for the screen's observer.
 */
class StateChangeAction(private val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
    }
}
