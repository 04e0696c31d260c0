/*
 * Records a change of the default keyboard from one package to another, with the new keyboard's
 * label and whether it is a system app. Its severity is HIGH regardless of any field, and equality
 * compares all four fields, the strings null-safely.
 */
package app.security.snapshot;

import kotlin.jvm.internal.Intrinsics;

import format.CollectionUtils;

import text.StringUtils;

public final class KeyboardChange extends AppChange {

    public final String beforePackage;

    public final String afterPackage;

    /**
     * May be null; equality and hashing treat null as an ordinary value.
     */
    public final String afterLabel;
    public final boolean isSystemApp;

    public KeyboardChange(String beforePackage, String afterPackage, String afterLabel, boolean isSystemApp) {
        this.beforePackage = beforePackage;
        this.afterPackage = afterPackage;
        this.afterLabel = afterLabel;
        this.isSystemApp = isSystemApp;
    }

    @Override
    public RiskLevel severity() {
        return RiskLevel.HIGH;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KeyboardChange)) return false;
        KeyboardChange that = (KeyboardChange) other;
        if (!Intrinsics.areEqual(beforePackage, that.beforePackage)) return false;
        if (!Intrinsics.areEqual(afterPackage, that.afterPackage)) return false;
        if (!Intrinsics.areEqual(afterLabel, that.afterLabel)) return false;
        return isSystemApp == that.isSystemApp;
    }

    @Override
    public int hashCode() {
        // Each field is folded in turn with factor 31: a null beforePackage or afterLabel counts
        // as 0, afterPackage goes through StringUtils.hashString, and the flag is added last
        // through Boolean.hashCode.
        int result = beforePackage == null ? 0 : beforePackage.hashCode();
        result = StringUtils.hashString(31 * result, 31, afterPackage);
        result = (result + (afterLabel == null ? 0 : afterLabel.hashCode())) * 31;
        result = result + Boolean.hashCode(isSystemApp);
        return result;
    }

    @Override
    public String toString() {
        return CollectionUtils.appendLast(")", new StringBuilder("KeyboardChanged(beforePackage=").append(beforePackage).append(", afterPackage=").append(afterPackage).append(", afterLabel=").append(afterLabel).append(", isSystemApp="), isSystemApp);
    }
}
