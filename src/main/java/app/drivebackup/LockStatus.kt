package app.drivebackup

/** State of the contacts fetch that ExclusiveRunner runs: not run yet, running, or how it ended. */
enum class LockStatus {
    IDLE,
    RUNNING,
    SUCCEEDED,
    FAILED
}
