/*
 * A suspend lambda that takes one Boolean, ignores it and returns Unit after rethrowing any
 * failure passed in. Each invoke builds a fresh instance through create and runs its body at once,
 * with no suspension point.
 */
package app.usagelimit;

public final class BooleanResultContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public BooleanResultContinuation(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);

    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new BooleanResultContinuation(2, completion);
    }

    @Override
    public final Object invoke(Object obj, Object unused) {
        // A non-null argument that is not a Boolean throws ClassCastException here.
        BooleanResultContinuation instance = (BooleanResultContinuation) create((Boolean) obj, (kotlin.coroutines.Continuation) unused);

        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception when the incoming result is a failure; otherwise the body has
        // nothing else to do.
        kotlin.ResultKt.throwOnFailure(result);
        return kotlin.Unit.INSTANCE;
    }
}
