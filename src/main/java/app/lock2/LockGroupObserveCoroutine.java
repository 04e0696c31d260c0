/*
 * Starts the activity's live view of the apps list. It reads the apps stream from the notification
 * DAO and maps each emission through a TaskDispatcher wrapping a LambdaDispatcher bound to the
 * activity. It then turns the result into LiveData and observes it with a LiveDataObserver tied to
 * the activity's lifecycle. The database field must be set before launch, or an
 * UninitializedPropertyAccessException is thrown.
 */
package app.lock2;

import androidx.lifecycle.LiveDataReactiveStreams;

import landatro.device.manager.room.main.MyDatabase;
import landatro.device.manager.ui.app_lock.EditLockGroupActivity;

import app.contacts.loader.LambdaDispatcher;
import app.provider.LiveDataObserver;
import app.apps.query.AppDao;
import app.ui3.TaskDispatcher;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.internal.operators.flowable.FlowableMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class LockGroupObserveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditLockGroupActivity activity;

    public LockGroupObserveCoroutine(EditLockGroupActivity editLockGroupActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = editLockGroupActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LockGroupObserveCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object other) {
        return ((LockGroupObserveCoroutine) create((CoroutineScope) obj, (Continuation<?>) other)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Read when the coroutine runs, so the activity must have assigned its database by then.
        MyDatabase myDatabase = activity.myDatabase;
        if (myDatabase != null) {
            // Maps the stream of apps and observes it for the activity's lifetime.
            // Read off the main thread (Room refuses it), handed back to it for the rows' checks.
            Flowable apps = AppDao.observeApps(myDatabase.getNotificationDao()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(activity, 24);
            TaskDispatcher taskDispatcher = new TaskDispatcher(lambdaDispatcher, 18);
            // FlowableMap applies taskDispatcher to each emitted item, so the observer receives
            // mapped values rather than the raw rows.
            FlowableMap mappedApps = new FlowableMap(apps, taskDispatcher);
            // fromPublisher subscribes only while the LiveData has an active observer, and using
            // the activity as owner stops delivery when it is destroyed; each launch adds one more
            // observer, and a stream error is rethrown on the main thread.
            LiveDataReactiveStreams.fromPublisher(mappedApps).observe(
                    activity,
                    new LiveDataObserver(
                            activity,
                            2));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("myDatabase");
        throw null;
    }
}
