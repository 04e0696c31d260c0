/*
 * State holder for a suspended SyncVaultToDriveWorker.uploadPendingFiles. The iterator and
 * syncState fields keep its loop position and current file across suspensions. On resume it saves
 * the result, sets label's sign bit to mark a resumed call, and re-enters uploadPendingFiles.
 */
package app.work;

import landatro.device.manager.work_manager.SyncVaultToDriveWorker;

import app.data2.FileEntry;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class SyncVaultContinuation extends ContinuationImpl {
    public Iterator iterator;
    public final SyncVaultToDriveWorker worker;
    public Object result;
    public int label;
    public FileEntry syncState;

    public SyncVaultContinuation(SyncVaultToDriveWorker worker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SyncVaultToDriveWorker.uploadPendingFiles(this.worker, this);
    }
}
