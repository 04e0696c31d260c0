package app.task;

/**
 * How the Drive upload of an app's saved APK went before the app is uninstalled: not tried (no
 * copy was made), no Google account signed in, failed, or uploaded.
 */
public enum ThreatLevel {
    NOT_ATTEMPTED,
    NOT_SIGNED_IN,
    FAILED,
    UPLOADED
}
