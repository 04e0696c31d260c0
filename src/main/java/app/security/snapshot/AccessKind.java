package app.security.snapshot;

/**
 * The special access a change is about, in the order the snapshot lists the holders:
 * accessibility services, notification listeners and device admins.
 */
public enum AccessKind {
    ACCESSIBILITY,
    NOTIFICATION_LISTENER,
    DEVICE_ADMIN
}
