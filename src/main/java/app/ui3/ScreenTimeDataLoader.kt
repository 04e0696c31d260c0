/*
 * Turns one package's usage sessions into bar-chart data for ScreenTimeFragment. load runs off the
 * main thread: it sums the package's usage into fragment.totalTime, collects its sessions, and
 * switches to Main to show the total. It then groups session durations into fixed slots chosen by
 * fragment.rangeType (24 hours, 7 days, or 6 indexed slots) and builds one BarEntry per slot.
 * Finally it switches to Main again to install the data and refresh the date label. startTime,
 * endTime, packageName and rangeType must be set on the fragment first, as loadPermissionsAndData
 * does.
 */
package app.ui3

import android.util.Log
import androidx.core.content.ContextCompat
import landatro.device.manager.R
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import app.chart2.ChartCustomData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model3.TimeSpan
import app.filebrowser.SortComparator
import utils.AppUtils
import app.core.DateUtils2
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Builds the bar-chart data for the fragment's current range and package. The result is also
 * stored in chartHolder so the caller and the chart share one BarData instance.
 */
class ScreenTimeDataLoader(
    private val fragment: ScreenTimeFragment,
    private val chartHolder: Ref.ObjectRef<BarData?>
) {

    suspend fun load() {

        val sessions = ArrayList<TimeSpan>()
        fragment.totalTime = 0

        // Without a context nothing is collected, so sessions stays empty and every slot below
        // becomes a zero bar.
        fragment.context?.let { ctx ->
            val usageApps = AppUtils.getAppUsageSessions(
                ctx,
                fragment.startTime,
                fragment.endTime, null,
                false, 12
            )
            for (usage in usageApps) {

                Log.d(
                    "ScreenTimeFragment", "getAppData: " + usage.packageName + " "
                            + com.bumptech.glide.MiscHelpers.formatHoursMinutes(usage.totalTime)
                )
                // Only the selected package counts. totalTime is reset at the start of each load,
                // so this sum covers only the current period.
                if (usage.packageName == fragment.packageName) {
                    fragment.totalTime += usage.totalTime
                    sessions.addAll(usage.sessions as ArrayList<TimeSpan>)
                }
            }
            if (usageApps.size > 1) {
                usageApps.sortWith(SortComparator(23))
            }
        }

        // Show the summed usage time before the chart is built
        withContext(Dispatchers.Main) {
            // load is launched on Dispatchers.Default, so view updates must switch to Main here
            // and again at the end.
            fragment.showTotalTime()
        }

        // values holds one ChartCustomData per bar in slot order, and hours holds the slot
        // timestamps for ranges 1 and 2. barEntries mirrors values, using the bar index as x.
        val values: MutableList<ChartCustomData> = ArrayList()
        val hours: MutableList<Long> = ArrayList()
        val barEntries: MutableList<BarEntry> = ArrayList()

        when (fragment.rangeType) {
            0 -> {

                val hourList: MutableList<Long> = ArrayList()
                // Slot i is the truncated startTime plus i hours, giving 24 slot keys.
                for (i in 0..<24) {
                    val cal =
                        DateUtils2.truncateCalendarFromMillis(fragment.startTime, false, false, false, false, 0)
                    cal.add(Calendar.HOUR_OF_DAY, i)
                    hourList.add(cal.getTimeInMillis())
                }

                val hourUsageMap = LinkedHashMap<Long, MutableList<TimeSpan>>()

                for (usage in sessions) {
                    // Each session is keyed by its start, truncated with different flags. Its
                    // whole duration counts in that key's slot even if it runs past the hour, and
                    // a key equal to none of the 24 slot timestamps is left out of the chart.
                    val calendar =
                        DateUtils2.truncateCalendarFromMillis(
                            usage.start,
                            false, false, true, false, 0
                        )
                    val hour = calendar.getTimeInMillis()

                    hourUsageMap.getOrPut(hour) { ArrayList() }.add(usage)
                }

                for (hour in hourList) {
                    if (hourUsageMap.containsKey(hour)) {
                        var totalTime: Long = 0

                        for (usage in hourUsageMap.getValue(hour)) totalTime += usage.duration
                        values.add(ChartCustomData(hour, 0, totalTime))
                    } else {
                        values.add(ChartCustomData(hour, 0, 0))
                    }
                }

                for (i in values.indices) {
                    // Bar height is whole minutes from Long division, so 150000 ms gives 2 and
                    // anything under a minute shows as 0.
                    barEntries.add(
                        BarEntry(
                            i.toFloat(),
                            (values[i].count / TimeUnit.MINUTES.toMillis(1)).toFloat(),
                            values[i]
                        )
                    )
                }
            }

            1 -> {

                val hoursUsageMap = LinkedHashMap<Long, MutableList<TimeSpan>>()

                for (usage in sessions) {
                    val calendar =
                        DateUtils2.truncateCalendarFromMillis(
                            usage.start,
                            false, true, false, false, 0
                        )
                    val dayInMillis = calendar.getTimeInMillis()

                    hoursUsageMap.getOrPut(dayInMillis) { ArrayList() }.add(usage)
                }

                // Seven day slots start at the truncated startTime. Session keys use the
                // truncation flags above, and only keys equal to a slot timestamp are counted.
                for (i in 0..<7) {
                    val cal =
                        DateUtils2.truncateCalendarFromMillis(fragment.startTime, false, false, false, false, 0)
                    cal.add(Calendar.DAY_OF_MONTH, i)
                    hours.add(cal.getTimeInMillis())
                }

                for (hour in hours) {
                    if (hoursUsageMap.containsKey(hour)) {
                        var totalTime: Long = 0
                        for (usage in hoursUsageMap.getValue(hour)) totalTime += usage.duration
                        values.add(ChartCustomData(hour, 0, totalTime))
                    } else {
                        values.add(ChartCustomData(hour, 0, 0))
                    }
                }


                for (i in values.indices) {
                    // Height is whole hours times 100, with the division done before the multiply:
                    // 5400000 ms (1.5 h) gives 1, then 100f.
                    barEntries.add(
                        BarEntry(
                            i.toFloat(),
                            (values[i].count / TimeUnit.HOURS.toMillis(1)).toFloat() * 100,
                            values[i]
                        )
                    )
                }
            }

            2 -> {

                // Sessions are grouped by their slot index, not by time
                val daysUsageMap = LinkedHashMap<Long?, MutableList<TimeSpan>>()

                for (usage in sessions) {
                    // A session whose lastTick is not one of 0 to 5 never reaches a bar.
                    daysUsageMap.getOrPut(usage.lastTick) { ArrayList() }.add(usage)
                }

                val cal =
                    DateUtils2.truncateCalendarFromMillis(fragment.startTime, false, false, false, false, 0)
                val slotIndexes: MutableList<Long> = ArrayList()
                cal.set(Calendar.MINUTE, 0)

                // cal.add adds i on each pass, so the offsets accumulate to 0, 1, 3, 6, 10 and 15
                // minutes after the base. These timestamps are stored on the bars, while lookup
                // uses the index in slotIndexes.
                for (i in 0..<6) {
                    cal.add(Calendar.MINUTE, i)
                    hours.add(cal.getTimeInMillis())
                    slotIndexes.add(i.toLong())
                }

                for ((vIndex, value) in hours.withIndex()) {
                    val slot = slotIndexes[vIndex]
                    if (daysUsageMap.containsKey(slot)) {
                        var totalTime: Long = 0
                        for (usage in daysUsageMap.getValue(slot))
                            totalTime += usage.duration

                        values.add(ChartCustomData(value, 0, totalTime, "", slot))
                    } else {
                        values.add(ChartCustomData(value, 0, 0, "", slot))
                    }
                }

                // Cap each slot at ten minutes and carry the overflow into the next slot
                val itr = values.size
                for (i in 0..<itr) {
                    val MAX_TIME = (10f * TimeUnit.MINUTES.toMillis(1)).toLong()
                    // MAX_TIME is 600000 ms. Slots are processed in order, so carried time can
                    // overflow again: counts of 25, 0 and 0 minutes become 10, 15, 0 and then 10,
                    // 10, 5. Overflow from the last slot is dropped.
                    if (values[i].count > MAX_TIME) {
                        val addTime = values[i].count - MAX_TIME
                        if (i < (values.size - 1)) values[i + 1].count += addTime
                        values[i].count = MAX_TIME
                    }
                }

                for (i in values.indices)
                    barEntries.add(
                        BarEntry(
                            i.toFloat(),
                            (values[i].count / TimeUnit.MINUTES.toMillis(1)).toFloat(),
                            values[i]
                        )
                    )
            }
        }

        // One unlabelled data set with value text turned off; its colour is set only when a
        // context is available.
        val barDataSet = BarDataSet(barEntries, null)
        barDataSet.setDrawValues(false)
        fragment.context?.let { ctx ->
            barDataSet.setColor(ContextCompat.getColor(ctx, R.color.primary_blue))
        }
        val dataSets: MutableList<BarDataSet> = ArrayList()
        dataSets.add(barDataSet)

        val data = BarData(dataSets.toList())
        data.barWidth = .85f
        // Storing into chartHolder before switching threads makes the caller's holder refer to the
        // same BarData the chart receives.
        chartHolder.element = data

        // Hand the finished chart data to the view on the main thread
        withContext(Dispatchers.Main) {
            fragment.binding.barChart.data = chartHolder.element
            fragment.binding.barChart.invalidate()
            // With true, updateDateLabel highlights the last bar, which gives a fresh chart its
            // initial selection.
            fragment.updateDateLabel(true)
        }
    }
}
