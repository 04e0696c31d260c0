/*
 * Writes the activity's current schedule group back to the app lock group table through the DAO's
 * updateAll, passing a one-element array. The coroutine never suspends, so the whole update runs
 * in one pass on whatever thread invokes it.
 */
package app.focus;

import landatro.device.manager.ui.focus_mode.AppsGroupActivity;

import app.database.FileDao;
import app.group.AppGroup;

public final class RemoveGroupsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AppsGroupActivity $activity;

    public RemoveGroupsCoroutine(AppsGroupActivity appsGroupActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$activity = appsGroupActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new RemoveGroupsCoroutine(this.$activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RemoveGroupsCoroutine coroutine = (RemoveGroupsCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        AppGroup[] appGroupArr = new AppGroup[1];
        AppsGroupActivity activity = this.$activity;
        FileDao appLockGroupDao = activity.getDigitalWellbeingDatabase().getAppLockGroupDao();
        // The schedule is stored in the array and checked in one step. A null schedule throws
        // NullPointerException before any update, whereas RemoveSelectedGroupCoroutine skips a
        // null one.
        kotlin.jvm.internal.Intrinsics.checkNotNull(appGroupArr[0] = activity.schedule);
        // The array always holds exactly one non-null group at this point.
        appLockGroupDao.updateAll(appGroupArr);
        return kotlin.Unit.INSTANCE;
    }
}
