/*
 * Re-reads the stored snapshot and posts it as the view model's scan result, touching nothing
 * else: checkResult, outcome and pending keep their values. The body has no suspension point, and
 * each invoke builds a new instance bound to the same view model and runs it at once.
 */
package app.security.snapshot;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class RefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SnapshotViewModel owner;

    public RefreshCoroutine(SnapshotViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = viewModel;
    }

    @Override
    public Continuation create(Object coroutineScope, Continuation continuation) {
        return new RefreshCoroutine(this.owner, continuation);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return ((RefreshCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure, before the store is read.
        ResultKt.throwOnFailure(obj);
        SnapshotViewModel snapshotViewModel = this.owner;
        snapshotViewModel.scanResult.postValue(snapshotViewModel.store.readSnapshot());
        return Unit.INSTANCE;
    }
}
