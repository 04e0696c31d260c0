package app.focus;

import model.FocusScheduleModel;

/**
 * Publishes the schedule received as the first argument of invoke as the selected group.
 */
public final class PublishScheduleCoroutine extends Xc.i_2 implements fd.p_2 {
    public Object L$0;
    public final FocusGroupsViewModel this$0;

    public PublishScheduleCoroutine(FocusGroupsViewModel focusGroupsViewModel, Vc.c_2 continuation) {
        super(2, continuation);
        this.this$0 = focusGroupsViewModel;
    }

    @Override
    public final Vc.c_2 create(Object obj, Vc.c_2 continuation) {
        PublishScheduleCoroutine coroutine = new PublishScheduleCoroutine(this.this$0, continuation);
        // The schedule is kept here so invokeSuspend can publish it. Without this line the
        // selection would be set to null.
        coroutine.L$0 = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a FocusScheduleModel, or the cast fails.
        PublishScheduleCoroutine coroutine = (PublishScheduleCoroutine) create((FocusScheduleModel) obj, (Vc.c_2) obj2);
        Rc.l_2 unit = Rc.l_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Wc.a_2 coroutineSingletons = Wc.a_2.COROUTINE_SUSPENDED;
        x8.n_2.E(obj);
        this.this$0.getSelectedGroup().i((FocusScheduleModel) this.L$0);
        return Rc.l_2.a;
    }
}
