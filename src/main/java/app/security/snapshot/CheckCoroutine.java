/*
 * Runs one comparison against the stored baseline for the view model. It reads the saved snapshot,
 * posts it as the scan result, and only for an OkResult asks SignalGenerator.buildReport for a
 * CheckResult; a report goes to checkResult, while a non-Ok read or any exception from the build
 * posts CHECK_FAILED instead. pending is cleared last in every path, after the result or outcome
 * has been posted.
 */
package app.security.snapshot;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import app.tasks2.SignalGenerator;

public final class CheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SnapshotViewModel owner;

    public CheckCoroutine(SnapshotViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = viewModel;
    }

    @Override
    public Continuation create(Object coroutineScope, Continuation continuation) {
        return new CheckCoroutine(this.owner, continuation);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        // Each call builds a fresh instance bound to the same view model and runs it at once; the
        // body has no suspension point, so it finishes in one pass.
        return ((CheckCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure, before the store is read.
        ResultKt.throwOnFailure(obj);
        SnapshotViewModel snapshotViewModel = this.owner;
        ScanResult scanResultInvoke = snapshotViewModel.store.readSnapshot();
        snapshotViewModel.scanResult.postValue(scanResultInvoke);

        CheckResult checkResult;
        if (scanResultInvoke instanceof OkResult) {
            try {
                checkResult = SignalGenerator.buildReport(snapshotViewModel.generator, ((OkResult) scanResultInvoke).snapshot);
            } catch (Exception unused) {
                checkResult = null;
            }
        } else {
            checkResult = null;
        }

        if (checkResult != null) {
            snapshotViewModel.checkResult.postValue(checkResult);
        } else {
            snapshotViewModel.outcome.postValue(SnapshotOutcome.CHECK_FAILED);
        }

        snapshotViewModel.pending.postValue(null);
        return Unit.INSTANCE;
    }
}
