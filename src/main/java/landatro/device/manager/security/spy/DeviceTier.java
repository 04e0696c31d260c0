package landatro.device.manager.security.spy;

/**
 * How strongly the evidence for one app points at spyware, from CLEAN to CONFIRMED. Findings store
 * the constant's name, so the names must not change; HIGH and CONFIRMED are the alerting range.
 */
public enum DeviceTier {
    CLEAN,
    WATCH,
    HIGH,
    CONFIRMED;

    // The phone-check list's names for the tiers it labels: CONFIRMED, HIGH and WATCH get a tier
    // text, CLEAN none.
    public static final DeviceTier INTEGRITY_SUITABLE_PLUS = CONFIRMED;
    public static final DeviceTier INTEGRITY_SUITABLE = HIGH;
    public static final DeviceTier INTEGRITY_BASIC = WATCH;
    public static final DeviceTier UNSUPPORTED = CLEAN;
}
