package crashcommon

import com.google.android.gms.tasks.Task
import crashsettings.SettingsProvider
import java.util.concurrent.Callable

/**
 * Records an uncaught exception through the controller; the returned task ends when the report
 * is written.
 */
class UncaughtExceptionTask(
    private val controller: CrashController,
    private val timestamp: Long,
    private val e: Throwable,
    private val thread: Thread,
    private val settings: SettingsProvider
) : Callable<Task<Void>> {
    override fun call(): Task<Void> = controller.handleUncaughtException(settings, thread, e, timestamp)
}
