package measurement

/**
 * The measurement service's state: whether collection is on and its session tracker.
 */
interface MeasurementRuntime {
    fun isEnabled(): Boolean

    fun sessionTracker(): SessionTracker

    interface SessionTracker {
        fun resetSession()
    }
}
