package app.drivebackup

import app.database.DaoQueryAction
import app.work.FetchContactsCoroutine
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * A singleton that runs a block while exposing its run state
 * as a StateFlow for observation.
 */
object ExclusiveRunner {
    private val stateFlow = MutableStateFlow<LockState>(LockState(LockStatus.IDLE, 0))

    /**
     * Observable lock state.
     */
    val readonlyState: StateFlow<LockState> = stateFlow.asStateFlow()

    /** The same state, under the name the duplicate-contacts type screen reads it by. */
    val progressFlow: StateFlow<LockState> get() = readonlyState

    /**
     * Runs the given block, tracking state changes.
     * Returns true on success, false on failure; cancellation is rethrown.
     */
    suspend fun runExclusive(
        onFailure: DaoQueryAction,
        block: FetchContactsCoroutine,
    ): Boolean {
        // The counter goes up by one for each run under the object lock, so each run gets its own
        // number; for example, a count of 3 gives this run 4.
        val newCount =
            synchronized(this) {
                val current = stateFlow.value.count + 1
                stateFlow.value = LockState(LockStatus.RUNNING, current)
                current
            }

        // FAILED is the default, so any exit that skips the success assignment is recorded as
        // FAILED.
        var status = LockStatus.FAILED
        return try {
            block()
            status = LockStatus.SUCCEEDED
            true
        } catch (e: CancellationException) {
            status = LockStatus.IDLE
            throw e
        } catch (error: Throwable) {
            // Other errors go to onFailure and are not rethrown; the caller sees only false.
            onFailure(error)
            false
        } finally {
            // The final state keeps this run's number, so an observer can tell which run the
            // status belongs to.
            stateFlow.value = LockState(status, newCount)
        }
    }
}
