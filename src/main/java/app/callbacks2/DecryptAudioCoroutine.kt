/*
 * Decrypts one audio entry while a progress dialog is shown, then opens the result.
 * AudioFileLoader runs on the IO dispatcher, and the dialog is dismissed once the caller's context
 * resumes. The file is then passed to openFiles as a one-element list, starting at index 0.
 */
package app.callbacks2

import landatro.device.manager.activity.VaultLockedGallery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.openFiles
import app.data2.FileEntry
import java.io.File

class DecryptAudioCoroutine(
    private val gallery: VaultLockedGallery,
    private val item: FileEntry
) {

    suspend fun run() {

        gallery.showProgressDialog("Decrypting Audio")

        val decryptedFile = withContext(Dispatchers.IO) {
            AudioFileLoader(gallery,item).run()
        }
        gallery.dismissProgressDialog()

        // The dialog is already gone, so a null result ends quietly with nothing opened.
        if (decryptedFile == null) return

        openFiles(gallery,
            gallery,
            ArrayList<File>().apply { add(decryptedFile) },
            0)
    }
}
