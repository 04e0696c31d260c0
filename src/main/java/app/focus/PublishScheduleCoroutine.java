/*
 * Posts a given FocusModeScheduleModel as FocusGroupsViewModel's selected schedule. The value
 * arrives as the lambda's first argument and is kept in L$0 from create until invokeSuspend.
 */
package app.focus;

import app.model2.FocusModeScheduleModel;

public final class PublishScheduleCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object L$0;
    public final FocusGroupsViewModel this$0;

    public PublishScheduleCoroutine(FocusGroupsViewModel focusGroupsViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = focusGroupsViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        PublishScheduleCoroutine coroutine = new PublishScheduleCoroutine(this.this$0, continuation);
        // The argument must be stored here, because invokeSuspend reads it from L$0 and not from
        // its own parameter.
        coroutine.L$0 = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a FocusModeScheduleModel, or the cast fails.
        PublishScheduleCoroutine coroutine = (PublishScheduleCoroutine) create((FocusModeScheduleModel) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // postValue lets this run off the main thread. The selection mediator then re-marks the
        // displayed groups, and a null L$0 posts a null selection.
        this.this$0.getSelectedGroup().postValue((FocusModeScheduleModel) this.L$0);
        return kotlin.Unit.INSTANCE;
    }
}
