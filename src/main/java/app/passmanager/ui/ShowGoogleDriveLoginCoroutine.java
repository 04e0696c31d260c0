/*
 * Opens a GoogleSignInFragment dialog over the activity, with a LambdaDispatcher built from that
 * activity as its onSignedInCallback. create builds a fresh instance per continuation, and invoke
 * runs the body at once without suspending. Fragment transactions belong on the main thread, so
 * this body has to run there.
 */
package app.passmanager.ui;

import landatro.device.manager.passmanager.BasePasswordActivity;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.contacts.loader.LambdaDispatcher;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;
import app.ui.GoogleSignInFragment;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShowGoogleDriveLoginCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BasePasswordActivity activity;

    public ShowGoogleDriveLoginCoroutine(BasePasswordActivity basePasswordActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = basePasswordActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The new instance keeps the same activity that hosts the dialog.
        return new ShowGoogleDriveLoginCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowGoogleDriveLoginCoroutine showGoogleDriveLoginCoroutine = (ShowGoogleDriveLoginCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showGoogleDriveLoginCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        GoogleSignInFragment googleSignInFragment = new GoogleSignInFragment();
        // Set before show so the callback is present when the fragment starts.
        googleSignInFragment.onSignedInCallback = new LambdaDispatcher(this.activity, 25);
        // The tag lets the fragment manager find this dialog; each run adds a new instance, so two
        // runs give two dialogs.
        googleSignInFragment.show(this.activity.getSupportFragmentManager(), "GoogleDriveLoginActivity");
        return Unit.INSTANCE;
    }
}
