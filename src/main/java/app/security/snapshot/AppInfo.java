package app.security.snapshot;

import java.util.List;
import java.util.Objects;

/**
 * One installed app as a phone snapshot records it: package, label, version, signing certificate
 * digests, where it came from (installer; sideloaded when no store installed it) and whether it
 * is a system app or came preinstalled.
 */
public final class AppInfo {
    public final String packageName;
    public final String label;
    public final String versionName;
    public final long versionCode;
    public final List signerSha256;
    public final String installerPackage;
    public final boolean isSystemApp;
    public final boolean isPreinstalled;
    public final boolean isSideloaded;
    public final long firstInstallTime;
    public final long lastUpdateTime;

    public AppInfo(String packageName, String label, String versionName, long versionCode, List signerSha256,
            String installerPackage, boolean isSystemApp, boolean isPreinstalled, boolean isSideloaded,
            long firstInstallTime, long lastUpdateTime) {
        this.packageName = packageName;
        this.label = label;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.signerSha256 = signerSha256;
        this.installerPackage = installerPackage;
        this.isSystemApp = isSystemApp;
        this.isPreinstalled = isPreinstalled;
        this.isSideloaded = isSideloaded;
        this.firstInstallTime = firstInstallTime;
        this.lastUpdateTime = lastUpdateTime;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppInfo)) {
            return false;
        }
        AppInfo that = (AppInfo) other;
        return packageName.equals(that.packageName) && Objects.equals(label, that.label)
                && Objects.equals(versionName, that.versionName) && versionCode == that.versionCode
                && Objects.equals(signerSha256, that.signerSha256) && Objects.equals(installerPackage, that.installerPackage)
                && isSystemApp == that.isSystemApp && isPreinstalled == that.isPreinstalled && isSideloaded == that.isSideloaded
                && firstInstallTime == that.firstInstallTime && lastUpdateTime == that.lastUpdateTime;
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName, label, versionName, versionCode, signerSha256, installerPackage, isSystemApp,
                isPreinstalled, isSideloaded, firstInstallTime, lastUpdateTime);
    }

    @Override
    public String toString() {
        return "AppInfo(packageName=" + packageName + ", label=" + label + ", versionName=" + versionName
                + ", versionCode=" + versionCode + ", installerPackage=" + installerPackage + ", isSystemApp=" + isSystemApp
                + ", isPreinstalled=" + isPreinstalled + ", isSideloaded=" + isSideloaded + ")";
    }
}
