/*
 * Coroutine body that hands one FocusModeScheduleModel to the focus schedule DAO of the activity's
 * DigitalWellbeingDatabase. create makes a fresh instance with the same activity and schedule for
 * each start, and invoke runs the body at once. The database work runs through a blocking call on
 * whatever thread the body runs on.
 */
package app.callbacks2;

import landatro.device.manager.activity.SelectSchedulesActivity;
import landatro.device.manager.room.digital_wellbeing.DigitalWellbeingDatabase;
import landatro.device.manager.room.digital_wellbeing.DigitalWellbeingDatabase_Impl;

import app.data.DispatchCallable;
import data.FocusScheduleDao;
import kotlin.ResultKt;
import app.model2.FocusModeScheduleModel;
import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class LoadSchedulesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectSchedulesActivity activity;
    public final FocusModeScheduleModel schedule;

    public LoadSchedulesCoroutine(SelectSchedulesActivity selectSchedulesActivity, FocusModeScheduleModel focusModeScheduleModel, Continuation continuation) {
        super(2, continuation);
        this.activity = selectSchedulesActivity;
        this.schedule = focusModeScheduleModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadSchedulesCoroutine(this.activity, this.schedule, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadSchedulesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The database is a late-initialised field of the activity. Reading it before it is set
        // raises Kotlin's uninitialized-property exception.
        DigitalWellbeingDatabase digitalWellbeingDatabase = this.activity.digitalWellbeingDatabase;
        if (digitalWellbeingDatabase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("digitalWellbeingDatabase");
            throw null;
        }
        FocusScheduleDao focusScheduleDao = digitalWellbeingDatabase.getFocusScheduleDao();
        FocusModeScheduleModel focusModeScheduleModel = this.schedule;
        // These getClass calls act as null checks: a null DAO or schedule throws
        // NullPointerException here, before any database work.
        focusScheduleDao.getClass();
        focusModeScheduleModel.getClass();
        // Room's DBUtil.performBlocking blocks until the DispatchCallable (kind 0, given the DAO
        // and the schedule) finishes. false and true are its read-only and in-transaction flags,
        // so the work runs as a writable transaction.
        DBUtil.performBlocking(focusScheduleDao.database, false, true, new DispatchCallable(focusScheduleDao, focusModeScheduleModel, 0));
        // No suspension point is reached, so invoke returns Unit directly.
        return Unit.INSTANCE;
    }
}
