/*
 * Builds, once at class initialization, tables keyed by enum ordinal and publishes one of them in
 * its single static field.
 */
package app.security.snapshot;

import landatro.device.manager.security.spy.DeviceTier;

public abstract class TierSwitchMaps {

    public static final int[] $SwitchMap$snapshot$RiskLevel;

    static {
        // RiskLevel ordinals 0 to 3 get 1 to 4.
        int[] riskMap = new int[RiskLevel.values().length];
        try {
            riskMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            RiskLevel level = RiskLevel.CRITICAL;
            riskMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            RiskLevel level = RiskLevel.CRITICAL;
            riskMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            RiskLevel level = RiskLevel.CRITICAL;
            riskMap[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        // AccessKind ordinals 0 to 2 get 1 to 3.
        int[] accessMap = new int[AccessKind.values().length];
        try {
            accessMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            AccessKind kind = AccessKind.ACCESSIBILITY;
            accessMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            AccessKind kind = AccessKind.ACCESSIBILITY;
            accessMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        // Filled like DeviceTierMappings: DeviceTier ordinals 3, 2, 1 and 0 get 1, 2, 3 and 4, and
        // any other slot stays 0.
        int[] tierMap = new int[DeviceTier.values().length];
        try {
            tierMap[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            DeviceTier tier = DeviceTier.CLEAN;
            tierMap[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            DeviceTier tier = DeviceTier.CLEAN;
            tierMap[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            DeviceTier tier = DeviceTier.CLEAN;
            tierMap[0] = 4;
        } catch (NoSuchFieldError e) {
        }
        // The published field receives tierMap, so its entries are looked up by DeviceTier
        // ordinal; e.g. ordinal 1 reads 3.
        $SwitchMap$snapshot$RiskLevel = tierMap;
    }
}
