/*
 * Describes an app present both before and after, with flags for what differed and an optional
 * DeviceTier. severity() returns CRITICAL outright when the signer changed; otherwise it takes LOW
 * as the provenance level and the tier's level from DeviceTierMappings, with a null tier as LOW,
 * and returns whichever has the lower RiskLevel ordinal. versionChanged and reinstalled never
 * affect severity, only equality, hashing and text.
 */
package app.security.snapshot;

import landatro.device.manager.security.spy.DeviceTier;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import app.lock.callbacks.FileNameMatcher;

public final class AppUpdatedChange extends AppChange {

    public final AppInfo before;

    public final AppInfo after;

    public final boolean signerChanged;

    public final boolean versionChanged;

    public final boolean reinstalled;

    public final DeviceTier tier;

    public AppUpdatedChange(AppInfo before, AppInfo after, boolean signerChanged,
                            boolean versionChanged, boolean reinstalled, DeviceTier tier) {
        this.before = before;
        this.after = after;
        this.signerChanged = signerChanged;
        this.versionChanged = versionChanged;
        this.reinstalled = reinstalled;
        this.tier = tier;
    }

    @Override
    public RiskLevel severity() {
        // Checked first, so a signer change outranks every tier, a null one included.
        if (signerChanged) {
            return RiskLevel.CRITICAL;
        }
        // Fixed at LOW: the before and after AppInfo play no part in the rating.
        RiskLevel provenance = RiskLevel.LOW;

        RiskLevel tierLevel;
        if (tier == null) {
            tierLevel = RiskLevel.LOW;
        } else {
            // Same table as the other change types: e.g. a tier with ordinal 1 reads 3 from the
            // table and yields HIGH.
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
        if (!(other instanceof AppUpdatedChange)) return false;
        AppUpdatedChange that = (AppUpdatedChange) other;
        if (!Intrinsics.areEqual(before, that.before)) return false;
        if (!Intrinsics.areEqual(after, that.after)) return false;
        if (signerChanged != that.signerChanged) return false;
        if (versionChanged != that.versionChanged) return false;
        if (reinstalled != that.reinstalled) return false;
        return tier == that.tier;
    }

    @Override
    public int hashCode() {
        int result = before.hashCode();
        result = 31 * result + after.hashCode();
        // The three flags are folded in the order signerChanged, versionChanged, reinstalled, each
        // through FileNameMatcher.hashBoolean with factor 31; reordering them changes every hash.
        result = FileNameMatcher.hashBoolean(FileNameMatcher.hashBoolean(FileNameMatcher.hashBoolean(
                31 * result, 31, signerChanged), 31, versionChanged), 31, reinstalled);
        // A null tier adds 0.
        result = result + (tier == null ? 0 : tier.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "AppUpdated(before=" + before + ", after=" + after + ", signerChanged=" + signerChanged
                + ", versionChanged=" + versionChanged + ", reinstalled=" + reinstalled + ", tier=" + tier + ")";
    }
}
