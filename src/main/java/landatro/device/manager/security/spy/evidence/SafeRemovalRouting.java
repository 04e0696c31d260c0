package landatro.device.manager.security.spy.evidence;

import kotlin.collections.ArraysKt;

import app.spy.SpyFinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

/**
 * Decides whether a finding is routed to the safe removal screen: only open findings in the
 * confirmed or high tiers are.
 */
public final class SafeRemovalRouting {
    public static final SafeRemovalRouting INSTANCE = new SafeRemovalRouting();
    private static final Set<String> SAFE_REMOVAL_TIERS = ArraysKt.toSet(new String[]{"CONFIRMED", "HIGH"});

    private SafeRemovalRouting() {
    }

    /**
     * A null finding is never routed. Status must equal "OPEN" exactly, and the tier must be
     * CONFIRMED or HIGH.
     */
    public static boolean isSafeToRemove(SpyFinding finding) {
        return finding != null && Intrinsics.areEqual(finding.status, "OPEN") && SAFE_REMOVAL_TIERS.contains(finding.tier);
    }
}
