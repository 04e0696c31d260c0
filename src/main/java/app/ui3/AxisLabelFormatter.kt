package app.ui3

import app.chart3.ChartData
import app.chart3.ChartDataSet
import app.chart3.ChartEntry
import app.chart3.ValueFormatter
import landatro.device.manager.chart.model.ChartCustomData
import com.github.mikephil.charting.charts.BarChart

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
            .getEntryForXValue(f, 0f, 3) as ChartEntry)
            .data as ChartCustomData

        val e = i.data
        val minLimit = if (e is Long) e else 0L

        return com.bumptech.glide.d_2.h(
            owner.rangeType,
            i.startTime,
            minLimit
        )
    }
}
