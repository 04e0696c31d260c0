package app.lock;

/**
 * What a lock check decided for the app in front. ApplyLockAction switches on the ordinal, so the
 * order is fixed: nothing, the app-lock overlay, the paused-app dialog, the focus-mode overlay,
 * the usage-limit dialog.
 */
public enum BlockKind {
    NONE,
    APP_LOCK,
    PAUSED,
    FOCUS,
    LIMIT
}
