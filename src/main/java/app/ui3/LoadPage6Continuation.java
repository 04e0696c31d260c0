package app.ui3;

import app.media.MediaUtils;
import app.media.ResultKt;
import Vc.Continuation2;
import coroutine.runners.CoroutineSingletons;
import coroutines.SuspendLambda;
import functions.Function2;
import runtime.Unit;
import scopes.CoroutineScope;

public final class LoadPage6Continuation extends SuspendLambda implements Function2 {
    public final DateRangeFragment viewModel;

    public LoadPage6Continuation(final DateRangeFragment viewModel, final Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(final Object o, final Continuation2 continuation2) {
        return new LoadPage6Continuation(viewModel, continuation2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((LoadPage6Continuation) create((CoroutineScope) o, (Continuation2) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwIfFailed(o);
        final DateRangeFragment viewModel = this.viewModel;
        return MediaUtils.getFilesByTypeAndDate(viewModel.requireContext(), 6, viewModel.startMillis, viewModel.endMillis);
    }
}
