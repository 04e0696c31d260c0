/*
 * Decrypts the given entry into the cache with the gallery's encryption helper and returns the
 * file this produces, which may be null.
 */
package app.callbacks2

import app.data2.FileEntry
import landatro.device.manager.activity.VaultLockedGallery
import com.bumptech.glide.MiscHelpers
import java.io.File

suspend fun VaultGalleryLoader(gallery: VaultLockedGallery, entry: FileEntry): File? {
    return MiscHelpers.decryptToCache(gallery, gallery.encryptionHelper, entry)
}
