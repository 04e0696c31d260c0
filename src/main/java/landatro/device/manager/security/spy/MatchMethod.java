package landatro.device.manager.security.spy;

/**
 * How an indicator family was matched. AppScanner picks the IOC category by this order.
 */
public enum MatchMethod {
    PACKAGE,
    CERTIFICATE,
    APK_HASH,
    LABEL
}
