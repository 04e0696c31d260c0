/*
 * Builds the x-axis label for a bar chart position. It looks up the entry closest to the x value
 * in the chart's first data set and reads the ChartCustomData attached to it. It then formats that
 * item's startTime, using the owner's rangeType and an optional Long limit.
 */
package app.ui3

import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import app.chart3.ValueFormatter
import app.chart2.ChartCustomData
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.DataSet

class AxisLabelFormatter(
    val chart: BarChart,
    val owner: UsageChartFragment
) : ValueFormatter() {

    override fun formatValue(f: Float): String {
        // The chart data must be BarData with at least one data set, and each entry's payload must
        // be ChartCustomData. If the lookup finds no entry, the cast to BarEntry throws.
        val i = (((chart.data as BarData)
            .dataSets[0] as BarDataSet)
            .getEntryForXValue(f, 0f, DataSet.Rounding.CLOSEST) as BarEntry)
            .data as ChartCustomData

        val e = i.data
        // Only a Long payload is passed on. Any other value, including null, becomes 0.
        val minLimit = if (e is Long) e else 0L

        return com.bumptech.glide.CommonHelpers.formatChartLabel(
            owner.rangeType,
            i.startTime,
            minLimit
        )
    }
}
