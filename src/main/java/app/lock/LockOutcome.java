/*
 * Value object for a lock decision's result: which block applies and whether to dismiss the lock
 * overlay or wellbeing blocks, with field-by-field equality and hashing.
 */
package app.lock;

import app.lock.callbacks.FileNameMatcher;
import app.util.CollectionUtils;

public final class LockOutcome {
    public final BlockKind block;
    public final boolean dismissLockOverlay;
    public final boolean dismissWellbeingBlocks;

    /**
     * In this constructor dismissWellbeingBlocks is always false, and the 2 bit of defaultsMask
     * forces dismissLockOverlay to false. For example, mask 2 with true gives (block, false,
     * false), while mask 0 with true gives (block, true, false).
     */
    public LockOutcome(BlockKind block, boolean dismissLockOverlay, int defaultsMask) {
        this(block, (defaultsMask & 2) != 0 ? false : dismissLockOverlay, false);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LockOutcome)) {
            return false;
        }
        LockOutcome lockOutcome = (LockOutcome) obj;
        if (this.block != lockOutcome.block || this.dismissLockOverlay != lockOutcome.dismissLockOverlay || this.dismissWellbeingBlocks != lockOutcome.dismissWellbeingBlocks) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // block is dereferenced for its hash, so a null block throws here.
        return Boolean.hashCode(this.dismissWellbeingBlocks) + FileNameMatcher.hashBoolean(this.block.hashCode() * 31, 31, this.dismissLockOverlay);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Outcome(block=");
        sb.append(this.block);
        sb.append(", dismissLockOverlay=");
        sb.append(this.dismissLockOverlay);
        sb.append(", dismissWellbeingBlocks=");
        return CollectionUtils.appendAndClose(")", sb, this.dismissWellbeingBlocks);
    }

    public LockOutcome(BlockKind block, boolean dismissLockOverlay, boolean dismissWellbeingBlocks) {
        this.block = block;
        this.dismissLockOverlay = dismissLockOverlay;
        this.dismissWellbeingBlocks = dismissWellbeingBlocks;
    }
}
