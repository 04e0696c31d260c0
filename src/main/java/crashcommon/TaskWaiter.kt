package crashcommon

import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.common.Utils

/**
 * Blocks until a task ends, also on the main thread, within the crash reporter's time limit.
 */
object TaskWaiter {
    @JvmStatic
    fun <T> await(task: Task<T>): T = Utils.awaitEvenIfOnMainThread(task)
}
