/*
 * Continuation that re-enters AppLockHelperKt.eval when resumed, keeping the resumed value and
 * state fields for eval to use.
 */
package app.lock;

public final class LockCheckContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public LockInputState input;
    public kotlin.jvm.functions.Function1 function;
    public int index;
    public Object result;
    public int resumeFlags;
    public final AppLockHelper owner;

    public LockCheckContinuation(AppLockHelper appLockHelper, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = appLockHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of resumeFlags is set to mark the resumption before eval is called again
        // with null arguments and this continuation.
        this.resumeFlags |= Integer.MIN_VALUE;
        return AppLockHelperKt.eval(this.owner, null, null, null, this);
    }
}
