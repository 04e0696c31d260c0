package landatro.device.manager.security.spy;

/**
 * What the alerting findings amount to, for the alert notification and the home card: none, only
 * test threats, Play Protect harmful apps, or spyware.
 */
public enum ThreatLevel {
    NONE,
    TEST,
    HARMFUL,
    SPY
}
