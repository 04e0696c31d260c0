/*
 * Shows a short "Data Restored!" toast over the activity. create builds a fresh instance per
 * continuation, invoke runs it at once, and invokeSuspend shows the toast without suspending.
 */
package app.passmanager.ui;

import android.widget.Toast;

import landatro.device.manager.passmanager.BasePasswordActivity;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShowDataRestoredCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BasePasswordActivity activity;

    public ShowDataRestoredCoroutine(BasePasswordActivity basePasswordActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = basePasswordActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The new instance reuses the same activity as the toast's context.
        return new ShowDataRestoredCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowDataRestoredCoroutine showDataRestoredCoroutine = (ShowDataRestoredCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showDataRestoredCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result, so the toast only appears on success.
        kotlin.ResultKt.throwOnFailure(obj);
        // Toast.makeText throws on a thread without a Looper, so this body has to run on the main
        // thread; 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.activity, "Data Restored!", 0).show();
        return Unit.INSTANCE;
    }
}
