package listeners

/**
 * Told when the user closes a dialog.
 */
interface DismissListener {
    fun onClose()
}
