/*
 * Receives a loaded list for NotificationInsightFragment and applies it to the screen. For kind 0,
 * each ChartCustomData becomes a bar whose payload stays attached for the formatter and listener.
 * The chart also gets an average limit line, styling, an x formatter and a selection listener,
 * after which the date view, progress bar and footer are updated. Any other kind fills the item
 * list on the first call, and later calls update it through a DiffUtil diff.
 */
package app.ui3

import android.view.View
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import app.chart3.ChartValueFormatter
import androidx.core.content.ContextCompat
import app.core.DiffCallback
import app.filebrowser.CollectionUtils
import app.filebrowser.SortComparator
import handlers.TaggedHandler
import app.log.LogHelper
import landatro.device.manager.R
import landatro.device.manager.adapter.AppScreenUsageAdapter as NotificationInsightAdapter
import app.chart2.ChartCustomData
import landatro.device.manager.fragment.NotificationInsightFragment
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

/**
 * kind picks the branch. Only 0 draws the chart, and every other value updates the list.
 */
class NotificationResultHandler(
    val fragment: NotificationInsightFragment,
    val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {

        when (kind) {

            0 -> {
                @Suppress("UNCHECKED_CAST")
                val list = p1 as java.util.ArrayList<Any>

                val fragment = fragment

                val entries = java.util.ArrayList<BarEntry>()
                val size = list.size
                var index = 0
                // Bar x is the list position and y is the count. Counts 5, 0, 2 give the entries
                // (0,5), (1,0) and (2,2).
                while (index < size) {
                    entries.add(
                        BarEntry(
                            index.toFloat(),
                            (list[index] as ChartCustomData).count.toFloat(),
                            list[index]
                        )
                    )
                    index++
                }

                val barChart = fragment.binding.barChart
                // The limit line is computed from the raw entries before the data set is built.
                com.bumptech.glide.CommonHelpers.addAverageLimitLine(barChart, entries as java.util.ArrayList<com.github.mikephil.charting.data.Entry>)

                val dataSets = arrayOf<IBarDataSet>(
                    BarDataSet(entries, "").apply {
                        val context = fragment.context
                        // Colours are set only while the fragment has a context. Otherwise the
                        // library defaults remain.
                        if (context != null) {
                            color = ContextCompat.getColor(context, R.color.usage_green)
                            valueTextColor = ContextCompat.getColor(context, R.color.text3)
                        }
                        setDrawValues(true)
                        isHighlightEnabled = false
                    }
                )

                val data = BarData(*dataSets)
                // Each bar fills 0.8 of the one-unit gap between x positions.
                data.setBarWidth(0.8f)

                val xAxisChart = fragment.binding.barChart
                xAxisChart.getXAxis().setValueFormatter(ChartValueFormatter(fragment, 2))

                fragment.binding.barChart.data = data
                // invalidate is needed so the new data is drawn.
                fragment.binding.barChart.invalidate()

                val binding = fragment.binding
                binding.barChart.setOnChartValueSelectedListener(TaggedHandler(fragment, 25))

                fragment.refreshDateView(true)

                fragment.binding.progressBar.visibility = View.GONE

                LogHelper.log(fragment.selectedMode, "fetchData: ", "NotificationInsightFrag")

                // The footer appears only for periodType 2 or 0. selectedMode serves as both the
                // plural quantity and the format argument.
                if (fragment.periodType == 2 || fragment.periodType == 0) {
                    fragment.binding.footerView.visibility = View.VISIBLE
                    fragment.binding.footerView.text = fragment.resources.getQuantityString(
                        R.plurals.notifications_count,
                        fragment.selectedMode,
                        fragment.selectedMode
                    )
                } else {
                    fragment.binding.footerView.visibility = View.GONE
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val list = p1 as java.util.ArrayList<Any>

                val fragment = fragment

                // The first delivery creates the adapter, sorted with SortComparator(21). Later
                // deliveries sort with SortComparator(22) and diff. An adapter of any other type
                // is left untouched.
                if (fragment.binding.itemList.adapter == null) {
                    val binding = fragment.binding
                    val sortedItems = CollectionUtils.sortedWith(SortComparator(21), list)
                    val sorted = java.util.ArrayList(sortedItems)
                    val insightAdapter = NotificationInsightAdapter(sorted, fragment)
                    binding.itemList.adapter = insightAdapter
                } else if (fragment.binding.itemList.adapter is NotificationInsightAdapter) {
                    val adapter = fragment.binding.itemList.adapter
                    val insightAdapter = adapter as NotificationInsightAdapter

                    val sortedItems = CollectionUtils.sortedWith(SortComparator(22), list)
                    val sorted = java.util.ArrayList(sortedItems)

                    val items = insightAdapter.items
                    // The diff must compare the old items against the new ones before the list is
                    // replaced. The updates are dispatched afterwards, so the notifications match
                    // the contents.
                    val result = DiffUtil.calculateDiff(DiffCallback(items, sorted))
                    items.clear()
                    items.addAll(sorted)
                    result.dispatchUpdatesTo(AdapterListUpdateCallback(insightAdapter))
                }
            }
        }
    }
}
