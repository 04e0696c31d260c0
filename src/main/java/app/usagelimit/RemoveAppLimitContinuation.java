/*
 * A coroutine body that deletes the stored time limit for one package name. AppLimitDialogCallback
 * launches it on the IO dispatcher when the chosen limit is zero. invoke builds a fresh copy
 * through create and runs invokeSuspend at once, which performs the delete as a blocking database
 * call with no suspension point.
 */
package app.usagelimit;

import landatro.device.manager.room.digital_wellbeing.DigitalWellbeingDatabase_Impl;

import app.contacts.loader.DatabaseQuery;
import data.TimeLimitDao;
import androidx.room.util.DBUtil;
import kotlinx.coroutines.CoroutineScope;

public final class RemoveAppLimitContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final LimitViewModel viewModel;
    public final String packageName;

    public RemoveAppLimitContinuation(LimitViewModel viewModel, String packageName, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.packageName = packageName;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new RemoveAppLimitContinuation(viewModel, packageName, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        RemoveAppLimitContinuation instance = (RemoveAppLimitContinuation) create((CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows if a failure is passed in, before the database is touched.
        kotlin.ResultKt.throwOnFailure(result);

        TimeLimitDao worker = viewModel.dbHolder.getTimeLimitDao();

        // Throws a NullPointerException here if the DAO is null.
        worker.getClass();

        // Deletes the limit stored for this package
        DatabaseQuery query = new DatabaseQuery(packageName, 11);

        // The flags ask for a writable connection inside a transaction, and the call blocks until
        // the delete finishes, which is why it must stay off the main thread.
        DBUtil.performBlocking(worker.primary, false, true, query);

        return kotlin.Unit.INSTANCE;
    }
}
