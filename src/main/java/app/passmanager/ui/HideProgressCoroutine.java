package app.passmanager.ui;

import landatro.device.manager.passmanager.BasePasswordActivity;
import Vc.Continuation2;
import coroutines.CoroutineScope;
import functions.Function2;
import coroutine.runners.CoroutineSingletons;
import kotlinbase.Unit;
import app.media.ResultKt;
import suspending.SuspendLambda;

/**
 * Only dismisses the progress dialog. It pairs with ShowPasswordPromptCoroutine, which opens it.
 */
public final class HideProgressCoroutine extends SuspendLambda implements Function2 {
    public final BasePasswordActivity activity;

    public HideProgressCoroutine(BasePasswordActivity basePasswordActivity, Continuation2 continuation2) {
        super(2, continuation2);
        this.activity = basePasswordActivity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new HideProgressCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HideProgressCoroutine hideProgressCoroutine = (HideProgressCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        hideProgressCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown, so the dialog stays open in that case.
        ResultKt.throwOnFailure(obj);
        // This runs against the activity's views, so it must be dispatched to their owning thread.
        this.activity.dismissProgressDialog();
        return Unit.INSTANCE;
    }
}
