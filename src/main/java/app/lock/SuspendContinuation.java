/*
 * Continuation for UnlockWatcher.watch: it stores the resumed result, sets the top bit of label
 * and re-enters watch with itself, while the saved fields carry state for watch between calls.
 */
package app.lock;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {

    public final UnlockWatcher owner;

    public Object result;

    public int label;

    public int savedLabel;

    public long[] savedLongs;

    public int savedIndex;

    public int savedCount;

    public SuspendContinuation(UnlockWatcher worker, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = worker;
    }

    @Override // Xc.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.watch(this);
    }
}
