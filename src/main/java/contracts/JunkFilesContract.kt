package contracts

/** The junk-files screen's steps that its listeners and dialogs call back into. */
interface JunkFilesContract {
    fun onNothingToClean()

    fun showStoragePermissionDialog()

    fun refreshJunkFiles(fetchelse: Boolean)
}
