/*
 * Decides whether the package now in the foreground should be locked or blocked, applies that
 * decision on the main thread, and schedules a later re-check while a time limit is still running.
 * It first makes this package the service's last one. It then gathers the lock inputs: home
 * launcher or not, saved unlock flags, locked and paused apps, and focus mode. It passes these,
 * with two deferred database checks, to AppLockHelper.eval on the IO dispatcher. The resulting
 * plan and a status reference shared with the actions drive ApplyLockAction.
 */
package app.lock

import android.content.Intent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeLockChecker(
    private val service: AppTimeLimitManager,
    private val packageName: String
) {

    suspend fun check() {
        service.lastPackage = packageName
        // Cancels the re-check job that an earlier check stored here, so at most one pending
        // re-check remains.
        service.notificationState?.cancel()
        val homeIntent = Intent(Intent.ACTION_MAIN)
        homeIntent.addCategory(Intent.CATEGORY_HOME)
        val resolveInfoList =
            service.appContext.packageManager.queryIntentActivities(homeIntent, 0)
        var isHome = false
        // Counts as home when any activity answering the HOME intent belongs to this package, such
        // as the launcher.
        for (resolveInfo in resolveInfoList) {
            if (resolveInfo.activityInfo.packageName == packageName) {
                isHome = true
                break
            }
        }
        // Starts empty and is read after the lock action runs.
        val statusCoroutine = Ref.ObjectRef<LimitStatus>()
        val sharedPref = service.settingsStore.prefs
        // A missing LAST_APP_UNLOCKED key reads as false.
        val lastUnlocked =
            if (sharedPref.contains("LAST_APP_UNLOCKED")) sharedPref.getBoolean(
                "LAST_APP_UNLOCKED",
                false
            ) else false
        val lastPkg = sharedPref.getString("LAST_UNLOCKED_APP", "")
        val isAppLocked = service.settingsStore.lockedApps
        val isBlocked = service.settingsStore.pausedApps
        // The focus and limit rules read the databases, which Room refuses on the main thread the
        // check is launched on; the action below goes back to it.
        val plan = withContext(Dispatchers.IO) { AppLockHelper.eval(
            LockInputState(
                packageName,
                isHome,
                isAppLocked,
                lastUnlocked,
                lastPkg,
                isBlocked,
                service.settingsStore.isFocusModeEnabled()
            ),
            FocusScheduleCoroutine(service, packageName, null) as suspend () -> Boolean,
            LoadStatusAction(service, packageName, statusCoroutine, null) as suspend () -> Boolean
        ) }
        withContext(Dispatchers.Main) {
            (ApplyLockAction(plan, service, packageName, statusCoroutine, null) as suspend CoroutineScope.() -> Any?).invoke(this)
        }
        // A re-check is scheduled only when nothing is blocked and a limit status was loaded.
        if (plan.block == BlockKind.NONE) {
            val status = statusCoroutine.element
            if (status != null) {
                // Schedule a re-check once the current limit window runs out
                status.computeRetryDelay(false)?.let { delayMs ->
                    service.notificationState?.cancel()
                    service.notificationState =
                        service.scope.launch { RelockLoop(this, delayMs, service, packageName).run() }
                }
            }
        }
    }
}
