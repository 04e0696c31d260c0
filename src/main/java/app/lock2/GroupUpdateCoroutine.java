/*
 * Runs a single blocking removal of the stored group through the lock-group DAO as a coroutine
 * body. DismissAndSaveAction launches it on the IO dispatcher in the fragment's lifecycle scope.
 */
package app.lock2;

import app.group.AppGroup;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that deletes one lock group. Nothing here suspends, so the suspension marker is
 * unused.
 */
public final class GroupUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PermissionFragment fragment;
    public final AppGroup group;

    public GroupUpdateCoroutine(PermissionFragment permissionFragment, AppGroup appGroup, Continuation continuation) {
        super(2, continuation);
        this.fragment = permissionFragment;
        this.group = appGroup;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance carries both the fragment and the same group.
        return new GroupUpdateCoroutine(fragment, group, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object other) {
        return ((GroupUpdateCoroutine) create((CoroutineScope) obj, (Continuation<?>) other)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A blocking DAO call that relies on its launcher to keep it off the main thread; any
        // exception it throws ends the coroutine.
        fragment.getMyDatabase().getAppLockGroupDao().remove(group);
        return Unit.INSTANCE;
    }
}
