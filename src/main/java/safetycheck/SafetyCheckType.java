package safetycheck;

/**
 * The live check a safety-check item runs on the device, if any.
 */
public enum SafetyCheckType {
    NONE,
    ACCESSIBILITY,
    NOTIFICATION_ACCESS,
    DEVICE_ADMIN,
    SCREEN_LOCK,
    DEVELOPER_OPTIONS;

    // The names the status loader uses for two of them: the notification-listener check, and
    // the developer-options check (which also reads USB debugging).
    public static final SafetyCheckType NOTIFICATION_LISTENER = NOTIFICATION_ACCESS;
    public static final SafetyCheckType ENCRYPTION = DEVELOPER_OPTIONS;
}
