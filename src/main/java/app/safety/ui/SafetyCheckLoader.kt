/*
 * Builds the safety screen's item list and a per-item status map from live device probes. It first
 * keeps only items whose packages resolve through the package manager. It then reads the
 * spy-related package sets, keyguard security and the ADB and developer-options settings, and
 * guards each read so that a failed probe becomes null. Each surviving item's liveCheck picks a
 * StatusKind from those values, and that status is turned into a display message. The result pairs
 * the filtered items with a map from item id to status and message.
 */
package app.safety.ui

import landatro.device.manager.R
import android.content.Context
import landatro.device.manager.security.safety.SafetyCheckActivity
import safetycheck.AppList
import safetycheck.BrandIcon
import safetycheck.SafetyCheckType as LiveCheckType
import safetycheck.SafetyCenterItems
import safetycheck.SafetyCheckItem
import safetycheck.StatusKind
import spycheck.spyAppsStatus

class SafetyCheckLoader(private val activity: SafetyCheckActivity) {
    fun load(): Pair<List<SafetyCheckItem>, Map<String, Pair<BrandIcon, String?>>> {
        val (context, reader) = activity.reader
        // A package counts as installed only if getPackageInfo succeeds, and any exception, such
        // as a missing package, excludes it.
        val installedPackages = SafetyCenterItems.appPackages.filter {
            try { context.packageManager.getPackageInfo(it, 0); true }
            catch (_: Exception) { false }
        }.toSet()

        // If collecting spy state throws, all three package sets are null and are passed to
        // spyAppsStatus as null.
        val spyState = try { reader.collectSpyState() } catch (_: Exception) { null }
        val accessibilityPkgs = spyState?.accessibilityPackages
        val notifPkgs = spyState?.notificationListenerPackages
        val adminPkgs = spyState?.deviceAdminPackages
        val deviceIsSecure = try {
            val km = context.getSystemService(Context.KEYGUARD_SERVICE) as android.app.KeyguardManager
            km.isDeviceSecure
        } catch (_: Exception) { null }
        val adbEnabled = try {
            android.provider.Settings.Global.getInt(context.contentResolver, android.provider.Settings.Global.ADB_ENABLED, 0) != 0
        } catch (_: Exception) { null }
        val devOptionsEnabled = try {
            android.provider.Settings.Global.getInt(context.contentResolver, android.provider.Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0
        } catch (_: Exception) { null }

        val filteredItems = SafetyCenterItems.filterByInstalled(installedPackages)

        val statuses = filteredItems.associate { item ->
            val status = when (item.liveCheck) {
                LiveCheckType.NONE -> StatusKind.Unchecked
                LiveCheckType.ACCESSIBILITY -> {
                    val pkg = activity.packageName
                    spyAppsStatus(pkg, accessibilityPkgs)
                }
                LiveCheckType.NOTIFICATION_LISTENER -> {
                    val pkg = activity.packageName
                    spyAppsStatus(pkg, notifPkgs)
                }
                LiveCheckType.DEVICE_ADMIN -> {
                    val pkg = activity.packageName
                    spyAppsStatus(pkg, adminPkgs)
                }
                LiveCheckType.SCREEN_LOCK -> when (deviceIsSecure) {
                    null -> StatusKind.Unchecked
                    true -> StatusKind.ScreenLockSet
                    false -> StatusKind.NoScreenLock
                }
                // ADB takes precedence over developer options: adb true with dev options true
                // gives AdbEnabled, while adb false with an unreadable developer setting gives
                // Unchecked.
                LiveCheckType.ENCRYPTION -> when {
                    adbEnabled == true -> StatusKind.AdbEnabled
                    devOptionsEnabled == true -> StatusKind.DeveloperOptionsOn
                    devOptionsEnabled == false -> StatusKind.DeveloperOptionsOff
                    else -> StatusKind.Unchecked
                }
                else -> StatusKind.Unchecked
            }

            // Unchecked and any kind not listed here produce no message.
            val errorMessage = when (status) {
                StatusKind.Unchecked -> null
                StatusKind.Checking -> activity.getString(R.string.safety_status_checking)
                is AppList -> {
                    // Show app labels, falling back to the package name
                    val names = status.packageNames.map { pkg ->
                        try { context.packageManager.getApplicationLabel(context.packageManager.getApplicationInfo(pkg, 0)).toString() } catch (_: Exception) { pkg }
                    }
                    // The count picks the plural form and is also the first format argument,
                    // followed by the comma-joined labels; for example, two packages give count 2
                    // and "Label A, Label B".
                    activity.resources.getQuantityString(R.plurals.safety_spy_detected, status.packageNames.size, status.packageNames.size, names.joinToString(", "))
                }
                StatusKind.ScreenLockSet -> activity.getString(R.string.safety_status_screen_lock_set)
                StatusKind.NoScreenLock -> activity.getString(R.string.safety_status_no_screen_lock)
                StatusKind.DeveloperOptionsOff -> activity.getString(R.string.safety_status_dev_options_off)
                StatusKind.DeveloperOptionsOn -> activity.getString(R.string.safety_status_dev_options_on)
                StatusKind.AdbEnabled -> activity.getString(R.string.safety_status_adb_enabled)
                else -> null
            }

            // associate keeps only the last entry when an item id repeats.
            item.id to Pair(status, errorMessage)
        }

        return Pair(filteredItems, statuses)
    }

}
