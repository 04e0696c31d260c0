/*
 * State holder for a suspended FetchContactsWorker.doWork. On resume it stores the result, sets
 * the sign bit of label that Kotlin's state machine uses to tell a resume from a fresh call, and
 * re-enters doWork with itself.
 */
package app.work;

import landatro.device.manager.work_manager.FetchContactsWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContactsContinuation extends ContinuationImpl {
    public final FetchContactsWorker worker;
    public Object result;
    public int label;

    public FetchContactsContinuation(FetchContactsWorker worker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
