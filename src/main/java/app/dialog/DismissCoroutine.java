/*
 * Coroutine body that dismisses a GroupDialogFragment. create binds a fresh instance to the same
 * fragment and the given continuation. invoke builds one of those and runs its body at once with
 * Unit. invokeSuspend rethrows a failed resume result, then dismisses the fragment without ever
 * suspending.
 */
package app.dialog;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class DismissCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The fragment to dismiss. It is shared by every instance that create produces.
     */
    public final GroupDialogFragment fragment;

    public DismissCoroutine(GroupDialogFragment groupDialogFragment, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = groupDialogFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DismissCoroutine(this.fragment, continuation2);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        DismissCoroutine dismissCoroutine = (DismissCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        dismissCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here, so dismiss is skipped when the coroutine
        // resumes with an exception.
        kotlin.ResultKt.throwOnFailure(obj);
        this.fragment.dismiss();
        return Unit.INSTANCE;
    }
}
