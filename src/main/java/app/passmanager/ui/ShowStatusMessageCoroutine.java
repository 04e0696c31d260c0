/*
 * Closes the progress dialog, then passes the empty_file_picker string resource to the activity's
 * onBackupUriPicked. Dismissing first means the handler runs with no progress dialog showing.
 * ShowAlternateMessageCoroutine has the same shape but sends backup_file_uri_alt.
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

public final class ShowStatusMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BasePasswordActivity activity;

    public ShowStatusMessageCoroutine(BasePasswordActivity basePasswordActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = basePasswordActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each continuation gets its own instance bound to the same activity.
        return new ShowStatusMessageCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowStatusMessageCoroutine showStatusMessageCoroutine = (ShowStatusMessageCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showStatusMessageCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in is rethrown, so the dialog stays up on error.
        kotlin.ResultKt.throwOnFailure(obj);
        BasePasswordActivity basePasswordActivity = this.activity;
        basePasswordActivity.dismissProgressDialog();
        String string = basePasswordActivity.getString(R.string.empty_file_picker);
        // Throws if the lookup returned null, so onBackupUriPicked never receives null.
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        basePasswordActivity.onBackupUriPicked(string);
        return Unit.INSTANCE;
    }
}
