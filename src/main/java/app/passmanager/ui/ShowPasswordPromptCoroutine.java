/*
 * Calls onBackupCompleted on the activity, then shows its progress dialog with the
 * msg_backup_started string. onBackupCompleted always runs first, so the dialog appears after it
 * returns. create builds a fresh instance per continuation, and invoke runs the body straight
 * through without suspending.
 */
package app.passmanager.ui;

import landatro.device.manager.R;
import landatro.device.manager.passmanager.BasePasswordActivity;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShowPasswordPromptCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BasePasswordActivity activity;

    public ShowPasswordPromptCoroutine(BasePasswordActivity basePasswordActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = basePasswordActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each instance holds the same activity, so repeated launches act on one screen.
        return new ShowPasswordPromptCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowPasswordPromptCoroutine showPasswordPromptCoroutine = (ShowPasswordPromptCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showPasswordPromptCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown, so neither call below runs on error.
        kotlin.ResultKt.throwOnFailure(obj);
        BasePasswordActivity basePasswordActivity = this.activity;
        basePasswordActivity.onBackupCompleted();
        String string = basePasswordActivity.getString(R.string.msg_backup_started);
        // The not-null check throws if the lookup returned null, so showProgressDialog always gets
        // a string.
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        basePasswordActivity.showProgressDialog(string);
        return Unit.INSTANCE;
    }
}
