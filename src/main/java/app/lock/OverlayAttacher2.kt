package app.lock

import focusmode.CoroutineState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine body that attaches the focus-mode overlay of the controller (OverlayAttacher.attach),
 * started on the main dispatcher by ApplyLockAction.
 */
class OverlayAttacher2(
    private val controller: CoroutineState,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        OverlayAttacher(controller).attach()
    }
}
