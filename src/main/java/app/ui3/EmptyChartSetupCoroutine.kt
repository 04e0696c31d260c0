package app.ui3

/**
 * The main-thread step of AppSizeGrouper when no media file falls in the range: the size chart
 * drops its old data and shows its no-data text.
 */
class EmptyChartSetupCoroutine(private val fragment: DateRangeFragment) {
    fun run() {
        val chart = fragment.getBinding().chartFileSize
        chart.clear()
        chart.invalidate()
    }
}
