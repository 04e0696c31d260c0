/*
 * Persists the group being edited in EditLockGroupActivity. invokeSuspend reads the activity's
 * database and lockGroupHelper fields when it runs, then inserts that group through the lock-group
 * DAO. Both fields must be set before launch. An unset database raises
 * UninitializedPropertyAccessException, and a null group makes checkNotNull throw.
 */
package app.lock2;

import landatro.device.manager.room.main.MyDatabase;
import landatro.device.manager.ui.app_lock.EditLockGroupActivity;

import app.database.FileDao;
import app.group.AppGroup;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class LockGroupInsertCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditLockGroupActivity activity;

    public LockGroupInsertCoroutine(EditLockGroupActivity editLockGroupActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = editLockGroupActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LockGroupInsertCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object other) {
        return ((LockGroupInsertCoroutine) create((CoroutineScope) obj, (Continuation<?>) other)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MyDatabase myDatabase = activity.myDatabase;
        // Follows the lateinit pattern: a null field means it was never assigned, which is
        // reported by name rather than as a plain NullPointerException.
        if (myDatabase != null) {
            FileDao appLockGroupDao = myDatabase.getAppLockGroupDao();
            // Read when the coroutine runs, not when it was created, so the group as edited at
            // that moment is what gets saved.
            AppGroup appGroup = activity.lockGroupHelper;
            Intrinsics.checkNotNull(appGroup);
            appLockGroupDao.insert(appGroup);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("myDatabase");
        // Unreachable, because the call above always throws; the throw only ends the method for
        // Java's flow rules.
        throw null;
    }
}
