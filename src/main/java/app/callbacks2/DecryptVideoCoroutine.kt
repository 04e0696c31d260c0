/*
 * Shows a progress dialog and builds the video result on the IO dispatcher. It then dismisses the
 * dialog and, when there is a result, starts the video player with a file Uri for it. The dialog
 * is closed before the null check, so no outcome leaves it open.
 */
package app.callbacks2

import android.net.Uri
import landatro.device.manager.activity.VaultLockedGallery
import app.core3.ChartListenerFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.data2.FileEntry

class DecryptVideoCoroutine(
    private val gallery: VaultLockedGallery,
    private val item: FileEntry
) {

    suspend fun run() {
        gallery.showProgressDialog("Decrypting Video")

        val decryptedFile = withContext(Dispatchers.IO) {
            VaultGalleryLoader(gallery, item)
        }

        gallery.dismissProgressDialog()

        if (decryptedFile == null) return

        ChartListenerFactory.startVideoPlayer(
            gallery.context,
            Uri.fromFile(decryptedFile),
            56
        )
    }
}
