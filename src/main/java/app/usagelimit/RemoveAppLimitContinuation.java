package app.usagelimit;

import landatro.device.manager.room.digital_wellbeing.DigitalWellbeingDatabase_Impl;

import app.contacts.loader.DatabaseQuery;
import app.data.CompositeWorker;
import app.util5.AppUtils;
import qd.B_2;

/**
 * Deletes one package's time limit in a transaction. AppLimitDialogCallback launches this only
 * with a non-null package name.
 */
public final class RemoveAppLimitContinuation extends Xc.i_2 implements fd.p_2 {

    public final LimitViewModel viewModel;
    public final String packageName;

    public RemoveAppLimitContinuation(LimitViewModel viewModel, String packageName, Vc.c_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.packageName = packageName;
    }

    @Override
    public final Vc.c_2 create(Object value, Vc.c_2 completion) {
        return new RemoveAppLimitContinuation(viewModel, packageName, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        RemoveAppLimitContinuation instance = (RemoveAppLimitContinuation) create((B_2) coroutineScope, (Vc.c_2) completion);
        Rc.l_2 unit = Rc.l_2.a;

        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Wc.a_2 coroutineSuspended = Wc.a_2.COROUTINE_SUSPENDED;

        x8.n_2.E(result);

        CompositeWorker worker = viewModel.dbHolder.getWorker();

        worker.getClass();

        // Deletes the limit stored for this package
        DatabaseQuery query = new DatabaseQuery(packageName, 11);

        // Same primary database and transaction flags as SaveAppLimitContinuation. invoke returns
        // the unit value as soon as this call completes.
        AppUtils.runInTransaction((DigitalWellbeingDatabase_Impl) worker.primary, false, true, query);

        return Rc.l_2.a;
    }
}
