package app.ui3

import app.media.MediaUtils
import app.model3.StorageItem

/*
 * The date-range storage screen's per-category file lists, as the storage breakdown
 * (StorageStatsCollector) reads them from the screen: the media store's files of one category
 * added between the screen's start and end, one StorageItem (with its size) per file. The
 * category numbers are MediaUtils.buildSelectionClause's.
 */

private fun DateRangeFragment.filesOfType(type: Int): ArrayList<StorageItem> =
    MediaUtils.getFilesByTypeAndDate(requireContext(), type, startMillis, endMillis) as ArrayList<StorageItem>

fun DateRangeFragment.getAudio() = filesOfType(0)

fun DateRangeFragment.getVideos() = filesOfType(1)

fun DateRangeFragment.getImages() = filesOfType(2)

fun DateRangeFragment.getApks() = filesOfType(3)

fun DateRangeFragment.getDocuments() = filesOfType(4)

fun DateRangeFragment.getZips() = filesOfType(5)

fun DateRangeFragment.getGifs() = filesOfType(6)

fun DateRangeFragment.getScreenshotList() = filesOfType(9)

fun DateRangeFragment.getDownloads() = filesOfType(10)

/** The screen's two-decimal round-up (DateRangeFragment.roundUpTwoDecimals) called on the screen. */
fun DateRangeFragment.roundUpTwoDecimals(value: Float): Float = DateRangeFragment.roundUpTwoDecimals(this, value)
