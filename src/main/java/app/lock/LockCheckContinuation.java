package app.lock;

/**
 * Holds the state of a suspended evaluateLockState call so it can be resumed.
 */
public final class LockCheckContinuation extends Xc.c_2 {
    public LockInputState input;
    public fd.l_2 function;
    public int index;
    public Object result;
    public int resumeFlags;
    public final AppLockHelper owner;

    public LockCheckContinuation(AppLockHelper appLockHelper, Xc.c_2 continuation) {
        super(continuation);
        this.owner = appLockHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set before re-entering. Input arguments are passed as null; the state
        // lives in this object.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.evaluateLockState(null, null, null, this);
    }
}
