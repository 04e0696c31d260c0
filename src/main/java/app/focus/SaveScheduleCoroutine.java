package app.focus;

import landatro.device.manager.room.digital_wellbeing.DigitalWellbeingDatabase_Impl;

import app.data.DispatchCallable;
import data.FocusScheduleDao;
import db.DatabaseRunner;
import model.FocusScheduleModel;

/**
 * Writes one schedule through the focus schedule DAO from a coroutine.
 */
public final class SaveScheduleCoroutine extends Xc.i_2 implements fd.p_2 {
    public final FocusGroupsViewModel this$0;
    public final FocusScheduleModel $schedule;

    public SaveScheduleCoroutine(FocusGroupsViewModel focusGroupsViewModel, FocusScheduleModel focusScheduleModel, Vc.c_2 continuation) {
        super(2, continuation);
        this.this$0 = focusGroupsViewModel;
        this.$schedule = focusScheduleModel;
    }

    @Override
    public final Vc.c_2 create(Object obj, Vc.c_2 continuation) {
        return new SaveScheduleCoroutine(this.this$0, this.$schedule, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once, without suspending, and always returns the unit value.
        SaveScheduleCoroutine coroutine = (SaveScheduleCoroutine) create((qd.B_2) obj, (Vc.c_2) obj2);
        Rc.l_2 unit = Rc.l_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Wc.a_2 coroutineSingletons = Wc.a_2.COROUTINE_SUSPENDED;
        x8.n_2.E(obj);
        FocusScheduleDao focusScheduleDao = this.this$0.digitalWellbeingDatabase.getFocusScheduleDao();
        FocusScheduleModel schedule = this.$schedule;
        // Uses the same callable kind, 0, as ToggleScheduleCoroutine, so a save and a toggle take
        // the same write path.
        DispatchCallable callable = new DispatchCallable(focusScheduleDao, schedule, 0);
        DatabaseRunner.execute((DigitalWellbeingDatabase_Impl) focusScheduleDao.database, false, true, callable);
        return Rc.l_2.a;
    }
}
