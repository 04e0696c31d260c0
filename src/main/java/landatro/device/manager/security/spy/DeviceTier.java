package landatro.device.manager.security.spy;

/**
 * How strongly the evidence for one app points at spyware, from CLEAN to CONFIRMED. Findings store
 * the constant's name, so the names must not change; HIGH and CONFIRMED are the alerting range.
 */
public enum DeviceTier {
    CLEAN,
    WATCH,
    HIGH,
    CONFIRMED
}
