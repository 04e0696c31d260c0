/*
 * Turns bar-chart axis values into label text for DateRangeFragment's charts. With axisType 0 it
 * labels usageChart's x axis from the nearest bar's slot, and with any other axisType it returns
 * the message of detailChart's nearest bar.
 */
package app.ui3

import app.chart2.ChartCustomData
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.DataSet
import com.github.mikephil.charting.formatter.ValueFormatter

class ChartAxisFormatter(
    private val fragment: DateRangeFragment,
    private val axisType: Int
) : ValueFormatter() {

    override fun getFormattedValue(f: Float): String {
        return when (axisType) {
            0 -> getXAxisLabel(f)
            else -> getYAxisLabel(f)
        }
    }

    /**
     * The axis value is matched to the entry with the closest x, so 2.4 picks the bar at x 2. A
     * data field that is not a Long is formatted as 0.
     */
    private fun getXAxisLabel(index: Float): String {
        val entry = ((fragment.binding.usageChart.data as BarData).dataSets[0] as BarDataSet)
            .getEntryForXValue(index, 0f, DataSet.Rounding.CLOSEST) as BarEntry
        val data = entry.data as ChartCustomData

        val currentValue = if (data.data is Long) data.data as Long else 0L
        return com.bumptech.glide.CommonHelpers.formatChartLabel(fragment.rangeMode, data.startTime, currentValue)
    }

    private fun getYAxisLabel(value: Float): String {
        // Any failure in the casts or the lookup gives an empty label, the same as a chart with no
        // data sets.
        return try {
            if ((fragment.binding.detailChart.data as BarData).dataSets.size > 0) {
                val entry = ((fragment.binding.detailChart.data as BarData).dataSets[0] as BarDataSet)
                    .getEntryForXValue(value, 0f, DataSet.Rounding.CLOSEST) as BarEntry

                (entry.data as ChartCustomData).message
            } else {
                ""
            }
        } catch (e: Exception) {
            ""
        }
    }
}
