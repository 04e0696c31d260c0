/*
 * Reads a package's LimitStatus from the manager as a coroutine body that takes no scope. It
 * stores the status into resultRef so the caller can read it afterwards, and returns as a Boolean
 * whether that status exceeds its limit.
 */
package app.lock;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;


public final class LoadStatusAction extends SuspendLambda implements Function1<Object, Object> {
    public final AppTimeLimitManager manager;
    public final String packageName;
    public final Ref.ObjectRef resultRef;

    public LoadStatusAction(AppTimeLimitManager appTimeLimitManager, String str, Ref.ObjectRef resultRef, Continuation continuation) {
        super(1, continuation);
        this.manager = appTimeLimitManager;
        this.packageName = str;
        this.resultRef = resultRef;
    }

    public final Continuation create(Continuation continuation) {
        return new LoadStatusAction(this.manager, this.packageName, this.resultRef, continuation);
    }

    public final Object invoke(Object obj) {
        return ((LoadStatusAction) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        LimitStatus status = AppTimeLimitManager.getLimitStatus(this.manager, this.packageName);
        // The ref is filled on every run, exceeded or not, so a later reader of the same ref finds
        // the status either way.
        this.resultRef.element = status;
        return Boolean.valueOf(status.isLimitExceeded());
    }
}
