/*
 * The ScanResult for a successful read: it carries the PhoneSnapshot that was read, and
 * CheckCoroutine builds a report only when the store returns this type. Equality and hashing go by
 * the snapshot alone.
 */
package app.security.snapshot;

import kotlin.jvm.internal.Intrinsics;

public final class OkResult extends ScanResult {

    public final PhoneSnapshot snapshot;

    public OkResult(PhoneSnapshot snapshot) {
        this.snapshot = snapshot;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OkResult)) return false;
        return Intrinsics.areEqual(this.snapshot, ((OkResult) other).snapshot);
    }

    @Override
    public int hashCode() {
        return snapshot.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Ok(snapshot=").append(this.snapshot).append(")");
        return builder.toString();
    }
}
