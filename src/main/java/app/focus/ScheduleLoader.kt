/*
 * Makes sure a focus schedule exists and then keeps publishing its row to the view model. The id
 * comes from the caller or from inserting a default schedule. That id's row is watched through
 * Room's invalidation tracker on "focus_schedules" and turned from LiveData into a Flow, and each
 * value goes to PublishScheduleCoroutine. The two private objects only forward to the AndroidX
 * calls.
 */
package app.focus

import androidx.lifecycle.asFlow
import app.core.DateUtils2
import app.data.DispatchCallable
import app.data.RoomQueryCallable
import app.model2.FocusModeScheduleModel
import androidx.room.util.performBlocking as roomPerformBlocking
import kotlinx.coroutines.flow.collectLatest
import java.util.Calendar
import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection

suspend fun ScheduleLoader(id: Long?, viewModel: FocusGroupsViewModel) {
    val database = viewModel.digitalWellbeingDatabase
    var scheduleId = id
    // Without a schedule id, a default schedule lasting 30 minutes is stored first
    if (scheduleId == null || scheduleId == 0L) {
        val cal = DateUtils2.getCalendar(true)
        val dao = database.getFocusScheduleDao()
        val startMillis = cal.getTimeInMillis()
        cal.add(Calendar.MINUTE, 30)
        val endMillis = cal.getTimeInMillis()
        val schedule = FocusModeScheduleModel(
            null, "My Schedule", true, true, true,
            true, true, false, false, false,
            startMillis, endMillis, false, false
        )
        // The write runs blocking inside a transaction, and the result is cast to Long?; when it
        // is null, the block below is skipped and nothing is watched.
        scheduleId = DBUtil.performBlocking(dao.database, false, true,
            DispatchCallable(dao, schedule, 1)) as Long?
    }
    if (scheduleId != null) {
        val dao = database.getFocusScheduleDao()
        val flow = FlowLiveDataConversions.asFlow(
            dao.database.invalidationTracker.createLiveData(arrayOf("focus_schedules"), false, RoomQueryCallable(scheduleId.toLong(), 1))
        )
        // collectLatest cancels a handler that is still running when a newer row arrives, and it
        // suspends for as long as the flow is collected.
        flow.collectLatest(PublishScheduleCoroutine(viewModel, null) as suspend (Any?) -> Unit)
    }
}

/** The LiveData-to-Flow conversion under the facade name the loader calls. */
private object FlowLiveDataConversions {
    fun <T> asFlow(liveData: LiveData<T>) = liveData.asFlow()
}

/** Room's blocking database call under the facade name the loader calls. */
private object DBUtil {
    fun <R> performBlocking(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        roomPerformBlocking(db, isReadOnly, inTransaction, block)
}
