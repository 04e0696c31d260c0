/*
 * Applies colours, value drawing, highlighting and axis formatters to the first data set of a
 * prepared `BarData` held in a `Ref`, then shows it on the fragment's bar chart. If the ref holds
 * null, `setup()` does nothing, and the progress bar stays as it was.
 */
package app.ui3

import android.view.View
import androidx.core.content.ContextCompat
import landatro.device.manager.R
import app.chart3.ChartValueFormatter
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import kotlin.jvm.internal.Ref
import app.ui3.ScreenTimeFragment as ChartFragment

class ChartSetupTask(
    private val chartRef: Ref.ObjectRef<BarData?>,
    private val fragment: ChartFragment
) {
    fun setup() {
        val chartData: BarData? = chartRef.element

        chartData?.let {
            // Only the first data set is used; a non-`BarDataSet` there throws.
            val barDataSet = it.dataSets?.get(0) as BarDataSet

            // Hide progress bar
            fragment.binding.progressBar.visibility = View.GONE

            // Colours are applied only while the fragment is attached to a context.
            fragment.context?.let { con ->
                barDataSet.color = ContextCompat.getColor(con, R.color.colorPrimary)
                barDataSet.highLightColor = ContextCompat.getColor(con, R.color.colorAccent)
            }

            fragment.binding.barChart.setOnChartValueSelectedListener(fragment)

            barDataSet.setDrawValues(true)
            barDataSet.highLightAlpha = 0xFF
            barDataSet.isHighlightEnabled = true

            // The chart gets a fresh `BarData` built from the styled set, not the ref's object.
            val data = BarData(barDataSet)
            data.barWidth = 0.8f
            fragment.binding.barChart.xAxis.valueFormatter = ChartValueFormatter(fragment, 3)
            fragment.binding.barChart.axisRight.valueFormatter = TimeAxisFormatter(1)
            fragment.binding.barChart.data = data
            // `invalidate()` forces the redraw after data and formatters change.
            fragment.binding.barChart.invalidate()

            fragment.updateDateLabel(true)
        }
    }
}
