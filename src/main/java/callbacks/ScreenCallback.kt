package callbacks

/**
 * Told when the user leaves a screen with its back button.
 */
interface ScreenCallback {
    fun onBack()
}
