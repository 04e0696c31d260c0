package flowstate

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the current per-table version counters; collectors see every new array set here.
 */
class MutableStateHolder(initial: IntArray) {
    private val state = MutableStateFlow(initial)

    fun currentValue(): IntArray = state.value

    fun compareAndSet(expect: IntArray, update: IntArray): Boolean = state.compareAndSet(expect, update)

    suspend fun collect(collector: FlowCollector<IntArray>): Nothing = state.collect(collector)
}
