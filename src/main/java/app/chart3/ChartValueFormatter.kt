/*
 * Builds bar chart labels in one of two ways: mode 0 formats plain numbers through a
 * DecimalFormat, and the other modes find the bar nearest an x value and turn the start time
 * stored on it into a label for the fragment's current range. The constructor picks the mode and
 * puts into source either the DecimalFormat or the fragment whose chart is read. formatValue casts
 * source back according to that mode, so the two must match.
 */
package app.chart3

import app.chart2.ChartCustomData
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import app.core.DateUtils2
import app.ui3.BaseFragment
import app.ui3.ScreenTimeFragment as ChartFragment
import app.ui3.UsageStatsFragment2
import landatro.device.manager.fragment.NotificationInsightFragment
import com.bumptech.glide.CommonHelpers
import java.text.DecimalFormat
import com.github.mikephil.charting.data.DataSet

// Mode 0 formats plain numbers; the other modes turn a chart x value into a time label
class ChartValueFormatter : ValueFormatter {

    /**
     * Fixed at construction. With 0, source holds a DecimalFormat; with 1, 2 or any other value,
     * source holds a fragment of the matching type.
     */
    val mode      :Int
    /**
     * Holds a DecimalFormat in mode 0 and the owning fragment otherwise; any other type here makes
     * the cast in formatValue throw ClassCastException.
     */
    var source    :Any? = null

    constructor(decimals: Int) {
        mode = 0
        setDecimals(decimals)
    }

    /**
     * Precondition: mode is not 0, because the mode 0 branch casts source to DecimalFormat and
     * this constructor stores a fragment there.
     */
    constructor(fragment: BaseFragment, mode: Int) {
        this.mode = mode
        source = fragment
    }

    /**
     * Each fragment branch reads the first data set of the fragment's bar chart, and the entry it
     * finds must carry ChartCustomData; a chart with no data or no data sets fails at the cast or
     * the index.
     */
    override fun formatValue(pValue: Float): String {
        return when (mode) {
            0 -> {
                (source as DecimalFormat).format(pValue)
            }

            1 -> {
                val f = source as UsageStatsFragment2
                val entryRaw =
                    (f.binding.barChart.getData() as BarData).dataSets[0] as BarDataSet
                // CLOSEST rounding takes the entry with the nearest x, so an x of 2.4 among
                // entries at 0, 1, 2 and 3 resolves to the entry at 2.
                val entry = entryRaw.getEntryForXValue(pValue, 0f, DataSet.Rounding.CLOSEST) as BarEntry
                val rawData = entry.data
                val d = rawData as ChartCustomData
                DateUtils2.truncateCalendarFromMillis(d.startTime, false, false, false, false, 126)
                val out = CommonHelpers.formatChartLabel(
                    f.rangeType,
                    d.startTime,
                    0L
                )
                out
            }

            2 -> {
                val f = source as NotificationInsightFragment
                val entryRaw =
                    (f.binding.barChart.getData() as BarData).dataSets[0] as BarDataSet
                val entry = entryRaw.getEntryForXValue(pValue, 0f, DataSet.Rounding.CLOSEST) as BarEntry
                val rawData = entry.data
                val d = rawData as ChartCustomData
                // Mode 2 passes 0 as the third argument, like mode 1; only the last branch passes
                // a value taken from the entry.
                val out = CommonHelpers.formatChartLabel(
                    f.periodType,
                    d.startTime,
                    0L
                )
                out
            }

            else -> {
                val f = source as ChartFragment
                val entryRaw =
                    (f.binding.barChart.getData() as BarData).dataSets[0] as BarDataSet
                val entry = entryRaw.getEntryForXValue(pValue, 0f, DataSet.Rounding.CLOSEST) as BarEntry
                val rawData = entry.data
                val d = rawData as ChartCustomData
                val e = d.data
                // When the ChartCustomData's data is not a Long, this falls back to 0, the same
                // third argument the other modes pass.
                val timeM = e as? Long ?: 0L
                val out = CommonHelpers.formatChartLabel(
                    f.rangeType, d.startTime,
                    timeM
                )
                out
            }
        }
    }

    /**
     * Builds the fraction part of the pattern: for 2 digits, i = 0 appends "." then "0" and i = 1
     * appends "0", giving ".00"; 0 digits leaves it empty, so no decimal point is added.
     */
    fun setDecimals(digits: Int) {
        val buf = StringBuffer()
        for (i in 0 until digits) {
            if (i == 0) {
                buf.append(".")
            }
            buf.append("0")
        }
        // The leading # characters only add grouping, so with 2 digits 1234567.891 prints as
        // 1,234,567.89 in a locale using comma grouping and period decimals.
        source = DecimalFormat("###,###,###,##0$buf")
    }
}
