/*
 * Coroutine body that shows one long toast with the string resource messageRes, using the
 * BillingManager's context. create copies the manager and resource id into a new instance for the
 * given completion. invoke runs that copy's body immediately with Unit and returns after the toast
 * has been shown.
 */
package app.billing;

import android.content.Context;
import android.widget.Toast;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ToastMessageTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingManager manager;
    public final int messageRes;

    public ToastMessageTask(BillingManager billingManager, int messageRes, Continuation completion) {
        super(2, completion);
        this.manager = billingManager;
        this.messageRes = messageRes;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ToastMessageTask(manager, messageRes, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ToastMessageTask toastMessageTask = (ToastMessageTask) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        toastMessageTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value, so in that case no toast appears.
        ResultKt.throwOnFailure(result);
        BillingManager billingManager = manager;
        Context context = billingManager.context;
        // Duration 1 is Toast.LENGTH_LONG, and Toast.makeText needs a thread with a Looper.
        Toast.makeText(context, context.getString(messageRes), 1).show();
        return Unit.INSTANCE;
    }
}
