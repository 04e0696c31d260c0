/*
 * Implements a two-argument Kotlin suspend lambda by hand. create builds a fresh instance bound to
 * the same fragment, invoke creates one and runs it at once, and invokeSuspend does the work
 * without ever suspending.
 */
package app.ui3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument suspend lambda that finishes without suspending: with no files to chart, it clears
 * the created-files chart.
 */
public final class ClearStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final DateRangeFragment owner;

    public ClearStateCoroutine( DateRangeFragment owner, Continuation continuation )
    {
        // Arity 2 matches the Function2 interface.
        super( 2, continuation );
        this.owner = owner;
    }

    @Override
    public final Continuation create( Object value, Continuation continuation )
    {
        return new ClearStateCoroutine( this.owner, continuation );
    }

    @Override
    public final Object invoke( Object scope, Object continuation )
    {
        // A new instance runs on every call, and the value passed to create is ignored.
        ClearStateCoroutine coroutine = ( ClearStateCoroutine ) this.create( ( kotlinx.coroutines.CoroutineScope ) scope, ( Continuation ) continuation );
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend( unit );
        return unit;
    }

    @Override
    public final Object invokeSuspend( Object result )
    {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the wrapped exception if the lambda was resumed with a failure result, before
        // the binding is touched.
        ResultKt.throwOnFailure( result );
        this.owner.getBinding().barChartCreatedFiles.clear();
        return Unit.INSTANCE;
    }
}
