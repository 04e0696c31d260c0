package app.dialog;

import app.media.ResultKt;

import coroutine.runners.CoroutineSingletons;

import Vc.Continuation2;

import lambdas.SuspendLambda;

import functions.Function2;

import coroutines.CoroutineScope;

import runtime.Unit;

/**
 * Coroutine body whose only effect is calling B0 on the fragment. It never suspends.
 */
public final class DismissCoroutine extends SuspendLambda implements Function2 {
    public final GroupDialogFragment fragment;

    public DismissCoroutine(GroupDialogFragment groupDialogFragment, Continuation2 continuation2) {
        super(2, continuation2);
        this.fragment = groupDialogFragment;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new DismissCoroutine(this.fragment, continuation2);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke creates a new instance bound to the given continuation and runs it at once.
        DismissCoroutine dismissCoroutine = (DismissCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        dismissCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value throws here, so B0 is not reached.
        ResultKt.throwOnFailure(obj);
        this.fragment.dismiss();
        return Unit.INSTANCE;
    }
}
