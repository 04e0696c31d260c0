/*
 * Immutable snapshot of the inputs to a lock decision: a package name, a launcher flag, the locked
 * list, the last unlock state, the paused set and a focus-mode flag. equals, hashCode and toString
 * cover all seven fields, so snapshots with equal values compare equal and hash alike.
 */
package app.lock;

import app.lock.callbacks.FileNameMatcher;
import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashSet;

public final class LockInputState {
    public final ArrayList locked;
    public final boolean lastTimeUnlocked;
    public final String lastUnlockedApp;
    public final HashSet paused;
    public final boolean focusModeEnabled;
    public final boolean isLauncher;
    public final String packageName;

    /**
     * Only packageName is null-checked. locked and paused are dereferenced in equals and hashCode,
     * so they must be non-null, while lastUnlockedApp may be null.
     */
    public LockInputState(String packageName, boolean isLauncher, ArrayList locked, boolean lastTimeUnlocked, String lastUnlockedApp, HashSet paused, boolean focusModeEnabled) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(packageName, "packageName");
        this.packageName = packageName;
        this.isLauncher = isLauncher;
        this.locked = locked;
        this.lastTimeUnlocked = lastTimeUnlocked;
        this.lastUnlockedApp = lastUnlockedApp;
        this.paused = paused;
        this.focusModeEnabled = focusModeEnabled;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LockInputState)) {
            return false;
        }
        LockInputState lockInputState = (LockInputState) obj;
        // ArrayList equality depends on order, so the same locked entries in a different order
        // make two snapshots unequal. paused is a HashSet, and its order does not matter.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.packageName, lockInputState.packageName) || this.isLauncher != lockInputState.isLauncher || !this.locked.equals(lockInputState.locked) || this.lastTimeUnlocked != lockInputState.lastTimeUnlocked || !kotlin.jvm.internal.Intrinsics.areEqual(this.lastUnlockedApp, lockInputState.lastUnlockedApp) || !this.paused.equals(lockInputState.paused) || this.focusModeEnabled != lockInputState.focusModeEnabled) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Fields are folded in with a multiplier of 31 in the same order equals checks them; a
        // null lastUnlockedApp contributes 0.
        int hash = FileNameMatcher.hashBoolean((this.locked.hashCode() + FileNameMatcher.hashBoolean(this.packageName.hashCode() * 31, 31, this.isLauncher)) * 31, 31, this.lastTimeUnlocked);
        String str = this.lastUnlockedApp;
        return Boolean.hashCode(this.focusModeEnabled) + ((this.paused.hashCode() + ((hash + (str == null ? 0 : str.hashCode())) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Input(packageName=");
        sb.append(this.packageName);
        sb.append(", isLauncher=");
        sb.append(this.isLauncher);
        sb.append(", locked=");
        sb.append(this.locked);
        sb.append(", lastTimeUnlocked=");
        sb.append(this.lastTimeUnlocked);
        sb.append(", lastUnlockedApp=");
        sb.append(this.lastUnlockedApp);
        sb.append(", paused=");
        sb.append(this.paused);
        sb.append(", focusModeEnabled=");
        return CollectionUtils.appendAndClose(")", sb, this.focusModeEnabled);
    }
}
