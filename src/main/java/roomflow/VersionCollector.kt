package roomflow

import kotlinx.coroutines.flow.FlowCollector

/**
 * Receives each new array of per-table version counters.
 */
typealias VersionCollector = FlowCollector<IntArray>
