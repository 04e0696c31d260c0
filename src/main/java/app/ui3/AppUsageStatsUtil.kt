package app.ui3

import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Context

/**
 * Usage statistics of one period: the system's per-app records, and their foreground total.
 */
object AppUsageStatsUtil {
    /**
     * The records between the two times; with a package name, only that app's records, otherwise
     * every app's.
     */
    @JvmStatic
    fun getUsageStats(context: Context, start: Long, end: Long, packageName: String?): List<UsageStats> {
        val manager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        val stats = manager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, start, end) ?: return emptyList()
        return if (packageName.isNullOrBlank()) stats else stats.filter { it.packageName == packageName }
    }

    /** The summed foreground time of the records, in milliseconds. */
    @JvmStatic
    fun getTotalTimeInForeground(stats: List<UsageStats>): Long = stats.sumOf { it.totalTimeInForeground }
}
