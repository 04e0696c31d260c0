/*
 * A coroutine body that writes one app's daily time limit to the time-limit database.
 * AppLimitDialogCallback launches it on the IO dispatcher with the model and the chosen
 * milliseconds. invoke builds a fresh copy through create and runs invokeSuspend at once; that
 * method builds an AppTimeLimitModel from the package name, app name and limit and stores it in a
 * blocking transaction.
 */
package app.usagelimit;

import landatro.device.manager.room.digital_wellbeing.DigitalWellbeingDatabase_Impl;
import landatro.device.manager.room.main.tables.AppsModel;

import app.contacts.loader.DatabaseTaskRunner;
import data.TimeLimitDao;
import app.model2.AppTimeLimitModel;
import androidx.room.util.DBUtil;
import kotlinx.coroutines.CoroutineScope;

public final class SaveAppLimitContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final LimitViewModel viewModel;
    public final AppsModel model;
    /**
     * The limit is held separately from the model, so the saved value does not depend on when the
     * caller sets the model's daily limit.
     */
    public final long limit;

    public SaveAppLimitContinuation(LimitViewModel viewModel, AppsModel model, long limit,
                                    kotlin.coroutines.Continuation completion) {


        super(2, completion);
        this.viewModel = viewModel;
        this.model = model;
        this.limit = limit;
    }


    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        AppsModel model = this.model;
        long limit = this.limit;
        return new SaveAppLimitContinuation(viewModel, model, limit, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        SaveAppLimitContinuation instance =
                (SaveAppLimitContinuation) create((CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) completion);


        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        instance.invokeSuspend(unit);
        return unit;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);

        TimeLimitDao worker = viewModel.dbHolder.getTimeLimitDao();

        AppsModel model = this.model;
        String packageName = model.getPackageName();
        // A null package or app name is stored as an empty string, so the row never holds null for
        // these fields.
        String safePackageName = packageName == null ? "" : packageName;


        String appName = model.getAppName();
        String safeAppName = appName == null ? "" : appName;


        long limitMillis = this.limit;
        AppTimeLimitModel timeLimit = new AppTimeLimitModel(limitMillis, safePackageName, safeAppName, 8);

        worker.getClass();

        DatabaseTaskRunner task =
                new DatabaseTaskRunner(11, worker, timeLimit);

        DigitalWellbeingDatabase_Impl target =
                (DigitalWellbeingDatabase_Impl) worker.primary;
        // The call blocks in a writable transaction until the row is saved; the surrounding IO
        // dispatcher keeps this off the main thread.
        DBUtil.performBlocking(target, false, true, task);

        return kotlin.Unit.INSTANCE;
    }
}
