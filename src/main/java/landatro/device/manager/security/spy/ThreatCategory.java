package landatro.device.manager.security.spy;

/**
 * Type of an indicator family. When two families list the same key, the one with the higher
 * priority keeps it.
 */
public enum ThreatCategory {
    TEST(0),
    MALWARE(1),
    WATCHWARE(2),
    STALKERWARE(3);

    public final int priority;

    ThreatCategory(int priority) {
        this.priority = priority;
    }
}
