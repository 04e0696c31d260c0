/*
 * Coroutine body that reloads a DateRangeFragment's files through MediaUtils.getFilesByTypeAndDate
 * with type 3 over the fragment's startMillis to endMillis range, returning that result as the
 * coroutine's value. invoke builds a fresh instance per call and runs the body directly.
 */
package app.ui3;

import app.media.MediaUtils;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ReloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DateRangeFragment viewModel;

    public ReloadCoroutine(DateRangeFragment viewModel, Continuation $completion) {
        super(2, $completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new ReloadCoroutine(this.viewModel, $completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReloadCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // The range is read when the body runs, not when the coroutine is built; requireContext
        // throws if the fragment is detached.
        return MediaUtils.getFilesByTypeAndDate(this.viewModel.requireContext(), 3, this.viewModel.startMillis, this.viewModel.endMillis);
    }
}
