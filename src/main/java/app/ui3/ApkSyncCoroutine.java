/*
 * Suspend lambda that runs MediaUtils.getFilesByTypeAndDate with type code 5 over the owning
 * fragment's startMillis to endMillis range and returns its result as the coroutine's value. Each
 * continuation gets a new instance from create that is tied to the same fragment, and invoke goes
 * through create and then invokeSuspend. Nothing in the body suspends.
 */
package app.ui3;

import app.media.MediaUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ApkSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DateRangeFragment owner;

    public ApkSyncCoroutine(DateRangeFragment owner, Continuation continuation0) {
        super(2, continuation0);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation0) {
        return new ApkSyncCoroutine(this.owner, continuation0);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        return ((ApkSyncCoroutine) create(((CoroutineScope) obj), (Continuation) obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object0) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed on resume is rethrown here, before the fragment's context is
        // read.
        kotlin.ResultKt.throwOnFailure(object0);
        return MediaUtils.getFilesByTypeAndDate(owner.requireContext(), 5, owner.startMillis,
                owner.endMillis);
    }
}
