/*
 * A coroutine body tied to one VibrateTestActivity that, when run, calls the activity's
 * onBackPressed and finishes with Unit without ever suspending.
 */
package app.vibrate;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import landatro.device.manager.ui.vibrate.VibrateTestActivity;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

public final class VibrateBackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final VibrateTestActivity activity;

    public VibrateBackCoroutine(VibrateTestActivity vibrateTestActivity, kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.activity = vibrateTestActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // This builds a fresh instance for the given continuation that keeps the same activity;
        // the value argument is ignored.
        return new VibrateBackCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        VibrateBackCoroutine $this$create = (VibrateBackCoroutine) create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // The body runs synchronously inside invoke on the caller's thread, and invoke returns
        // Unit, matching what invokeSuspend yields.
        $this$create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here, before the activity is touched.
        ResultKt.throwOnFailure(obj);
        this.activity.onBackPressed();
        return Unit.INSTANCE;
    }
}
