package measurement

import android.os.Bundle

/**
 * What the session steps use of the measurement service: its stored session values, its log and
 * its event logger.
 */
interface MeasurementSessionOwner {
    val runtime: Any?

    fun checkOnWorkerThread()

    fun checkInitialized()

    fun prefs(): SessionPrefs

    fun log(): Log

    fun eventLogger(): EventLogger

    interface Setting<T> {
        fun get(): T

        fun set(value: T)
    }

    interface SessionPrefs {
        val lastSessionActivity: Setting<Long>
        val sessionId: Setting<Long>
        val startNewSession: Setting<Boolean>
        val firebaseReferrer: Setting<String?>

        fun isSessionExpired(time: Long): Boolean
    }

    interface Log {
        val debug: Channel

        interface Channel {
            fun log(message: String)

            fun logWithValue(message: String, value: Any?)
        }
    }

    interface EventLogger {
        fun setUserProperty(time: Long, value: Any?, origin: String, name: String)

        fun logEvent(params: Bundle, origin: String, name: String, time: Long)
    }
}
