/*
 * Runs onBackPressed on the given AppsGroupActivity. The coroutine keeps no state beyond that
 * activity and never suspends, so the whole body runs in one invokeSuspend pass.
 */
package app.focus;

import landatro.device.manager.ui.focus_mode.AppsGroupActivity;

public final class BackPressCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AppsGroupActivity $activity;

    public BackPressCoroutine(AppsGroupActivity appsGroupActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$activity = appsGroupActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each new continuation reuses the same activity. The scope argument is not kept.
        return new BackPressCoroutine(this.$activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BackPressCoroutine coroutine = (BackPressCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body runs at once through invokeSuspend, and invoke returns Unit whatever the body
        // returns.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before the activity is
        // touched.
        kotlin.ResultKt.throwOnFailure(obj);
        this.$activity.onBackPressed();
        return kotlin.Unit.INSTANCE;
    }
}
