/*
 * Pairs a package name with an expected SHA-256 signer digest for allowlist and trusted lookups.
 * Equality and hashing use both fields and are case-sensitive, so "AB12" and "ab12" entries are
 * distinct in a set even though matching lowercases the digest.
 */
package landatro.device.manager.security.spy;

import kotlin.jvm.internal.Intrinsics;
import strings.StringUtils;

public final class SignerBoundApp {

    public final String packageName;
    public final String signerSha256;

    public SignerBoundApp(String packageName, String signerSha256) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(signerSha256, "signerSha256");
        this.packageName = packageName;
        this.signerSha256 = signerSha256;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SignerBoundApp)) {
            return false;
        }
        SignerBoundApp signerBoundApp = (SignerBoundApp) o;
        return Intrinsics.areEqual(this.packageName, signerBoundApp.packageName) && Intrinsics.areEqual(this.signerSha256, signerBoundApp.signerSha256);
    }

    @Override
    public final int hashCode() {
        // Hashes packageName first and then signerSha256 with the usual multiplier of 31,
        // consistent with equals.
        return this.signerSha256.hashCode() + (this.packageName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SignerBoundApp(packageName=");
        sb.append(this.packageName);
        sb.append(", signerSha256=");
        return StringUtils.finish(sb, this.signerSha256, ")");
    }
}
