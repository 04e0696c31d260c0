/*
 * Coroutine body that loads files for DateRangeFragment's time window. Invoke builds a fresh
 * instance through create and runs invokeSuspend. That calls MediaUtils.getFilesByTypeAndDate with
 * the fragment's context, type 9 and the fragment's startMillis and endMillis, and returns its
 * result with no suspension point.
 */
package app.ui3;

import app.media.MediaUtils;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class RefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DateRangeFragment owner;

    public RefreshCoroutine(DateRangeFragment owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resumed result before any work starts.
        ResultKt.throwOnFailure(result);
        DateRangeFragment fragment = this.owner;
        // RequireContext throws IllegalStateException if the fragment is no longer attached.
        return MediaUtils.getFilesByTypeAndDate(fragment.requireContext(), 9, fragment.startMillis, fragment.endMillis);
    }
}
