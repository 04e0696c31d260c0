/*
 * A coroutine body that shows the activity's progress dialog with the updating-app-list text. It
 * never suspends: invoke builds a fresh instance through create and runs invokeSuspend once,
 * returning Unit. The COROUTINE_SUSPENDED marker read at the start is never returned.
 */
package app.backup;

import landatro.device.manager.R;
import landatro.device.manager.ui.backup_apps.BackupAppsActivity;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ShowMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BackupAppsActivity activity;

    public ShowMessageCoroutine(BackupAppsActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowMessageCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, so anything else fails with
        // ClassCastException. The scope itself is not kept.
        ShowMessageCoroutine coroutine = (ShowMessageCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit u = Unit.INSTANCE;
        coroutine.invokeSuspend(u);
        return u;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons object = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here before any UI work starts.
        kotlin.ResultKt.throwOnFailure(obj);
        BackupAppsActivity that = activity;
        String message = that.getString(R.string.updating_app_list);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        // Showing a dialog has to happen on the Android main thread, so this coroutine needs a
        // main-thread dispatcher.
        that.showProgressDialog(message);
        return Unit.INSTANCE;
    }
}
