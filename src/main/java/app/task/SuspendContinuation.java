/*
 * Holds the suspended state of FileProcessor.processFile between resumptions.
 */
package app.task;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object savedValue;
    public final FileProcessor owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Resuming stores the incoming value and flags the label, then re-enters processFile with
        // null arguments and this object, so the call picks up its saved state instead of fresh
        // inputs.
        this.result = obj;
        // sign bit marks the continuation as being resumed
        this.label |= 0x80000000;
        return this.owner.processFile(null, null, this);
    }

    public SuspendContinuation(FileProcessor fileProcessor, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = fileProcessor;
    }
}
