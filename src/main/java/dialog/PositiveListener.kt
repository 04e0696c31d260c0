package dialog

/**
 * Told when the user confirms.
 */
interface PositiveListener {
    fun onConfirm()
}
