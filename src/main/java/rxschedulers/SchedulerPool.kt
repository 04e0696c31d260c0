package rxschedulers

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The schedulers the screens run their loading on.
 */
object SchedulerPool {
    @JvmStatic
    val io: Scheduler
        get() = Schedulers.io()
}
