package app.callbacks2

import android.content.Context
import app.media.MediaUtils
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * MediaUtils' file loading in the form GalleryLoader calls it: a suspend call returning the
 * (files, extra) pair. MediaUtils.loadFilesAsync takes the continuation as its last argument.
 */
object GalleryMediaLoads {
    suspend fun loadFilesAsync(context: Context, type: Int): Pair<*, *> =
        suspendCoroutineUninterceptedOrReturn<Pair<*, *>> { continuation -> MediaUtils.loadFilesAsync(context, type, continuation) }
}
