/*
 * Started by FocusGroupsViewModel.saveSchedule, it writes one schedule through the focus schedule
 * DAO. The schedule is captured at launch and handed to every continuation made by create.
 */
package app.focus;

import landatro.device.manager.room.digital_wellbeing.DigitalWellbeingDatabase_Impl;

import app.data.DispatchCallable;
import data.FocusScheduleDao;
import androidx.room.util.DBUtil;
import app.model2.FocusModeScheduleModel;

public final class SaveScheduleCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final FocusGroupsViewModel this$0;
    public final FocusModeScheduleModel $schedule;

    public SaveScheduleCoroutine(FocusGroupsViewModel focusGroupsViewModel, FocusModeScheduleModel focusScheduleModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = focusGroupsViewModel;
        this.$schedule = focusScheduleModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The scope argument is ignored. Only the view model and the captured schedule carry over.
        return new SaveScheduleCoroutine(this.this$0, this.$schedule, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveScheduleCoroutine coroutine = (SaveScheduleCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        FocusScheduleDao focusScheduleDao = this.this$0.digitalWellbeingDatabase.getFocusScheduleDao();
        FocusModeScheduleModel schedule = this.$schedule;
        // DispatchCallable with selector 0 wraps the DAO and the schedule. ToggleScheduleCoroutine
        // builds the same callable for its write.
        DispatchCallable callable = new DispatchCallable(focusScheduleDao, schedule, 0);
        // performBlocking runs the callable on the current thread with isReadOnly false and
        // inTransaction true, so the write commits or rolls back as a whole. The view model
        // launches this on the IO dispatcher.
        DBUtil.performBlocking(focusScheduleDao.database, false, true, callable);
        return kotlin.Unit.INSTANCE;
    }
}
