package app.ui3

import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Draws no value label: the usage line sets (kind 0) and the storage pie slices (kind 1) show
 * their figures elsewhere, so every label is empty.
 */
class ChartNoValueFormatter(val kind: Int) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = ""
}
