package app.passmanager.ui;

import android.widget.Toast;

import landatro.device.manager.passmanager.BasePasswordActivity;
import Vc.Continuation2;
import coroutines.CoroutineScope;
import functions.Function2;
import coroutine.runners.CoroutineSingletons;
import kotlinbase.Unit;
import app.media.ResultKt;
import suspending.SuspendLambda;

/**
 * Shows a short confirmation toast after a restore. It never suspends and returns Unit.
 */
public final class ShowDataRestoredCoroutine extends SuspendLambda implements Function2 {
    public final BasePasswordActivity activity;

    public ShowDataRestoredCoroutine(BasePasswordActivity basePasswordActivity, Continuation2 continuation2) {
        super(2, continuation2);
        this.activity = basePasswordActivity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ShowDataRestoredCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowDataRestoredCoroutine showDataRestoredCoroutine = (ShowDataRestoredCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        showDataRestoredCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown, so no toast appears on failure.
        ResultKt.throwOnFailure(obj);
        // Duration 0 is Toast.LENGTH_SHORT. The message text is fixed here, not loaded from
        // resources.
        Toast.makeText(this.activity, "Data Restored!", 0).show();
        return Unit.INSTANCE;
    }
}
