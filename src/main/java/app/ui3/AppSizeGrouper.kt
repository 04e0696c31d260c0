/*
 * Builds a bar chart that counts recent media files by size band for the date-range screen.
 * `group()` fetches files between the fragment's start and end millis and sorts them largest
 * first. It labels each file with the first matching entry of `FileSizeRanges.sizeRanges`, turns
 * each label group into one bar at x = 0, 1, 2…, and hands the bars to the chart or empty-state
 * setup on the main thread.
 */
package app.ui3

import app.chart2.ChartCustomData
import app.media.MediaUtils
import app.model3.FileSizeRanges
import app.util3.AppUtils
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class AppSizeGrouper(private val viewModel: DateRangeFragment) : suspend (CoroutineScope) -> Unit {

    /** The form the date-range screen launches it in (TaggedDispatcher). */
    constructor(viewModel: DateRangeFragment, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = group()

    suspend fun group() {
        val appSizes =
            MediaUtils.getRecentMediaFiles(viewModel.requireContext(), viewModel.startMillis, viewModel.endMillis, 10000L) as ArrayList<FileSizeRanges>
        // Sorting before `groupBy` matters: groups keep first-seen order, so bands holding larger
        // files come first, and `items[0]` in each group is its largest file.
        appSizes.sortByDescending { it.bytesScanned }
        val grouped = appSizes.groupBy { app ->
            val bytes = app.bytesScanned
            // Example: 3,145,728 bytes becomes 3.0 MB and takes the label of the first pair, in
            // list order, whose bound is at least 3.0. A file past every bound gets its formatted
            // size as its own label.
            val sizeInMb = bytes / 1024f / 1024f
            (FileSizeRanges.sizeRanges as List<Pair<Float, String>>).firstOrNull { sizeInMb <= it.first  }?.second ?: AppUtils.formatFileSize(bytes)
        }

        val customEntries = ArrayList<ChartCustomData>()

        grouped.forEach { (label, items) ->
            customEntries.add(
                ChartCustomData(
                    0L,
                    0L,
                    items.size.toLong(),
                    label,
                    items[0], 0
                )
            )
        }

        val chartEntries = ArrayList<BarEntry>()
        // The list index becomes the bar's x value, and the `ChartCustomData` rides along as entry
        // data for later lookup.
        customEntries.forEachIndexed { index, entry ->
            chartEntries.add(BarEntry(index.toFloat(), entry.count.toFloat(), entry))
        }

        if (chartEntries.isNotEmpty()) {
            val dataSet = BarDataSet(chartEntries, "")
            withContext(Dispatchers.Main) {
                BarChartSetupCoroutine(viewModel, dataSet, null).invokeSuspend(Unit)
            }
        } else {
            withContext(Dispatchers.Main) { EmptyChartSetupCoroutine(viewModel).run() }
        }
    }
}
