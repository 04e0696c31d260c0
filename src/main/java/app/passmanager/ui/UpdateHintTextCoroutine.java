/*
 * Coroutine body that writes two debug log lines under the log tag of the
 * PasswordBackupWorkManager reached through a shared CoroutineState: updateHintText, then
 * showLoader. It has no suspension points and changes no state.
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

public final class UpdateHintTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The listener must be a MultiCallbackListener whose target is a PasswordBackupWorkManager,
     * and the context must be a Context. Otherwise the casts in invokeSuspend throw
     * ClassCastException.
     */
    public final CoroutineState state;

    public UpdateHintTextCoroutine(CoroutineState coroutineState, Continuation continuation) {
        super(2, continuation);
        this.state = coroutineState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateHintTextCoroutine(this.state, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateHintTextCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any line is logged.
        ResultKt.throwOnFailure(obj);
        final CoroutineState coroutineState = this.state;
        Log.d(((PasswordBackupWorkManager) ((MultiCallbackListener) coroutineState.listener).target).logTag, "updateHintText");
        MultiCallbackListener listener = (MultiCallbackListener) coroutineState.listener;
        Intrinsics.checkNotNullExpressionValue(((Context) coroutineState.context).getString(2131953707), "getString(...)");
        // This second line is written only after the resource lookup above succeeds. A missing id
        // throws Resources.NotFoundException first.
        Log.d(((PasswordBackupWorkManager) listener.target).logTag, "showLoader");
        return Unit.INSTANCE;
    }
}
