/*
 * Suspend lambda that, when run, returns the result of MediaUtils.getFilesByTypeAndDate for type
 * code 1 between the owning fragment's startMillis and endMillis. create makes a fresh instance
 * bound to the same fragment for each continuation, and invoke chains create with invokeSuspend.
 * The body has no suspension point, so it never returns COROUTINE_SUSPENDED.
 */
package app.ui3;

import app.media.MediaUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ApkFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DateRangeFragment owner;

    public ApkFetchCoroutine(DateRangeFragment owner, Continuation continuation0) {
        super(2, continuation0);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation0) {
        return new ApkFetchCoroutine(this.owner, continuation0);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        return ((ApkFetchCoroutine) create(((CoroutineScope) obj), (Continuation) obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object0) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failed Result, so the query runs only on a
        // normal start.
        kotlin.ResultKt.throwOnFailure(object0);
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the coroutine runs.
        return MediaUtils.getFilesByTypeAndDate(owner.requireContext(), 1, owner.startMillis,
                owner.endMillis);
    }
}
