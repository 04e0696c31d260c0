/*
 * Shows the limit-exceeded dialog for one package as a coroutine body, using a LimitStatus
 * captured at construction. invoke creates a fresh instance through create and runs invokeSuspend
 * once, which does not suspend.
 */
package app.lock;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;


public final class ApplyLockCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LimitStatus status;
    public final String packageName;
    public final AppTimeLimitManager manager;

    public ApplyLockCoroutine(AppTimeLimitManager manager, String packageName, LimitStatus status,
            Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
        this.packageName = packageName;
        this.status = status;
    }

    @Override
    public final Continuation create(Object pp, Continuation continuation) {
        // The scope argument is ignored. The copy keeps the same manager, package and status and
        // binds only the new continuation.
        return new ApplyLockCoroutine(this.manager, packageName, this.status, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation)
    {
        CoroutineScope p = (CoroutineScope) coroutineScope;
        return ((ApplyLockCoroutine) this.create(p, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        // A failed resume value is rethrown before the dialog is shown.
        ResultKt.throwOnFailure(obj);
        String packageName = this.packageName;
        LimitStatus status = this.status;
        AppTimeLimitManager
                .showLimitExceedDialog(this.manager, packageName, status);

        return Unit.INSTANCE;
    }

}
