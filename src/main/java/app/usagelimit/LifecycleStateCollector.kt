/*
 * Observes stateProvider's value as a flow; each new emission cancels unfinished handling of the
 * previous one.
 */
package app.usagelimit

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.collectLatest

class LifecycleStateCollector(private val model: LimitViewModel) {
    suspend fun run() {
        val lifecycleFlow = model.stateProvider.value.asFlow()
        lifecycleFlow.collectLatest(StateChangeAction(2))
    }
}
