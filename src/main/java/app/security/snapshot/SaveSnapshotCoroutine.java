/*
 * Saves the current device state as the new baseline. It builds a snapshot stamped with the
 * current time, writes it as JSON to a temporary file beside the store's snapshot file and moves
 * it into place, then reports: checkResult is cleared only on success, the store is re-read into
 * scanResult either way, the outcome is SNAPSHOT_SAVED or SNAPSHOT_FAILED, and pending is cleared
 * last.
 */
package app.security.snapshot;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import app.core3.MultiTypeDelegate;

import app.util4.AppUtils;

import kotlin.io.FilesKt;

public final class SaveSnapshotCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SnapshotViewModel owner;

    public SaveSnapshotCoroutine(SnapshotViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = viewModel;
    }

    @Override
    public Continuation create(Object coroutineScope, Continuation continuation) {
        return new SaveSnapshotCoroutine(owner, continuation);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return ((SaveSnapshotCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        SnapshotViewModel snapshotViewModel = this.owner;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Stays false unless a rename succeeds; any exception from building, serialising or
        // writing is swallowed and leaves it false.
        boolean outcome = false;
        try {
            MultiTypeDelegate store = snapshotViewModel.store;
            PhoneSnapshot snapshot = snapshotViewModel.generator.buildSnapshot(System.currentTimeMillis()).snapshot;
            File directory = (File) store.directory;
            // If the folder can't be created, writeText then throws and the save ends with outcome
            // false.
            if (!directory.exists()) {
                directory.mkdirs();
            }
            // write to a temporary file first, then move it over the saved snapshot
            File tempFile = new File(directory, "before_snapshot.json.tmp");
            FilesKt.writeText(tempFile, AppUtils.toJson(snapshot), kotlin.text.Charsets.UTF_8);
            File snapshotFile = new File(directory, "before_snapshot.json");
            // File.renameTo can fail when the target already exists on some platforms, so the old
            // file is deleted and the rename tried once more; the second try alone decides the
            // outcome.
            if (tempFile.renameTo(snapshotFile)) {
                outcome = true;
            } else {
                snapshotFile.delete();
                outcome = tempFile.renameTo(snapshotFile);
            }
        } catch (Exception unusedException) {
        }
        if (outcome) {
            snapshotViewModel.checkResult.postValue(null);
        }
        // Posts what the store actually holds now, rather than the snapshot just built, whether or
        // not the save worked.
        snapshotViewModel.scanResult.postValue(snapshotViewModel.store.readSnapshot());
        snapshotViewModel.outcome.postValue(outcome ? SnapshotOutcome.SNAPSHOT_SAVED : SnapshotOutcome.SNAPSHOT_FAILED);
        snapshotViewModel.pending.postValue(null);
        return Unit.INSTANCE;
    }
}
