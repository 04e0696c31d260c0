/*
 * Measures free and total bytes of internal storage and, when available, external storage, and
 * posts each to the view model's live data, with null where a figure cannot be read.
 */
package app.files.ui

import android.content.Context
import android.os.Environment
import android.os.StatFs

import app.storage.util.StorageHelper

import java.io.File

suspend fun StorageViewModel.loadStorageInfo() {
    val env = storageEnvironment

    try {
        val stat = run {
            val dataDirectory = Environment.getDataDirectory()
            val statFs = StatFs(dataDirectory.path)
            val free = statFs.availableBytes
            statFs.blockCount
            val blockSizeLong = statFs.blockSizeLong
            // Total is block count times block size: 1,000,000 blocks of 4,096 bytes give
            // 4,096,000,000 bytes.
            val capacity = statFs.blockCountLong * blockSizeLong
            StorageInfo(free, capacity)
        }
        internalStorageMutable.postValue(stat)
    }
    catch (e: Exception) {
        internalStorageMutable.postValue(null)
    }

    val external = run {
        // Without a context, or when external storage is not available or cannot be read, external
        // is posted as null.
        val ctx: Context = env.context ?: return@run null
        val context = ctx.applicationContext
        if (StorageHelper.isExternalAvailable(context)) {
            try {
                val path = StorageHelper.externalPath(context)
                val root = File(path)

                val total = if (root.totalSpace != 0L) root.totalSpace else
                    0L
                val free = if (root.freeSpace != 0L) root.freeSpace else 0L

                StorageInfo(free, total)
            } catch (_: Exception) { null }
        } else null
    }

    externalStorageMutable.postValue(external)
}

/** The storage figures load as the coroutine FilesFragment launches in the view model's scope. */
class StorageInfoLoader(private val viewModel: StorageViewModel, continuation: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.loadStorageInfo()
}
