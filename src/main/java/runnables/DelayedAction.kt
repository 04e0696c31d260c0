package runnables

import handlers.TaggedHandler
import settings.SettingsFragment

/**
 * A step a TaggedHandler posts after a delay. Kind 20 (after the settings are submitted) recreates
 * the settings screen's activity so the saved value takes effect; it does nothing once the screen
 * has left its activity.
 */
class DelayedAction(private val handler: TaggedHandler, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            20 -> (handler.target as SettingsFragment).activity?.recreate()
        }
    }
}
