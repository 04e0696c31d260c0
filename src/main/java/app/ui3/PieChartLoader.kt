/*
 * Builds the pie slices for a folder group in a suspend call, stores them sorted in
 * StatsFragment.sessionList and then runs ShowListCoroutine on the main thread. Each of the first
 * five or fewer items becomes a slice tinted by its app icon's dominant color, and a closing
 * "Others" slice takes the share of total time those items leave.
 */
package app.ui3

import landatro.device.manager.R
import app.core.PieSlice
import app.model3.AppUsageSummary
import app.model3.FolderGroup
import java.text.DecimalFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette.Builder as PaletteBuilder
import app.core.StringUtils
import app.ui3.UsageStatsFragment as StatsFragment

@Suppress("KotlinConstantConditions")
class PieChartLoader(private val group: FolderGroup, private val format: DecimalFormat, private val fragment: StatsFragment) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The form UpdateStatsCoroutine launches on the default dispatcher.
    constructor(group: FolderGroup, format: DecimalFormat, fragment: StatsFragment, continuation: kotlin.coroutines.Continuation<*>?) : this(group, format, fragment)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    suspend fun load() {
        StatsFragment.lastUpdateTime = group.items.sumOf { it.totalTime }
        val slices = ArrayList<PieSlice>()
        val total = group.items.sumOf { it.totalTime }
        val apps = ArrayList<AppUsageSummary>()
        val loopSize = if (group.items.size > 5) 5 else group.items.size
        if (loopSize != 0) {
            // 0..loopSize is inclusive, so with 7 items indices 0 to 4 add app slices and index 5
            // adds Others; an empty group adds no slices at all.
            for (i in 0..loopSize) {
                if (i == loopSize) {
                    val appTimes = apps.sumOf { it.totalTime }
                    val rest = (total - appTimes).toFloat()
                    // A zero total gives 0% instead of dividing by zero; with a total of 1000 and
                    // the listed apps at 800, Others is 20%.
                    val percent = if (total.toFloat() == 0f) 0f else rest / total * 100
                    val label = StringUtils.withSuffix(format.format(percent), "%")
                    val othersColor = ContextCompat.getColor(fragment.requireContext(), R.color.slate_500)
                    // percent.toInt() truncates, so 33.3% is stored as 33 and the slice values
                    // need not add up to 100.
                    slices.add(PieSlice(percent.toInt(), othersColor, label, "Others"))
                } else {
                    apps.add(group.items[i])
                    val percent = if (total.toFloat() == 0f) 0f else group.items[i].totalTime.toFloat() / total * 100
                    val label = StringUtils.withSuffix(format.format(percent), "%")
                    var actualColor: Int? = null
                    val context = fragment.context
                    if (context != null) {
                        // Tint the slice with the dominant color of the app icon
                        val appIcon = com.bumptech.glide.AppHelpers.getAppIconBitmap(fragment.context, group.items[i].packageName)!!
                        val colors = PaletteBuilder(appIcon).generate()
                        // slate_500 stays as the color only when Palette finds no dominant swatch.
                        actualColor = ContextCompat.getColor(context, R.color.slate_500)
                        if (colors.dominantSwatch != null) {
                            actualColor = colors.dominantSwatch?.rgb
                        }

                    }
                    // If the fragment has no context, actualColor stays null and load returns
                    // here, leaving sessionList unchanged and the list not shown.
                    val color = actualColor ?: return
                    slices.add(PieSlice(percent.toInt(), color, label, group.items[i].appName))
                }
            }
        }
        // Sorting happens after every slice is added, so Others need not stay last.
        StatsFragment.sessionList = ArrayList(slices.sortedWith(SortComparator(9)))
        withContext(Dispatchers.Main) {
            ShowListCoroutine(fragment, null).invokeSuspend(Unit)
        }
    }
}
