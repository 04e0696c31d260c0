/*
 * Gathers raw evidence about installed apps from PackageManager, secure settings and system
 * services, and leaves classification to other code. collectSpyState makes one pass over
 * device-wide sources and returns a DeviceSecurityState. That state holds enabled services, active
 * admins, launcher and surface packages, component declarers and system installers.
 * getPackageDetails then combines per-package PackageInfo data with lookups into that state to
 * build an AppEvidence, so the state must be collected first and passed in. Most system queries
 * are wrapped so that a failure yields an empty set, false or null instead of an exception.
 */
package landatro.device.manager.security.spy

import android.Manifest
import android.app.Application
import android.app.admin.DevicePolicyManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import crypto.HexDigest
import androidx.core.content.pm.PackageInfoCompat
import java.io.ByteArrayInputStream
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

/**
 * Gathers raw PackageManager / settings evidence about apps. No
 * classification happens here -- this layer only reports what is observably
 * true about an app on this device (installer, permissions granted,
 * component statuses, signing, hashes).
 */
class PackageScanner(val context: Context) {

    /**
     * Not a stored field: each access goes through getPackageManager(), which reads
     * context.packageManager again.
     */
    private val pm: PackageManager
        get() = getPackageManager()

    /**
     * collectSpyState resolves each action with queryIntentServices, and any package with a
     * matching service joins nonLauncherSurfacePackages, so adding an action here widens that set.
     */
    companion object {
        // Service actions whose handlers give an app a surface other than a launcher icon.
        val serviceClasses = listOf(
            "android.view.InputMethod",
            "android.service.wallpaper.WallpaperService",
            "android.service.quicksettings.action.QS_TILE",
            "android.service.dreams.DreamService",
            "androidx.car.app.CarAppService",
            "com.google.android.wearable.watchface.WatchFaceService",
        )
    }

    /**
     * Built only on first use. If applicationContext is not an Application, the cast throws inside
     * the try in getPackageDetails, and that app's APK hashes come back null.
     */
    private val hashCache: ApkHashCache by lazy {
        ApkHashCache(context.applicationContext as Application)
    }

    /** System packages that can open or install an APK, resolved via synthetic install intents. */
    fun getInstallerPackages(): Set<String> {
        val apkUri = Uri.parse("content://sample.example/app.apk")
        val action1 = "android.intent.action.VIEW"
        val action2 = "android.intent.action.INSTALL_PACKAGE"
        val apkMime = "application/vnd.android.package-archive"

        // Three variants are queried because a handler may filter on either action, with or
        // without the APK MIME type; the data-only INSTALL_PACKAGE intent matches filters that
        // declare no type.
        val intents = arrayOf(
            Intent(action1).setDataAndType(apkUri, apkMime),
            Intent(action2).setDataAndType(apkUri, apkMime),
            Intent(action2).setData(apkUri),
        )

        val names = ArrayList<String>()
        for (intent in intents) {
            // MATCH_SYSTEM_ONLY limits results to system apps, so a user-installed APK handler is
            // never listed; duplicates across the three intents collapse in toSet().
            val matches: List<ResolveInfo> = pm.queryIntentActivities(intent, PackageManager.MATCH_SYSTEM_ONLY)
            names.addAll(matches.mapNotNull { it.activityInfo?.packageName })
        }
        return names.toSet()
    }

    /** Collect full evidence for one package; null if it cannot be read. */
    fun getPackageDetails(packageName: String, state: DeviceSecurityState): AppEvidence? {
        // GET_PERMISSIONS fills the requested-permission arrays read below, and the signing flag
        // is chosen by API level to match the branch that reads signatures. Any lookup failure
        // returns null, which getAllPackageDetails drops.
        val pkg: PackageInfo = try {
            @Suppress("DEPRECATION")
            pm.getPackageInfo(
                packageName,
                PackageManager.GET_PERMISSIONS or
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) PackageManager.GET_SIGNING_CERTIFICATES else PackageManager.GET_SIGNATURES,
            )
        } catch (_: PackageManager.NameNotFoundException) {
            return null
        } catch (_: Exception) {
            return null
        }

        val info = pkg.applicationInfo ?: return null
        // On R and later the package that started the install wins over the one that performed it.
        // If the lookup throws, installer is null, and all three initiator flags below become
        // false.
        val installer = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val isi = pm.getInstallSourceInfo(packageName)
                isi.initiatingPackageName ?: isi.installingPackageName
            } else {
                @Suppress("DEPRECATION")
                pm.getInstallerPackageName(packageName)
            }
        } catch (_: Exception) {
            null
        }

        val label = try {
            pm.getApplicationLabel(info).toString()
        } catch (_: Exception) {
            info.packageName
        }

        // Updated system apps count as system here, so a preinstalled app updated from a store
        // still reports true.
        val isSystemApp = info.flags and (ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0
        // Looking up the installer's own ApplicationInfo fails if that installer is no longer
        // present, and the result is then false.
        val initiatorIsSystemApp = installer != null && try {
            pm.getApplicationInfo(installer, 0).flags and ApplicationInfo.FLAG_SYSTEM != 0
        } catch (_: Exception) {
            false
        }
        val initiatorOpensApk = installer != null &&
            pm.checkPermission(Manifest.permission.INSTALL_PACKAGES, installer) == PackageManager.PERMISSION_GRANTED
        val initiatorIsUnknownSource = installer != null && state.apkOpenerPackages.contains(installer)

        // requestedPermissions and requestedPermissionsFlags are parallel arrays. Example:
        // requested [CAMERA, READ_SMS] with flags [GRANTED, 0] gives granted [CAMERA]. A null or
        // shorter flags array counts nothing past its end as granted.
        val requested: List<String> = pkg.requestedPermissions?.toList() ?: emptyList()
        val flags: IntArray? = pkg.requestedPermissionsFlags
        val granted = ArrayList<String>()
        for (idx in requested.indices) {
            if (flags != null && idx < flags.size && (flags[idx] and PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0) {
                granted.add(requested[idx])
            }
        }

        // With several signers the current content signers are used; otherwise the full
        // certificate history, so digests also cover rotated-out keys. A null signingInfo or
        // signatures array gives empty digest sets and a false debug flag.
        val signatures: Array<Signature> = (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val si = pkg.signingInfo
                when {
                    si == null -> null
                    si.hasMultipleSigners() -> si.apkContentsSigners
                    else -> si.signingCertificateHistory
                }
            } else {
                @Suppress("DEPRECATION")
                pkg.signatures
            }
            ) ?: emptyArray()
        val certDers: List<ByteArray> = signatures.map { it.toByteArray() }
        val versionCode = PackageInfoCompat.getLongVersionCode(pkg)

        // The cache is keyed on version code, package name and last update time. Any failure
        // leaves both APK hash fields null rather than dropping the app.
        val hashes: Hashes? = try {
            hashCache.getCachedHashes(versionCode, packageName, pkg.lastUpdateTime)
        } catch (_: Exception) {
            null
        }

        // Arguments are positional and must follow AppEvidence's constructor order. The contains
        // checks only look up membership in the state, so a stale state gives stale flags.
        return AppEvidence(
            packageName,
            label,
            isSystemApp,
            installer,
            initiatorIsSystemApp,
            initiatorOpensApk,
            initiatorIsUnknownSource,
            pkg.firstInstallTime,
            pkg.lastUpdateTime,
            versionCode,
            requested.toSet(),
            granted.toSet(),
            state.launcherPackages.contains(packageName),
            state.disabledLauncherPackages.contains(packageName),
            state.nonLauncherSurfacePackages.contains(packageName),
            state.accessibilityPackages.contains(packageName),
            state.notificationListenerPackages.contains(packageName),
            state.deviceAdminPackages.contains(packageName),
            try {
                (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(packageName)
            } catch (_: Exception) {
                // Failure to query battery optimisation reports false, the same as not exempt.
                false
            },
            certDers.map { HexDigest.digestToHex("SHA-1", it) }.toSet(),
            certDers.map { HexDigest.digestToHex("SHA-256", it) }.toSet(),
            // Signed with the SDK's debug key if any certificate subject carries its CN.
            certDers.any { der ->
                try {
                    // Each DER blob is parsed separately, and one that fails to parse counts as
                    // not debug-signed without affecting the others.
                    val certificate = CertificateFactory.getInstance("X.509")
                        .generateCertificate(ByteArrayInputStream(der)) as X509Certificate
                    certificate.subjectX500Principal.name.contains("CN=Android Debug")
                } catch (_: Exception) {
                    false
                }
            },
            hashes?.sha256,
            hashes?.sha1,
            (state.launcherLabels[packageName] as Set<*>?) ?: emptySet<String>(),
            state.accessibilityDeclarers.contains(packageName),
            state.notificationListenerDeclarers.contains(packageName),
            state.deviceAdminDeclarers.contains(packageName),
        )
    }

    /** Sweep the full installed-app list (except this app) and return evidence for each package. */
    fun getAllPackageDetails(state: DeviceSecurityState): ArrayList<AppEvidence> {
        // If listing fails the sweep returns an empty list. This app is filtered out, and packages
        // whose details come back null are skipped.
        val packages = try {
            pm.getInstalledApplications(0).map { it.packageName }
        } catch (_: Exception) {
            emptyList()
        }.filter { it != context.packageName }

        return packages.mapNotNullTo(ArrayList()) { getPackageDetails(it, state) }
    }

    /** One pass over the device-wide state: enabled services, admins, launcher, surface and installer packages. */
    fun collectSpyState(): DeviceSecurityState {
        // Turns any exception from one source into an empty set, so one failing query never aborts
        // the whole state.
        fun <T> setInputs(block: () -> Set<T>): Set<T> = try {
            block()
        } catch (_: Exception) {
            emptySet()
        }

        // Reads the secure-settings string of enabled accessibility services and passes it to
        // SpyDetection.parseSegments to turn it into a set.
        val accessibility = setInputs {
            SpyDetection.parseSegments(
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES),
            )
        }

        val notificationListeners = setInputs {
            NotificationManagerCompat.getEnabledListenerPackages(context)
        }

        // activeAdmins is null when no admin is active, which maps to an empty set.
        val deviceAdmins = setInputs {
            val dpm = context.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
            @Suppress("DEPRECATION")
            dpm.activeAdmins?.map { it.packageName }?.toSet() ?: emptySet()
        }

        val launchIntent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // Flag 0 resolves only enabled launcher activities; the disabled-including query below is
        // compared against this set.
        val launcherPackages = setInputs {
            @Suppress("DEPRECATION")
            pm.queryIntentActivities(launchIntent, 0).map { it.activityInfo.packageName }.toSet()
        }

        // Launcher activities including disabled ones.
        val launchableResolved: List<ResolveInfo> = try {
            @Suppress("DEPRECATION")
            pm.queryIntentActivities(launchIntent, PackageManager.GET_DISABLED_COMPONENTS)
        } catch (_: Exception) {
            emptyList()
        }
        val anyLauncherComponentPackages = launchableResolved.map { it.activityInfo.packageName }.toSet()

        // Non-blank launcher labels per package.
        val launcherLabels = HashMap<String, MutableSet<String>>()
        // Blank or unloadable labels are skipped. LinkedHashSet keeps resolution order and drops
        // repeats, so two activities both labelled Notes yield one entry.
        for (resolved in launchableResolved) {
            val label = try {
                resolved.loadLabel(pm)?.toString()
            } catch (_: Exception) {
                null
            }?.takeIf { !it.isBlank() } ?: continue
            launcherLabels.getOrPut(resolved.activityInfo.packageName) { LinkedHashSet() }.add(label)
        }

        // Widget providers are merged with packages exposing the service surfaces in
        // serviceClasses.
        val nonLauncherSurfacePackages = setInputs {
            val components = ArrayList<String>()
            for (cls in serviceClasses) {
                @Suppress("DEPRECATION")
                val matches = pm.queryIntentServices(Intent(cls), 0)
                components.addAll(matches.mapNotNull { it.serviceInfo?.packageName })
            }
            @Suppress("DEPRECATION")
            val receiverMatches = pm.queryBroadcastReceivers(
                Intent("android.appwidget.action.APPWIDGET_UPDATE"),
                0,
            )
            (receiverMatches.mapNotNull { it.activityInfo?.packageName } + components).toSet()
        }

        // Unlike the enabled-service list above, this counts packages that declare an
        // accessibility service guarded by its bind permission, enabled or not.
        val accessibilityServiceDeclarers = setInputs {
            @Suppress("DEPRECATION")
            pm.queryIntentServices(
                Intent("android.accessibilityservice.AccessibilityService"),
                PackageManager.GET_DISABLED_COMPONENTS,
            )
                .mapNotNull { it.serviceInfo }
                .filter { it.permission == Manifest.permission.BIND_ACCESSIBILITY_SERVICE }
                .map { it.packageName }
                .toSet()
        }

        // Declarers of notification listeners, guarded by the bind permission and including
        // disabled components.
        val notificationListenerDeclarers = setInputs {
            @Suppress("DEPRECATION")
            pm.queryIntentServices(
                Intent("android.service.notification.NotificationListenerService"),
                PackageManager.GET_DISABLED_COMPONENTS,
            )
                .mapNotNull { it.serviceInfo }
                .filter { it.permission == Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE }
                .map { it.packageName }
                .toSet()
        }

        // Declarers of device-admin receivers guarded by BIND_DEVICE_ADMIN, whether active or not.
        val deviceAdminDeclarers = setInputs {
            @Suppress("DEPRECATION")
            pm.queryBroadcastReceivers(
                Intent("android.app.action.DEVICE_ADMIN_ENABLED"),
                PackageManager.GET_DISABLED_COMPONENTS,
            )
                .mapNotNull { it.activityInfo }
                .filter { it.permission == Manifest.permission.BIND_DEVICE_ADMIN }
                .map { it.packageName }
                .toSet()
        }

        // Packages whose launcher activities are all disabled.
        val disabledLauncherPackages = anyLauncherComponentPackages - launcherPackages

        // Wrapped because getInstallerPackages itself has no exception handling.
        val installerPackages = setInputs { getInstallerPackages() }

        // Positional arguments, which must stay in DeviceSecurityState's constructor order.
        return DeviceSecurityState(
            accessibility,
            notificationListeners,
            deviceAdmins,
            launcherPackages,
            disabledLauncherPackages,
            nonLauncherSurfacePackages,
            installerPackages,
            launcherLabels,
            accessibilityServiceDeclarers,
            notificationListenerDeclarers,
            deviceAdminDeclarers,
        )
    }

    fun getPackageManager(): PackageManager = context.packageManager

    /** Returns true if [packageName] is installed, false if not, null if the lookup failed. */
    fun isPackageInstalled(packageName: String): Boolean? = try {
        // Flag 0 asks only whether the package resolves. A missing package yields false and any
        // other error yields null, so callers can tell not installed from unknown.
        @Suppress("DEPRECATION")
        pm.getPackageInfo(packageName, 0)
        true
    } catch (_: PackageManager.NameNotFoundException) {
        false
    } catch (_: Exception) {
        null
    }
}
