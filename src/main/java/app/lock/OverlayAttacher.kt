/*
 * Shows the blocking overlay. The overlay state builds its view and layout params, the root view
 * is added to the window manager and filled with the blocked app's card, and after a 10 ms pause
 * the button and text get click listeners tagged 0 and 1.
 */
package app.lock

import focusmode.CoroutineState
import kotlinx.coroutines.delay

class OverlayAttacher(
    private val overlay: CoroutineState
) {

    suspend fun attach() {
        overlay.prepareView()
        overlay.prepareParams()
        val windowManager = overlay.mWindowManager
        val binding = overlay.binding
        windowManager.addView(binding?.root, overlay.params)
        binding?.root?.let { app.focus.BlockedAppCard.show(it, overlay.packageName) }
        delay(10)
        val context = overlay.context
        overlay.binding?.button?.setOnClickListener(
            ActionClickListener(
                overlay,
                context,
                0
            )
        )
        overlay.binding?.textView?.setOnClickListener(
            ActionClickListener(
                overlay,
                context,
                1
            )
        )
    }
}
