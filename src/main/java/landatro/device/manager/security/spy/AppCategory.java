package landatro.device.manager.security.spy;

/**
 * A signal raised by AppScanner for one app. Findings store the names joined by ",", and the
 * score of an app is the sum of the weights of its signals. SignalExplanations maps the ordinals
 * to their explanations, so the order must not change.
 */
public enum AppCategory {
    IOC_PACKAGE(10),
    IOC_CERT(10),
    IOC_HASH(10),
    IOC_LABEL(6),
    WATCHWARE(5),
    KNOWN_MALWARE(8),
    MALWARE_LIST(6),
    PLAY_PROTECT(6),
    SIDELOADED(2),
    ICON_DISABLED(3),
    ICON_HIDDEN(2),
    ACCESSIBILITY_ON(3),
    NOTIF_LISTENER_ON(2),
    DEVICE_ADMIN_ON(2),
    BATTERY_EXEMPT(1),
    SURVEIL_PERMS(0),
    OVERLAY_REQ(1),
    BOOT_REQ(1),
    USAGE_STATS_REQ(1),
    MIMIC_NAME(2),
    IMPOSTOR_PACKAGE(3),
    IMPOSTOR_LABEL(3),
    DEBUG_SIGNER(1),
    HIDDEN_AGENT(4),
    SURVEILLANCE_KIT(0),
    TEST_THREAT(0),
    MONITORING_ACTIVE(0),
    MONITORING_DORMANT(0);

    public final int weight;

    AppCategory(int weight) {
        this.weight = weight;
    }
}
