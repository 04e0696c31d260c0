package dialog

/**
 * Told when the user declines.
 */
interface NegativeListener {
    fun onCancel()
}
