package app.task

/**
 * How the Drive upload of an app's recycle-bin copy ended: NOT_ATTEMPTED when no copy was made,
 * UPLOADED when it reached Drive, FAILED when the upload threw or was refused.
 */
enum class ThreatLevel {
    NOT_ATTEMPTED,
    UPLOADED,
    FAILED
}
