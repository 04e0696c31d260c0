/*
 * Holds one installed package's details as an immutable value: label, version name and code,
 * installer and initiating packages, install and update times, and two lists of signer strings.
 * Equality and hashing are field by field over all nine fields, so two snapshots of an unchanged
 * package compare equal and can serve as map keys or set members. toString lists every field in
 * declaration order for logs.
 */
package landatro.device.manager.security.spy.evidence;

import app.lock.callbacks.FileNameMatcher;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import strings.StringUtils;

/** A point-in-time view of an installed package's metadata. */
public final class PackageSnapshot {
    /**
     * Required, as checked in the constructor; hashCode calls its hashCode directly without a null
     * branch.
     */
    private final String label;
    /**
     * This and the two package names may be null; equals and hashCode treat null as a value of its
     * own, and hashCode counts it as 0.
     */
    private final String versionName;
    private final long versionCode;
    private final String installerPackage;
    private final String initiatingPackage;
    private final long firstInstallTime;
    private final long lastUpdateTime;
    /**
     * The constructor stores both signer lists as given, and the getters return those same
     * references.
     */
    private final List<String> signerSha256;
    private final List<String> signerSha1;

    public PackageSnapshot(String label, String versionName, long versionCode, String installerPackage,
                           String initiatingPackage, long firstInstallTime, long lastUpdateTime,
                           List<String> signerSha256, List<String> signerSha1) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(signerSha256, "signerSha256");
        Intrinsics.checkNotNullParameter(signerSha1, "signerSha1");
        this.label = label;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.installerPackage = installerPackage;
        this.initiatingPackage = initiatingPackage;
        this.firstInstallTime = firstInstallTime;
        this.lastUpdateTime = lastUpdateTime;
        this.signerSha256 = signerSha256;
        this.signerSha1 = signerSha1;
    }

    public final long getFirstInstallTime() {
        return firstInstallTime;
    }

    public final String getInitiatingPackage() {
        return initiatingPackage;
    }

    public final String getInstallerPackage() {
        return installerPackage;
    }

    public final String getLabel() {
        return label;
    }

    public final long getLastUpdateTime() {
        return lastUpdateTime;
    }

    /**
     * Compares all nine fields with null-safe equality. The signer lists match only if they have
     * the same elements in the same order, so lists such as [a, b] and [b, a] make two snapshots
     * unequal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PackageSnapshot)) {
            return false;
        }
        PackageSnapshot that = (PackageSnapshot) other;
        if (!Intrinsics.areEqual(this.label, that.label)) return false;
        if (!Intrinsics.areEqual(this.versionName, that.versionName)) return false;
        if (this.versionCode != that.versionCode) return false;
        if (!Intrinsics.areEqual(this.installerPackage, that.installerPackage)) return false;
        if (!Intrinsics.areEqual(this.initiatingPackage, that.initiatingPackage)) return false;
        if (this.firstInstallTime != that.firstInstallTime) return false;
        if (this.lastUpdateTime != that.lastUpdateTime) return false;
        if (!Intrinsics.areEqual(this.signerSha256, that.signerSha256)) return false;
        if (!Intrinsics.areEqual(this.signerSha1, that.signerSha1)) return false;
        return true;
    }

    public final List getSignerSha1() {
        return signerSha1;
    }

    public final List getSignerSha256() {
        return signerSha256;
    }

    public final long getVersionCode() {
        return versionCode;
    }

    /**
     * Reads the same nine fields that equals compares, and starts from the label's hash times 31.
     */
    public int hashCode() {
        int result = this.label.hashCode() * 31;
        String versionName = this.versionName;
        // A null versionName adds 0, so the running value is just the label hash times 31,
        // multiplied by 31 again.
        int result2 = (result + (versionName == null ? 0 : versionName.hashCode())) * 31;
        long versionCode = this.versionCode;
        // The long fields go through FileNameMatcher.hashLong with 31 as the third argument rather
        // than being added directly.
        int result3 = FileNameMatcher.hashLong(result2, versionCode, 31);
        String installerPackage = this.installerPackage;
        int result4 = result3 + (installerPackage == null ? 0 : installerPackage.hashCode());
        int result5 = result4 * 31;
        String initiatingPackage = this.initiatingPackage;
        int result6 = result5 + (initiatingPackage != null ? initiatingPackage.hashCode() : 0);
        int result7 = FileNameMatcher.hashLong(result6 * 31, this.firstInstallTime, 31);
        int result8 = FileNameMatcher.hashLong(result7, this.lastUpdateTime, 31);
        // The list hashes come from List.hashCode, which depends on the elements and their order,
        // matching how equals compares the lists.
        int result9 = (this.signerSha256.hashCode() + result8) * 31;
        return this.signerSha1.hashCode() + result9;
    }

    public final String getVersionName() {
        return versionName;
    }

    public String toString() {
        String label = this.label;
        String versionName = this.versionName;
        long versionCode = this.versionCode;
        String installerPackage = this.installerPackage;
        String initiatingPackage = this.initiatingPackage;
        long firstInstallTime = this.firstInstallTime;
        long lastUpdateTime = this.lastUpdateTime;
        List<String> signerSha256 = this.signerSha256;
        List<String> signerSha1 = this.signerSha1;
        // Produces text of the form PackageSnapshot(label=..., versionName=..., ...) with the
        // fields in declaration order; a null installerPackage is appended by StringBuilder as the
        // text null.
        StringBuilder sb = StringUtils.startBuilder("PackageSnapshot(label=", label, ", versionName=", versionName, ", versionCode=");
        sb.append(versionCode);
        sb.append(", installerPackage=");
        sb.append(installerPackage);
        StringUtils.appendStrings(sb, ", initiatingPackage=", initiatingPackage, ", firstInstallTime=");
        sb.append(firstInstallTime);
        StringUtils.appendLongs(sb, ", lastUpdateTime=", lastUpdateTime, ", signerSha256=");
        sb.append(signerSha256);
        sb.append(", signerSha1=");
        sb.append(signerSha1);
        sb.append(")");
        return sb.toString();
    }
}
