package comparison

import app.security.snapshot.AccessKind
import app.security.snapshot.AppInfo
import app.security.snapshot.AppUpdatedChange
import app.security.snapshot.PhoneSnapshot
import app.security.snapshot.SpecialAccessChange
import landatro.device.manager.security.spy.DeviceTier

/**
 * The per-app and per-service comparisons of two phone snapshots (SignalGenerator's check).
 */
object SnapshotComparisons {

    /**
     * The update of one app between two snapshots, or null when its signers, version and first
     * install time are all unchanged. The tier is left to the caller.
     */
    @JvmStatic
    fun compareApps(before: AppInfo, after: AppInfo): AppUpdatedChange? {
        val signerChanged = before.signerSha256.toSet() != after.signerSha256.toSet()
        val versionChanged = before.versionCode != after.versionCode
        val reinstalled = before.firstInstallTime != after.firstInstallTime
        if (!signerChanged && !versionChanged && !reinstalled) {
            return null
        }
        return AppUpdatedChange(before, after, signerChanged, versionChanged, reinstalled, null)
    }

    /**
     * Adds one special-access change for each package that holds the access now and did not
     * before. Label and system flag come from the current snapshot's app entry, when it has one.
     */
    @JvmStatic
    fun addServiceChanges(current: PhoneSnapshot, changes: MutableList<Any>, risks: Map<String, DeviceTier>, access: AccessKind, before: Set<String>, after: Set<String>) {
        for (packageName in after - before) {
            val app = (current.apps as List<AppInfo>).firstOrNull { it.packageName == packageName }
            changes.add(SpecialAccessChange(access, packageName, app?.label, risks[packageName], app?.isSystemApp ?: false))
        }
    }
}
