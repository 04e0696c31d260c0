package crashcommon

import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import crashsettings.SettingsProvider

/**
 * Writes log lines and crash reports on its worker.
 */
interface CrashController {
    val worker: CrashlyticsWorker

    fun writeToLog(timestamp: Long, message: String)

    fun handleUncaughtException(settings: SettingsProvider, thread: Thread, e: Throwable, timestamp: Long): Task<Void>
}
