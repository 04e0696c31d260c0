package app.ui3

import com.github.mikephil.charting.data.BarData as ChartData
import com.github.mikephil.charting.data.BarDataSet as ChartDataSet
import com.github.mikephil.charting.data.BarEntry as ChartEntry
import app.chart3.ValueFormatter
import app.chart2.ChartCustomData
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.DataSet

class AxisLabelFormatter(
    val chart: BarChart,
    val owner: UsageChartFragment
) : ValueFormatter() {

    /**
     * Uses the entry at x in the first data set. A data value that is not a Long is passed on as
     * 0.
     */
    override fun formatValue(f: Float): String {
        val i = (((chart.data as ChartData)
            .dataSets[0] as ChartDataSet)
            .getEntryForXValue(f, 0f, DataSet.Rounding.CLOSEST) as ChartEntry)
            .data as ChartCustomData

        val e = i.data
        val minLimit = if (e is Long) e else 0L

        return com.bumptech.glide.CommonHelpers.formatChartLabel(
            owner.rangeType,
            i.startTime,
            minLimit
        )
    }
}
