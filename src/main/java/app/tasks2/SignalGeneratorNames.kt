package app.tasks2

import app.security.snapshot.AppInfo
import app.security.snapshot.CapturedEvidence
import app.security.snapshot.PhoneSnapshot
import app.spy.SpyFinding
import landatro.device.manager.security.spy.AppEvidence
import landatro.device.manager.security.spy.AppScanner
import landatro.device.manager.security.spy.DeviceSecurityState
import landatro.device.manager.security.spy.DeviceTier
import landatro.device.manager.security.spy.IndicatorCatalogue
import landatro.device.manager.security.spy.IndicatorRepository
import landatro.device.manager.security.spy.PackageScanner
import landatro.device.manager.security.spy.SpyVerdict

// The names SignalGenerator's snapshot and findings code reads, on the classes that hold them.

/** The snapshot's apps keyed by package name. */
val PhoneSnapshot.appsByPackage: Map<String, AppInfo>
    get() = (apps as List<AppInfo>).associateBy { it.packageName }

val PhoneSnapshot.accessibilityServices: Set<String>
    get() = accessibilityPackages as Set<String>

val PhoneSnapshot.notificationListeners: Set<String>
    get() = notificationListenerPackages as Set<String>

val PhoneSnapshot.deviceAdmins: Set<String>
    get() = deviceAdminPackages as Set<String>

val PhoneSnapshot.inputMethod: String?
    get() = defaultInputMethod

val DeviceSecurityState.accessibilityServices: Set<String>
    get() = accessibilityPackages as Set<String>

val DeviceSecurityState.notificationListeners: Set<String>
    get() = notificationListenerPackages as Set<String>

val DeviceSecurityState.deviceAdmins: Set<String>
    get() = deviceAdminPackages as Set<String>

/** The enabled accessibility services, notification listeners and device admins. */
fun PackageScanner.enabledServices(): DeviceSecurityState = collectSpyState()

/** The evidence of every installed package, read against the enabled services. */
fun PackageScanner.collectEvidence(services: DeviceSecurityState): List<AppEvidence> =
    getAllPackageDetails(services) as List<AppEvidence>

val AppEvidence.label: String?
    get() = appName

/** The signer digests recorded for the finding. */
fun SpyFinding.indicatorIds(): Set<String> = signerSet() as Set<String>

val AppEvidence.installerPackage: String?
    get() = installerPackageName

/** The indicator catalogue the scans read. */
fun IndicatorRepository.current(): IndicatorCatalogue = getIndicators()

/** The verdict on one app's evidence. */
fun AppScanner.evaluate(evidence: AppEvidence): SpyVerdict = scan(evidence)

val SpyVerdict.riskLevel: DeviceTier
    get() = tier

val CapturedEvidence.evidenceByPackage: Map<String, AppEvidence>
    get() = evidence as Map<String, AppEvidence>
