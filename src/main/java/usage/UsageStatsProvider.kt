package usage

import android.app.usage.UsageStatsManager
import android.content.Context

/**
 * The system usage-stats service, looked up from the given context.
 */
object UsageStatsProvider {

    @JvmStatic
    fun usageStatsManager(context: Context): UsageStatsManager {
        return context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
    }
}
