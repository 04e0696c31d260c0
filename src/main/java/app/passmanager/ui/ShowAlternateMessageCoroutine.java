package app.passmanager.ui;

import landatro.device.manager.R;
import landatro.device.manager.passmanager.BasePasswordActivity;
import Vc.Continuation2;
import coroutines.CoroutineScope;
import functions.Function2;
import coroutine.runners.CoroutineSingletons;
import kotlinbase.Unit;
import kotlinjvm.Intrinsics;
import app.media.ResultKt;
import suspending.SuspendLambda;

/**
 * Same steps as ShowStatusMessageCoroutine: close the progress dialog, then pass text to
 * onBackupUriPicked. Only the string resource differs: backup_file_uri_alt.
 */
public final class ShowAlternateMessageCoroutine extends SuspendLambda implements Function2 {
    public final BasePasswordActivity activity;

    public ShowAlternateMessageCoroutine(BasePasswordActivity basePasswordActivity, Continuation2 continuation2) {
        super(2, continuation2);
        this.activity = basePasswordActivity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ShowAlternateMessageCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowAlternateMessageCoroutine showAlternateMessageCoroutine = (ShowAlternateMessageCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        showAlternateMessageCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BasePasswordActivity basePasswordActivity = this.activity;
        // Dismissing comes first, so the dialog is closed before onBackupUriPicked runs.
        basePasswordActivity.dismissProgressDialog();
        String string = basePasswordActivity.getString(R.string.backup_file_uri_alt);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The text comes from resources and does not depend on any input to this coroutine.
        basePasswordActivity.onBackupUriPicked(string);
        return Unit.INSTANCE;
    }
}
