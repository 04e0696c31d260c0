/*
 * Holds everything observed about one installed package in one record: identity, installer facts,
 * install times and version, requested and granted permissions, launcher presence, enabled
 * special-access services, signing certificate digests, APK digests, launcher labels and declared
 * components. Only packageName and appName are null-checked at construction. equals, hashCode and
 * toString walk the same 28 fields in constructor order, so a field added to one must be added to
 * all three or equal records could hash differently.
 */
package landatro.device.manager.security.spy;

import java.util.Set;

import app.lock.callbacks.FileNameMatcher;
import kotlin.jvm.internal.Intrinsics;
import strings.StringUtils;

/**
 * Observations gathered for one installed package.
 */
public final class AppEvidence {
    public final String packageName;

    /**
     * Required non-null by the constructor, as packageName is, and part of equality.
     */
    public final String appName;

    public final boolean isSystemApp;

    /**
     * May be null; hashCode counts a null installer as 0, and equals treats two nulls as equal.
     */
    public final String installerPackageName;

    /**
     * This flag and the next two describe the installer package named above, not the app itself.
     */
    public final boolean installerIsSystemApp;

    public final boolean installerHoldsInstallPackages;

    public final boolean installerOpensApkFiles;

    /**
     * Together with versionCode, this matches the key fields of an ApkHashCache entry: a cached
     * hash pair is returned only while both values still equal the stored ones.
     */
    public final long firstInstallTime;

    /**
     * Kept separate from firstInstallTime; only firstInstallTime, not this value, takes part in
     * the ApkHashCache match.
     */
    public final long lastUpdateTime;

    public final long versionCode;

    /**
     * Stored by reference and dereferenced in hashCode without a null check, so it must be
     * non-null before hashing; the same holds for grantedPermissions and both certificate sets.
     */
    public final Set requestedPermissions;

    public final Set grantedPermissions;

    /**
     * hasLauncherIcon and launcherIconDisabled are separate flags, so a package can have an icon
     * entry that is currently disabled.
     */
    public final boolean hasLauncherIcon;

    public final boolean launcherIconDisabled;

    public final boolean hasNonLauncherSurface;

    /**
     * Current runtime state, unlike the declares flags at the end, which record what the package
     * itself declares.
     */
    public final boolean accessibilityServiceEnabled;

    public final boolean notificationListenerEnabled;

    public final boolean deviceAdminActive;

    public final boolean ignoringBatteryOptimizations;

    /**
     * Certificate digest set; like signingCertSha256, it must be non-null for hashCode.
     */
    public final Set signingCertSha1;

    public final Set signingCertSha256;

    public final boolean debugSigned;

    /**
     * APK digests may be null, and hashCode counts a null as 0.
     */
    public final String apkSha256;

    public final String apkSha1;

    /**
     * Also nullable; unlike the other sets, hashCode guards it against null.
     */
    public final Set launcherLabels;

    public final boolean declaresAccessibilityService;

    public final boolean declaresNotificationListener;

    public final boolean declaresDeviceAdmin;

    /**
     * Stores all 28 arguments as passed and keeps the caller's Set objects by reference, so
     * mutating a set afterwards changes this record's equality and hash.
     */
    public AppEvidence(String packageName, String appName, boolean isSystemApp, String installerPackageName, boolean installerIsSystemApp, boolean installerHoldsInstallPackages, boolean installerOpensApkFiles, long firstInstallTime, long lastUpdateTime, long versionCode, Set requestedPermissions, Set grantedPermissions, boolean hasLauncherIcon, boolean launcherIconDisabled, boolean hasNonLauncherSurface, boolean accessibilityServiceEnabled, boolean notificationListenerEnabled, boolean deviceAdminActive, boolean ignoringBatteryOptimizations, Set signingCertSha1, Set signingCertSha256, boolean debugSigned, String apkSha256, String apkSha1, Set launcherLabels, boolean declaresAccessibilityService, boolean declaresNotificationListener, boolean declaresDeviceAdmin) {
        // These are the only null checks; a null here throws before any field is assigned.
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(appName, "appName");
        this.packageName = packageName;
        this.appName = appName;
        this.isSystemApp = isSystemApp;
        this.installerPackageName = installerPackageName;
        this.installerIsSystemApp = installerIsSystemApp;
        this.installerHoldsInstallPackages = installerHoldsInstallPackages;
        this.installerOpensApkFiles = installerOpensApkFiles;
        this.firstInstallTime = firstInstallTime;
        this.lastUpdateTime = lastUpdateTime;
        this.versionCode = versionCode;
        this.requestedPermissions = requestedPermissions;
        this.grantedPermissions = grantedPermissions;
        this.hasLauncherIcon = hasLauncherIcon;
        this.launcherIconDisabled = launcherIconDisabled;
        this.hasNonLauncherSurface = hasNonLauncherSurface;
        this.accessibilityServiceEnabled = accessibilityServiceEnabled;
        this.notificationListenerEnabled = notificationListenerEnabled;
        this.deviceAdminActive = deviceAdminActive;
        this.ignoringBatteryOptimizations = ignoringBatteryOptimizations;
        this.signingCertSha1 = signingCertSha1;
        this.signingCertSha256 = signingCertSha256;
        this.debugSigned = debugSigned;
        this.apkSha256 = apkSha256;
        this.apkSha1 = apkSha1;
        this.launcherLabels = launcherLabels;
        this.declaresAccessibilityService = declaresAccessibilityService;
        this.declaresNotificationListener = declaresNotificationListener;
        this.declaresDeviceAdmin = declaresDeviceAdmin;
    }

    /**
     * Compares the fields in constructor order and returns false at the first difference;
     * references go through Intrinsics.areEqual, which treats two nulls as equal, and primitives
     * are compared by value.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AppEvidence)) {
            return false;
        }
        AppEvidence appEvidence = (AppEvidence) other;
        // packageName is checked first, so records for different packages are rejected after one
        // string comparison.
        if (!Intrinsics.areEqual(this.packageName, appEvidence.packageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appName, appEvidence.appName)) {
            return false;
        }
        if (this.isSystemApp != appEvidence.isSystemApp) {
            return false;
        }
        if (!Intrinsics.areEqual(this.installerPackageName, appEvidence.installerPackageName)) {
            return false;
        }
        if (this.installerIsSystemApp != appEvidence.installerIsSystemApp) {
            return false;
        }
        if (this.installerHoldsInstallPackages != appEvidence.installerHoldsInstallPackages) {
            return false;
        }
        if (this.installerOpensApkFiles != appEvidence.installerOpensApkFiles) {
            return false;
        }
        if (this.firstInstallTime != appEvidence.firstInstallTime) {
            return false;
        }
        if (this.lastUpdateTime != appEvidence.lastUpdateTime) {
            return false;
        }
        if (this.versionCode != appEvidence.versionCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestedPermissions, appEvidence.requestedPermissions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.grantedPermissions, appEvidence.grantedPermissions)) {
            return false;
        }
        if (this.hasLauncherIcon != appEvidence.hasLauncherIcon) {
            return false;
        }
        if (this.launcherIconDisabled != appEvidence.launcherIconDisabled) {
            return false;
        }
        if (this.hasNonLauncherSurface != appEvidence.hasNonLauncherSurface) {
            return false;
        }
        if (this.accessibilityServiceEnabled != appEvidence.accessibilityServiceEnabled) {
            return false;
        }
        if (this.notificationListenerEnabled != appEvidence.notificationListenerEnabled) {
            return false;
        }
        if (this.deviceAdminActive != appEvidence.deviceAdminActive) {
            return false;
        }
        if (this.ignoringBatteryOptimizations != appEvidence.ignoringBatteryOptimizations) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signingCertSha1, appEvidence.signingCertSha1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signingCertSha256, appEvidence.signingCertSha256)) {
            return false;
        }
        if (this.debugSigned != appEvidence.debugSigned) {
            return false;
        }
        if (!Intrinsics.areEqual(this.apkSha256, appEvidence.apkSha256)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.apkSha1, appEvidence.apkSha1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.launcherLabels, appEvidence.launcherLabels)) {
            return false;
        }
        if (this.declaresAccessibilityService != appEvidence.declaresAccessibilityService) {
            return false;
        }
        if (this.declaresNotificationListener != appEvidence.declaresNotificationListener) {
            return false;
        }
        return this.declaresDeviceAdmin == appEvidence.declaresDeviceAdmin;
    }

    /**
     * Folds the fields in constructor order, multiplying the running value by 31 between fields,
     * so the same values in a different order give a different hash; booleans and longs pass
     * through helper calls that take the running value and 31.
     */
    @Override
    public final int hashCode() {
        // Starts from packageName times 31, then folds in appName and isSystemApp.
        int hash = FileNameMatcher.hashBoolean(StringUtils.hashWithString(this.packageName.hashCode() * 31, 31, this.appName), 31, this.isSystemApp);
        // Nullable fields contribute 0 when null instead of throwing.
        String installer = this.installerPackageName;
        // Continues through the installer fields and the three long values firstInstallTime,
        // lastUpdateTime and versionCode.
        int timesHash = FileNameMatcher.hashLong(FileNameMatcher.hashLong(FileNameMatcher.hashLong(FileNameMatcher.hashBoolean(FileNameMatcher.hashBoolean(FileNameMatcher.hashBoolean((hash + (installer == null ? 0 : installer.hashCode())) * 31, 31, this.installerIsSystemApp), 31, this.installerHoldsInstallPackages), 31, this.installerOpensApkFiles), this.firstInstallTime, 31), this.lastUpdateTime, 31), this.versionCode, 31);
        // Set fields are dereferenced directly here, so hashing requires requestedPermissions,
        // grantedPermissions and both certificate sets to be non-null.
        int requestedHash = (this.requestedPermissions.hashCode() + timesHash) * 31;
        int flagsHash = FileNameMatcher.hashBoolean(FileNameMatcher.hashBoolean(FileNameMatcher.hashBoolean(FileNameMatcher.hashBoolean(FileNameMatcher.hashBoolean(FileNameMatcher.hashBoolean(FileNameMatcher.hashBoolean((this.grantedPermissions.hashCode() + requestedHash) * 31, 31, this.hasLauncherIcon), 31, this.launcherIconDisabled), 31, this.hasNonLauncherSurface), 31, this.accessibilityServiceEnabled), 31, this.notificationListenerEnabled), 31, this.deviceAdminActive), 31, this.ignoringBatteryOptimizations);
        int sha1Hash = (this.signingCertSha1.hashCode() + flagsHash) * 31;
        int debugHash = FileNameMatcher.hashBoolean((this.signingCertSha256.hashCode() + sha1Hash) * 31, 31, this.debugSigned);
        String apkSha256 = this.apkSha256;
        int apkSha256Hash = (debugHash + (apkSha256 == null ? 0 : apkSha256.hashCode())) * 31;
        String apkSha1 = this.apkSha1;
        int apkSha1Hash = (apkSha256Hash + (apkSha1 == null ? 0 : apkSha1.hashCode())) * 31;
        Set launcherLabels = this.launcherLabels;
        int declaresHash = FileNameMatcher.hashBoolean(FileNameMatcher.hashBoolean((apkSha1Hash + (launcherLabels != null ? launcherLabels.hashCode() : 0)) * 31, 31, this.declaresAccessibilityService), 31, this.declaresNotificationListener);
        // The last field, declaresDeviceAdmin, is added after the final multiplication and is not
        // itself scaled by 31.
        return Boolean.hashCode(this.declaresDeviceAdmin) + declaresHash;
    }

    @Override
    public final String toString() {
        // Prints every field as name=value in constructor order; null strings and sets print as
        // the text null through StringBuilder.append.
        StringBuilder sb = new StringBuilder("AppEvidence(packageName=");
        sb.append(this.packageName);
        sb.append(", appName=");
        sb.append(this.appName);
        sb.append(", isSystemApp=");
        sb.append(this.isSystemApp);
        sb.append(", installerPackageName=");
        sb.append(this.installerPackageName);
        sb.append(", installerIsSystemApp=");
        sb.append(this.installerIsSystemApp);
        sb.append(", installerHoldsInstallPackages=");
        sb.append(this.installerHoldsInstallPackages);
        sb.append(", installerOpensApkFiles=");
        sb.append(this.installerOpensApkFiles);
        sb.append(", firstInstallTime=");
        sb.append(this.firstInstallTime);
        sb.append(", lastUpdateTime=");
        sb.append(this.lastUpdateTime);
        sb.append(", versionCode=");
        sb.append(this.versionCode);
        sb.append(", requestedPermissions=");
        sb.append(this.requestedPermissions);
        sb.append(", grantedPermissions=");
        sb.append(this.grantedPermissions);
        sb.append(", hasLauncherIcon=");
        sb.append(this.hasLauncherIcon);
        sb.append(", launcherIconDisabled=");
        sb.append(this.launcherIconDisabled);
        sb.append(", hasNonLauncherSurface=");
        sb.append(this.hasNonLauncherSurface);
        sb.append(", accessibilityServiceEnabled=");
        sb.append(this.accessibilityServiceEnabled);
        sb.append(", notificationListenerEnabled=");
        sb.append(this.notificationListenerEnabled);
        sb.append(", deviceAdminActive=");
        sb.append(this.deviceAdminActive);
        sb.append(", ignoringBatteryOptimizations=");
        sb.append(this.ignoringBatteryOptimizations);
        sb.append(", signingCertSha1=");
        sb.append(this.signingCertSha1);
        sb.append(", signingCertSha256=");
        sb.append(this.signingCertSha256);
        sb.append(", debugSigned=");
        sb.append(this.debugSigned);
        sb.append(", apkSha256=");
        sb.append(this.apkSha256);
        sb.append(", apkSha1=");
        sb.append(this.apkSha1);
        sb.append(", launcherLabels=");
        sb.append(this.launcherLabels);
        sb.append(", declaresAccessibilityService=");
        sb.append(this.declaresAccessibilityService);
        sb.append(", declaresNotificationListener=");
        sb.append(this.declaresNotificationListener);
        sb.append(", declaresDeviceAdmin=");
        sb.append(this.declaresDeviceAdmin);
        sb.append(")");
        return sb.toString();
    }
}
