/*
 * Reads an integer from the database through Room and stores it in the activity's labelCount. The
 * title field's focus listener reads that count. DBUtil.performBlocking is used, so the read
 * blocks whatever thread runs this body. If the activity has no DAO, the count is set to 0.
 */
package app.passmanager.ui;

import landatro.device.manager.passmanager.AddPasswordActivity;
import landatro.device.manager.passmanager.db.PasswordManagerDatabase_Impl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.room.util.DBUtil;
import app.ui3.MultiCaseFunction;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import dao.PasswordDao;

public final class LoadEntryCountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddPasswordActivity activity;

    public LoadEntryCountCoroutine(AddPasswordActivity addPasswordActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = addPasswordActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new LoadEntryCountCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadEntryCountCoroutine loadEntryCountCoroutine = (LoadEntryCountCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadEntryCountCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int intValue;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        AddPasswordActivity addPasswordActivity = this.activity;
        // The DAO is only used for its database; the query itself comes from the
        // MultiCaseFunction.
        PasswordDao signalGenerator = addPasswordActivity.secretDao;
        if (signalGenerator != null) {
            // The flags ask Room for a read-only connection outside a transaction. The boxed
            // result is cast to Integer and unboxed, so a null result would throw.
            intValue = ((Integer) DBUtil.performBlocking(signalGenerator.database, true, false, new MultiCaseFunction(18))).intValue();
        } else {
            // No DAO gives 0, and with a count of 0 focusing the title field opens the label
            // dialog.
            intValue = 0;
        }
        // Written from the thread that runs this body, replacing any earlier count.
        addPasswordActivity.labelCount = intValue;
        return Unit.INSTANCE;
    }
}
