/*
 * Closes the progress dialog, then passes the backup_file_uri_alt string resource to the
 * activity's onBackupUriPicked. Because the dismissal comes first, the handler runs with no
 * progress dialog on screen. ShowStatusMessageCoroutine has the same shape but sends
 * empty_file_picker.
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

public final class ShowAlternateMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BasePasswordActivity activity;

    public ShowAlternateMessageCoroutine(BasePasswordActivity basePasswordActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = basePasswordActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each continuation gets its own instance bound to the same activity.
        return new ShowAlternateMessageCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowAlternateMessageCoroutine showAlternateMessageCoroutine = (ShowAlternateMessageCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showAlternateMessageCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in is rethrown before the dialog or handler is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        BasePasswordActivity basePasswordActivity = this.activity;
        basePasswordActivity.dismissProgressDialog();
        // The not-null check throws if the resource lookup ever returned null, so
        // onBackupUriPicked never receives null.
        String string = basePasswordActivity.getString(R.string.backup_file_uri_alt);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        basePasswordActivity.onBackupUriPicked(string);
        return Unit.INSTANCE;
    }
}
