/*
 * Receives a loaded list for UsageStatsFragment2. Kind 0 fills or diffs the app list, and any
 * other kind draws the bar chart. The chart path hides the progress bar and builds one bar per
 * ChartCustomData at its position. It then adds an average limit line, x and right-axis formatters
 * and a selection listener with a shared ObjectRef. Finally it refreshes the date and shows a
 * total-launches footer for some range types.
 */
package app.ui3

import android.view.View
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import app.apps.query.MaliciousAppDao
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import app.chart3.ChartValueFormatter
import androidx.core.content.ContextCompat
import app.core.DiffCallback
import landatro.device.manager.R
import landatro.device.manager.adapter.AppScreenUsageAdapter as AppUnlockInsightAdapter
import app.chart2.ChartCustomData
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

class UsageResultHandler(
    val fragment: UsageStatsFragment2,
    val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {

        when (kind) {

            0 -> {
                @Suppress("UNCHECKED_CAST")
                val list = p1 as java.util.ArrayList<Any>
                val fragment = fragment

                // The list is used in delivery order, without sorting. A later delivery is diffed
                // against the current items, and an adapter of another type is left untouched.
                if (fragment.binding.itemList.adapter == null) {
                    val binding = fragment.binding
                    val appAdapter = AppUnlockInsightAdapter(list, fragment)
                    binding.itemList.adapter = appAdapter
                } else if (fragment.binding.itemList.adapter is AppUnlockInsightAdapter) {
                    val adapter = fragment.binding.itemList.adapter
                    val appAdapter = adapter as AppUnlockInsightAdapter

                    val items = appAdapter.items
                    // The diff is computed before the items are cleared, because it needs both the
                    // old and the new contents.
                    val result = DiffUtil.calculateDiff(DiffCallback(items, list))
                    items.clear()
                    items.addAll(list)
                    result.dispatchUpdatesTo(AdapterListUpdateCallback(appAdapter))
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val list = p1 as java.util.ArrayList<Any>
                val fragment = fragment

                fragment.binding.progressBar.visibility = android.view.View.GONE

                val entries = java.util.ArrayList<BarEntry>()
                val size = list.size
                var index = 0
                // Counts 5, 0, 2 give bars at x 0, 1, 2 with heights 5, 0, 2. Each bar keeps its
                // item as payload.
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
                com.bumptech.glide.CommonHelpers.addAverageLimitLine(barChart, entries as java.util.ArrayList<com.github.mikephil.charting.data.Entry>)

                val dataSets = arrayOf<IBarDataSet>(
                    BarDataSet(entries, "").apply {
                        // requireContext throws if the fragment is detached when this runs.
                        color = ContextCompat.getColor(fragment.requireContext(), R.color.usage_green)
                        setDrawValues(true)
                        highLightAlpha = 255
                        valueTextColor = ContextCompat.getColor(fragment.requireContext(), R.color.text3)
                        isHighlightEnabled = false
                    }
                )

                val data = BarData(*dataSets)
                data.setBarWidth(0.8f)

                val xAxisChart = fragment.binding.barChart
                xAxisChart.getXAxis().setValueFormatter(ChartValueFormatter(fragment, 1))

                val rightAxisChart = fragment.binding.barChart
                // The right axis formats its values with TimeAxisFormatter(0), separately from the
                // x labels.
                rightAxisChart.getAxisRight().setValueFormatter(TimeAxisFormatter(0))

                fragment.binding.barChart.data = data
                fragment.binding.barChart.invalidate()

                // An empty holder, with a null element, shared with the MaliciousAppDao listener
                // built with 11 and the fragment.
                val selectedRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>()

                val binding = fragment.binding
                binding.barChart.setOnChartValueSelectedListener(MaliciousAppDao(11, fragment, selectedRef))

                fragment.updateDateDisplay(true)

                // Sums the counts as a Long. Counts 5, 0, 2 give "7 launches".
                var total = 0L
                for (item in list) {
                    total += (item as ChartCustomData).count
                }

                // rangeType 2 and 0 show the same footer. Every other range hides it.
                when (fragment.rangeType) {
                    2 -> {
                        fragment.binding.footerView.visibility = View.VISIBLE
                        fragment.binding.footerView.text = "$total launches"
                    }

                    0 -> {
                        fragment.binding.footerView.visibility = View.VISIBLE
                        fragment.binding.footerView.text = "$total launches"
                    }

                    else -> {
                        fragment.binding.footerView.visibility = View.GONE
                    }
                }
            }
        }
    }
}
