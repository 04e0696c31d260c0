/*
 * Holds one comparison: the snapshot before, the snapshot after and the list of changes found
 * between them. Equality needs all three to match, and hashCode mixes them in the same order with
 * factor 31, so equal results hash alike.
 */
package app.security.snapshot;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CheckResult {

    public final PhoneSnapshot before;

    public final PhoneSnapshot after;

    /**
     * List equality is order-sensitive, so the same changes in another order make two results
     * unequal.
     */
    public final List changes;

    public CheckResult(PhoneSnapshot before, PhoneSnapshot after, List changes) {
        this.before = before;
        this.after = after;
        this.changes = changes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CheckResult)) return false;

        CheckResult that = (CheckResult) other;
        if (!Intrinsics.areEqual(before, that.before)) return false;
        if (!Intrinsics.areEqual(after, that.after)) return false;
        if (!Intrinsics.areEqual(changes, that.changes)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = before.hashCode();
        result = 31 * result + after.hashCode();
        result = 31 * result + changes.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "CheckResult(before=" + before + ", after=" + after + ", changes=" + changes + ")";
    }
}
