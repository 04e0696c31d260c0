/*
 * Hides the owning fragment's loading indicator as a coroutine body. The body has no suspension
 * point, so each run finishes in one step and returns Unit. run() calls the body directly. create
 * and invoke follow the coroutine protocol instead: they build a fresh copy bound to the given
 * continuation and then run it.
 */
package app.appactions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ShareResumeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppDetailsFragment owner;

    public ShareResumeCoroutine(AppDetailsFragment appDetailsFragment, Continuation continuation2) {
        // Arity 2 matches the Function2 shape of a coroutine scope plus a continuation.
        super(2, continuation2);
        this.owner = appDetailsFragment;
    }

    public ShareResumeCoroutine(AppDetailsFragment appDetailsFragment) {
        this(appDetailsFragment, null);
    }

    /** Runs the body once, as the share task does on the main dispatcher. */
    public final Object run() {
        return invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ShareResumeCoroutine(this.owner, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body's result is dropped and Unit is always returned, since the body itself only
        // returns Unit or throws.
        ShareResumeCoroutine shareResumeCoroutine = (ShareResumeCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        shareResumeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only when the resume value is a failed Result. run and invoke pass Unit, which
        // never fails this check.
        kotlin.ResultKt.throwOnFailure(obj);
        this.owner.hideLoading();
        return Unit.INSTANCE;
    }
}
