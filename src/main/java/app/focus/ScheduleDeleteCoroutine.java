/*
 * Coroutine body that runs a blocking Room call with one schedule id against the focus schedule
 * DAO's database. create builds a fresh instance holding the same activity and id for each start.
 * invoke creates one instance and runs its invokeSuspend, which never suspends and returns Unit.
 */
package app.focus;

import data.FocusScheduleDao;
import app.data.RoomQueryCallable;
import androidx.room.util.DBUtil;
import kotlin.ResultKt;

import landatro.device.manager.room.digital_wellbeing.DigitalWellbeingDatabase_Impl;
import landatro.device.manager.ui.focus_mode.CreateFocusModeScheduleActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ScheduleDeleteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CreateFocusModeScheduleActivity activity;
    public final long scheduleId;

    public ScheduleDeleteCoroutine(CreateFocusModeScheduleActivity activity, long scheduleId, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.scheduleId = scheduleId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScheduleDeleteCoroutine(activity, scheduleId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unit stands in as the first resume value, so throwOnFailure below has nothing to rethrow
        // on this path.
        return ((ScheduleDeleteCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine is resumed with a failure, that failure is rethrown here before any
        // database work.
        ResultKt.throwOnFailure(obj);
        FocusScheduleDao scheduleDao = activity.getViewModel().digitalWellbeingDatabase.getFocusScheduleDao();
        // getClass() throws NullPointerException for a null DAO before the callable is built.
        scheduleDao.getClass();
        // RoomQueryCallable is given the schedule id together with 0, which selects the callable's
        // case.
        RoomQueryCallable roomQueryCallable = new RoomQueryCallable(scheduleId, 0);
        // The arguments false and true are Room's isReadOnly and inTransaction flags, so the call
        // writes inside a transaction. It blocks the calling thread, so callers must launch this
        // coroutine off the main thread.
        DBUtil.performBlocking(scheduleDao.database, false, true, roomQueryCallable);
        return Unit.INSTANCE;
    }
}
