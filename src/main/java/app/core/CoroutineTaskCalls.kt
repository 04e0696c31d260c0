package app.core

import android.content.Context
import app.data2.FileEntry

// The Java coroutine bodies of this package as the Kotlin callers build them: without the
// continuation, which the body gets when it is run (app.filemanager.execute).

/** Imports the given entries into the vault; a list of other items is taken as it stands. */
@Suppress("UNCHECKED_CAST")
fun VaultImportTask(vaultManager: VaultManager, files: ArrayList<*>): VaultImportTask =
    VaultImportTask(vaultManager, files as ArrayList<FileEntry>, null)

/** Loads the media files of one type under parentId, at most limit of them. */
fun LoadItemsCoroutine(mediaType: Int, parentId: String?, context: Context, limit: Int?): LoadItemsCoroutine =
    LoadItemsCoroutine(mediaType, parentId, context, limit, null)
