/*
 * Closes the activity's progress dialog. create makes a fresh instance for each continuation,
 * invoke runs it immediately, and invokeSuspend calls dismissProgressDialog without ever
 * suspending.
 */
package app.passmanager.ui;

import landatro.device.manager.passmanager.BasePasswordActivity;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class HideProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BasePasswordActivity activity;

    public HideProgressCoroutine(BasePasswordActivity basePasswordActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = basePasswordActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The new instance keeps the same activity, so every launch dismisses that activity's
        // dialog.
        return new HideProgressCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HideProgressCoroutine hideProgressCoroutine = (HideProgressCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        hideProgressCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any failure passed in is rethrown here, before the dialog is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        this.activity.dismissProgressDialog();
        return Unit.INSTANCE;
    }
}
