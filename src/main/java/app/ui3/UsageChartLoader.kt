/*
 * Builds the usage chart's two line data sets in a suspend call: a session-count series from
 * AppUtils.getUsageSlotsByPackage and a duration series from the sessions returned by
 * AppUtils.getAppUsageSessions. Both are bucketed by fragment.selectedPeriod into 24 hourly, 7
 * daily or 6 ten-minute slots, with the slot index as x and the slot's ChartCustomData attached to
 * each entry. The totals go to fragment.sessionCount and fragment.totalDurationMillis; when the
 * fragment has a context, both sets are recoloured, hidden and stored in StatsFragment.chartData,
 * after which ReloadSuspendLambda runs on the main thread. A selectedPeriod outside 0 to 2 yields
 * empty sets.
 */
package app.ui3

import landatro.device.manager.R
import app.chart2.ChartCustomData
import com.github.mikephil.charting.data.Entry
import app.model3.AppUsageSummary
import app.model3.TimeSpan
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.core.content.ContextCompat
import app.ui3.UsageStatsFragment as StatsFragment
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import utils.AppUtils
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

@Suppress("KotlinConstantConditions")
class UsageChartLoader(private val fragment: StatsFragment) {
    // The form UsageStatsFragment.refreshContent starts in its lifecycle scope.
    suspend fun run() = load()

    suspend fun load() {
        // Collects every session of every app in one list, which feeds the duration series.
        val timeSpans = ArrayList<TimeSpan>()
        // With the fragment detached there are no slots to count.
        val timeSpansForSessionCount: ArrayList<TimeSpan> =
            fragment.context?.let { AppUtils.getUsageSlotsByPackage(it, fragment.rangeStartMillis, fragment.rangeEndMillis, fragment.emptyText) } ?: ArrayList()
        var groupedSessions: ArrayList<AppUsageSummary>? = null
        val context = fragment.context
        if (context != null) {
            groupedSessions = AppUtils.getAppUsageSessions(
                context,
                fragment.rangeStartMillis,
                fragment.rangeEndMillis,
                null,
                true,
                0x00000004
            )
            // Each app's sessions are cast to ArrayList<TimeSpan> and appended, so timeSpans keeps
            // app order, then each app's session order.
            groupedSessions.forEach { sessions ->
                timeSpans.addAll(sessions.sessions as ArrayList<TimeSpan>)
            }
            if (groupedSessions.size > 1) groupedSessions.sortWith(SortComparator(10))
        }
        val sessionCountData = ArrayList<ChartCustomData>()
        val sessionCountTimestamps = ArrayList<Long>()
        val sessionCountValues = ArrayList<Entry>()
        // Running total of matched slots, later stored as fragment.sessionCount.
        var sessionCount = 0L
        when (fragment.selectedPeriod) {
            0 -> {
                for (i in 0 until 24) {
                    // The calendar is rebuilt from rangeStartMillis on each pass, so slot i is
                    // exactly i hours after the truncated start rather than a running sum.
                    val cal = truncateCalendarFromMillis(fragment.rangeStartMillis)
                    cal.add(Calendar.HOUR_OF_DAY, i)
                    sessionCountTimestamps.add(cal.timeInMillis)
                }
                // Spans are keyed by bytesTotal, and a span counts only if that key equals one of
                // the 24 slot timestamps exactly; any other value falls outside every slot.
                val groupedSessionCountGroupedByTimeStamp = timeSpansForSessionCount.groupBy { it.bytesTotal }
                for (hourInMillis in sessionCountTimestamps) {
                    if (groupedSessionCountGroupedByTimeStamp.containsKey(hourInMillis)) {
                        val count = groupedSessionCountGroupedByTimeStamp.getValue(hourInMillis).size.toLong()
                        sessionCount += count
                        sessionCountData.add(ChartCustomData(hourInMillis, 0L, count))
                    } else {
                        // Slots with no match still get a zero entry, so the list keeps one item
                        // per timestamp and entry indices line up with slots.
                        sessionCountData.add(ChartCustomData(hourInMillis, 0L, 0L))
                    }
                }
            }
            1 -> {
                for (i in 0 until 7) {
                    val cal = truncateCalendarFromMillis(fragment.rangeStartMillis)
                    cal.add(Calendar.DATE, i)
                    sessionCountTimestamps.add(cal.timeInMillis)
                }
                // Daily counts key spans by bytesUsed and match them against the seven day
                // timestamps in the same way.
                val groupedSessionCountGroupedByTimeStamp = timeSpansForSessionCount.groupBy { it.bytesUsed }
                for (dayInMillis in sessionCountTimestamps) {
                    if (groupedSessionCountGroupedByTimeStamp.containsKey(dayInMillis)) {
                        val count = groupedSessionCountGroupedByTimeStamp.getValue(dayInMillis).size.toLong()
                        sessionCount += count
                        sessionCountData.add(ChartCustomData(dayInMillis, 0L, count))
                    } else {
                        sessionCountData.add(ChartCustomData(dayInMillis, 0L, 0L))
                    }
                }
            }
            2 -> {
                val cal = truncateCalendarFromMillis(fragment.rangeStartMillis)
                val minutesList = ArrayList<Long>()
                // The first slot starts on the hour of the truncated start.
                cal.set(Calendar.MINUTE, 0)
                for (i in 0 until 6) {
                    // cal is reused and moves ten minutes per slot after the first: the slots fall
                    // at 0, 10, 20, 30, 40 and 50 minutes past the hour.
                    cal.add(Calendar.MINUTE, if (i > 0) 10 else 0)
                    sessionCountTimestamps.add(cal.timeInMillis)
                    minutesList.add(i.toLong())
                }
                // Here spans are keyed by lastTick and matched against the slot index 0 to 5 from
                // minutesList, not against a timestamp, so a lastTick of 3 counts toward the slot
                // 30 minutes past the hour.
                val groupedSessionCountGroupedByTimeStamp = timeSpansForSessionCount.groupBy { it.lastTick }
                for ((index, minuteInMillis) in sessionCountTimestamps.withIndex()) {
                    val minuteEntriesIndex = minutesList[index]
                    if (groupedSessionCountGroupedByTimeStamp.containsKey(minuteEntriesIndex)) {
                        val minuteEntries = groupedSessionCountGroupedByTimeStamp.getValue(minuteEntriesIndex)
                        val count = minuteEntries.size.toLong()
                        sessionCount += count
                        // Ten-minute entries also carry an empty string and the slot index.
                        sessionCountData.add(ChartCustomData(minuteInMillis, 0L, count, "", minuteEntriesIndex))
                    } else {
                        sessionCountData.add(ChartCustomData(minuteInMillis, 0L, 0L, "", minuteEntriesIndex))
                    }
                }
            }
        }

        for ((index, customData) in sessionCountData.withIndex()) {
            // x is the slot index and y the count, so in the hourly view slot 5 holds the sessions
            // keyed to the sixth hour; the ChartCustomData rides along as the entry data.
            sessionCountValues.add(Entry(index.toFloat(), customData.count.toFloat(), customData))
        }
        val sessionCountDataSet = LineDataSet(sessionCountValues, "")
        sessionCountDataSet.setDrawValues(false)
        fragment.context?.let {
            sessionCountDataSet.color = ContextCompat.getColor(it, R.color.mauve_800)
        }

        val durationData = ArrayList<ChartCustomData>()
        val timestamps = ArrayList<Long>()
        val timestampsValues = ArrayList<Entry>()
        var duration = 0L

        when (fragment.selectedPeriod) {
            0 -> {
                for (i in 0 until 24) {
                    val cal = truncateCalendarFromMillis(fragment.rangeStartMillis)
                    cal.add(Calendar.HOUR_OF_DAY, i)
                    timestamps.add(cal.timeInMillis)
                }
                // Each span is credited whole to the hour its start falls in, so a 30-minute span
                // starting at 10:50 adds all 30 minutes to the 10:00 slot.
                val groupedTimeSpansByTimeStamp = timeSpans.groupBy { appUsageSummary ->
                    val hourInMillis = truncateCalendarFromMillis(appUsageSummary.start, truncateToHour = true).timeInMillis
                    hourInMillis
                }
                for (hourInMillis in timestamps) {
                    if (groupedTimeSpansByTimeStamp.containsKey(hourInMillis)) {
                        val timeSpan = groupedTimeSpansByTimeStamp.getValue(hourInMillis)
                        var count = 0L
                        timeSpan.forEach {timespan ->
                            count += timespan.duration
                        }
                        // duration sums only spans whose hour matches a slot, and becomes
                        // fragment.totalDurationMillis.
                        duration += count
                        durationData.add(ChartCustomData(hourInMillis, 0L, count))
                    } else {
                        durationData.add(ChartCustomData(hourInMillis, 0L, 0L))
                    }
                }

                for ((index, data) in durationData.withIndex()) {
                    // Integer division gives whole minutes: 150 000 ms becomes 2.
                    val value = data.count / TimeUnit.MINUTES.toMillis(1)
                    val hour = durationData[index]
                    timestampsValues.add(Entry(index.toFloat(), value.toFloat(), hour))
                }
            }
            1 -> {
                // Daily spans are grouped by their start truncated to the day, so a span running
                // past midnight stays on the day it started.
                val groupedTimeSpansByTimeStamp = timeSpans.groupBy { appUsageSummary ->
                    val dayInMillis = truncateCalendarFromMillis(appUsageSummary.start, truncateToDay = true).timeInMillis
                    dayInMillis
                }
                for (i in 0 until 7) {
                    val cal = truncateCalendarFromMillis(fragment.rangeStartMillis)
                    cal.add(Calendar.DATE, i)
                    timestamps.add(cal.timeInMillis)
                }
                for (dayInMillis in timestamps) {
                    if (groupedTimeSpansByTimeStamp.containsKey(dayInMillis)) {
                        val timeSpan = groupedTimeSpansByTimeStamp.getValue(dayInMillis)
                        var count = 0L
                        timeSpan.forEach {timespan ->
                            count += timespan.duration
                        }
                        duration += count
                        durationData.add(ChartCustomData(dayInMillis, 0L, count))
                    } else {
                        durationData.add(ChartCustomData(dayInMillis, 0L, 0L))
                    }
                }

                for ((index, data) in durationData.withIndex()) {
                    val value = data.count / TimeUnit.HOURS.toMillis(1)
                    // Whole hours are scaled by 100: 9 000 000 ms (2.5 h) becomes 2 and then 200f,
                    // which ChartValueFormatter kind 0 divides back down to "2 h".
                    val yValue = (value.toFloat() * 100)
                    val day = durationData[index]
                    timestampsValues.add(Entry(index.toFloat(), yValue, day))
                }
            }
            2 -> {
                val cal = truncateCalendarFromMillis(fragment.rangeStartMillis)
                val minutesList = ArrayList<Long>()
                cal.set(Calendar.MINUTE, 0)
                for (i in 0 until 6) {
                    cal.add(Calendar.MINUTE, if (i > 0) 10 else 0)
                    timestamps.add(cal.timeInMillis)
                    minutesList.add(i.toLong())
                }
                // As with the counts, spans are grouped by lastTick and matched against slot
                // indices 0 to 5.
                val tenMinuteBuckets = timeSpans.groupBy { appUsageSummary ->
                    val lastTick = appUsageSummary.lastTick
                    lastTick
                }
                for ((index, minuteInMillis) in timestamps.withIndex()) {
                    val minuteEntriesIndex = minutesList[index]
                    if (tenMinuteBuckets.containsKey(minuteEntriesIndex)) {
                        val duration2 = tenMinuteBuckets.getValue(minuteEntriesIndex)
                        var count = 0L
                        duration2.forEach {appUsageSummary ->
                            count += appUsageSummary.duration
                        }
                        duration += count
                        durationData.add(ChartCustomData(minuteInMillis, 0L, count, "", minuteEntriesIndex))
                    } else {
                        durationData.add(ChartCustomData(minuteInMillis, 0L, 0L, "", minuteEntriesIndex))
                    }
                }
                // Cap each slot at ten minutes and carry the excess over to the next slot
                for (i in durationData.indices) {
                    // The loop runs forward, so carried time can push the next slot over as well:
                    // slots of 25, 0 and 3 minutes become 10, 10 and 8, and any excess in the last
                    // slot is dropped from the chart.
                    if (durationData[i].count > 10 * TimeUnit.MINUTES.toMillis(1)) {
                        val overflow = (durationData[i].count - 10 * TimeUnit.MINUTES.toMillis(1))
                        if (i < durationData.size - 1) {
                            durationData[i + 1].count += overflow
                        }
                        durationData[i].count = 10 * TimeUnit.MINUTES.toMillis(1)
                    }
                }

                for (i2 in durationData.indices) {
                    // After capping, each y is a whole number of minutes from 0 to 10.
                    val value = durationData[i2].count / TimeUnit.MINUTES.toMillis(1)
                    val data = durationData[i2]
                    timestampsValues.add(Entry(i2.toFloat(), value.toFloat(), data))
                }
            }
        }

        val durationDataSet = LineDataSet(timestampsValues, "")
        durationDataSet.setDrawValues(false)
        fragment.context?.let {
            durationDataSet.color = ContextCompat.getColor(it, R.color.mauve_800)
        }
        // These are set even without a context; totalDurationMillis is summed before the
        // ten-minute cap, so it keeps time the cap drops from the last slot.
        fragment.sessionCount = sessionCount
        fragment.totalDurationMillis = duration

        val dataSets = ArrayList<ILineDataSet> ()
        // The session-count set is hidden, and the duration set is hidden too once a context is
        // present.
        sessionCountDataSet.setVisible(false)
        val context3 = fragment.context
        if (context3 != null) {
            val sessionCountColor =
                ContextCompat.getColor(context3, R.color.gray_dark)
            // The colors list is created when missing, then cleared and given one entry, so
            // gray_dark becomes the set's only color and replaces the mauve_800 set earlier.
            if (sessionCountDataSet.colors == null) {
                sessionCountDataSet.colors = ArrayList<Int>()
            }
            sessionCountDataSet.colors!!.clear()
            sessionCountDataSet.colors!!.add(sessionCountColor)
            sessionCountDataSet.color = sessionCountColor
            durationDataSet.setVisible(false)
            val durationColor =
                ContextCompat.getColor(context3, R.color.red_500)
            if (durationDataSet.colors == null) {
                durationDataSet.colors = ArrayList<Int>()
            }
            durationDataSet.colors!!.clear()
            durationDataSet.colors!!.add(durationColor)
            durationDataSet.color = durationColor
            // One ChartNoValueFormatter(0) instance is shared by both sets.
            val noValueFormatter = ChartNoValueFormatter(0)
            sessionCountDataSet.valueFormatter = noValueFormatter
            durationDataSet.valueFormatter = noValueFormatter
            // Order sets the indices: the session-count set is dataSets[0], the index
            // ChartValueFormatter reads from chartSessions' data for non-zero kinds, and the
            // duration set is dataSets[1].
            dataSets.add(sessionCountDataSet)
            dataSets.add(durationDataSet)
            // chartData is stored before switching to Dispatchers.Main, so ReloadSuspendLambda
            // runs after it is set; without a context neither step happens and the previous
            // chartData stays.
            StatsFragment.chartData = LineData(dataSets)
            withContext(Dispatchers.Main) {
                ReloadSuspendLambda(fragment, null).invokeSuspend(Unit)
            }
        }
    }
}
