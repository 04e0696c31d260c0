package app.drivebackup

/** The contacts fetch's state with the number of the run it belongs to (ExclusiveRunner). */
data class LockState(@JvmField val status: LockStatus, @JvmField val count: Int) {
    /** The run number, under the name the duplicate-contacts type screen reads it by. */
    val value: Int get() = count
}
