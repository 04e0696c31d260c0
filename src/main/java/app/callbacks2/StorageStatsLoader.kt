/*
 * Reads two storage value pairs, one from internal storage info and one from free and total space.
 * Each pair becomes a percentage that is posted to the activity on the main thread. The space pair
 * first branches to an empty update or a zero update before any division happens.
 */
package app.callbacks2

import app.util3.AppUtils as StorageUtils
import landatro.device.manager.activity.FileManagerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.abs

suspend fun StorageStatsLoader(activity: FileManagerActivity) {
    val images = StorageUtils.imageList
    activity.downloadList = StorageUtils.getInternalStorageInfo()
    val spaceInfo = StorageUtils.getFreeAndTotalSpace(activity.context)
    activity.recentList = spaceInfo
    if (spaceInfo.isEmpty()) {
        withContext(Dispatchers.Main, EmptyStorageUpdate(activity))
    } else if (activity.recentList!!.get(1) as Long? == 0L) {
        withContext(Dispatchers.Main, ZeroSpaceUpdate(activity))
    } else {
        // Percentage of the first value against the second
        val ratio = (abs((activity.recentList!!.get(0) as Number).toLong()).toFloat() / abs((activity.recentList!!.get(1) as Number).toLong()) * 100).toLong()
        // Example: values 30 and 120 give a ratio of 25, so 75 is passed on; toLong truncates the
        // ratio before the subtraction.
        val percentLeft: Int = 100 - ratio.toInt()
        withContext(Dispatchers.Main, SpacePercentUpdate(activity, percentLeft))
        activity.recentList!!.get(0).toString() + ""
        activity.recentList!!.get(1).toString() + ""
    }
    // Unlike the space pair, this pair is only checked for emptiness before dividing.
    if (!activity.downloadList!!.isEmpty()) {
        val ratio = (abs((activity.downloadList!!.get(0) as Number).toLong()).toFloat() / abs((activity.downloadList!!.get(1) as Number).toLong()) * 100).toLong()
        activity.downloadList!!.get(0).toString() + ""
        activity.downloadList!!.get(1).toString() + ""
        withContext(Dispatchers.Main, InternalStoragePercentUpdate(activity, 100 - ratio.toInt()))
    }
}
