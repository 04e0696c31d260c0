/*
 * Flips a schedule's activated flag and writes the schedule through the focus schedule DAO of
 * DigitalWellbeingViewModel's database. It uses the same DispatchCallable write path as
 * SaveScheduleCoroutine.
 */
package app.focus;

import landatro.device.manager.room.digital_wellbeing.DigitalWellbeingDatabase_Impl;

import app.data.DispatchCallable;
import data.FocusScheduleDao;
import androidx.room.util.DBUtil;
import app.model2.FocusModeScheduleModel;

public final class ToggleScheduleCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final FocusModeScheduleModel $model;
    public final DigitalWellbeingViewModel this$0;

    public ToggleScheduleCoroutine(FocusModeScheduleModel focusScheduleModel, DigitalWellbeingViewModel digitalWellbeingViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$model = focusScheduleModel;
        this.this$0 = digitalWellbeingViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ToggleScheduleCoroutine(this.$model, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ToggleScheduleCoroutine coroutine = (ToggleScheduleCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        FocusModeScheduleModel model = this.$model;
        // The flag is changed on the passed object itself before the write, so the caller's
        // instance shows the new state even if the write fails. Running this twice restores the
        // original flag.
        model.setActivated(!model.isActivated());
        FocusScheduleDao focusScheduleDao = this.this$0.digitalWellbeingDb.getFocusScheduleDao();
        DispatchCallable callable = new DispatchCallable(focusScheduleDao, model, 0);
        // Blocks the calling thread for one read-write transaction.
        DBUtil.performBlocking(focusScheduleDao.database, false, true, callable);
        return kotlin.Unit.INSTANCE;
    }
}
