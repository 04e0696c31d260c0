/*
 * Coroutine body that starts FingerPrintActivity from the given context; FingerprintClickListener
 * launches it on the main dispatcher. It never suspends, so each run completes in one step.
 */
package app.lock;

import android.content.Context;
import android.content.Intent;

import app.dispatch4.ActionDispatcher;
import landatro.device.manager.activity.FingerPrintActivity;

public final class StartFingerprintActivity extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;

    public StartFingerprintActivity(Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new StartFingerprintActivity(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StartFingerprintActivity startFingerprintActivity = (StartFingerprintActivity) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        startFingerprintActivity.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption value is rethrown here, before any activity is started.
        kotlin.ResultKt.throwOnFailure(obj);
        ActionDispatcher actionDispatcher = FingerPrintActivity.callbackHandler;
        Context context = this.context;
        Intent intent = new Intent(context, FingerPrintActivity.class);
        intent.setFlags(268435456);
        // A null context skips the start silently, and Unit is still returned.
        if (context != null) {
            context.startActivity(intent);
        }
        return kotlin.Unit.INSTANCE;
    }
}
