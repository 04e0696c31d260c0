/*
 * Immutable outcome of a vault import: counts of succeeded and failed files plus whether no stored
 * key was available, with value-based equality, hashing and text form.
 */
package app.core;

import app.util.CollectionUtils;

public final class VaultOpResult {
    public final int failedCount;
    public final boolean missingKey;
    public final int succeededCount;

    // Bits of defaults: 1 resets succeeded to 0, 4 resets missingKey to false
    public VaultOpResult(boolean missing, int succeeded, int failed, int defaults) {
        // VaultImportTask's missing-key path passes defaults 1, so new VaultOpResult(true, 0, n,
        // 1) keeps missingKey true and succeeded 0; its normal path passes 4, forcing missingKey
        // false.
        int succeededValue = (defaults & 1) != 0 ? 0 : succeeded;
        boolean missingValue = (defaults & 4) != 0 ? false : missing;
        this.succeededCount = succeededValue;
        this.failedCount = failed;
        this.missingKey = missingValue;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VaultOpResult)) {
            return false;
        }
        VaultOpResult result = (VaultOpResult) other;
        return this.succeededCount == result.succeededCount &&
                this.failedCount == result.failedCount &&
                this.missingKey == result.missingKey;
    }

    /**
     * Combines the three fields with a 31 multiplier, the same fields equals compares, so equal
     * results hash equal.
     */
    public int hashCode() {
        return Boolean.hashCode(this.missingKey) +
                ((Integer.hashCode(this.failedCount) +
                        (Integer.hashCode(this.succeededCount) * 31)) * 31);
    }

    public String toString() {
        int succeeded = this.succeededCount;
        int failed = this.failedCount;
        boolean missing = this.missingKey;
        StringBuilder sb = new StringBuilder();
        sb.append("VaultOpResult(succeeded=");
        sb.append(succeeded);
        sb.append(", failed=");
        sb.append(failed);
        sb.append(", missingKey=");
        return CollectionUtils.appendAndClose(")", sb, missing);
    }
}
