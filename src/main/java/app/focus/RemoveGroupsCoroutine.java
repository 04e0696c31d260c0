package app.focus;

import landatro.device.manager.ui.focus_mode.AppsGroupActivity;

import app.database.FileDao;
import app.group.AppGroup;

/**
 * Writes the activity's current schedule group back through the app lock group DAO with updateAll.
 */
public final class RemoveGroupsCoroutine extends Xc.i_2 implements fd.p_2 {
    public final AppsGroupActivity $activity;

    public RemoveGroupsCoroutine(AppsGroupActivity appsGroupActivity, Vc.c_2 continuation) {
        super(2, continuation);
        this.$activity = appsGroupActivity;
    }

    @Override
    public final Vc.c_2 create(Object obj, Vc.c_2 continuation) {
        return new RemoveGroupsCoroutine(this.$activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RemoveGroupsCoroutine coroutine = (RemoveGroupsCoroutine) create((qd.B_2) obj, (Vc.c_2) obj2);
        Rc.l_2 unit = Rc.l_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Wc.a_2 coroutineSingletons = Wc.a_2.COROUTINE_SUSPENDED;
        x8.n_2.E(obj);
        // updateAll takes an array, so the single group is wrapped in an array of one.
        AppGroup[] appGroupArr = new AppGroup[1];
        AppsGroupActivity activity = this.$activity;
        FileDao appLockGroupDao = activity.getDigitalWellbeingDatabase().getAppLockGroupDao();
        // The group is read when the coroutine runs, not when the coroutine is built.
        gd.i_2.b(appGroupArr[0] = activity.schedule);
        appLockGroupDao.updateAll(appGroupArr);
        return Rc.l_2.a;
    }
}
