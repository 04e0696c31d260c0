/*
 * Records an app gaining a special access kind, rated from a fixed HIGH base and the app's
 * DeviceTier. severity() maps the tier through DeviceTierMappings, treats a null tier as LOW, and
 * returns whichever of HIGH and that level has the lower RiskLevel ordinal; access, label and
 * isSystemApp don't affect the rating. Equality and hashing cover all five fields.
 */
package app.security.snapshot;

import landatro.device.manager.security.spy.DeviceTier;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import format.CollectionUtils;

import text.StringUtils;

public final class SpecialAccessChange extends AppChange {

    public final AccessKind access;

    public final String packageName;

    public final String label;

    public final DeviceTier tier;

    public final boolean isSystemApp;

    public SpecialAccessChange(AccessKind access, String packageName, String label,
                               DeviceTier tier, boolean isSystemApp) {
        // Only packageName is checked for null; label and tier may be null and then hash as 0.
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        this.access = access;
        this.packageName = packageName;
        this.label = label;
        this.tier = tier;
        this.isSystemApp = isSystemApp;
    }

    @Override
    public RiskLevel severity() {
        // Fixed base level: e.g. a tier at ordinal 1 maps to HIGH, so both sides are HIGH and HIGH
        // is returned.
        RiskLevel provenance = RiskLevel.HIGH;
        RiskLevel tierLevel;
        if (tier == null) {
            tierLevel = RiskLevel.LOW;
        } else {
            switch (DeviceTierMappings.$SwitchMap$landatro$device$manager$security$spy$DeviceTier[tier.ordinal()]) {
                case 1:
                case 2:
                    tierLevel = RiskLevel.CRITICAL;
                    break;
                case 3:
                    tierLevel = RiskLevel.HIGH;
                    break;
                case 4:
                    tierLevel = RiskLevel.LOW;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return tierLevel.ordinal() < provenance.ordinal() ? tierLevel : provenance;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SpecialAccessChange)) return false;
        SpecialAccessChange that = (SpecialAccessChange) other;
        if (access != that.access) return false;
        if (!Intrinsics.areEqual(packageName, that.packageName)) return false;
        if (!Intrinsics.areEqual(label, that.label)) return false;
        // tier is an enum, so == compares it, null included.
        if (tier != that.tier) return false;
        return isSystemApp == that.isSystemApp;
    }

    @Override
    public int hashCode() {
        // access is hashed first and combined with packageName through StringUtils.hashString;
        // label, tier and the flag follow, each step scaled by 31.
        int result = StringUtils.hashString(31 * access.hashCode(), 31, packageName);
        result = (result + (label == null ? 0 : label.hashCode())) * 31;
        result = (result + (tier == null ? 0 : tier.hashCode())) * 31;
        result = result + Boolean.hashCode(isSystemApp);
        return result;
    }

    @Override
    public String toString() {
        return CollectionUtils.appendLast(")", new StringBuilder("SpecialAccessEnabled(access=").append(access).append(", packageName=").append(packageName).append(", label=").append(label).append(", tier=").append(tier).append(", isSystemApp="), isSystemApp);
    }
}
