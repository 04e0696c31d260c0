/*
 * A coroutine body that opens the Google sign-in dialog on the backup-apps screen. When sign-in
 * reports back, GoogleLoginCallback action 1 clicks the toolbar content frame if an account came
 * back. The body never suspends, so invoke runs it to completion at once and returns Unit.
 */
package app.backup;

import landatro.device.manager.ui.backup_apps.BackupAppsActivity;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.ui.GoogleSignInFragment;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ShowDriveLoginCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BackupAppsActivity activity;

    public ShowDriveLoginCoroutine(BackupAppsActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowDriveLoginCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create builds a fresh instance around the given continuation, so each run gets its own
        // object holding the same activity.
        ShowDriveLoginCoroutine coroutine = (ShowDriveLoginCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit u = Unit.INSTANCE;
        coroutine.invokeSuspend(u);
        return u;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons object = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure rather than a value.
        kotlin.ResultKt.throwOnFailure(obj);
        GoogleSignInFragment fragment = new GoogleSignInFragment();
        BackupAppsActivity that = activity;
        fragment.onSignedInCallback = new GoogleLoginCallback(that, 1);
        // The dialog is shown through the activity's support fragment manager under the tag
        // GoogleDriveLoginActivity, and the sign-in callback is set just before so that it is in
        // place when sign-in reports back.
        fragment.show(that.getSupportFragmentManager(), "GoogleDriveLoginActivity");
        return Unit.INSTANCE;
    }
}
