/*
 * Rates a newly installed app by combining two levels: one from where the app came from and one
 * from its DeviceTier. severity() maps the tier through the shared DeviceTierMappings table,
 * treats a missing tier as LOW, and returns whichever of the two levels has the lower RiskLevel
 * ordinal. Equality and hashing cover both the app and the tier.
 */
package app.security.snapshot;

import landatro.device.manager.security.spy.AppScanner;
import landatro.device.manager.security.spy.DeviceTier;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class AppInstalledChange extends AppChange {

    public final AppInfo app;

    /**
     * May be null; severity() then uses LOW for the tier side and hashCode() counts it as 0.
     */
    public final DeviceTier tier;

    public AppInstalledChange(AppInfo app, DeviceTier tier) {
        this.app = app;
        this.tier = tier;
    }

    @Override
    public RiskLevel severity() {
        AppInfo a = this.app;
        // && binds tighter than ||, so isSystemApp alone is enough for LOW: a sideloaded system
        // app still gets LOW, while a listed package that is sideloaded gets MEDIUM.
        RiskLevel provenance;
        // System apps, and apps that are not sideloaded and whose package is in
        // AppScanner.installerPackages, get LOW. Every other app gets MEDIUM.
        if (a.isSystemApp
                || CollectionsKt.contains(AppScanner.installerPackages, a.packageName)
                && !a.isSideloaded) {
            provenance = RiskLevel.LOW;
        } else {
            provenance = RiskLevel.MEDIUM;
        }

        RiskLevel tierLevel;
        if (tier == null) {
            tierLevel = RiskLevel.LOW;
        } else {
            // Tier ordinals 3 and 2 read cases 1 and 2 and so give CRITICAL, ordinal 1 gives HIGH
            // and ordinal 0 gives LOW; a slot left at 0 in the table reaches default and throws.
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
        if (!(other instanceof AppInstalledChange)) return false;
        AppInstalledChange that = (AppInstalledChange) other;
        if (!Intrinsics.areEqual(app, that.app)) return false;
        return tier == that.tier;
    }

    @Override
    public int hashCode() {
        int result = app.hashCode();
        result = 31 * result + (tier == null ? 0 : tier.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "AppInstalled(app=" + app + ", tier=" + tier + ")";
    }
}
