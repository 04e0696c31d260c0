/*
 * Coroutine body, identical in behaviour to SettingsMessageCoroutine, that loads a string resource
 * and hands it to the activity's onBackupUriPicked. It has no suspension points, so one
 * invokeSuspend call runs it from start to finish.
 */
package app.passmanager.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import landatro.device.manager.passmanager.PasswordSettingsActivity;

public final class SettingsMessageCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PasswordSettingsActivity activity;

    public SettingsMessageCoroutine2(PasswordSettingsActivity passwordSettingsActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = passwordSettingsActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance shares the captured activity but gets its own continuation, so each
        // launch has separate coroutine state.
        return new SettingsMessageCoroutine2(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast. The body ignores it and always receives Unit as its
        // result.
        return ((SettingsMessageCoroutine2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before the activity is touched.
        ResultKt.throwOnFailure(obj);
        PasswordSettingsActivity passwordSettingsActivity = this.activity;
        // getString throws Resources.NotFoundException if the id is absent, and onBackupUriPicked
        // is then not called.
        String string = passwordSettingsActivity.getString(2131953498);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        passwordSettingsActivity.onBackupUriPicked(string);
        return Unit.INSTANCE;
    }
}
