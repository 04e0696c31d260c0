/*
 * Decrypts one document entry by passing the gallery, its encryption helper and the entry to
 * MiscHelpers.decryptToCache, and returns that File or null.
 */
package app.callbacks2

import landatro.device.manager.activity.VaultLockedGallery
import com.bumptech.glide.MiscHelpers
import app.data2.FileEntry
import java.io.File

class DocumentFileLoader(
    private val gallery: VaultLockedGallery,
    private val item: FileEntry
) {
    suspend fun run():File? {
        return MiscHelpers.decryptToCache(
            gallery, gallery.encryptionHelper,item
        )
    }

}
