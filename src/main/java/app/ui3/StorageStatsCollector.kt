/*
 * Gathers nine categories of files through the date-range screen's getters, turns them into
 * per-category StorageItem summaries and draws them as a pie chart. collect runs the nine fetches
 * concurrently and waits for all of them. It then writes the total file count to
 * DateRangeFragment.lastRatio and rebuilds the shared DateRangeFragment.selectedItems list: one
 * item per category is appended, the list is sorted, empty categories are dropped and one PieEntry
 * is made per remaining item. These entries feed a new ProgressDialogHelper stored on
 * DateRangeFragment, which is configured and passed to updateChart on the main thread. Any failure
 * puts lastRatio and selectedItems back to what they held before the run.
 */
package app.ui3

import landatro.device.manager.R
import androidx.core.content.ContextCompat
import app.chart.RadiusValue
import app.model3.StorageItem
import kotlin.coroutines.Continuation
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import com.github.mikephil.charting.data.PieEntry
import chartdata.ProgressDialogHelper

/**
 * Usable wherever a suspend (CoroutineScope) -> Unit block is expected, so a launcher can run it
 * as the body of a coroutine; the owner supplies the file lists, the context for colors and the
 * chart binding.
 */
internal class StorageStatsCollector(private val owner: DateRangeFragment) : suspend (CoroutineScope) -> Unit {

    /** The form the date-range screen launches it in (TaggedDispatcher). */
    constructor(owner: DateRangeFragment, continuation: Continuation<*>?) : this(owner)

    /**
     * Runs collect with the launching scope as receiver, so the async fetches below become
     * children of that scope.
     */
    override suspend fun invoke(scope: CoroutineScope) = scope.collect()

    /**
     * Collect all storage stats in parallel
     */
    suspend fun CoroutineScope.collect() {
        // These snapshots are taken before any shared state changes; the list is copied so that
        // later appends to the live list don't alter the snapshot the catch block restores.
        val previousRatio = DateRangeFragment.lastRatio
        val previousItems = DateRangeFragment.selectedItems?.let { ArrayList(it) }
        try {
        // All nine fetches start before any is awaited, so they run concurrently; an exception
        // thrown by any getter resurfaces at its await below and lands in the catch.
        val imagesDef = async { owner.getImages() }
        val videosDef = async { owner.getVideos() }
        val audioDef = async { owner.getAudio() }
        val documentsDef = async { owner.getDocuments() }
        val gifsDef = async { owner.getGifs() }
        val apksDef = async { owner.getApks() }
        val zipsDef = async { owner.getZips() }
        val downloadsDef = async { owner.getDownloads() }
        val screenshotDef = async { owner.getScreenshotList() }

        // Each await suspends until its fetch completes, so every list is complete before anything
        // is counted.
        val imagesList = imagesDef.await()
        val videosList = videosDef.await()
        val audioList = audioDef.await()
        val documentsList = documentsDef.await()
        val gifsList = gifsDef.await()
        val apksList = apksDef.await()
        val zipsList = zipsDef.await()
        val downloadsList = downloadsDef.await()
        val screenshotList = screenshotDef.await()

        //calculate total file count and set pie chart entries
        DateRangeFragment.lastRatio = (imagesList.size + videosList.size
                + audioList.size + documentsList.size
                + gifsList.size + apksList.size + zipsList.size
                + downloadsList.size + screenshotList.size).toFloat()
        // Example: 10 images, 5 videos and no other files give lastRatio 15f; later only the
        // Images and Videos items survive the filter, so entries ends up with two PieEntry values.
        val entries = ArrayList<PieEntry>()
            // When selectedItems is null, no items, entries or chart are built, and only lastRatio
            // has been updated.
            if (DateRangeFragment.selectedItems != null){

                // Each run block appends one category summary: a numeric type code, a display
                // name, the file count as Float, a color resolved from resources through
                // requireContext, and the sum of the files' sizes. Items are appended after
                // whatever the list already holds.
                run {
                    DateRangeFragment.selectedItems?.add(
                        StorageItem().apply {
                            type = 2
                            name = "Images"
                            filesCount = imagesList.size.toFloat()
                            badgeColor = ContextCompat.getColor(
                                owner.requireContext(),
                                R.color.photosColor
                            )
                            // sumOf over an empty list yields 0, so an empty category still gets
                            // an item, with count 0 and size 0, until the filter below removes it.
                            size = imagesList.sumOf { it.size }
                        }
                    )
                }

                run {
                    DateRangeFragment.selectedItems?.add(
                        StorageItem().apply {
                            type = 1
                            name = "Videos"
                            filesCount = videosList.size.toFloat()
                            badgeColor = ContextCompat.getColor(
                                owner.requireContext(),
                                R.color.videoColor
                            )
                            size = videosList.sumOf { it.size }
                        }
                    )
                }

                run {
                    DateRangeFragment.selectedItems?.add(
                        StorageItem().apply {
                            type = 0
                            name = "Audio"
                            filesCount = audioList.size.toFloat()
                            badgeColor = ContextCompat.getColor(
                                owner.requireContext(),
                                R.color.audioColor
                            )
                            size = audioList.sumOf { it.size }
                        }
                    )
                }

                run {
                    DateRangeFragment.selectedItems?.add(
                        StorageItem().apply {
                            type = 4
                            name = "Document"
                            filesCount = documentsList.size.toFloat()
                            badgeColor = ContextCompat.getColor(
                                owner.requireContext(),
                                R.color.documentsColor
                            )
                            size = documentsList.sumOf { it.size }
                        }
                    )
                }

                run {
                    DateRangeFragment.selectedItems?.add(
                        StorageItem().apply {
                            type = 6
                            name = "GIF"
                            filesCount = gifsList.size.toFloat()
                            badgeColor = ContextCompat.getColor(
                                owner.requireContext(),
                                R.color.gifColor
                            )
                            size = gifsList.sumOf { it.size }
                        }
                    )
                }

                run {
                    DateRangeFragment.selectedItems?.add(
                        StorageItem().apply {
                            type = 3
                            name = "APK"
                            filesCount = apksList.size.toFloat()
                            badgeColor = ContextCompat.getColor(
                                owner.requireContext(),
                                R.color.apkColor
                            )
                            size = apksList.sumOf { it.size }
                        }
                    )
                }

                run {
                    DateRangeFragment.selectedItems?.add(
                        StorageItem().apply {
                            type = 5
                            name = "ZIP"
                            filesCount = zipsList.size.toFloat()
                            badgeColor = ContextCompat.getColor(
                                owner.requireContext(),
                                R.color.colorZip
                            )
                            size = zipsList.sumOf { it.size }
                        }
                    )
                }

                run {
                    DateRangeFragment.selectedItems?.add(
                        StorageItem().apply {
                            type = 10
                            name = "Downloads"
                            filesCount = downloadsList.size.toFloat()
                            badgeColor = ContextCompat.getColor(
                                owner.requireContext(),
                                R.color.downloadColor
                            )
                            size = downloadsList.sumOf { it.size }
                        }
                    )
                }

                run {
                    DateRangeFragment.selectedItems?.add(
                        StorageItem().apply {
                            type = 9
                            name = "Screenshot"
                            filesCount = screenshotList.size.toFloat()
                            badgeColor = ContextCompat.getColor(
                                owner.requireContext(),
                                R.color.screenshotColor
                            )
                            size = screenshotList.sumOf { it.size }
                        }
                    )
                }

                // Sorting is skipped for lists of zero or one item; the ordering itself comes from
                // SortComparator.
                DateRangeFragment.selectedItems?.let {
                    if (it.size > 1) {
                        it.sortWith(SortComparator(12))
                    }
                }

                // Keeps only categories with at least one file; the cast expects every element to
                // be a StorageItem, and the !! expects selectedItems to still be non-null after
                // the check above.
                val selectedItemsList = DateRangeFragment.selectedItems!!.filter {
                    (it as StorageItem).filesCount > 0
                }

                // The filtered result replaces the shared list with a fresh ArrayList, so readers
                // of selectedItems see the sorted, non-empty categories from here on.
                DateRangeFragment.selectedItems = ArrayList(selectedItemsList)

                // Entries are built in selectedItems order, which the setEntryColors mapping below
                // also follows, so each slice's value and color come from the same item.
                DateRangeFragment.selectedItems?.forEach {
                    // Each value is the item's percentOf against the total count in lastRatio,
                    // passed through owner.roundUpTwoDecimals.
                    val percent = owner.roundUpTwoDecimals(
                        (it as StorageItem).percentOf(DateRangeFragment.lastRatio)
                    )
                    entries.add(PieEntry(percent))
                }

                // The helper is stored on DateRangeFragment before it is configured, so the !!
                // uses below read the instance just created.
                DateRangeFragment.progressDialogHelper = ProgressDialogHelper(entries)
                DateRangeFragment.progressDialogHelper!!.apply {
                    setCircle()
                    setHoleRadius(RadiusValue(35f))
                    setCircleRadius()
                    setClickable()
                    setSlideAnimation()
                    setCenterText()
                    setTransAlpha()
                    setTouchActive()
                    // An empty color list is passed if selectedItems has become null.
                    setEntryColors(
                        DateRangeFragment.selectedItems?.map {
                            (it as StorageItem).badgeColor
                        }
        ?: emptyList()
                    )
                    // Only the chart update switches to the main thread, where Android views must
                    // be touched; fetching and counting stay on the launching dispatcher.
                    withContext(Dispatchers.Main) {
                        updateChart(DateRangeFragment.progressDialogHelper!!.getChartData())
                    }
                }
        }
        } catch (e: Exception) {
            // Restoring happens before the rethrow, so even a cancelled run leaves lastRatio and
            // selectedItems as they were at the start.
            DateRangeFragment.lastRatio = previousRatio
            DateRangeFragment.selectedItems = previousItems
            // Cancellation is rethrown so that it still reaches the launching scope instead of
            // being logged as a failure.
            if (e is CancellationException) throw e
            // Other failures, such as requireContext on a detached fragment or a throwing getter,
            // are logged and not rethrown.
            Log.e("StorageStatsCollector", "Storage stats collection failed", e)
        }

    }

    /** Sets the data set's chart options on the screen's pie chart, then redraws it (ChartUpdater). */
    private fun updateChart(dataSet: ProgressDialogHelper) {
        // The data set's options reach the owner's pieChart binding before ChartUpdater runs, so
        // the redraw uses them.
        dataSet.applyTo(owner.getBinding().pieChart)
        // ChartUpdater is created and invoked at once with null arguments, still on the main
        // thread that collect switched to.
        ChartUpdater(owner, dataSet, null).invoke(null, null)
    }
}
