/*
 * A coroutine body, launched by the hardware test ViewModel, that builds ten default test records
 * and runs a blocking database task with them. create makes a fresh instance bound to the same
 * ViewModel, and invoke runs that instance at once with its continuation. invokeSuspend does all
 * the work in one pass and never suspends.
 */
package hardwaretest;

import app.apps.query.AppDao2;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import landatro.device.manager.room.main.MyDatabase_Impl;
import landatro.device.manager.room.main.tables.HardwareTestModel;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import androidx.room.util.DBUtil;

import app.contacts.loader.DatabaseTaskRunner;

public final class LoadHardwareTestsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HardwareTestViewModel viewModel;

    public LoadHardwareTestsAction(HardwareTestViewModel hardwareTestViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = hardwareTestViewModel;
    }

    @Override // suspension.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation2) {
        return new LoadHardwareTestsAction(this.viewModel, continuation2);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per invoke keeps each run's continuation separate from the instance that
        // was launched.
        LoadHardwareTestsAction lambda = (LoadHardwareTestsAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override // suspension.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any database work starts.
        kotlin.ResultKt.throwOnFailure(obj);
        AppDao2 appDao = this.viewModel.database.getAppDao();
        // Default hardware test entries, handed to the database task below.
        ArrayList arrayList = new ArrayList();
        // Ids run from 1 to 10 in list order, and every entry gets the same third argument, "0".
        arrayList.add(new HardwareTestModel(1, "Flashlight", "0"));
        arrayList.add(new HardwareTestModel(2, "Loudspeaker", "0"));
        arrayList.add(new HardwareTestModel(3, "Ear Speaker", "0"));
        arrayList.add(new HardwareTestModel(4, "Ear Proximity", "0"));
        arrayList.add(new HardwareTestModel(5, "Light Sensor", "0"));
        arrayList.add(new HardwareTestModel(6, "Vibration", "0"));
        arrayList.add(new HardwareTestModel(7, "Bluetooth", "0"));
        arrayList.add(new HardwareTestModel(8, "Fingerprint", "0"));
        arrayList.add(new HardwareTestModel(9, "Volume Up Button", "0"));
        arrayList.add(new HardwareTestModel(10, "Volume Down Button", "0"));
        DatabaseTaskRunner task = new DatabaseTaskRunner(18, appDao, arrayList);
        // The flags mean not read-only and inside a transaction, so a task that throws leaves no
        // partial writes. The call blocks this IO thread until the task returns.
        DBUtil.performBlocking((MyDatabase_Impl) appDao.database, false, true, task);
        return Unit.INSTANCE;
    }
}
