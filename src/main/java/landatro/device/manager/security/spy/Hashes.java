/*
 * Pair of APK digests that ApkHashCache builds from the third and fourth '|'-separated fields of a
 * cached entry; both strings are required non-null, and equality and hash cover both.
 */
package landatro.device.manager.security.spy;

import kotlin.jvm.internal.Intrinsics;
import strings.StringUtils;

/** The sha256 + sha1 APK hashes bundled by [ApkHashCache]. */
public final class Hashes {
    public final String sha256;

    public final String sha1;

    public Hashes(String sha256, String sha1) {
        Intrinsics.checkNotNullParameter(sha256, "sha256");
        Intrinsics.checkNotNullParameter(sha1, "sha1");
        this.sha256 = sha256;
        this.sha1 = sha1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof Hashes)) {
            return false;
        }
        Hashes hashes = (Hashes) other;
        return Intrinsics.areEqual(this.sha256, hashes.sha256) && Intrinsics.areEqual(this.sha1, hashes.sha1);
    }

    @Override
    public final int hashCode() {
        // sha256 is scaled by 31 before sha1 is added, so swapping the two strings normally
        // changes the hash.
        return this.sha1.hashCode() + (this.sha256.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Renders as Hashes(sha256=..., sha1=...).
        return StringUtils.appendAndClose(new StringBuilder("Hashes(sha256=").append(this.sha256).append(", sha1="), this.sha1, ")");
    }
}
