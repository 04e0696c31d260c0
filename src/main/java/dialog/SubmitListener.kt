package dialog

/**
 * Told when the user submits the choice made in a dialog.
 */
interface SubmitListener {
    fun onSubmit()
}
