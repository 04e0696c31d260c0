package app.milarel

import landatro.device.manager.ui.super_focus_mode.MilaRelModeActivity
import kotlinx.coroutines.delay

/**
 * Drives the countdown held in the activity's stateData, in whole seconds of delay per step.
 */
class MilaRelCountdown(private val activity: MilaRelModeActivity) {

    // Counts the remaining value down by one every second until it reaches zero
    suspend fun run() {
        activity.stateData.value = activity.lazyStateFactory.value
        if ((activity.stateData.value ?: 0L) <= 0L) {
            return
        }

        // The first decrement comes only after a full second.
        delay(1000L)

        while (true) {
            // A null value stays null, and the check below treats it as zero and stops.
            activity.stateData.value = activity.stateData.value?.minus(1L)
            if ((activity.stateData.value ?: 0L) <= 0L) {
                return
            }
            delay(1000L)
        }
    }
}
