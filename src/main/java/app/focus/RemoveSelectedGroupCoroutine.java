package app.focus;

import landatro.device.manager.ui.focus_mode.AppsGroupActivity;

import app.group.AppGroup;

/**
 * Inserts the activity's current schedule group through the app lock group DAO.
 */
public final class RemoveSelectedGroupCoroutine extends Xc.i_2 implements fd.p_2 {
    public final AppsGroupActivity $activity;

    public RemoveSelectedGroupCoroutine(AppsGroupActivity appsGroupActivity, Vc.c_2 continuation) {
        super(2, continuation);
        this.$activity = appsGroupActivity;
    }

    @Override
    public final Vc.c_2 create(Object obj, Vc.c_2 continuation) {
        return new RemoveSelectedGroupCoroutine(this.$activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RemoveSelectedGroupCoroutine coroutine = (RemoveSelectedGroupCoroutine) create((qd.B_2) obj, (Vc.c_2) obj2);
        Rc.l_2 unit = Rc.l_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Wc.a_2 coroutineSingletons = Wc.a_2.COROUTINE_SUSPENDED;
        x8.n_2.E(obj);
        AppsGroupActivity activity = this.$activity;
        AppGroup appGroup = activity.schedule;
        // Without a current group nothing is inserted, and the coroutine finishes normally.
        if (appGroup != null) {
            activity.getDigitalWellbeingDatabase().getAppLockGroupDao().insertAll(appGroup);
        }
        return Rc.l_2.a;
    }
}
