/*
 * Counts logged items per time slot over the fragment's start–end range and hands the bars to the
 * chart on the main thread. getRecentMediaFiles supplies the logs, and rangeMode picks 24 hourly
 * slots (0), six minute-based slots (2) or seven daily slots (any other value). Each slot becomes
 * a BarEntry whose x is its index, which is how ChartAxisFormatter's nearest-x lookup finds it.
 * Non-empty entries go to BarChartSetup and otherwise ClearStateCoroutine runs. Both run under
 * withContext(Dispatchers.Main), so the loading before them stays on the caller's dispatcher.
 */
package app.ui3

import app.chart2.ChartCustomData
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import app.core.DateUtils2
import app.media.MediaUtils as MediaFileUtils
import app.model3.FileSizeRanges

internal class ChartDataLoader(
    private val fragment: DateRangeFragment
) : suspend (CoroutineScope) -> Unit {

    /** The form the date-range screen launches it in (TaggedDispatcher). */
    constructor(fragment: DateRangeFragment, continuation: Continuation<*>?) : this(fragment)

    /**
     * Launching this object as a coroutine body ends up here, and the scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = loadChartData()

    suspend fun loadChartData() {
        val logs = MediaFileUtils.getRecentMediaFiles(
            fragment.requireContext(),
            fragment.startMillis,
            fragment.endMillis,
            0L
        )

        val scannedFiles = mutableListOf<ChartCustomData>()

        when {
            fragment.rangeMode == 0 -> {
                val hours = mutableListOf<Long>()

                // A fresh truncated calendar on each pass means HOUR_OF_DAY is added to the same
                // base, giving starts at base, base+1h up to base+23h instead of accumulating.
                for (i in 0..23) {
                    val calendar =
                        DateUtils2.truncateCalendarFromMillis(fragment.startMillis, false, false, false, false, 0)
                    calendar.add(Calendar.HOUR_OF_DAY, i)
                    hours.add(calendar.timeInMillis)
                }

                // Logs are keyed by filesScanned, so an hour is counted only when some log's
                // filesScanned equals that hour's start millis. Every other hour gets a zero bar,
                // so all 24 slots are always present.
                val previousCount = logs.groupBy { value ->
                    (value as FileSizeRanges).filesScanned
                }


                for (hour in hours) {

                    if (previousCount.containsKey(hour)) {
                        val item = ChartCustomData(
                            hour, hour + TimeUnit.HOURS.toMillis(1),
                            previousCount.getValue(hour).size.toLong()
                        )
                        scannedFiles.add(item)
                    } else {
                        scannedFiles.add(
                            ChartCustomData(
                                hour, hour + TimeUnit.HOURS.toMillis(1),
                                0L
                            )
                        )
                    }
                }
            }

            fragment.rangeMode != 2 -> {
                val days = mutableListOf<Long>()

                for (i in 0..6) {
                    val calendar =
                        DateUtils2.truncateCalendarFromMillis(fragment.startMillis, false, false, false, false, 0)
                    calendar.add(Calendar.DAY_OF_MONTH, i)
                    days.add(calendar.timeInMillis)
                }

                // The same matching applies to days, keyed by bytesFreed against each day's start
                // millis, and each bar spans exactly 24 hours of millis.
                val previousCount = logs.groupBy { value ->
                    (value as FileSizeRanges).bytesFreed
                }

                for (day in days) {

                    if (previousCount.containsKey(day)) {
                        val item = ChartCustomData(
                            day, day + TimeUnit.DAYS.toMillis(1),
                            previousCount.getValue(day).size.toLong()
                        )
                        scannedFiles.add(item)
                    } else {
                        scannedFiles.add(
                            ChartCustomData(
                                day, day + TimeUnit.DAYS.toMillis(1),
                                0L
                            )
                        )
                    }
                }
            }

            else -> {
                val calendar = DateUtils2.truncateCalendarFromMillis(fragment.startMillis, false, false, false, false, 0)

                val days = mutableListOf<Long>()
                val dates = mutableListOf<Long>()
                calendar.set(Calendar.MINUTE, 0)

                // The adds accumulate on one calendar, so after MINUTE is zeroed the six slot
                // starts sit 0, 1, 3, 6, 10 and 15 minutes past the hour.
                for (i in 0..5) {
                    calendar.add(Calendar.MINUTE, i)
                    days.add(calendar.timeInMillis)
                    dates.add(i.toLong())
                }

                // Here the keys are filesFreed compared with the slot index 0 to 5, not with a
                // timestamp, and these bars carry an end time of 0.
                val previousCount = logs.groupBy { value ->
                    (value as FileSizeRanges).filesFreed
                }

                days.forEachIndexed { index, day ->

                    if (previousCount.containsKey(dates[index])) {
                        val timeText = ""
                        val totalScanned = previousCount.getValue(dates[index]).size.toLong()
                        scannedFiles.add(ChartCustomData(day, 0L, totalScanned, timeText, dates[index]))
                    } else {
                        scannedFiles.add(ChartCustomData(day, 0L, 0L, "", dates[index]))
                    }
                }
            }
        }

        // Bar height is each item's count, and the item rides along as entry data for the axis
        // formatter.
        val scannedEntries = scannedFiles.mapIndexed { index, item ->
            BarEntry(index.toFloat(), item.count.toFloat(), item)
        }.toMutableList()

        if (scannedEntries.isNotEmpty()) {

            var dataSet = BarDataSet(scannedEntries, "")

            withContext(Dispatchers.Main) {
                BarChartSetup(
                    fragment,
                    dataSet,
                    ArrayList(scannedEntries), null
                ).invokeSuspend(Unit)
            }
        } else {
            withContext(Dispatchers.Main) {
                ClearStateCoroutine(fragment, null).invokeSuspend(Unit)
            }
        }
    }
}
