/*
 * Inserts the activity's current schedule group into the app lock group table through insertAll,
 * and does nothing when no schedule is set. It runs in one pass with no suspension.
 */
package app.focus;

import landatro.device.manager.ui.focus_mode.AppsGroupActivity;

import app.group.AppGroup;

public final class RemoveSelectedGroupCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AppsGroupActivity $activity;

    public RemoveSelectedGroupCoroutine(AppsGroupActivity appsGroupActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$activity = appsGroupActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new RemoveSelectedGroupCoroutine(this.$activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RemoveSelectedGroupCoroutine coroutine = (RemoveSelectedGroupCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        AppsGroupActivity activity = this.$activity;
        // Read once into a local, so a later change to activity.schedule cannot swap the group
        // between the null check and the insert.
        AppGroup appGroup = activity.schedule;
        if (appGroup != null) {
            // The database is fetched from the activity on each run, not cached in the coroutine.
            activity.getDigitalWellbeingDatabase().getAppLockGroupDao().insertAll(appGroup);
        }
        return kotlin.Unit.INSTANCE;
    }
}
