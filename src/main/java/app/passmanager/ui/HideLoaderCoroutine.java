/*
 * Coroutine body that writes two debug log lines under the log tag of the
 * PasswordBackupWorkManager reached through a shared CoroutineState. It logs the fixed text
 * hideLoader, then a string resource. It changes no state and has no suspension points, so it
 * completes in one invokeSuspend call.
 */
package app.passmanager.ui;

import android.content.Context;
import android.util.Log;

import landatro.device.manager.passmanager.workmanagers.PasswordBackupWorkManager;
import backup.CoroutineState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import listeners2.MultiCallbackListener;

public final class HideLoaderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The listener must be a MultiCallbackListener whose target is a PasswordBackupWorkManager,
     * and the context must be a Context. Any other type fails with ClassCastException when the
     * body runs.
     */
    public final CoroutineState state;

    public HideLoaderCoroutine(CoroutineState coroutineState, Continuation continuation) {
        super(2, continuation);
        this.state = coroutineState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new HideLoaderCoroutine(this.state, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((HideLoaderCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        final CoroutineState coroutineState = this.state;
        Log.d(((PasswordBackupWorkManager) ((MultiCallbackListener) coroutineState.listener).target).logTag, "hideLoader");
        MultiCallbackListener listener = (MultiCallbackListener) coroutineState.listener;
        // getString throws Resources.NotFoundException if the id is not in the app's resources. In
        // that case the second log line is never written.
        String string = ((Context) coroutineState.context).getString(2131951850);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        Log.d(((PasswordBackupWorkManager) listener.target).logTag, string);
        return Unit.INSTANCE;
    }
}
