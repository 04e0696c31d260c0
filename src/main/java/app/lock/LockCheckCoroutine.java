package app.lock;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import landatro.device.manager.applock.MyAccessibilityService;

/**
 * Coroutine body the accessibility service launches for a new foreground package: it runs the
 * lock check (HomeLockChecker) for that package with the service's lock helper.
 */
public final class LockCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyAccessibilityService service;
    public final String packageName;
    public int label;

    public LockCheckCoroutine(MyAccessibilityService service, String packageName, Continuation continuation) {
        super(2, continuation);
        this.service = service;
        this.packageName = packageName;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LockCheckCoroutine(this.service, this.packageName, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        return ((LockCheckCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                Object result = new HomeLockChecker(this.service.appLockHelper, this.packageName).check(this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            default:
                ResultKt.throwOnFailure(obj);
                break;
        }
        return Unit.INSTANCE;
    }
}
