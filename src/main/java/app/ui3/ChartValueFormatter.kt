/*
 * Formats chart values for the usage stats screen by kind and the fragment's selectedPeriod: kind
 * 0 formats the number itself, and any other kind builds a label from the ChartCustomData of the
 * closest entry in chartSessions' first data set.
 */
package app.ui3

import app.chart2.ChartCustomData
import com.github.mikephil.charting.data.Entry
import app.chart3.ValueFormatter as AppValueFormatter
import app.ui3.UsageStatsFragment as StatsFragment
import com.github.mikephil.charting.data.DataSet

class ChartValueFormatter(private val fragment: StatsFragment, private val kind: Int) : AppValueFormatter() {
    override fun formatValue(value: Float): String {
        return when (kind) {
            0 -> {
                // Values under 1 give an empty label; otherwise the truncated Int is divided by
                // 100 except in period 2, so 250f gives "2 h" and 7.9f in period 2 gives "7 m".
                if (value < 1f) "" else {
                    when (fragment.selectedPeriod) {
                        0 -> "${value.toInt() / 100} h"
                        1 -> "${value.toInt() / 100} h"
                        2 -> "${value.toInt()} m"
                        else -> {
                            "${value.toInt() / 100} h"
                        }
                    }
                }
            }
            else -> {
                // The closest entry's data must be a ChartCustomData or the cast throws; a data
                // field that is not a Long gives a duration of 0.
                val customData = fragment.getBinding().chartSessions.data.dataSets[0].getEntryForXValue(value, 0f, DataSet.Rounding.CLOSEST).data as ChartCustomData
                val labelSource = customData.data
                val duration = if (labelSource is Long) {
                    labelSource
                } else {
                    0L
                }
                com.bumptech.glide.CommonHelpers.formatChartLabel(fragment.selectedPeriod, customData.startTime, duration)
            }
        }
    }

    /**
     * Kind 1 prints the raw y, so 3f becomes "3.0".
     */
    override fun formatEntry(entry: Entry): String = when (kind) {
        1 -> "${entry.y}"
        else -> super.formatEntry(entry)
    }
}
