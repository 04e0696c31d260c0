package app.lock

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import landatro.device.manager.applock.AppCheckService
import landatro.device.manager.applock.MyAccessibilityService

/**
 * The foreground watcher AppCheckService runs while it lives. While a lock password is set it
 * looks up the app in front (from usage events) and, when that app changed, runs the lock check
 * for it. With the accessibility service connected it waits for window changes instead of
 * polling (UnlockWatcher).
 */
suspend fun PowerCheckCoroutine(service: AppCheckService) {
    val watcher = UnlockWatcher(
        { MyAccessibilityService.serviceConnected },
        { checkForegroundApp(service) },
        { service.sharedPreference.prefs.getInt("PASSWORD_TYPE", -1) != -1 }
    )
    watcher.watch()
}

private fun checkForegroundApp(service: AppCheckService) {
    val packageName = foregroundPackage(service.context) ?: return
    // The same app still in front: nothing to do. serviceTag is cleared on screen off, so the
    // app in front is checked again when the screen comes back.
    if (packageName == AppCheckService.serviceTag) return
    AppCheckService.serviceTag = packageName
    if (packageName == service.packageName) return
    service.startLockCheck(packageName)
}

/**
 * The package of the last activity resumed in the past ten seconds, or null when none was.
 */
fun foregroundPackage(context: Context): String? {
    val usageStatsManager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
    val now = System.currentTimeMillis()
    val events = usageStatsManager.queryEvents(now - 10_000L, now) ?: return null
    val event = UsageEvents.Event()
    var last: String? = null
    while (events.hasNextEvent()) {
        events.getNextEvent(event)
        if (event.eventType == UsageEvents.Event.ACTIVITY_RESUMED) {
            last = event.packageName
        }
    }
    return last
}
