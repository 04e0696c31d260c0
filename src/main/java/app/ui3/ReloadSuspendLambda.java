/*
 * Coroutine body that rebuilds a UsageStatsFragment's chart when the shared static chartData is
 * present. invoke builds a fresh copy bound to the given continuation and runs its invokeSuspend
 * directly. The body never suspends, so it finishes inside that call and returns Unit.
 */
package app.ui3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ReloadSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UsageStatsFragment owner;

    public ReloadSuspendLambda(UsageStatsFragment usageStatsFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = usageStatsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReloadSuspendLambda(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReloadSuspendLambda reloadSuspendLambda = (ReloadSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        reloadSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the chart is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        // With chartData still null, setupChart is not called and the lambda just returns Unit.
        if (UsageStatsFragment.chartData != null) {
            this.owner.setupChart();
        }
        return Unit.INSTANCE;
    }
}
