/*
 * Loads media for the gallery activity with a load argument picked from its span count, keeps the
 * first part of the result as the media list, and only then calls loadData.
 */
package app.callbacks2

import app.callbacks2.GalleryMediaLoads as MediaUtils
import landatro.device.manager.activity.GalleryActivity

suspend fun GalleryLoader(activity: GalleryActivity) {
    val spanCount = activity.spanCount

    // Span counts 0, 1, 2 and 3 pick arguments 2, 1, 0 and 4; any other count gives an empty list.
    activity.mediaList = when {
        spanCount == 0 -> MediaUtils.loadFilesAsync(activity, 2).first as ArrayList<Any?>
        spanCount == 1 -> MediaUtils.loadFilesAsync(activity, 1).first as ArrayList<Any?>
        spanCount == 2 -> MediaUtils.loadFilesAsync(activity, 0).first as ArrayList<Any?>
        spanCount == 3 -> MediaUtils.loadFilesAsync(activity, 4).first as ArrayList<Any?>
        else -> ArrayList()
    }

    activity.loadData()
}
