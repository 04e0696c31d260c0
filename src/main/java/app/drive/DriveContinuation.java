/*
 * Continuation state for DriveUtils.uploadFile. When the suspended upload resumes, invokeSuspend
 * records the delivered result, marks the label, and calls uploadFile again with null arguments
 * and this object as its continuation. A return that is not the suspend marker is wrapped in
 * Result.
 */
package app.drive;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DriveContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public DriveContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of the suspended upload
        this.label |= Integer.MIN_VALUE;
        Object objUploadFile = DriveUtils.uploadFile(null, null, null, null, this);
        return objUploadFile == CoroutineSingletons.COROUTINE_SUSPENDED ? objUploadFile : new Result(objUploadFile);
    }
}
