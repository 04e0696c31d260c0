package app.focus;

import landatro.device.manager.ui.focus_mode.AppsGroupActivity;

/**
 * Triggers the activity's back handling from within a coroutine.
 */
public final class BackPressCoroutine extends Xc.i_2 implements fd.p_2 {
    public final AppsGroupActivity $activity;

    public BackPressCoroutine(AppsGroupActivity appsGroupActivity, Vc.c_2 continuation) {
        super(2, continuation);
        this.$activity = appsGroupActivity;
    }

    @Override
    public final Vc.c_2 create(Object obj, Vc.c_2 continuation) {
        return new BackPressCoroutine(this.$activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once, without suspending, and always returns the unit value.
        BackPressCoroutine coroutine = (BackPressCoroutine) create((qd.B_2) obj, (Vc.c_2) obj2);
        Rc.l_2 unit = Rc.l_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Wc.a_2 coroutineSingletons = Wc.a_2.COROUTINE_SUSPENDED;
        x8.n_2.E(obj);
        // Holds a reference to the activity, so the call reaches whatever state the activity is in
        // when this runs.
        this.$activity.onBackPressed();
        return Rc.l_2.a;
    }
}
