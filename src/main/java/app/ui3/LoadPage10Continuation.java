/*
 * Runs as a coroutine body that fetches files for type argument 10 between the fragment's
 * startMillis and endMillis via MediaUtils.getFilesByTypeAndDate, and returns that result as the
 * coroutine's value. create binds a fresh instance to the same fragment, and invoke runs one
 * straight away with Unit as the resume value.
 */
package app.ui3;

import app.media.MediaUtils;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class LoadPage10Continuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Supplies the context and the time range, both read only when the body runs, so values
     * changed before then are the ones used.
     */
    public final DateRangeFragment viewModel;

    public LoadPage10Continuation(final DateRangeFragment viewModel, final Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation2) {
        return new LoadPage10Continuation(viewModel, continuation2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((LoadPage10Continuation) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any loading starts.
        kotlin.ResultKt.throwOnFailure(o);
        final DateRangeFragment viewModel = this.viewModel;
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // must run while it is.
        return MediaUtils.getFilesByTypeAndDate(viewModel.requireContext(), 10, viewModel.startMillis, viewModel.endMillis);
    }
}
