/*
 * Decrypts one document entry through DocumentFileLoader on the IO dispatcher while a progress
 * dialog is shown, then opens the file with AppUtils.openFile. The dialog is dismissed before the
 * null check, so a failed decryption leaves no dialog and opens nothing.
 */
package app.callbacks2

import landatro.device.manager.activity.VaultLockedGallery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.data2.FileEntry
import app.util3.AppUtils

class DecryptDocumentCoroutine(
    private val gallery: VaultLockedGallery,
    private val item: FileEntry
) {

    suspend fun run() {

        gallery.showProgressDialog("Decrypting Documnet")

        val decryptedFile = withContext(Dispatchers.IO) {
             DocumentFileLoader(gallery,item).run()
        }
        gallery.dismissProgressDialog()

        if (decryptedFile == null) return

        AppUtils.openFile(gallery.context,decryptedFile)
    }
}
