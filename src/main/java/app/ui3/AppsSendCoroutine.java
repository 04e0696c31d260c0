/*
 * A coroutine body, written as a SuspendLambda, that loads type-4 files between the owner's
 * startMillis and endMillis. invoke creates a fresh instance for each call and runs invokeSuspend,
 * which never suspends.
 */
package app.ui3;

import app.media.MediaUtils;

public final class AppsSendCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DateRangeFragment owner;

    public AppsSendCoroutine(final DateRangeFragment owner, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AppsSendCoroutine) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new AppsSendCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows a failed result before the query runs.
        kotlin.ResultKt.throwOnFailure(result);
        return MediaUtils.getFilesByTypeAndDate(this.owner.requireContext(), 4, this.owner.startMillis, this.owner.endMillis);
    }
}
